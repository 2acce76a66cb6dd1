package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView;

// import accounts.ViewDelegate;
import apartment.ApartmentInfoFragment;
import app.meters.ui.AppBarOffsetListener;
import appeals2.GarviRelFragment;
import app.selratra.biometric.BiometricPresenter;
import app.selratra.biometric.PinFragment;
// import callbacks.CallbackFunction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
// import files.FileMapping;
import app.biometric.BiometricPromptLauncher;
import app.biometric.FingerprintDialogFragment;
// import fonts.FontEntry;
import form.DispatchingListener;
import form.Image;
import form.MultiTypeAdapter;
import house.HouseInfoFragment;
// import intents.IntentHandler;
// import loading.LoadCallback;
// import metadata.MetadataReader;
import notifications.NotificationsFragment;
import P1.OrderContactsFragment;
import payments.PaymentTabLambda;
import ui.pinpad.PinEntryFragment;
// import pinmask.PinMaskState;
// import prefs.PreferenceQueue;
// import proto.ProtoFactory;
import kotlin.jvm.internal.Intrinsics;
// import sheets.BottomSheetHost;
import splash.SplashActionsFunction;
// import store.EventStore;
// import sync.SyncGuard;
// import tracing.TraceInit;
// import tracing.TraceSection;
// import typeface.TypefaceProvider;
// import upload.UploadTask;
import kotlin.collections.CollectionsKt;
// import util.PendingAction;
import util.collections.ViewExtensionsKt;
import vote.ui.VoteListFragment;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;

import ru.selratra.sdk.uikit.pinpad.view.InputPinMaskView;
import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;
import ru.selratra.sdk.uikit.view.LoginCredentialsView;

/**
 * Runnable that chooses its action by kind; the payload must be of the type that kind expects or
 * the cast throws.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The handler argument is ignored; only the intent is kept, and kind 16 later passes it on.
     */
    /* Left out of the build: a constructor for kind 16, a copy of Firebase messaging's intent handling (intents.IntentHandler exists nowhere; the served library has it); nothing in the app calls it.
    public TaskRunnable(IntentHandler intentHandler, Intent intent) {
        this.kind = 16;
        this.payload = intent;
    }
    */

    /* Left out of the build: Firebase messaging's SharedPreferencesQueue commit (library internal); only kind 17, also left out, called it.
    // Writes the queued strings, each followed by the separator, under the queue's key
    private void commitJoinedStrings() {
        PreferenceQueue preferenceQueue = (PreferenceQueue) this.payload;
        synchronized ((ArrayDeque) preferenceQueue.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
            String key = (String) preferenceQueue.key;
            StringBuilder builder = new StringBuilder();
            for (String s : (ArrayDeque<String>) preferenceQueue.items) {
                builder.append(s);
                builder.append((String) preferenceQueue.separator);
            }
            // commit() writes synchronously on the calling thread.
            editor.putString(key, builder.toString()).commit();
        }
    }
    */

    @Override
    public final void run() {

        // Kinds 0 to 27 each match one branch below; any other value, 28 included, falls through
        // to the NotificationsFragment action.
        int kind = this.kind;

        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                if (kind != 14) {
                                                                    if (kind != 15) {
                                                                        if (kind != 16) {
                                                                            if (kind != 17) {
                                                                                if (kind != 18) {
                                                                                    if (kind != 19) {
                                                                                        if (kind != 20) {
                                                                                            if (kind != 21) {
                                                                                                if (kind != 22) {
                                                                                                    if (kind != 23) {
                                                                                                        if (kind != 24) {
                                                                                                            if (kind != 25) {
                                                                                                                if (kind != 26) {
                                                                                                                    if (kind != 27) {
                                                                                                                        if (kind != 28) {
                                                                                                                            ((NotificationsFragment) this.payload).getDetailsPresenter().setState(4);
                                                                                                                        } else {
                                                                                                                            GarviRelFragment garviRelFragment = (GarviRelFragment) this.payload;
                                                                                                                            Intrinsics.checkNotNullParameter(garviRelFragment, "this$0");
                                                                                                                            ((NestedScrollView) garviRelFragment.findCachedViewById(R.id.contentNestedScrollView)).fullScroll(130);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        /* Left out of the build: datatransport's upload task run inside its event store's critical section (library internal); nothing in the app builds kind 27.
                                                                                                                        UploadTask uploadTask = (UploadTask) this.payload;
                                                                                                                        SyncGuard guard = uploadTask.guard;
                                                                                                                        EventStore eventStore = (EventStore) guard;
                                                                                                                        DispatchingListener listener = new DispatchingListener(15, uploadTask);
                                                                                                                        eventStore.runCriticalSection(listener);
                                                                                                                        */
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    /* Left out of the build: appcompat Toolbar's internal show-overflow runnable; nothing in the app builds kind 26.
                                                                                                                    Toolbar toolbar = (Toolbar) this.payload;
                                                                                                                    toolbar.m();
                                                                                                                    */
                                                                                                                }
                                                                                                            } else {
                                                                                                                LoginCredentialsView loginCredentialsView = (LoginCredentialsView) this.payload;
                                                                                                                int defaultFlags = LoginCredentialsView.defaultFlags;

                                                                                                                f1_2.j0(
                                                                                                                        loginCredentialsView.containerInputs,
                                                                                                                        true,
                                                                                                                        true,
                                                                                                                        4
                                                                                                                );
                                                                                                            }
                                                                                                        } else {
                                                                                                            AppNotificationView notificationView = (AppNotificationView) this.payload;
                                                                                                            int DEFAULT_STYLE = AppNotificationView.DEFAULT_STYLE;
                                                                                                            Intrinsics.checkNotNullParameter(notificationView, "this$0");
                                                                                                            notificationView.rateByActionsView.setVisibility(8);
                                                                                                        }
                                                                                                    } else {
                                                                                                        PaymentTabLambda paymentTabLambda = (PaymentTabLambda) this.payload;
                                                                                                        paymentTabLambda.invoke();
                                                                                                    }
                                                                                                } else {
                                                                                                    ((ApartmentInfoFragment) this.payload).showInternetErrorIfOffline();
                                                                                                }
                                                                                            } else {
                                                                                                ImageGroupGridView gridView = (ImageGroupGridView) this.payload;
                                                                                                int DEFAULT_VALUE = ImageGroupGridView.DEFAULT_VALUE;
                                                                                                Intrinsics.checkNotNullParameter(gridView, "this$0");
                                                                                                MultiTypeAdapter adapter = gridView.adapter;

                                                                                                try {
                                                                                                    // Scrolls to the first selected image; any failure
                                                                                                    // while doing so is ignored.
                                                                                                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = gridView.getList().getLayoutManager();
                                                                                                    if (layoutManager != null) {
                                                                                                        int index = 0;
                                                                                                        int selectedIndex = -1;
                                                                                                        for (Object next : adapter.items) {
                                                                                                            Image image = (Image) next;
                                                                                                            if (image.isSelected) {
                                                                                                                selectedIndex = index;
                                                                                                                break;
                                                                                                            }
                                                                                                            ++index;
                                                                                                        }
                                                                                                        // The bound check keeps the scroll index within the
                                                                                                        // adapter, which stays true if items shrink.
                                                                                                        if (selectedIndex >= 0 && selectedIndex <= CollectionsKt.getLastIndex(adapter.items)) {
                                                                                                            layoutManager.scrollToPosition(selectedIndex);
                                                                                                        }
                                                                                                    }
                                                                                                } catch (Exception ignored) {
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                                    ((pinpad.KeyState) this.payload).markIfCompleted();
                                                                                        }
                                                                                    } else {
                                                                                        ((kotlin.jvm.functions.Function0) this.payload).invoke();
                                                                                    }
                                                                                } else {
                                                                                    /* Left out of the build: Firebase messaging's bind-request timeout (WithinAppServiceConnection internal); nothing in the app builds kind 18.
                                                                                    com.google.firebase.messaging.A_2 bindRequest = (com.google.firebase.messaging.A_2) this.payload;
                                                                                    // Kind 18: the wake lock is released after a timeout
                                                                                    // even though the intent was not fully processed.
                                                                                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " Releasing WakeLock.");
                                                                                    bindRequest.b.c(null);
                                                                                    */
                                                                                }
                                                                            } else {
                                                                                /* Left out of the build: Firebase messaging's SharedPreferencesQueue commit; nothing in the app builds kind 17.
                                                                                commitJoinedStrings();
                                                                                */
                                                                            }
                                                                        } else {
                                                                            /* Left out of the build: Firebase messaging's intent handling; nothing in the app builds kind 16.
                                                                            IntentHandler.handleIntent((Intent) this.payload);
                                                                            */
                                                                        }
                                                                    } else {
                                                                        /* Left out of the build: a Material time-picker internal; nothing in the app builds kind 15.
                                                                        ((com.google.android.material.timepicker.e_2) this.payload).m();
                                                                        */
                                                                    }
                                                                } else {
                                                                    VoteListFragment.showErrorIfOffline((VoteListFragment) this.payload);
                                                                }
                                                            } else {
                                                                ContainerTabsFragment containerTabsFragment = (ContainerTabsFragment) this.payload;
                                                                ((AppBarLayout) containerTabsFragment.findViewCached(R.id.appBarLayout)).addOnOffsetChangedListener(new AppBarOffsetListener(containerTabsFragment));
                                                                containerTabsFragment.sendToActiveChild(((AppBarLayout) containerTabsFragment.findViewCached(R.id.appBarLayout)).getTotalScrollRange());
                                                            }
                                                        } else {
                                                            PinEntryFragment pinEntryFragment = (PinEntryFragment) this.payload;
                                                            Intrinsics.checkNotNullParameter(pinEntryFragment, "this$0");
                                                            InputPinMaskView inputPinMaskView = pinEntryFragment.pinMask;
                                                            if (inputPinMaskView != null) {
                                                                inputPinMaskView.setTheme(pinEntryFragment.currentTheme());
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("inputPinMaskIPMV");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        /* Left out of the build: emoji2's font-metadata loading (EmojiCompat internals; emoji2 is not on the class path); nothing in the app builds kind 11.
                                                        androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2) this.payload;
                                                        Object lock = loader.o;
                                                        synchronized (lock) {
                                                            // Kind 11: stops early when no callback is
                                                            // registered, as nobody would receive the result.
                                                            if (loader.s == null) {
                                                                return;
                                                            }
                                                        }
                                                        try {
                                                            FontEntry fontEntry = loader.d();
                                                            int resultCode = fontEntry.resultCode;
                                                            if (resultCode == 2) {
                                                                Object resultLock = loader.o;
                                                                synchronized (resultLock) {
                                                                }
                                                            }
                                                            // Any nonzero font fetch result is turned into a
                                                            // failure that the catch below reports through
                                                            // onFailed.
                                                            if (resultCode != 0) {
                                                                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                                                            }
                                                            com.google.firebase.messaging.p_2 metadataRepo = null;
                                                            try {
                                                                int traceState = TraceInit.state;
                                                                TraceSection.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                                                ProtoFactory protoFactory = loader.n;
                                                                Context context = loader.l;
                                                                protoFactory.getClass();
                                                                Typeface typeface = TypefaceProvider.impl.createFromFonts(context, new FontEntry[]{fontEntry}, 0);
                                                                MappedByteBuffer buffer = FileMapping.mapFile(loader.l, fontEntry.uri);
                                                                // Either failure to map the font file or failure to
                                                                // build the typeface aborts the load.
                                                                if (buffer == null || typeface == null) {
                                                                    throw new RuntimeException("Unable to open file.");
                                                                }
                                                                try {
                                                                    TraceSection.begin("EmojiCompat.MetadataRepo.create");
                                                                    metadataRepo = new com.google.firebase.messaging.p_2(typeface, MetadataReader.read(buffer));

                                                                } finally {
                                                                    int innerTraceState = TraceInit.state;
                                                                    TraceSection.end();
                                                                }
                                                            } finally {
                                                                int outerTraceState = TraceInit.state;
                                                                TraceSection.end();
                                                            }
                                                            // Callbacks run under the loader lock, so the
                                                            // callback cannot be swapped while it is being
                                                            // called.
                                                            synchronized (loader.o) {
                                                                LoadCallback callback = loader.s;
                                                                if (callback != null) {
                                                                    callback.onLoaded(metadataRepo);
                                                                }
                                                            }
                                                            // loader.b() runs on both the success and the
                                                            // failure path.
                                                            loader.b();
                                                        } catch (Throwable throwable) {

                                                            synchronized (loader.o) {
                                                                LoadCallback callback = loader.s;
                                                                if (callback != null) {
                                                                    callback.onFailed(throwable);
                                                                }
                                                            }
                                                            loader.b();
                                                        }
                                                        */
                                                    }
                                                } else {
                                                    /* Left out of the build: an appcompat delegate's deferred invalidation (library internal; accounts.ViewDelegate exists nowhere); nothing in the app builds kind 10.
                                                    ViewDelegate.runDeferred((ViewDelegate) this.payload);
                                                    */
                                                }
                                            } else {
                                                ((androidx.fragment.app.FragmentActivity) this.payload).supportInvalidateOptionsMenu();
                                            }
                                        } else {
                                            app.attach.sheets.ContentDialogFragment sheetHost = (app.attach.sheets.ContentDialogFragment) this.payload;
                                            BottomSheetDialog bottomSheetDialogImpl = sheetHost.getDialogRef();
                                            if (bottomSheetDialogImpl != null) {
                                                app.flavor.LambdaDispatcher callbackFunction = new app.flavor.LambdaDispatcher(
                                                        25,
                                                        sheetHost,
                                                        bottomSheetDialogImpl
                                                );
                                                // Kind 8: exceptions from the sheet callback are
                                                // swallowed so the posted task cannot crash.
                                                try {
                                                    callbackFunction.invoke();
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    } else {
                                        SplashActionsFunction splashActionsFunction = (SplashActionsFunction) this.payload;
                                        splashActionsFunction.invoke();
                                    }
                                } else {
                                    MainActivity mainActivity = (MainActivity) this.payload;
                                    int INITIAL_TAB = MainActivity.INITIAL_TAB;
                                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                                    BottomNavigationView view = (BottomNavigationView) mainActivity._$_findCachedViewById(R.id.main_bottom_navigation_view);
                                    Intrinsics.checkNotNullExpressionValue(view, "main_bottom_navigation_view");
                                    ViewExtensionsKt.setVisible(view, true);
                                }
                            } else {
                                OrderContactsFragment orderContactsFragment = (OrderContactsFragment) this.payload;

                                boolean isShown = orderContactsFragment.isAdded() && orderContactsFragment.isVisible();

                                boolean descriptionVisible = false;

                                String type = orderContactsFragment.type;
                                if (type == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }

                                // A visibility of 0 is View.VISIBLE.
                                if (type.equals("contacts_with_description") && orderContactsFragment.findViewCached(R.id.descriptionKeyInputView).getVisibility() == 0) {
                                    descriptionVisible = true;
                                }
                                // Focus is given to the description field only while the fragment
                                // is shown and no submit is pending.
                                if (isShown && descriptionVisible && !orderContactsFragment.isPendingSubmit) {
                                    KeyInputColumnView keyInputColumnView = (KeyInputColumnView) orderContactsFragment.findViewCached(R.id.descriptionKeyInputView);
                                    keyInputColumnView.getInput().requestFocus();
                                    keyInputColumnView.getInput().setFocusableInTouchMode(true);

                                    com.bumptech.glide.c_2.k(orderContactsFragment, true);
                                }
                            }
                        } else {
                            View view = (View) this.payload;

                            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                        }
                    } else {
                        ((HouseInfoFragment) this.payload).showErrorIfOffline();
                    }
                } else {
                    FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.payload;
                    // Kind 2: the biometric check is started only when x0() returns true.
                    if (fingerprintDialogFragment.isAdded()) {
                        BiometricPresenter fingerprintPresenter = fingerprintDialogFragment.getFingerprintPresenter();
                        BiometricPromptLauncher promptLauncher = new BiometricPromptLauncher(
                                fingerprintDialogFragment,
                                0
                        );
                        BiometricPresenter.checkBiometricAndRun(fingerprintPresenter, promptLauncher);
                    }
                }
            } else {
                PinFragment pinFragment = (PinFragment) this.payload;
                Intrinsics.checkNotNullParameter(pinFragment, "this$0");

                // Kind 1: theme errors are ignored, so a fragment in the middle of a change is not
                // crashed.
                if (pinFragment.isAdded()) {
                    try {
                        pinFragment.onThemeChanged(pinFragment.currentTheme());
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            /* Left out of the build: kind 0 is androidx.core's ActivityRecreator (reflective relaunch on API 26-27; library internal); nothing in the app builds kind 0.
            // Kind 0: recreates the activity, using a reflective relaunch on API 26 to 27 when the
            // hidden members exist.
            Activity activity = (Activity) this.payload;

            if (!activity.isFinishing()) {
                Method method = ActivityRelauncher.relaunchMethod;
                boolean restart = true;
                Handler handler = ActivityRelauncher.mainHandler;
                int sdk = Build.VERSION.SDK_INT;

                // From API 28 the plain recreate() is always used.
                if (sdk >= 28) {
                    activity.recreate();
                } else {

                    if (((sdk == 26) || (sdk == 27)) && (method == null)) {
                        activity.recreate();
                    } else if ((ActivityRelauncher.stopMethod == null) && (ActivityRelauncher.legacyStopMethod == null)) {
                        activity.recreate();
                    } else {
                        try {
                            Field tokenField = ActivityRelauncher.tokenField;
                            Object outerObj = tokenField.get(activity);

                            // Without an activity token the reflective path cannot run, so it
                            // falls back to recreate().
                            if (outerObj == null) {
                                activity.recreate();
                            } else {
                                Field mainThreadField = ActivityRelauncher.mainThreadField;
                                Object innerObj = mainThreadField.get(activity);

                                if (innerObj != null) {
                                    Application application = activity.getApplication();

                                    RelaunchLifecycleCallbacks callback = new RelaunchLifecycleCallbacks(activity);

                                    application.registerActivityLifecycleCallbacks(callback);

                                    // Posted before the relaunch so the callback is attached to
                                    // the same token.
                                    handler.post(new RelaunchRunnable(0, callback, outerObj));

                                    // restart stays true only on API 26 and 27; below that
                                    // recreate() is used even though the callbacks are registered.
                                    if ((sdk == 26) || (sdk == 27)) {
                                        restart = true;
                                    } else {
                                        restart = false;
                                    }

                                    try {
                                        // Nine arguments in the order the hidden relaunch method
                                        // takes; index 3 is an int and the booleans are boxed.
                                        Object[] args = new Object[9];
                                        args[0] = outerObj;
                                        args[1] = null;
                                        args[2] = null;
                                        args[3] = 0;
                                        args[4] = Boolean.FALSE;
                                        args[5] = null;
                                        args[6] = null;
                                        args[7] = Boolean.FALSE;
                                        args[8] = Boolean.FALSE;

                                        if (restart) {
                                            method.invoke(innerObj, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {

                                        // Always posted, even when the relaunch throws, so the
                                        // lifecycle callback is unregistered after use.
                                        handler.post(
                                                new RelaunchRunnable(
                                                        application,
                                                        callback,
                                                        1,
                                                        false
                                                )
                                        );
                                    }

                                    return;
                                }

                                activity.recreate();
                            }

                        } catch (Throwable ignored) {
                            activity.recreate();
                        }
                    }

                }
            }

            */
        }
    }

}
