/*
 * Bundles a type code, a data object, an enabled flag and a listener list. The (int, Object)
 * constructor makes it enabled, while the FragmentManager one fixes type 2 with the manager as
 * data and leaves it disabled.
 */
package account.settings;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {

    public int type;

    /**
     * Copy-on-write list, so iteration runs over a snapshot and listeners can be added or removed
     * during it.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public boolean enabled;

    public Object data;

    public ListenerHolder(int i, Object obj) {
        this(true);
        this.type = i;
        this.data = obj;
    }

    public ListenerHolder(boolean z) {
        this.enabled = z;
    }

    public ListenerHolder(FragmentManager owner) {
        this(false);
        this.type = 2;
        this.data = owner;
    }
}
