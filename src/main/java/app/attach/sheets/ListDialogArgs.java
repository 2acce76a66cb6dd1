/*
 * Holds the serializable settings for a list-picking dialog: the item list, an optional title and
 * search hint, a display type, search and height flags, and a theme. The constructor takes values
 * plus an int mask whose bits replace arguments with defaults, then checks the display type and
 * theme. equals, hashCode and toString cover the same fields. hashCode and toString also account
 * for fixed settings that have no field.
 */
package app.attach.sheets;

import common.Strings;
import enums.ThemeModeHelper;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ListDialogArgs implements Serializable {

    /**
     * equals calls content.equals directly, so content must be set. Bit 2 of the mask supplies
     * EmptyList.
     */
    @NotNull
    public final List content;
    @Nullable
    public final String title;
    @Nullable
    public final String action;
    @Nullable
    public final String searchHint;
    @NotNull
    public final Theme theme;
    public final boolean useHeightByContent;
    public final boolean useSearchInput;
    /**
     * Display type code: 1 prints as VERTICAL_LIST and 2 as FLEX.
     */
    public final int displayType;

    /**
     * Mask bits: 1 title, 2 content, 4 display type, 8 search input, 16 search hint, 256
     * height-by-content, 1024 theme. Example: mask 5 (1+4) drops the title and selects display
     * type 2 (FLEX), keeping every other argument.
     */
    public ListDialogArgs(String title, ArrayList arrayList1, boolean useSearchInput2, String searchHint, Theme theme2, int i) {
        List content2 = arrayList1;
        // useHeightByContent is not a parameter. It is true unless bit 256 is set.
        boolean useHeightByContent2 = true;
        int flag2 = i;
        if ((flag2 & 1) != 0) {
            title = null;
        }
        if ((flag2 & 2) != 0) {
            content2 = EmptyList.INSTANCE;
        }
        int displayType3;
        // The display type is not a parameter either: bit 4 selects 2 (FLEX), otherwise it is 1
        // (VERTICAL_LIST).
        if ((flag2 & 4) != 0) {
            displayType3 = 2;
        } else {
            displayType3 = 1;
        }
        if ((flag2 & 8) != 0) {
            useSearchInput2 = false;
        }
        if ((flag2 & 16) != 0) {
            searchHint = null;
        }
        String searchHint2 = searchHint;
        if ((flag2 & 256) != 0) {
            useHeightByContent2 = false;
        }
        // Bit 1024 creates a fresh DefaultTheme, so theme2 may be null only when that bit is set.
        // Otherwise the check below throws.
        Theme theme3 = (flag2 & 1024) != 0 ? new DefaultTheme() : theme2;
        Strings.checkEnumValue(displayType3, "displayType");
        Intrinsics.checkNotNullParameter(theme3, "theme");
        this.title = title;
        this.content = content2;
        this.displayType = displayType3;
        this.useSearchInput = useSearchInput2;
        this.searchHint = searchHint2;
        // action is always null for objects built by this constructor.
        this.action = null;
        this.useHeightByContent = useHeightByContent2;
        this.theme = theme3;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListDialogArgs)) {
            return false;
        }
        ListDialogArgs listDialogArgs = (ListDialogArgs) obj;
        if (!Intrinsics.areEqual(this.title, listDialogArgs.title)) {
            return false;
        }
        if (!this.content.equals(listDialogArgs.content)) {
            return false;
        }
        if (this.displayType != listDialogArgs.displayType) {
            return false;
        }
        if (this.useSearchInput != listDialogArgs.useSearchInput) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchHint, listDialogArgs.searchHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, listDialogArgs.action)) {
            return false;
        }
        if (this.useHeightByContent != listDialogArgs.useHeightByContent) {
            return false;
        }
        if (!this.theme.equals(listDialogArgs.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int titleHash = (str != null ? str.hashCode() : 0) * 31;
        int i2 = Strings.combineListHash(this.content, titleHash, 31);
        int i3 = (ThemeModeHelper.ordinal(this.displayType) + i2) * 31;
        int i4 = (i3 + (this.useSearchInput ? 1 : 0)) * 31;
        String str2 = this.searchHint;
        // The constant useSearchByLocalContent and minHeight add nothing but their multipliers
        int i5 = (i4 + (str2 != null ? str2.hashCode() : 0)) * 29791;
        String str4 = this.action;
        int i6 = (i5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // The constant isRequireScrollToSelecting adds nothing but its multiplier
        int i7 = (i6 + (this.useHeightByContent ? 1 : 0)) * 961;
        // theme is added last with no multiplier, in the same position toString prints it.
        return this.theme.hashCode() + i7;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Arg(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", displayType=");
        int i = this.displayType;
        // Example: displayType 2 prints FLEX. Values other than 1 and 2 print the text null.
        sb.append(i != 1 ? i != 2 ? "null" : "FLEX" : "VERTICAL_LIST");
        sb.append(", useSearchInput=");
        sb.append(this.useSearchInput);
        sb.append(", searchHint=");
        sb.append(this.searchHint);
        // The fixed false and 0 values printed here mirror the constants folded into hashCode, so
        // the printed form lists every setting.
        sb.append(", useSearchByLocalContent=");
        sb.append(false);
        sb.append(", minHeight=");
        sb.append(0);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", useHeightByContent=");
        sb.append(this.useHeightByContent);
        sb.append(", isRequireScrollToSelecting=");
        sb.append(false);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
