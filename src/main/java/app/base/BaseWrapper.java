package app.base;

import okhttp3.ResponseBody;

import upload.AuthConfig;
import upload.Callbacks;
import upload.DataSource;
import upload.Navigator;
import upload.SessionHolder;

import retrofit2.Response;

import ids.Descriptor;
import ids.Label;

import listeners.Owner;
import listeners.ResultListener;

import events.EventSink;

import messages.Event;

import proxy.Adapter;
import proxy.AdapterProxy;
import proxy.Proxy;
import proxy.ProxyFactory;
import proxy.Target;

import annotation.AnnotationHolder;
import annotation.Annotations;

import types.KotlinType;

import queue.QueuedMessage;

import news2.CaseDispatchLambda;

import createrequest.ActionDispatcher;

import io.reactivex.Completable;


import io.reactivex.Single;

import services.ServiceCallback;
import services.StringResources;

import kotlin.jvm.internal.Intrinsics;

import checks.Preconditions;

import storage.LocalStore;

import repository.SessionRenewer;

import encoding.CharTable;

import com.google.firebase.messaging.p_2;

import android.content.Context;

import app.selratra.ru.selratra.presentation.app.BaseApp;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * One wrapper shape serves many interfaces; which interface methods are usable depends on what the
 * chosen constructor stored in wrapped, and a mismatched call fails with ClassCastException.
 */
public abstract class BaseWrapper implements Callbacks, ResultListener, EventSink, ProxyFactory, AnnotationHolder {
   public Object wrapped;

   // Index 0 reports a null constructor argument, 1 and 2 a null return value.
   public static void reportTypeNullViolation(int index) {
      // Indexes 1 and 2 use the return-value message with two arguments; any other index uses the
      // parameter message with three.
      String format = index != 1 && index != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 1 && index != 2 ? 3 : 2];
      if (index != 1 && index != 2) {
         args[0] = "receiverType";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
      }
      if (index != 1) {
         if (index != 2) {
            args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "getType";
      }
      if (index != 1 && index != 2) {
         args[2] = "<init>";
      }
      String message = String.format(format, args);
      // Bad arguments raise IllegalArgumentException and bad returns IllegalStateException, so
      // callers can tell the two apart.
      throw index != 1 && index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   // Index 0 reports a null constructor argument, 1 a null return value.
   public static void reportAnnotationsNullViolation(int index) {
      String format = index != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 1 ? 3 : 2];
      if (index != 1) {
         args[0] = "annotations";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }
      if (index != 1) {
         args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         args[1] = "getAnnotations";
      }
      if (index != 1) {
         args[2] = "<init>";
      }
      String message = String.format(format, args);
      throw index != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   /**
    * Falls back to the default error string when there is no response or body; a body that is not
    * JSON, or lacks "message", is returned as its raw text.
    */
   public static final String extractErrorMessage(BaseWrapper wrapper, HttpException exception) {
      Response response = exception.response();
      String message;
      if (response != null) {
         ResponseBody body = response.errorBody();
         if (body != null) {
            message = body.string();

            // A JSONException leaves message holding the raw body string instead of null.
            try {
               message = (new JSONObject(message)).getString("message");
            } catch (JSONException e) {
            }
         } else {
            message = null;
         }
      } else {
         message = null;
      }

      if (message == null) {
         BaseApp app = BaseApp.instance;
         message = StringResources.getString(2131820737, "BaseApp.instance.getString(R.string.error_default)");
      }

      return message;
   }

   @Override
   public void onEntry(Descriptor descriptor, Label label) {
   }

   /**
    * Only String items are kept, because flushPending converts the list to a String array.
    */
   @Override
   public void addItem(Object item) {
      if (item instanceof String) {
         ((ArrayList)this.wrapped).add((String)item);
      }

   }

   @Override
   public AuthConfig getAuthConfig() {
      // Unsupported accessors throw a NullPointerException rather than returning a value.
      throw null;
   }

   @Override
   public DataSource getDataSource() {
      throw null;
   }

   @Override
   public KotlinType getType() {
      KotlinType type = (KotlinType)this.wrapped;
      if (type != null) {
         return type;
      } else {
         reportTypeNullViolation(1);
         // Not reached, since the report call always throws; it only ends the branch for the
         // compiler.
         throw null;
      }
   }

   @Override
   public Proxy createAdapterProxy(Target target) {
      return new AdapterProxy(2, (Adapter)this.wrapped);
   }

   @Override
   public LocalStore getLocalStore() {
      throw null;
   }

   @Override
   public Navigator getNavigator() {
      throw null;
   }

   /**
    * Caps the queue at 20; messages offered once it is full are dropped silently.
    */
   public void enqueueLimited(QueuedMessage message) {
      ArrayDeque queue = (ArrayDeque)this.wrapped;
      if (queue.size() < 20) {
         queue.offer(message);
      }

   }

   @Override
   public Owner findOwner(Descriptor descriptor) {
      return null;
   }

   @Override
   public void flushPending() {
      // Requires the list-backed constructor; for example ["a","b"] reaches applyValues as a
      // two-element array, and the list is not cleared.
      String[] values = (String[])((ArrayList)this.wrapped).toArray(new String[0]);
      this.applyValues(values);
   }

   @Override
   public Annotations getAnnotations() {
      Annotations annotations = (Annotations)this.wrapped;
      if (annotations != null) {
         return annotations;
      } else {
         reportAnnotationsNullViolation(1);
         throw null;
      }
   }

   @Override
   public Context getContext() {
      throw null;
   }

   @Override
   public void onEvent(Event event) {
   }

   public BaseWrapper(Object value) {
      this.wrapped = value;
   }

   public BaseWrapper(SessionRenewer authorizationRepository) {
      Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
      this.wrapped = authorizationRepository;
   }

   /**
    * Rejects null before storing, so getAnnotations only fails if wrapped is reassigned.
    */
   public BaseWrapper(Annotations annotations) {
      if (annotations == null) {
         reportAnnotationsNullViolation(0);
         throw null;
      }

      this.wrapped = annotations;
   }

   public BaseWrapper(KotlinType type) {
      if (type == null) {
         reportTypeNullViolation(0);
         throw null;
      }

      this.wrapped = type;
   }

   public BaseWrapper(SessionHolder holder) {
      Preconditions.checkNotNull(holder);
      this.wrapped = holder;
   }

   /**
    * Kind 5 builds the bounded queue used by enqueueLimited; any other kind builds the list used
    * by addItem and flushPending.
    */
   public BaseWrapper(int kind) {
      switch(kind) {
      case 5:
         char[] table = CharTable.table;
         // The initial capacity matches the limit of 20 checked in enqueueLimited.
         this.wrapped = new ArrayDeque(20);
         break;
      default:
         this.wrapped = new ArrayList();
      }

   }

   /**
    * Leaves wrapped null, so every accessor that casts wrapped fails until a subclass sets it.
    */
   public BaseWrapper() {
   }

   public abstract void applyValues(String[] values);

   public Completable createCachedFlow(Completable source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      return source.onErrorResumeNext(new ActionDispatcher(4, new CaseDispatchLambda(11, this, source)));
   }

   public Single createCachedStream(Single stream) {
      Intrinsics.checkNotNullParameter(stream, "<this>");
      return stream.onErrorResumeNext(new ActionDispatcher(7, new CaseDispatchLambda(10, this, stream)));
   }

   public Completable wrapFlow(Completable chain) {
      return chain.onErrorResumeNext(new ActionDispatcher(6, new ServiceCallback(this, 1)));
   }

   public Single wrapStream(Single stream) {
      Intrinsics.checkNotNullParameter(stream, "<this>");
      return stream.onErrorResumeNext(new ActionDispatcher(5, new ServiceCallback(this, 0)));
   }

   /**
    * Needs the SessionHolder constructor; the navigator is attached before refresh is called on
    * it.
    */
   public void refreshSession() {
      Navigator navigator = ((SessionHolder)this.wrapped).navigator;
      SessionHolder.attach(navigator);
      navigator.refresh();
   }

   public abstract String getKey();

   public abstract void onMessage(p_2 message);
}
