/*
 * Carries the immutable, serializable inputs of a rating dialog: an optional title, hint, message,
 * error text and two button labels, a required RatingValue and a Theme. equals compares all eight
 * fields in declaration order with null-aware checks. hashCode folds them in that same order and
 * toString lists them, so the three stay consistent with each other.
 */
package app.attach.sheets;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class DialogArgs implements Serializable {

    @Nullable
    public final String title;
    @Nullable
    public final String hint;
    @Nullable
    public final String message;
    @NotNull
    public final RatingValue value;
    @Nullable
    public final String error;
    @Nullable
    public final String ok;
    @Nullable
    public final String cancel;
    @NotNull
    public final Theme theme;

    /**
     * Callers must pass a non-null value and theme. Nothing here checks them, but hashCode
     * dereferences both.
     */
    public DialogArgs(@Nullable String str, @Nullable String str2, @Nullable String str3, @NotNull RatingValue value, @Nullable String str4, @Nullable String str5, @Nullable String str6, @NotNull Theme theme) {

        this.title = str;
        this.hint = str2;
        this.message = str3;
        this.value = value;
        this.error = str4;
        this.ok = str5;
        this.cancel = str6;
        this.theme = theme;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogArgs)) {
            return false;
        }
        DialogArgs dialogArgs = (DialogArgs) obj;
        if (!Intrinsics.areEqual(this.title, dialogArgs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, dialogArgs.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, dialogArgs.message)) {
            return false;
        }
        // RatingValue compares by rating, text and title. Two dialogs holding equal but distinct
        // RatingValue objects therefore compare equal.
        if (!Intrinsics.areEqual(this.value, dialogArgs.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, dialogArgs.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ok, dialogArgs.ok)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancel, dialogArgs.cancel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, dialogArgs.theme)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Each nullable string contributes 0 when it is null. The running total is multiplied by
        // 31 before the next field is added.
        int afterTitle = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.hint;
        int afterHint = (afterTitle + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.message;
        // Folds message, value and error in one expression. The result already includes the
        // multiply by 31 that prepares for ok.
        int afterError = (((((afterHint + (str3 != null ? str3.hashCode() : 0)) * 31) + this.value.hashCode()) * 31) + (this.error != null ? this.error.hashCode() : 0)) * 31;
        String str4 = this.ok;
        int afterOk = (afterError + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.cancel;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // i stays 0 when cancel is null. theme is added last with no further multiply, matching
        // the order equals uses.
        return ((afterOk + i) * 31) + this.theme.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Arg(title=");
        sb.append(this.title);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", cancel=");
        sb.append(this.cancel);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
