/*
 * Attaches error handlers to RxJava Single and Completable streams through onErrorResumeNext. Each
 * handler is an ActionDispatcher built from a numeric case and a callback that holds this wrapper,
 * and for the cached variants the original stream too, so the handler can reach the object kept in
 * wrapped. extractErrorMessage turns an HttpException into text for the user: the "message" field
 * of a JSON error body, else the raw body, else a default string resource.
 */
package app.base;

import okhttp3.ResponseBody;


import retrofit2.Response;









import news2.CaseDispatchLambda;

import createrequest.ActionDispatcher;

import io.reactivex.Completable;


import io.reactivex.Single;

import services.ServiceCallback;
import services.StringResources;

import kotlin.jvm.internal.Intrinsics;



import repository.SessionRenewer;




import app.selratra.ru.selratra.presentation.app.BaseApp;


import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Base of the use cases: wrapped holds the SessionRenewer. createCachedStream/createCachedFlow
 * renew the session and repeat the call on a session error; wrapStream/wrapFlow turn an HTTP error
 * into the app's SelratraException. Callers apply them as wrapStream(createCachedStream(call)).
 */
public abstract class BaseWrapper {
   /**
    * Set by the single-argument constructors; stays null when the no-argument constructor is used.
    */
   public Object wrapped;

   /**
    * Example: a body {"message":"Bad token"} gives "Bad token"; a body "oops" is not JSON, so it
    * is returned as "oops"; {"code":1} has no "message" key, so the raw body text is returned; no
    * response or no error body gives the default string.
    */
   public static final String extractErrorMessage(BaseWrapper wrapper, HttpException exception) {
      Response response = exception.response();
      String message;
      if (response != null) {
         ResponseBody body = response.errorBody();
         if (body != null) {
            // A failure while reading the body is rethrown unchecked instead of falling back to
            // the default message.
            try { message = body.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }

            try {
               // On a JSONException, message keeps the raw body text read above.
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
         // Default error text, used when there is no response or no error body.
         message = StringResources.getString(2131820737, "BaseApp.instance.getString(R.string.error_default)");
      }

      return message;
   }

   /**
    * The SessionRenewer, under the name the session retry reads it by.
    */
   public Object getValue() {
      return this.wrapped;
   }

   public BaseWrapper(Object value) {
      this.wrapped = value;
   }

   public BaseWrapper(SessionRenewer authorizationRepository) {
      // Throws at once on a null repository, so wrapped is never null through this constructor.
      Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
      this.wrapped = authorizationRepository;
   }

   public BaseWrapper() {
   }

   public Completable createCachedFlow(Completable source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      // The callback gets both this wrapper and the source Completable; case 4 selects the
      // dispatcher's behaviour.
      return source.onErrorResumeNext(new ActionDispatcher(4, new CaseDispatchLambda(11, this, source)));
   }

   public Single createCachedStream(Single stream) {
      Intrinsics.checkNotNullParameter(stream, "<this>");
      // Same pattern as createCachedFlow, with dispatcher case 7 and callback case 10, for Single.
      return stream.onErrorResumeNext(new ActionDispatcher(7, new CaseDispatchLambda(10, this, stream)));
   }

   public Completable wrapFlow(Completable chain) {
      // Error handler for Completable: dispatcher case 6 with ServiceCallback variant 1;
      // wrapStream uses case 5 and variant 0.
      return chain.onErrorResumeNext(new ActionDispatcher(6, new ServiceCallback(this, 1)));
   }

   public Single wrapStream(Single stream) {
      Intrinsics.checkNotNullParameter(stream, "<this>");
      return stream.onErrorResumeNext(new ActionDispatcher(5, new ServiceCallback(this, 0)));
   }
}
