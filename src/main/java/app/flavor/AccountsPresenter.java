/*
 * A single class bundles many unrelated behaviours. The int kind records which one an instance
 * serves, and the untyped value field holds its one collaborator, which each method casts to the
 * type it needs. The behaviours are analytics session starts, crash breadcrumbs built from
 * analytics events, camera flashlight control, content-info builders and accessors, Rx zip
 * adapters, task-completion forwarding and log-level routing. Some methods replace value: onResult
 * stores a handler, turnOnFlashlight stores a camera, and release clears it. onResult must
 * therefore run before onEvent records anything, and turnOnFlashlight before turnOffFlashlight or
 * release. checkAndStartSession and checkForegroundSession both lead into beginSession.
 */
package app.flavor;

import network.MeterHistoryTable;

import crashreport.BreadcrumbContext;
import crashreport.BreadcrumbHandler;
import crashreport.BreadcrumbWorker;
import crashreport.BreadcrumbWriteTask;
import crashreport.RequestDataSource;
import crashreport.UncaughtExceptionTask;

import upload.AnalyticsEventLogger;
import upload.ConfigFlags;
import upload.DataSource;
import upload.SessionSettings;
import upload.AppContext;
import upload.MeasurementContext;
import upload.SessionHolder;
import upload.SessionEventListener;

import settings.CrashSession;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ClipData;
import android.hardware.Camera;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;

import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.v3;

import app.base.ContentInfoHelper;
import app.base.TaskHolder;
import io.reactivex.functions.BiFunction;
import app.insets.InsetsContent;
import connector.EventPublisherHolder;
import core.Delay;
import core.EventSink;
import descriptors.BoundsList;
import descriptors.ClassDescriptorScope;
import events.EventReceiver;
import io.reactivex.internal.functions.ObjectHelper;
import metadata.BoundedMap;
import modules.JsonModule;
import names.TypeVariableName;
import nodes.ApiLevel26Router;
import nodes.LegacyRouter;
import nodes.Route;
import operators.ZipperHolder;
import scheduling.TaskScheduler;
import tasks.PendingTask;
import tasks.ResultTask;
import tasks.TaskSource;
import threads.NamedThreadFactory;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountsPresenter implements app.device.EventCallback, Function0, dagger.internal.Factory, io.reactivex.functions.Function, analytics.AnalyticsListener, listeners.ResultListener, analytics.AppEventLogger, app.insets.InsetsBuilder, app.insets.ExtrasSetter, tasks.CompletionHandler, SessionEventListener {
   // Selects which of the bundled behaviours this instance provides.
   public final int kind;
    /**
     * Holds the collaborator for the chosen kind. A method meant for another kind casts it to a
     * type it may not have, so the call can fail with ClassCastException.
     */
    public Object value;

   public AccountsPresenter(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Prefers "torch" and falls back to "on". It throws when the camera reports no flash modes at
    * all, or neither of those two. For example, [off, on] selects "on".
    */
   public static void applyFlashMode(Camera.Parameters parameters) {
      List<String> supportedFlashModes = parameters.getSupportedFlashModes();
      if (supportedFlashModes == null) {
         throw new IllegalStateException("supportedFlashModes is null");
      } else if (supportedFlashModes.contains("torch")) {
         parameters.setFlashMode("torch");
      } else if (supportedFlashModes.contains("on")) {
         parameters.setFlashMode("on");
      } else {
         throw new IllegalStateException("supportedFlashModes does not store the necessary mods");
      }
   }

   /**
    * Builds {"name":..., "parameters":{...}} by copying every bundle key into the inner object.
    * For example, name "login" with bundle {method=email} gives
    * {"name":"login","parameters":{"method":"email"}}. An empty bundle gives an empty parameters
    * object.
    */
   public static String buildEventJson(String name, Bundle params) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject parameters = new JSONObject();
      Iterator keys = params.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         parameters.put(key, params.get(key));
      }

      event.put("name", name);
      event.put("parameters", parameters);
      return event.toString();
   }

   /**
    * Starts a session when the holder is enabled. It stores the start time, sets "_sid" as the
    * current session, records the id and clears the session flag. It then logs an "_s" event,
    * followed by an "_ssr" event when a referrer is configured and present.
    */
   public void beginSession(long timestamp, boolean inBackground) {
      MeasurementContext context = (MeasurementContext)this.value;
      context.requireInitialized();
      SessionHolder holder = (SessionHolder)context.holder;
      if (holder.isEnabled()) {
         SessionSettings settings = holder.sessionSettings;
         SessionHolder.requireSettings(settings);
         settings.sessionStartTracker.set(timestamp);
         holder.clock.getClass();
         long elapsedRealtime = SystemClock.elapsedRealtime();
         DataSource logger = holder.logger;
         SessionHolder.requireLogger(logger);
         logger.infoLogger.logOne(elapsedRealtime, "Session started, time");
         // The session id is the start time in whole seconds, truncated: 12_345_678 ms gives
         // 12_345.
         long sessionId = timestamp / 1000L;
         Long boxedSessionId = sessionId;
         AnalyticsEventLogger events = holder.events;
         SessionHolder.requireEvents(events);
         events.setCurrentSession(timestamp, boxedSessionId, "auto", "_sid");
         settings = holder.sessionSettings;
         SessionHolder.requireSettings(settings);
         settings.lastActivityTracker.set(sessionId);
         settings = holder.sessionSettings;
         SessionHolder.requireSettings(settings);
         // Clearing the flag stops checkAndStartSession from starting another session until an
         // expiry sets the flag again.
         settings.sessionFlag.setFlag(false);
         Bundle params = new Bundle();
         params.putLong("_sid", sessionId);
         // "_aib" is added only when the config flag is on and the start happened in the
         // background.
         if (holder.config.isFlagEnabled(null, ConfigFlags.AIB_ON_SESSION_START) && inBackground) {
            params.putLong("_aib", 1L);
         }

         events = holder.events;
         SessionHolder.requireEvents(events);
         events.logSessionEvent(timestamp, params, "auto", "_s");
         ((P2_2) O2_2.m.l.a()).getClass();
         if (holder.config.isFlagEnabled(null, ConfigFlags.SESSION_REFERRER)) {
            settings = holder.sessionSettings;
            SessionHolder.requireSettings(settings);
            String referrer = settings.referrerSource.getValue();
            // A null or empty referrer skips the "_ssr" event.
            if (!TextUtils.isEmpty(referrer)) {
               Bundle referrerParams = new Bundle();
               referrerParams.putString("_ffr", referrer);
               events = holder.events;
               SessionHolder.requireEvents(events);
               events.logSessionEvent(timestamp, referrerParams, "auto", "_ssr");
            }
         }
      }

   }

   /**
    * value must be a Service. It is used to fetch the shared holder, and the holder's logger is
    * returned after requireLogger checks it.
    */
   public DataSource getLogger() {
      SessionHolder holder = SessionHolder.getInstance((Service)this.value, null, null);
      DataSource logger = holder.logger;
      SessionHolder.requireLogger(logger);
      return logger;
   }

   /**
    * Only a null or empty origin is accepted, because TextUtils.isEmpty treats null as empty. Any
    * other origin throws. The error is logged as "_err" under origin "auto", stamped with the
    * current wall-clock time.
    */
   @Override
   public void logErrorEvent(String origin, Bundle params) {
      AnalyticsEventLogger logger = (AnalyticsEventLogger)this.value;
      if (!TextUtils.isEmpty(origin)) {
         throw new IllegalStateException("Unexpected call on client side");
      } else {
         ((SessionHolder)logger.holder).clock.getClass();
         logger.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
      }
   }

   /**
    * Kind 10 unpacks a two-element array into the stored BiFunction: {a, b} gives f(a, b), while
    * {a} throws "Array of size 2 expected but got 1". Other kinds wrap the input in a one-element
    * array, pass it to the holder's zipper, and reject a null result.
    */
   @Override
   public Object apply(Object input) {
      switch(this.kind) {
      case 10:
         Object[] pair = (Object[])input;
         if (pair.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + pair.length);
         }

         return ((BiFunction)this.value).apply(pair[0], pair[1]);
      default:
         AccountsPresenter zipper = (AccountsPresenter)((ZipperHolder)this.value).zipper;
         input = zipper.apply(new Object[]{input});
         ObjectHelper.requireNonNull(input, "The zipper returned a null value");
         return input;
      }
   }

    /**
     * value must be the ContentInfo.Builder made by the (ClipData, int) constructor. The built
     * info is wrapped in a new kind-16 instance.
     */
    @Override
    public InsetsContent build() {
        InsetsContent content = new InsetsContent(new AccountsPresenter(((ContentInfo.Builder)this.value).build()));
        return content;
    }

   /**
    * Replaces value with the handler, which enables onEvent. Level 3 is Log.DEBUG, so the message
    * appears only when debug logging is enabled for that tag.
    */
   @Override
   public void onResult(BreadcrumbHandler handler) {
      this.value = handler;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
      }

   }

   /**
    * The camera is stored before the null check, so a camera opened here stays in value even if a
    * later step fails, and release can still free it. Every exception inside the try, including
    * "Flashlight not supported", is rethrown as the same "turned on by other application" error.
    */
   @Override
   public void turnOnFlashlight() {
      try {
         Camera camera = Camera.open();
         this.value = camera;
         if (camera == null) {
            throw new IllegalStateException("Flashlight not supported");
         }

         Camera.Parameters parameters = camera.getParameters();
         Intrinsics.checkNotNullExpressionValue(parameters, "parameters");
         applyFlashMode(parameters);
         camera = (Camera)this.value;
         Intrinsics.checkNotNull(camera);
         camera.setParameters(parameters);
         camera = (Camera)this.value;
         Intrinsics.checkNotNull(camera);
         camera.startPreview();
      } catch (Exception e) {
         throw new IllegalStateException("Flashlight turned on by other application");
      }
   }

/**
 * These three accessors expect value to be a ContentInfo, as set by the ContentInfo constructor.
 */
@Override
public int getSource2() {
    return ((ContentInfo) this.value).getSource();
}

@Override
public ClipData getClip2() {
    return ((ContentInfo) this.value).getClip();
}

   /**
    * Does nothing when no camera is held. Otherwise it switches the flash off, then release stops
    * the preview, frees the camera and clears value.
    */
   @Override
   public void turnOffFlashlight() {
      Camera camera = (Camera)this.value;
      if (camera != null) {
         Intrinsics.checkNotNull(camera);
         Camera.Parameters parameters = camera.getParameters();
         parameters.setFlashMode("off");
         camera = (Camera)this.value;
         Intrinsics.checkNotNull(camera);
         camera.setParameters(parameters);
         this.release();
      }

   }

    /**
     * A new Gson is built on every call. The module is only touched by getClass, which throws
     * NullPointerException when value is null.
     */
    @Override
    public Object get() {
        ((JsonModule) this.value).getClass();
        return new com.google.gson.Gson();
    }

   /**
    * True exactly when value is non-null. This is meaningful only for the camera kind, because
    * other kinds keep their own objects in value.
    */
   @Override
   public boolean isCameraOpen() {
      Camera camera = (Camera)this.value;
      boolean open;
      if (camera != null) {
         open = true;
      } else {
         open = false;
      }

      return open;
   }

@Override
public int getFlags2() {
    return ((ContentInfo) this.value).getFlags();
}

   /**
    * Kind 2 builds a scope described as "Scope for type parameter " plus the name. Any other kind
    * gathers the functions and properties for every member name into a HashSet, so a member found
    * twice appears once.
    */
   @Override
   public Object invoke() {
      switch(this.kind) {
      case 2:
         e1_2 holder = (e1_2)this.value;
         StringBuilder description = new StringBuilder("Scope for type parameter ");
         description.append(((TypeVariableName)holder.m).asString());
         return android.support.v4.media.session.a_2.e(description.toString(), ((BoundsList)holder.n).getUpperBounds());
      default:
         ClassDescriptorScope scope = (ClassDescriptorScope)this.value;
         Collection members = new HashSet();
         Iterator names = ((Set)scope.owner.memberNames.invoke()).iterator();

         while(names.hasNext()) {
            TypeVariableName name = (TypeVariableName)names.next();
            // A null name is reported with code 5, and the following throw null raises
            // NullPointerException.
            if (name == null) {
               ClassDescriptorScope.reportNull(5);
               throw null;
            }

            members.addAll((Collection)scope.functionsByName.invoke(name));
            members.addAll((Collection)scope.propertiesByName.invoke(name));
         }

         return members;
      }
   }

   /**
    * Kind 19 runs the stored Callable and returns its result. Other kinds copy the finished task's
    * result or exception into the holder's completion source and return null.
    */
   @Override
   public Object onComplete(PendingTask task) throws Exception {
      switch(this.kind) {
      case 19:
         return ((Callable)this.value).call();
      default:
         TaskSource source = (TaskSource)((TaskHolder)this.value).completionSource;
         if (task.isSuccessful()) {
            source.setResult(task.getResult());
         } else {
            Exception exception = task.getException();
            source.pendingResult.setException(exception);
         }

         return null;
      }
   }

/**
 * Returns value unchanged; it is expected to be a ContentInfo.
 */
@Override
public ContentInfo getContentInfo() {
    return (ContentInfo) this.value;
}

/**
 * These setters expect value to be a ContentInfo.Builder, as made by the (ClipData, int)
 * constructor.
 */
@Override
public void setLinkUri(Uri uri) {
    ContentInfoHelper.setContentInfoLinkUri((ContentInfo.Builder)this.value, uri);
}

   /**
    * Forwards the bundle as an "_ae" event with origin "clx".
    */
   @Override
   public void logAppEvent(Bundle params) {
      ((EventPublisherHolder)this.value).logEvent("clx", "_ae", params);
   }

@Override
public void setFlags(int flags) {
    ContentInfoHelper.setContentInfoFlags((ContentInfo.Builder)this.value, flags);
}

   /**
    * Events are dropped until onResult has stored a handler. The breadcrumb is "$A$:" plus the
    * JSON, stamped with milliseconds since the context started: a start of 1000 and a current time
    * of 4500 give 3500.
    */
   @Override
   public void onEvent(String name, Bundle params) {
      BreadcrumbHandler handler = (BreadcrumbHandler)this.value;
      if (handler != null) {
         try {
            String breadcrumb = "$A$:" + buildEventJson(name, params);
            BreadcrumbContext context = handler.context;
            long elapsed = System.currentTimeMillis() - context.startTime;
            BreadcrumbWorker worker = context.worker;
            // Writing is submitted to the worker's executor, so the caller does not wait for it.
            worker.executor.submit(new BreadcrumbWriteTask(worker, elapsed, breadcrumb));
         } catch (JSONException e) {
            // An event that cannot be serialized is dropped after this warning.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable)null);
         }

      }
   }

/**
 * Synchronized on this instance. value must be the LinkedHashSet from kind 9. A null route is
 * rejected, and removing an absent route changes nothing.
 */
public synchronized void removeRoute(MeterHistoryTable route) {
    Intrinsics.checkNotNullParameter(route, "route");
    ((LinkedHashSet)this.value).remove(route);
}

    /**
     * Always returns null, as does getFallbackRoute.
     */
    public Route getDefaultRoute(int i) {
        return null;
    }

    public Route getFallbackRoute(int i) {
        return null;
    }

   /**
    * Stops the preview before releasing, then clears value, so repeated calls do nothing.
    */
   @Override
   public void release() {
      Camera camera = (Camera)this.value;
      if (camera != null) {
         Intrinsics.checkNotNull(camera);
         camera.stopPreview();
         camera = (Camera)this.value;
         Intrinsics.checkNotNull(camera);
         camera.release();
         this.value = null;
      }

   }

   /**
    * Copies the entries while holding the map's lock, so the copy is consistent with writers that
    * lock the same object. The result is unmodifiable and does not reflect later changes.
    */
   public Map snapshotMap() {
      BoundedMap reference = (BoundedMap)((AtomicMarkableReference)this.value).getReference();
      Map map;
      synchronized(reference) {
         map = DesugarCollections.unmodifiableMap(new HashMap(reference.entries));
      }

      return map;
   }

   @Override
   public void setExtras(Bundle extras) {
      ContentInfoHelper.setContentInfoExtras((ContentInfo.Builder)this.value, extras);
   }

   /**
    * Synchronized on the worker, so concurrent crashes are handled one at a time. The task is
    * submitted and then awaited. A timeout and any other failure are only logged, never rethrown.
    */
   public void handleUncaughtException(CrashSession session, Thread thread, Throwable exception) {
      BreadcrumbWorker worker = (BreadcrumbWorker)this.value;
      synchronized(worker) {
         String message = "Handling uncaught exception \"" + exception + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, (Throwable)null);
         }

         long currentTimeMillis = System.currentTimeMillis();
         ResultTask task = worker.executor.submitTask(new UncaughtExceptionTask(worker, currentTimeMillis, exception, thread, session));
         try {
            RequestDataSource.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable)null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }
   }

   /**
    * Kind 16 prints "ContentInfoCompat{" + value + "}"; other kinds use the default.
    */
   @Override
   public String toString() {
      switch(this.kind) {
      case 16:
         StringBuilder text = new StringBuilder("ContentInfoCompat{");
         text.append(this.value);
         text.append("}");
         return text.toString();
      default:
         return super.toString();
      }
   }

    /**
     * Always returns false.
     */
    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

   /**
    * Duplicates are detected with equals against the first element of each stored pair. A
    * duplicate is logged and ignored before any wrapper is made.
    */
   public void addEventListener(EventReceiver listener) {
      e0_2 dispatcher = (e0_2)this.value;
      a0_2 wrapper;
      synchronized(dispatcher.e) {
         for(int i = 0; i < dispatcher.e.size(); ++i) {
            if (listener.equals(((Pair)dispatcher.e.get(i)).first)) {
               Log.w(dispatcher.a, "OnEventListener already registered.");
               return;
            }
         }

         // The pair is added under the lock, but registration runs after the lock is released.
         wrapper = new a0_2(listener);
         dispatcher.e.add(new Pair(listener, wrapper));
      }

      // When h is null, or the call on it throws one of the listed exceptions, a Q_2 built with
      // the wrapper is passed to b instead.
      if (dispatcher.h != null) {
         try {
            dispatcher.h.registerOnMeasurementEventListener(wrapper);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            Log.w(dispatcher.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      dispatcher.b(new Q_2(dispatcher, wrapper, 2));
   }

   /**
    * Uses the current wall-clock time. On expiry it sets the session flag, but it begins a session
    * only when the process is in the foreground. Otherwise the flag stays set, so the next
    * checkAndStartSession starts the session.
    */
   public void checkForegroundSession() {
      MeasurementContext context = (MeasurementContext)this.value;
      context.requireInitialized();
      SessionHolder holder = (SessionHolder)context.holder;
      SessionSettings settings = holder.sessionSettings;
      SessionHolder.requireSettings(settings);
      holder.clock.getClass();
      if (settings.isSessionExpired(System.currentTimeMillis())) {
         settings = holder.sessionSettings;
         SessionHolder.requireSettings(settings);
         settings.sessionFlag.setFlag(true);
         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(info);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
         if (info.importance == 100) {
            DataSource logger = holder.logger;
            SessionHolder.requireLogger(logger);
            logger.infoLogger.logString("Detected application was in foreground");
            holder.clock.getClass();
            this.beginSession(System.currentTimeMillis(), false);
         }
      }
   }

   /**
    * The switch uses level - 1. Levels 1 to 5 map to verbose, error, warning, info and notice, and
    * any other level falls to warning. At levels 2 and 5, fatal takes precedence over alwaysLog.
    * For example, level 2 with fatal selects errorFatalLogger, and level 7 selects warningLogger.
    */
   public void logEventWithLevel(int level, String message, List args, boolean fatal, boolean alwaysLog) {
      SessionHolder holder = (SessionHolder)((AppContext)this.value).holder;
      EventSink sink;
      switch(level - 1) {
      case 0:
         DataSource logger = holder.logger;
         SessionHolder.requireLogger(logger);
         sink = logger.verboseLogger;
         break;
      case 1:
         if (fatal) {
            logger = holder.logger;
            SessionHolder.requireLogger(logger);
            sink = logger.errorFatalLogger;
         } else if (!alwaysLog) {
            logger = holder.logger;
            SessionHolder.requireLogger(logger);
            sink = logger.errorLogger;
         } else {
            logger = holder.logger;
            SessionHolder.requireLogger(logger);
            sink = logger.warningAlwaysLogger;
         }
         break;
      case 2:
      default:
         logger = holder.logger;
         SessionHolder.requireLogger(logger);
         sink = logger.warningLogger;
         break;
      case 3:
         logger = holder.logger;
         SessionHolder.requireLogger(logger);
         sink = logger.infoLogger;
         break;
      case 4:
         if (fatal) {
            logger = holder.logger;
            SessionHolder.requireLogger(logger);
            sink = logger.noticeLogger;
         } else if (!alwaysLog) {
            logger = holder.logger;
            SessionHolder.requireLogger(logger);
            sink = logger.noticeAltLogger;
         } else {
            logger = holder.logger;
            SessionHolder.requireLogger(logger);
            sink = logger.eventLogger;
         }
      }

      // One to three args are passed along. An empty list, or more than three args, logs the
      // message alone and drops the args.
      switch(args.size()) {
      case 1:
         sink.logOne(args.get(0), message);
         return;
      case 2:
         sink.logTwo(args.get(0), args.get(1), message);
         return;
      case 3:
         sink.logThree(message, args.get(0), args.get(1), args.get(2));
         return;
      default:
         sink.logString(message);
      }
   }

   /**
    * requireMainThread runs before any settings are touched. An expiry at the given timestamp sets
    * the flag and can reset tracking. The start time is always stored, and a session begins
    * whenever the flag is set, including a flag left set by checkForegroundSession.
    */
   public void checkAndStartSession(long timestamp, boolean inBackground) {
      MeasurementContext context = (MeasurementContext)this.value;
      context.requireInitialized();
      context.requireMainThread();
      SessionHolder holder = (SessionHolder)context.holder;
      SessionSettings settings = holder.sessionSettings;
      SessionHolder.requireSettings(settings);
      if (settings.isSessionExpired(timestamp)) {
         settings = holder.sessionSettings;
         SessionHolder.requireSettings(settings);
         settings.sessionFlag.setFlag(true);
         v3.c();
         if (holder.config.isFlagEnabled(null, ConfigFlags.RESET_ON_NEW_SESSION)) {
            holder.getTasks().resetTracking();
         }
      }

      settings = holder.sessionSettings;
      SessionHolder.requireSettings(settings);
      settings.sessionStartTracker.set(timestamp);
      settings = holder.sessionSettings;
      SessionHolder.requireSettings(settings);
      if (settings.sessionFlag.isFlagSet()) {
         this.beginSession(timestamp, inBackground);
      }

   }

   /**
    * The flag argument is unused and value stays null.
    */
   public AccountsPresenter(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * value is assigned before this instance is handed to the registrar, so the listener sees its
    * holder. The registrar's value must be the dispatcher that addEventListener expects.
    */
   public AccountsPresenter(AccountsPresenter registrar, e1_2 holder) {
      this.kind = 6;
      this.value = holder;
      registrar.addEventListener(new EventReceiver(1, this));
   }

   /**
    * Kind 9 gets the set that removeRoute uses. Kind 22 picks a router by SDK level, with 26 and
    * above getting the newer one. Every other kind gets a Delay.
    */
   public AccountsPresenter(int kind) {
      this.kind = kind;
      switch(kind) {
      case 9:
         this.value = new LinkedHashSet();
         break;
      case 22:
         if (Build.VERSION.SDK_INT >= 26) {
            this.value = new ApiLevel26Router(this);
         } else {
            this.value = new LegacyRouter(this);
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
         Delay delay = new Delay(TaskScheduler.defaultRunner);
         this.value = delay;
      }

   }

   /**
    * Kind 28 holds a bounded map of 8192 entries when large and 1024 otherwise, wrapped in a
    * markable reference whose mark starts false.
    */
   public AccountsPresenter(boolean large) {
      this.kind = 28;
      new AtomicReference((Object)null);
      int capacity;
      if (large) {
         capacity = 8192;
      } else {
         capacity = 1024;
      }

      BoundedMap entries = new BoundedMap(capacity);
      AtomicMarkableReference reference = new AtomicMarkableReference(entries, false);
      this.value = reference;
   }

   /**
    * With no core threads, an unbounded maximum and a SynchronousQueue, each task runs on an idle
    * thread if one exists or on a new thread otherwise. Idle threads end after 60 seconds.
    */
   public AccountsPresenter(NamedThreadFactory threadFactory) {
      this.kind = 8;
      SynchronousQueue queue = new SynchronousQueue();
      TimeUnit unit = TimeUnit.SECONDS;
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
      this.value = executor;
   }

   /**
    * getClass throws NullPointerException for a null info before it is stored.
    */
   public AccountsPresenter(ContentInfo info) {
      this.kind = 16;
      info.getClass();
      this.value = info;
   }

   /**
    * Kind 15 holds a builder that the setters fill and build turns into a ContentInfo.
    */
   public AccountsPresenter(ClipData clip, int source) {
      this.kind = 15;
      this.value = ContentInfoHelper.newContentInfoBuilder(clip, source);
   }
}
