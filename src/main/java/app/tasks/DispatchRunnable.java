/*
 * Runs one of many unrelated jobs, chosen by the integer kind, against the single object stored in
 * obj. Each branch of run() casts obj to the type that its kind expects, so the creator must pair
 * each kind with an object of that type, or the cast throws ClassCastException. Kind 0 keeps
 * taking and running tasks from a TaskRunner until none remain. Kind 5 reposts itself on every
 * animation frame until the fling stops. The extra constructors fix the kind to 2, 4 or 28 and
 * store only one of their arguments.
 */
package app.tasks;

import app.account.AccountCallback;
import app.account.AccountClient;
import app.base.LayoutHolder;
import kotlin.jvm.internal.Intrinsics;
import app.client.ClientSink;
import com.google.android.gms.common.internal.Preconditions;
import app.drag.ViewDragController;
import app.drawable.ProgressDrawable;
import app.insets.ViewCompatCache;
import androidx.core.view.ViewCompat;
import app.list.ScrollableView;
import app.logging.TraceLogger;
import app.panel.PanelMenuDelegate;
import app.polling.PollingTask;
import app.rpc.ConnectionCallback;
import app.rpc.ConnectionHolder;
import app.rpc.RequestWaiter;
import app.scrollbar.FadeAnimator;
import app.sheet.SheetCallbackHolder;
import app.startup.StartupToken;
import app.stream.StreamHandle;
import app.vote.ui.ReferenceEntry;
import app.wakelock.WakeLockHolder;
import app.widget.FlingAnimator;
import app.widget.ScrollHelper;
import app.widget.ScrollerState;

import upload.AnalyticsEventLogger;
import upload.AnalyticsListener;
import upload.AppContext;
import upload.AppMeasurementClient;
import upload.BackgroundEventTask;
import upload.ConfigFetcher;
import upload.CounterStore;
import upload.DataSource;
import upload.EventUploader;
import upload.LastUploadTracker;
import upload.MeasurementContext;
import upload.MetadataStore;
import upload.ServiceRegistry;
import upload.SessionHolder;
import upload.SessionInitializer;
import upload.SessionSettings;
import upload.UploadDispatcher;
import upload.UploadScheduler;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.p_2;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import pager.RecyclerScroller;

import androidx.appcompat.view.menu.MenuBuilder;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); kinds 0 through 28 each have a case, and any other value
     * reaches the default branch, which throws.
     */
    public final int kind;

    /**
     * Target of the chosen job; it is cast on every use and its type is never checked against
     * kind.
     */
    public final Object obj;

    public DispatchRunnable(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    /**
     * Loops until takeNextTask returns null, running each task on this thread; the runner's
     * monitor is held only while the next task is picked, so other threads can schedule work while
     * a task runs.
     */
    private void runTasks() {
        while (true) {
            Task task;
            synchronized ((TaskRunner) obj) {

                task = ((TaskRunner) obj).takeNextTask();
            }

            // A null task means nothing is ready, so this thread leaves the loop.
            if (task == null) return;

            TaskQueue taskQueue = task.queue;
            // The task must already belong to a queue; checkNotNull throws if the queue field is
            // null.
            Intrinsics.checkNotNull(taskQueue);
            // Read once per task so the start, finish and failure logs agree; when logging is off,
            // startNanos is -1 and is never read.
            boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
            long startNanos;
            if (loggable) {
                startNanos = System.nanoTime();
                TraceLogger.log(task, taskQueue, "starting");
            } else {
                startNanos = -1L;
            }

            try {
                // Called outside the synchronized block, so a long task does not stop other
                // threads from reaching the runner.
                TaskRunner.runTask((TaskRunner) obj, task);

            } catch (Throwable e) {
                // A failing task hands the loop over to a new thread before rethrowing.
                try {
                    ((ThreadPoolExecutor) ((TaskRunner) obj).backend.executor)
                            .execute(this);
                    throw e;
                } finally {
                    if (loggable) {
                        TraceLogger.log(
                                task,
                                taskQueue,
                                "failed a run in " + TraceLogger.formatNanos(System.nanoTime() - startNanos));
                    }
                }
            }
            // Reached only when the task returned normally.
            if (loggable) {
                TraceLogger.log(
                        task,
                        taskQueue,
                        "finished run in " + TraceLogger.formatNanos(System.nanoTime() - startNanos));

            }
        }
    }

    /**
     * The flush runs while the holder's lock is held, so it cannot overlap other code that
     * synchronizes on the same lock.
     */
    private void flushPending() {
        synchronized (((ConnectionHolder) obj).lock) {
            ((ConnectionCallback) ((ConnectionHolder) obj).callback).flush();
        }
    }

    /**
     * Sets the ThreadLocal to TRUE for the thread that runs this job only; other threads keep
     * their own values.
     */
    private void flagCurrentThread() {
        ((ThreadLocal) ((p_2) obj).p).set(Boolean.TRUE);
    }

    @Override
    public void run() {
        switch(kind) {
            default:
                // The message is obj converted to a string, so obj must be a StringBuilder here.
                throw new NullPointerException(((StringBuilder) obj).toString());

            case 0:
                runTasks();
                break;
            case 1:
                flagCurrentThread();
                break;
            case 2:
                UploadDispatcher dispatcher = (UploadDispatcher) obj;
                dispatcher.uploader.flush();
                break;
            case 3:
                BackgroundEventTask backgroundEventTask = (BackgroundEventTask) obj;
                final e1_2 callback = backgroundEventTask.callback;
                long eventTime = backgroundEventTask.eventTime;
                final long sessionStart = backgroundEventTask.sessionStart;

                ((MeasurementContext) callback.n).checkInitialized();
                MeasurementContext measurementContext = (MeasurementContext) callback.n;
                final SessionInitializer reportActivityManager = measurementContext.initializer;
                SessionHolder sessionHolder = (SessionHolder) measurementContext.holder;

                DataSource source = sessionHolder.source;
                // Each requireX call comes before the field it checks is used.
                SessionHolder.requireSource(source);
                source.logger.info("Application going to the background");

                SessionSettings settings = sessionHolder.settings;
                SessionHolder.requireSettings(settings);
                // Marks the session as in the background before the event is logged.
                settings.backgroundFlag.set(true);

                // The event is logged with an empty Bundle of parameters.
                Bundle bundle = new Bundle();

                // When the config reports it is disabled, the pending schedule is cancelled and
                // the initializer is restarted with both flags false and the session start time.
                if (!sessionHolder.config.isEnabled()) {
                    reportActivityManager.scheduler.cancel();
                    reportActivityManager.start(false, false, sessionStart);
                }

                AnalyticsEventLogger eventLogger = sessionHolder.eventLogger;
                SessionHolder.requireEventLogger(eventLogger);
                // Logs event "_ab" with origin "auto", timestamped with the time stored on the
                // task.
                eventLogger.logEvent(eventTime, bundle, "auto", "_ab");
                break;
            case 4:
                final AppMeasurementClient client = (AppMeasurementClient) obj;
                // Builds the upload components in a fixed order; each new component has init()
                // called before it is assigned to its field on the client.
                client.getExecutors().checkInitialized();
                client.analyticsListener =
                        new AnalyticsListener(client);
                MetadataStore newMetadataStore = new MetadataStore(client);
                newMetadataStore.init();
                client.metadataStore = newMetadataStore;
                ServiceRegistry registry = client.getRegistry();
                AppContext appContext = client.context;
                Preconditions.checkNotNull(appContext);
                registry.context = appContext;
                ConfigFetcher configFetcher = new ConfigFetcher(client);
                configFetcher.init();
                client.configFetcher = configFetcher;
                CounterStore counterStore = new CounterStore(client);
                counterStore.init();
                client.counterStore = counterStore;
                UploadScheduler uploadScheduler = new UploadScheduler(client, 1);
                uploadScheduler.init();
                client.scheduler = uploadScheduler;
                EventUploader eventUploader = new EventUploader(client);
                eventUploader.init();
                client.uploader = eventUploader;

                client.uploadDispatcher =
                        new UploadDispatcher(client);
                // A count mismatch only logs a warning; initialization still completes and the
                // flag below is still set.
                if (client.initializedCount != client.expectedCount) {
                    client.getLogger().warnings.warn(
                            client.initializedCount,
                            client.expectedCount,
                            "Not all upload components initialized");
                }
                // Set before the metadata is loaded and uploads start, so both of those steps run
                // on a client already marked initialized.
                client.initialized = true;
                client.getExecutors().checkInitialized();
                MetadataStore metadataStore = client.metadataStore;
                AppMeasurementClient.attachMetadata(metadataStore);
                metadataStore.load();

                // A stored value of 0 means no time has been recorded, so the current wall-clock
                // time is saved once; a nonzero value is left unchanged.
                if ((client.configFetcher.tracker.read()) == 0L) {
                    LastUploadTracker lastUploadTracker =
                            client.configFetcher.tracker;
                    // getClass() dereferences the clock, so a null clock throws here before
                    // anything is recorded.
                    client.getClock().getClass();
                    lastUploadTracker.record(System.currentTimeMillis());
                }

                // Uploads start only after every component above is in place.
                client.startUploads();
                break;
            case 5:
                final FlingAnimator flingAnimator = (FlingAnimator) obj;
                ScrollableView recyclerView = flingAnimator.view;
                ScrollerState state =
                        flingAnimator.scroller;

                // Clearing running from outside ends the loop, because this branch then exits
                // without reposting itself.
                if (!flingAnimator.running) {
                    break;
                }

                // On the first frame, the scroller times are set to now and progress to 0.5;
                // finishTime becomes -1, so the timeout below cannot fire until finishTime is set
                // positive.
                if (flingAnimator.needsStart) {
                    // Start the actual animation
                    flingAnimator.needsStart = false;
                    long animationStart = AnimationUtils.currentAnimationTimeMillis();
                    state.startTime = animationStart;
                    state.finishTime = -1L;
                    state.lastTime = animationStart;
                    state.progress = 0.5f;
                }

                // Times out only after finishTime is positive and the current time is more than
                // stopDelay ms past it.
                boolean timedOut =
                        state.finishTime > 0L
                                && AnimationUtils.currentAnimationTimeMillis()
                                > (state.finishTime + state.stopDelay);
                if (timedOut || !flingAnimator.canContinue()) {
                    flingAnimator.running = false;
                    break;
                }

                if (flingAnimator.needsCancel) {
                    // Send a cancel event to the target view
                    flingAnimator.needsCancel = false;
                    final long downTime = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL; it is sent once per fling, and the event is
                    // recycled right after the view handles it.
                    MotionEvent cancelEvent = MotionEvent.obtain(downTime, downTime, 3, 0, 0, 0);

                    recyclerView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                // Throws if lastTime is 0, which the first frame never leaves, because it sets
                // lastTime to the current time.
                if (state.lastTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }

                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float value = state.interpolate(currentTime);
                long millis = currentTime - state.lastTime;
                state.lastTime = currentTime;
                // Multiplies elapsed ms by 4v(1−v), which peaks at 1 when v is 0.5, and then by
                // velocity. Example: 16 ms, v=0.25, velocity 2 gives 16×0.75×2 = 24. The int cast
                // truncates the result.
                int deltaY = (int) (millis * (value * 4.0F + -4.0F * value * value) * state.velocity);

                ScrollHelper.scrollBy(flingAnimator.target, deltaY);
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                // Reposting on the next animation frame keeps the fling going until one of the
                // breaks above stops it.
                ViewCompat.postOnAnimation(recyclerView, this);
                break;
            case 6:
                releaseWakeLockOnTimeout();
                break;
            case 7:
                flushPending();
                break;
            case 8:
                resetDragState();
                break;
            case 9:
                settleSheet();
                break;
            case 10:
                dispatchBackPressed();
                break;
            case 11:
                postPendingValue();
                break;
            case 12:
                dispatchPauseAndStop();
                break;
            case 13:
                notifyManager();
                break;
            case 14:
                rebuildPanelMenu();
                break;
            case 15:
                ProgressDrawable progressDrawable = (ProgressDrawable) obj;
                // The drawable is invalidated after the flag is set, so the next draw sees running
                // set to true.
                progressDrawable.setRunning(true);
                progressDrawable.invalidateSelf();
                break;
            case 16:
                fadeOut();
                break;
            case 17:
                updateLayout();
                break;
            case 18:
                showKeyboard();
                break;
            case 19:
                clearPendingUpdate();
                break;
            case 20:
                updateToolbar();
                break;
            case 21:
                drainReferenceQueue();
                break;
            case 22:
                RecyclerScroller tmp = (RecyclerScroller) obj;
                tmp.setScrollState(0);
                tmp.finish();
                break;
            case 23:
                // The waiter fails with an IOException("TIMEOUT"), and the warning is logged only
                // when fail returns true.
                if (((RequestWaiter) obj).fail(new IOException("TIMEOUT")))
                    Log.w("Rpc", "No response");
                break;
            case 24:
                ((PollingTask) obj).poll();
                break;
            case 25:
                refreshCalendar();
                break;
            case 26:
                connectClient();
                break;
            case 27:
                disconnectSignedOut();
                break;
            case 28:
                // Throws a NullPointerException; the constructor at the end of the class creates
                // this kind.
                throw null;
        }
    }

    /**
     * Works while holding the holder's lock. It returns if the lock is not held. Otherwise it logs
     * and releases once, and if the lock is still held after that, forces count to 1 and calls
     * releaseRemaining.
     */
    private void releaseWakeLockOnTimeout() {
        synchronized (((WakeLockHolder) obj).lock)
        {
            WakeLockHolder holder = (WakeLockHolder) obj;
            if (!holder.isHeld()) {
                return;
            }
            Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            holder.release();
            if (!holder.isHeld()) {
                return;
            }
            holder.count = 1;
            holder.releaseRemaining();
        }
    }

    /**
     * Sets the drag controller's state to 0.
     */
    private void resetDragState() {
        ((ViewDragController) obj).setState(0);
    }

    /**
     * Clears pending first. It then settles the view only if the behavior's controller is non-null
     * and dragging; otherwise it calls E only when J equals 2.
     */
    private void settleSheet() {
        ((SheetCallbackHolder) obj).pending = false;
        BottomSheetBehavior bottomSheetBehavior = ((SheetCallbackHolder) obj).behavior;
        ViewDragController dragController = bottomSheetBehavior.K;
        if (dragController != null && dragController.isDragging()) {
            ((SheetCallbackHolder) obj).settle(((SheetCallbackHolder) obj).view);
        } else if (bottomSheetBehavior.J == 2) {
            bottomSheetBehavior.E(((SheetCallbackHolder) obj).view);
        }
    }

    /**
     * Swallows only an IllegalStateException whose message exactly matches the saved-state text;
     * any other message is rethrown.
     */
    private void dispatchBackPressed() {
        try {
            ComponentActivity.access$001((FragmentActivity) obj);
        } catch (IllegalStateException e) {
            if (!TextUtils.equals(e.getMessage(),
                    "Can not perform this action after onSaveInstanceState")) {
                throw e;
            }
        }
    }

    /**
     * Swaps f for the constant k while holding the monitor of a, then passes the taken value to g
     * after the lock is released.
     */
    private void postPendingValue() {
        LiveData liveData = (LiveData) obj;
        Object pending;
        synchronized (liveData.a)
        {
            pending = ((LiveData) obj).f;
            ((LiveData) obj).f = LiveData.k;
        }
        ((LiveData) obj).g(pending);
    }

    /**
     * Pause comes before stop, and stop needs n, which the first branch may have set in this same
     * call. Example: m=0 and l=0 dispatch both events; m=1 with n false and l=0 dispatches
     * neither.
     */
    private void dispatchPauseAndStop() {
        ProcessLifecycleOwner tmp = (ProcessLifecycleOwner) obj;
        LifecycleRegistry origin = tmp.q;
        if (tmp.m == 0) {
            tmp.n = true;
            origin.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (tmp.l == 0 && tmp.n) {
            origin.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            tmp.o = true;
        }
    }

    private void notifyManager() {
        com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) obj;
        manager.n.d(manager);
    }

    /**
     * Item-change dispatch is paused while the menu is cleared and refilled, and the finally block
     * resumes it even if a callback throws. If either callback returns false, the menu is left
     * empty. Because of short-circuit evaluation, onPreparePanel is not called when
     * onCreatePanelMenu returns false.
     */
    private void rebuildPanelMenu() {
        PanelMenuDelegate delegate = (PanelMenuDelegate) obj;
        Window.Callback callback = delegate.callback;
        Menu menu = delegate.createMenu();

        MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;

        if (menuBuilder != null) {
            menuBuilder.stopDispatchingItemsChanged();
        }

        try {
            menu.clear();
            if (!callback.onCreatePanelMenu(0, menu) ||
                    !callback.onPreparePanel(0, null, menu)) {
                menu.clear();
            }
        } finally {
            if (menuBuilder != null) {
                menuBuilder.startDispatchingItemsChanged();
            }
        }
    }

    /**
     * Acts only in states 1 and 2; state 1 first cancels the running animation. The job then sets
     * state 3 and animates from the current animated value down to 0 over 500 ms.
     */
    private void fadeOut() {
        ValueAnimator animator = ((FadeAnimator) obj).animator;
        int state = ((FadeAnimator) obj).state;
        if (state != 1 && state != 2) {
            return;
        }
        if (state == 1) {
            animator.cancel();
        }
        ((FadeAnimator) obj).state = 3;
        // getAnimatedValue is cast to Float, so the animator must be running float values.
        animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
        animator.setDuration(500L);
        animator.start();
    }

    private void updateLayout() {
        ((StaggeredGridLayoutManager) obj).F0();
    }

    /**
     * "input_method" is the input-method service name, and flag 1 is SHOW_IMPLICIT.
     */
    private void showKeyboard() {
        View view = (View) obj;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
    }

    /**
     * The pending update is cleared before drawableStateChanged is called.
     */
    private void clearPendingUpdate() {
        ((ScrollableView) obj).pendingUpdate = null;
        ((ScrollableView) obj).drawableStateChanged();
    }

    private void updateToolbar() {
        ((Toolbar) obj).u();
    }

    /**
     * remove() blocks until a reference is enqueued, so this loop runs until the thread is
     * interrupted. On interrupt it sets the interrupt flag again and returns.
     */
    private void drainReferenceQueue() {
        ((p_2) obj).getClass();
        while (true) {
            try {
                ReferenceEntry entryRefer = (ReferenceEntry)
                        ((ReferenceQueue) ((p_2) obj).o).remove();
                ((p_2) obj).k(entryRefer);

            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void refreshCalendar() {
        ((CalendarLayoutManager) ((LayoutHolder) obj).layoutManager).k1().n();
    }

    private void connectClient() {
        ((AccountClient) obj).connect();
    }

    /**
     * The written message begins with the sink's own class name.
     */
    private void disconnectSignedOut() {
        ClientSink sink =
                ((AccountClient) ((com.google.gson.internal.e_2) obj).m).sink;
        sink.write(sink.getClass().getName() + " disconnecting because it was signed out.");
    }

    /**
     * The boolean argument is not stored; only kind 2 and the dispatcher are kept.
     */
    public DispatchRunnable(UploadDispatcher dispatcher, boolean flag) {
        kind = 2;
        obj = dispatcher;
    }

    /**
     * The token is not stored; only kind 4 and the client are kept.
     */
    public DispatchRunnable(AppMeasurementClient client, StartupToken token) {
        kind = 4;
        obj = client;
    }

    /**
     * Only the handle is stored in obj; the callback argument is not kept.
     */
    public DispatchRunnable(AccountCallback accountCallback, StreamHandle handle) {
        kind = 28;
        obj = handle;
    }
}
