/*
 * Builds one of twenty-two kinds of object each time get() is called, and the variant fixed at
 * construction picks which one. The single provider supplies the one input each variant needs, and
 * get() casts it to the type that variant expects. Variant 2 wires a SessionStorage into an HTTP
 * client and turns it into an ApiService proxy. ApiService is the input most other variants take,
 * and variant 14 builds the SessionStorage that variant 2 reads. Nothing is cached, so every call
 * asks the provider again and returns a new object.
 */
package factory;


import android.content.Context;

import api.ApiService;


import camera.VideoCameraRepository;

import kotlin.jvm.internal.Intrinsics;



import payments.ConfigSource;

import retrofit2.converter.gson.GsonConverterFactory;

import deps.DependencyProvider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import interceptors.HeaderInterceptor;


import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import payment.cells.PaymentCellMapper;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

import javax.inject.Provider;

import repository.ApiWrapper;
import repository.CounterMapper;
import repository.NotificationsRepository;
import repository.PageCacheHolder;
import repository.PassRepository;
import repository.PaymentHistoryRepository;
import repository.PollingState;
import repository.PushRepository;
import repository.RateAppRepository;
import repository.RealEstateRepository;
import repository.ReceiptsRepository;
import repository.RequestTimestamps;
import repository.SessionRenewer;
import repository.SessionStorage;
import repository.SyncState;


import services.AuthorizationUseCase;
import services.FormPresenter;

import app.prefs.SharedPreferencesManager;

/**
 * Holds no mutable state: both fields are final and are set once by either constructor, so one
 * instance always yields the same kind of object.
 */
public final class ApiFactory implements Factory, DependencyProvider {
    /**
     * Source of the one input for the chosen variant. Its value is cast without a type check, so a
     * provider of the wrong type fails with ClassCastException inside get(), not at construction.
     */
    public final Provider provider;
    /**
     * Selects the branch in get(). Values 0 to 20 pick a named case; any other value, negatives
     * included, falls to the default branch that builds the schema manager.
     */
    public final int variant;

    /**
     * The variant is not range-checked here, so an out-of-range value only shows itself when get()
     * takes the default branch.
     */
    public ApiFactory(Provider prov, int variant) {
        this.variant = variant;
        this.provider = prov;
    }

    @Override
    public final Object get() {
        // Example: with variant 7, get() reads an ApiService, rejects null and returns a new
        // SyncState. A second call reads the provider again and returns a different SyncState.
        return switch (variant) {
            case 0 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) provider.get();
                // checkNotNullParameter throws an exception naming the given parameter when the
                // provider yields null, so a missing binding fails here rather than later inside
                // the built object.
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                yield new AuthorizationUseCase(authorizationRepository);
            }

            // Reads the same input type as variant 0; only the class it builds differs.
            case 1 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) provider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                yield new FormPresenter(authorizationRepository);
            }

            case 2 -> {
                // The session storage reaches the header interceptor below, so every request made
                // through this client passes through it. The system property "selratra.backend.url"
                // points the client at another backend (runs and tests use the stand-in).
                SessionStorage repository = (SessionStorage) provider.get();
                Intrinsics.checkNotNullParameter(repository, "sessionRepository");
                // Reads and writes each time out after 10 seconds. OkHttp runs application
                // interceptors in the order they were added, so the logging interceptor sees each
                // request after the header interceptor has changed it.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(new HeaderInterceptor(2, repository))
                        .addInterceptor(new HttpLoggingInterceptor())
                        .build();
                // The Gson converter maps JSON bodies to objects, and the RxJava 2 adapter lets
                // ApiService methods return RxJava 2 types. A base URL with a path must end with a
                // slash, or Retrofit rejects it when building. Each call makes a new client and a
                // new proxy.
                yield new Retrofit.Builder()
                        .baseUrl(System.getProperty("selratra.backend.url", "https://api.mobile.example"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            // Variants 3 to 13 and 15 to 18 share this shape: read an ApiService, reject null,
            // pass it to a one-argument constructor. Only the class built differs.
            case 3 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new ApiWrapper(api);
            }

            case 4 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new CounterMapper(api);
            }

            case 5 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new PollingState(api);
            }

            case 6 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new NotificationsRepository(api);
            }

            case 7 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new SyncState(api);
            }

            case 8 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new PassRepository(api);
            }

            case 9 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new PaymentHistoryRepository(api);
            }

            case 10 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new PushRepository(api);
            }

            case 11 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new RateAppRepository(api);
            }

            case 12 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new RealEstateRepository(api);
            }

            case 13 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new ReceiptsRepository(api);
            }

            // Builds the SessionStorage, from a SharedPreferencesManager, whose type variant 2
            // reads to feed its header interceptor.
            case 14 -> {
                SharedPreferencesManager manager = (SharedPreferencesManager) provider.get();
                Intrinsics.checkNotNullParameter(manager, "sharedPreferencesManager");
                yield new SessionStorage(manager);
            }

            case 15 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new PageCacheHolder(api);
            }

            case 16 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new VideoCameraRepository(api);
            }

            case 17 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new repository.RemoteSource(api);
            }

            case 18 -> {
                ApiService api = (ApiService) provider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                yield new RequestTimestamps(api);
            }

            // The ConfigSource is passed on as the provider gives it, with none of the named null
            // checks the other variants make.
            case 19 -> new PaymentCellMapper((ConfigSource) provider.get());

            case 20 -> {
                // The provided value must be a Context; a null one throws NullPointerException on
                // this call, before the explicit check below runs.
                String packageName = ((Context) provider.get()).getPackageName();
                // A null package name becomes a NullPointerException carrying the injection
                // framework's usual message for a non-nullable @Provides result.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                yield packageName;
            }
            default -> {
                Context context = (Context) provider.get();
                // The schema version is boxed and unboxed back to an int, then passed with the
                // provided Context and the fixed database name to the schema manager.
                int intValue = Integer.valueOf(EventStoreModule_SchemaVersionFactory.schemaVersion());
                yield SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", intValue);
            }
        };
    }

    /**
     * Sets the same two fields as the two-argument constructor, so for a given provider and
     * variant both build the same objects.
     */
    public ApiFactory(Object module, Provider prov, int variant) {
        this.variant = variant;
        this.provider = prov;
    }
}
