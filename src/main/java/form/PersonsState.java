/*
 * Value holder for the person section: the field model list that PassVisitorHandler searches, a
 * flag for whether persons exist, and the theme applied to the views. Only theme is null-checked,
 * yet equals and hashCode call content's methods, so content must be non-null as well.
 */
package form;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class PersonsState {
    public final ArrayList content;
    public final boolean hasPersons;
    public final Theme theme;

    public PersonsState(ArrayList content, boolean hasPersons, Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.content = content;
        this.hasPersons = hasPersons;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersonsState) {
                PersonsState personsState = (PersonsState) obj;
                if (this.content.equals(personsState.content) && this.hasPersons == personsState.hasPersons && Intrinsics.areEqual(this.theme, personsState.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.content.hashCode() * 31;
        // The boolean folds in as 1 or 0: content hash c, hasPersons true and theme hash t give
        // (c*31 + 1)*31 + t.
        int flag = this.hasPersons ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return this.theme.hashCode() + ((hashCode + flag) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(content=");
        sb.append(this.content);
        sb.append(", hasPersons=");
        sb.append(this.hasPersons);
        sb.append(", theme=");
        return g0.w_2.e(sb, this.theme, ')');
    }
}
