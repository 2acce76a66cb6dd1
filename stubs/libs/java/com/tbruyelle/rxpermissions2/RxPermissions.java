/* Stand-in for RxPermissions 0.10.x for RxJava 2 (com.github.tbruyelle:rxpermissions, not served by any
 * registry here): only the members that the app calls (dialog/PdfDetailsFragment.kt, app/docs/
 * DocumentDownloadAction.java), asking the framework through a headless fragment and answering with the
 * real grant state. */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions as Observables. Granted permissions answer at once; the others are
 * requested together through RxPermissionsFragment and answer when the framework replies. Subscribe
 * on the main thread.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final Fragment hostFragment;
    private final FragmentActivity hostActivity;
    private RxPermissionsFragment permissionsFragment;

    public RxPermissions(FragmentActivity activity) {
        this.hostActivity = activity;
        this.hostFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.hostFragment = fragment;
        this.hostActivity = null;
    }

    /** Emits true once every permission is granted, false if any is not. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** Emits one Permission per name, in the order given. */
    public Observable<Permission> requestEach(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> toAsk = new ArrayList<>();
            for (String name : permissions) {
                if (isGranted(name)) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else if (isRevoked(name)) {
                    answers.add(Observable.just(new Permission(name, false, false)));
                } else {
                    RxPermissionsFragment fragment = fragment();
                    PublishSubject<Permission> subject = fragment.subjects.get(name);
                    if (subject == null) {
                        subject = PublishSubject.create();
                        fragment.subjects.put(name, subject);
                        toAsk.add(name);
                    }
                    answers.add(subject);
                }
            }
            if (!toAsk.isEmpty()) fragment().requestPermissions(toAsk.toArray(new String[0]));
            return Observable.concatEager(answers);
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        if (Build.VERSION.SDK_INT < 23) return false;
        try {
            Context context = context();
            return context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Context context() {
        return hostFragment != null ? hostFragment.requireContext() : hostActivity;
    }

    private synchronized RxPermissionsFragment fragment() {
        if (permissionsFragment == null) {
            FragmentManager fm = hostFragment != null ? hostFragment.getChildFragmentManager() : hostActivity.getSupportFragmentManager();
            Fragment existing = fm.findFragmentByTag(TAG);
            if (existing instanceof RxPermissionsFragment) {
                permissionsFragment = (RxPermissionsFragment) existing;
            } else {
                permissionsFragment = new RxPermissionsFragment();
                fm.beginTransaction().add(permissionsFragment, TAG).commitNow();
            }
        }
        return permissionsFragment;
    }
}
