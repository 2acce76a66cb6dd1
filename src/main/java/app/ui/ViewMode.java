/*
 * Names a display mode by string id and icon resource, with CHARTS and LIST as the shared
 * instances. Two modes are equal only when both id and icon match, and the hash is id.hashCode() *
 * 31 + iconResId, built from the same two fields. toString labels the value State.
 */
package app.ui;

import util.ViewInflater;

public final class ViewMode {
    public static final ViewMode CHARTS = new ViewMode("charts", 2131231164);
    public static final ViewMode LIST = new ViewMode("list", 2131231081);
    public final String id;
    public final int iconResId;

    public ViewMode(String str, int i) {
        this.id = str;
        this.iconResId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = false;
            if ((obj instanceof ViewMode) && this.id.equals(((ViewMode) obj).id) && this.iconResId == ((ViewMode) obj).iconResId) {
                z = true;
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + this.iconResId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("State(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", iconResId=");
        return ViewInflater.appendIntAndClose(stringBuilder, this.iconResId, ')');
    }
}
