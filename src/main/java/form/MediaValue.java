/*
 * Holds the data and theme for one media item, with value equality over every field, including the
 * three mutable ones. The constructor requires a non-null theme and takes a bit mask that can
 * blank two optional fields. It always starts disableStateValue at null. toString prints
 * isPlayable and isFromRestore as fixed false text, since neither is a field.
 */
package form;

import common.Strings;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class MediaValue
{
    public final String description;
    public final int emptyResId;
    public final boolean hasInfo;
    /**
     * hasFullMode, disableStateValue and maxWidth can be reassigned, yet they take part in equals
     * and hashCode, so changing one alters the hash of an instance already stored in a hashed
     * collection.
     */
    public boolean hasFullMode;
    public final boolean isOnline;
    public final Theme theme;
    public final UrlVideoContent urlVideoContent;
    public NoSignalInfo disableStateValue;
    public final String url;
    public Integer maxWidth;

    // Биты 0x80 и 0x100 в mask сбрасывают description и urlVideoContent в null.
    public MediaValue( String url, int emptyResId, boolean isOnline, boolean hasInfo, boolean hasFullMode, String description, UrlVideoContent urlVideoContent, Integer maxWidth, Theme theme, int mask )
    {
        Intrinsics.checkNotNullParameter( theme, "theme" );
        // Only bits 0x80 and 0x100 are read, and any other bits in mask have no effect. For
        // example, mask 0x180 clears both fields, while mask 0x80 clears only description.
        String descriptionValue = (mask & 0x80) != 0 ? null : description;
        UrlVideoContent urlVideoContentValue = (mask & 0x100) != 0 ? null : urlVideoContent;
        this.url = url;
        this.emptyResId = emptyResId;
        this.isOnline = isOnline;
        this.hasInfo = hasInfo;
        this.hasFullMode = hasFullMode;
        // disableStateValue is not a constructor parameter; it always starts as null and can only
        // be set later through the public field.
        this.disableStateValue = null;
        this.description = descriptionValue;
        this.urlVideoContent = urlVideoContentValue;
        this.maxWidth = maxWidth;
        this.theme = theme;
    }

    @Override
    public final boolean equals( Object other ) {
        if ( this == other ) {
            return true;
        } else if ( !(other instanceof MediaValue) ) {
            return false;
        } else {
            MediaValue value = (MediaValue) other;
            if ( !Intrinsics.areEqual( this.url, value.url ) ) {
                return false;
            } else if ( this.emptyResId != value.emptyResId ) {
                return false;
            } else if ( this.isOnline != value.isOnline ) {
                return false;
            } else if ( this.hasInfo != value.hasInfo ) {
                return false;
            } else if ( this.hasFullMode != value.hasFullMode ) {
                return false;
            } else if ( !Intrinsics.areEqual( this.disableStateValue, value.disableStateValue ) ) {
                return false;
            } else if ( !Intrinsics.areEqual( this.description, value.description ) ) {
                return false;
            } else if ( !Intrinsics.areEqual( this.urlVideoContent, value.urlVideoContent ) ) {
                return false;
            } else if ( !Intrinsics.areEqual( this.maxWidth, value.maxWidth ) ) {
                return false;
            } else {
                // theme is compared with a direct equals call rather than a null-safe helper,
                // relying on the constructor's non-null check.
                return this.theme.equals( value.theme );
            }
        }
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so emptyResId gets one more factor of 31 than a plain 31-chain would
        // give it. Example: url null and emptyResId 1 give 961, and isOnline true then gives (961
        // + 1) * 31 = 29822.
        int result = ((this.url == null ? 0 : this.url.hashCode()) * 31 + this.emptyResId) * 961;
        result = (result + (this.isOnline ? 1 : 0)) * 31;
        result = (result + (this.hasInfo ? 1 : 0)) * 31;
        result = (result + (this.hasFullMode ? 1 : 0)) * 31;
        result = (result + (this.disableStateValue == null ? 0 : this.disableStateValue.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.urlVideoContent == null ? 0 : this.urlVideoContent.hashCode())) * 31;
        // The maxWidth hash is added and the sum is multiplied by 961 rather than 31; the theme
        // hash is added last.
        result = ((this.maxWidth == null ? 0 : this.maxWidth.hashCode()) + result) * 961;
        return this.theme.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Strings.finish( new StringBuilder( "Value(url=" ).append( this.url ).append( ", emptyResId=" ).append
                ( this.emptyResId ).append( ", isPlayable=false, isOnline=" ).append( this.isOnline ).append
                ( ", hasInfo=" ).append( this.hasInfo ).append( ", hasFullMode=" ).append( this.hasFullMode ).append
                ( ", disableStateValue=" ).append( this.disableStateValue ).append( ", description=" ).append
                ( this.description ).append( ", urlVideoContent=" ).append( this.urlVideoContent ).append
                ( ", maxWidth=" ).append( this.maxWidth ).append( ", isFromRestore=false, theme=" ), this.theme, ')' );
    }
}
