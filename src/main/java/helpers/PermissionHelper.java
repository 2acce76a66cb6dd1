/*
 * Bundles several unrelated helpers in one class, with kind and the constructor used deciding how
 * the untyped first and second fields are read, so each method works only on an instance built for
 * it and otherwise fails with ClassCastException. The permission path turns a list of names into
 * one result source per name, using a helper Fragment that another instance resolves lazily from a
 * FragmentManager. Kind 8 keeps name-ordered registries of class pairs, kind 7 a cache keyed by
 * three classes, kind 1 key=value pairs for toString, and kind 2 string lookups by resource name.
 */
package helpers;

import E3.n_2;
import N6.k_2;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import form.ImageSliderAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import w4.Preconditions;

public final class PermissionHelper implements G6.d_2, y6.a_2 {
    // Selects which of the bundled behaviours this instance serves; first/second hold its state.
    public final int kind;
    /**
     * Not final because getOrAddHelperFragment fills it on first use.
     */
    public Object first;
    public final Object second;

    public PermissionHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.first = new AtomicReference();
                this.second = new q.b_2(0, 0);
                return;
            case 8:
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            default:
                t4.e_2 availability = t4.e_2.d;
                this.first = new SparseIntArray();
                this.second = availability;
                return;
        }
    }

    /**
     * first stays null here, which getOrAddHelperFragment treats as not yet resolved.
     */
    public PermissionHelper(int kind, Object extra, Object obj) {
        this.kind = kind;
        this.second = obj;
    }

    public PermissionHelper(Object obj) {
        this.kind = 1;
        this.second = obj;
        this.first = new ArrayList();
    }

    public PermissionHelper(m3.a_2 a_22, m3.f fVar) {
        this.kind = 0;
        this.first = a_22;
        this.second = fVar;
    }

    public PermissionHelper(x6.b_2 permissions, String[] strArr) {
        this.kind = 5;
        this.second = permissions;
        this.first = strArr;
    }

    /**
     * Keeps the context's Resources and the package name owning a fixed resource id, which
     * getStringResourceByName uses as the lookup package.
     */
    public PermissionHelper(Context context) {
        this.kind = 2;
        Preconditions.g(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(2131820689);
    }

    /**
     * Records one pair as key=value text in insertion order, e.g. addPair(3, "count") stores
     * count=3; string concatenation turns a null value into "null".
     */
    public void addPair(Object obj, String str) {
        ArrayList arrayList = (ArrayList) this.first;
        arrayList.add(str + "=" + obj);
    }

    /**
     * Builds one source per permission in input order: granted permissions, or any permission
     * below API 23, get an immediate result built with true; ones revoked by policy get one built
     * with false; the rest get a subject kept on the helper fragment under the permission name.
     */
    @Override
    public Object apply(Object obj) {
        x6.b_2 permissions = (x6.b_2) this.second;
        String[] strArr = (String[]) this.first;
        PermissionHelper permissionHelper = permissions.a;
        ArrayList arrayList = new ArrayList(strArr.length);
        ArrayList arrayList2 = new ArrayList();
        for (String str : strArr) {
            permissionHelper.getOrAddHelperFragment().getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23) {
                // The check needs an attached Activity, so a detached helper fragment throws
                // instead of returning a result.
                Activity activity = permissionHelper.getOrAddHelperFragment().o();
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                if (activity.checkSelfPermission(str) != 0) {
                    if (sdkInt >= 23) {
                        Fragment orAddHelperFragment = permissionHelper.getOrAddHelperFragment();
                        Context context = orAddHelperFragment.o();
                        if (context == null) {
                            throw new IllegalStateException("This fragment must be attached to an activity.");
                        }
                        if (context.getPackageManager().isPermissionRevokedByPolicy(str, orAddHelperFragment.o().getPackageName())) {
                            arrayList.add(C6.e_2.d(new x6.a_2(str, false, false)));
                            continue;
                        }
                    }
                    // An existing subject is reused, so the same permission is not asked for
                    // again; only names that needed a new subject are queued in arrayList2.
                    V6.b_2 subject = (V6.b_2) permissionHelper.getOrAddHelperFragment().e0.get(str);
                    if (subject == null) {
                        arrayList2.add(str);
                        subject = new V6.b_2();
                        permissionHelper.getOrAddHelperFragment().e0.put(str, subject);
                    }
                    arrayList.add(subject);
                    continue;
                }
            }
            arrayList.add(C6.e_2.d(new x6.a_2(str, true, false)));
        }
        // Only names that got a new subject are passed on, in a single call to the helper
        // fragment; if none did, nothing is sent.
        if (!arrayList2.isEmpty()) {
            String[] strArr2 = (String[]) arrayList2.toArray(new String[arrayList2.size()]);
            x6.c_2 orAddHelperFragment2 = permissionHelper.getOrAddHelperFragment();
            TextUtils.join(", ", strArr2);
            orAddHelperFragment2.getClass();
            permissionHelper.getOrAddHelperFragment().U(42, strArr2);
        }
        // arrayList holds exactly one source per name, in the order of strArr.
        k_2 source = new k_2(arrayList, 1);
        int bufferSize = C6.c_2.a;
        I6.c_2.b(bufferSize, "prefetch");
        return new N6.c_2(source, bufferSize);
    }

    /**
     * Resolves the helper once under the instance lock. On first use it takes what the
     * FragmentManager in second returns for "b" or, when that is null, creates a new helper and
     * submits a transaction for it. The result is cached in first, so later calls skip the
     * manager.
     */
    public x6.c_2 getOrAddHelperFragment() {
        x6.c_2 fragment;
        synchronized (this) {
            if (((x6.c_2) this.first) == null) {
                FragmentManager fragmentManager = (FragmentManager) this.second;
                x6.c_2 existing = (x6.c_2) fragmentManager.x("b");
                if (existing == null) {
                    existing = new x6.c_2();
                    BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                    backStackRecord.e(0, existing, "b", 1);
                    if (!backStackRecord.g) {
                        backStackRecord.h = false;
                        backStackRecord.q.u(backStackRecord, false);
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                }
                this.first = existing;
            }
            fragment = (x6.c_2) this.first;
        }
        return fragment;
    }

    /**
     * Reads the adapter of the object in second and counts its slides, returning 0 when no adapter
     * is set; an adapter other than ImageSliderAdapter fails the cast.
     */
    public int getAdapterCount() {
        o0.a_2 adapter = ((o0.g_2) this.second).getAdapter();
        if (adapter != null) {
            return ((ImageSliderAdapter) adapter).slides.size();
        }
        return 0;
    }

    /**
     * Registers the name once in first, keeping first-registration order, and returns the stored
     * list from second, creating an empty one if needed. Additions to the returned list are
     * therefore seen by findRegisteredClasses.
     */
    public synchronized List getOrCreateList(String str) {
        List list;
        if (!((ArrayList) this.first).contains(str)) {
            ((ArrayList) this.first).add(str);
        }
        list = (List) ((HashMap) this.second).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.second).put(str, list);
        }
        return list;
    }

    /**
     * Walks names in registration order and collects an entry's second class when its first class
     * is assignable from cls and cls2 is assignable from that second class, skipping duplicates.
     * E.g. an entry pairing Object with String matches (String.class, CharSequence.class) and adds
     * String once.
     */
    public synchronized ArrayList findRegisteredClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.first).iterator();
        while (it.hasNext()) {
            List list = (List) ((HashMap) this.second).get((String) it.next());
            if (list != null) {
                for (z3.c_2 entry : (List<z3.c_2>) list) {
                    if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b)) {
                        if (!arrayList.contains(entry.b)) {
                            arrayList.add(entry.b);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public String getStringResourceByName(String str) {
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(str, "string", (String) this.second);
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // is reported as null.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Entries are keyed by the three classes together and written under the cache's own lock, so
     * concurrent writers do not interleave.
     */
    public void putCacheEntry(Class cls, Class cls2, Class cls3, List list) {
        q.b_2 cache = (q.b_2) this.second;
        synchronized (cache) {
            cache.put(new n_2(cls, cls2, cls3), list);
        }
    }

    @Override
    public String toString() {
        // Only kind 1 has a custom form: the simple class name of second, then the recorded pairs
        // in braces, e.g. Foo{count=3, name=x}; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
