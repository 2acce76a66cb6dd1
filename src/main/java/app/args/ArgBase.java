/*
 * Base of screen arguments; describeContents returns 0, so their parcels declare no file
 * descriptors.
 */
package app.args;

import android.os.Parcelable;

/** The arguments passed to a screen in its bundle. */
public abstract class ArgBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
