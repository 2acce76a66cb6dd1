/*
 * Pairs a Resources with an optional Theme as a value key. Two keys are equal when their resources
 * are equal and their themes match through ObjectUtils.objectsEqual, and hashCode combines the
 * same two fields so equal keys hash alike.
 */
package app.resources;

import android.content.res.Resources;

import pool.ObjectUtils;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // The classes must match exactly. resources must be non-null, while theme may be null.
        if (obj != null && ResourcesThemeKey.class == obj.getClass()) {
            ResourcesThemeKey other = (ResourcesThemeKey) obj;
            if (this.resources.equals(other.resources) && ObjectUtils.objectsEqual(this.theme, other.theme)) {
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashObjects(this.resources, this.theme);
    }
}
