/*
 * Immutable pair of a content list and a required Theme, compared by value: equals and hashCode
 * both use content and theme, so two instances with equal lists and equal themes match. The same
 * list object is stored as both content and fields, so a change made through one is seen through
 * the other.
 */
package form;

import java.util.ArrayList;

import common.Strings;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ContentThemeValue
{
    public final ArrayList content;
    /** content under the name the transport pass form's validation reads. */
    public final ArrayList fields;
    public final Theme theme;

    public ContentThemeValue( ArrayList content, Theme theme )
    {
        Intrinsics.checkNotNullParameter( theme, "theme" );
        this.content = content;
        this.fields = content;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if ( this != other) {
            if (!(  other instanceof ContentThemeValue ) ) {
               return false;
            } else {
                ContentThemeValue value = (ContentThemeValue) other;
                if (!(this.content.equals( value.content ) ) ) {
                   return false;
                } else     if (!(Intrinsics.areEqual(this.theme, value.theme))) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-based combination of the two hashes: a content hash of 2 and a theme hash
        // of 5 give 2 * 31 + 5 = 67.
        return ( this.content.hashCode() * 31 ) + this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.finish( new StringBuilder( "Value(content=" ).append( this.content ).append( ", theme=" ), this.theme
        , ')' );
    }
}
