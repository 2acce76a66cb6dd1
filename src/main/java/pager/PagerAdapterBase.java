/*
 * Pager adapter base holding a data-set observable; sync only acquires this object's lock briefly.
 */
package pager;

import android.database.DataSetObservable;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();

    public final void sync() {
        synchronized (this) {
        }
    }
}
