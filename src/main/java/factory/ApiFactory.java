package factory;

import adapters.ScalarConverterFactory;

import android.content.Context;

import api.BackendApi;

import calls.AdapterFactory;
import calls.DefaultCallAdapter;
import calls.ExtraConverters;
import calls.MainThreadExecutor;
import calls.Platform;
import calls.RetrofitCallAdapter;
import calls.StandardConverters;

import camera.VideoCameraRepository;

import checks.Intrinsics;

import client.ServiceMethodFactory;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

import config.ConfigSource;

import converters.GsonConverterFactory;

import deps.DependencyProvider;

import di.ProviderFactory;

import http.BaseUrl;
import http.OkHttpClient;
import http.OkHttpClientBuilder;
import http.RetrofitBuilder;

import interceptors.HeaderInterceptor;

import j$.util.DesugarCollections;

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

import logging.LoggingInterceptor;

import payment.cells.PaymentCellMapper;

import persistence.EventDatabase;

import providers.Provider;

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

import security.TrustManagers;

import services.VideoCameraPresenter;
import services.FormPresenter;

import storage.SharedPreferencesManager;

/**
 * A single-provider counterpart of RepositoryFactory: variant picks the product, and the cast on
 * provider.get() fixes what type the provider must supply.
 */
public final class ApiFactory implements ProviderFactory, DependencyProvider {
    public final Provider provider;
    public final int variant;

    public ApiFactory(Provider prov, int variant) {
        this.variant = variant;
        this.provider = prov;
    }

    @Override
    public final Object get() {
        // Case 2 assembles the BackendApi that most other cases of this and RepositoryFactory
        // consume.
        return switch (variant) {
            case 0 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) provider.get();
                Intrinsics.f(authorizationRepository, "authorizationRepository");
                yield new VideoCameraPresenter(authorizationRepository);
            }

            case 1 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) provider.get();
                Intrinsics.f(authorizationRepository, "authorizationRepository");
                yield new FormPresenter(authorizationRepository);
            }

            case 2 -> {
                // The session storage reaches the header interceptor below, so every request made
                // through this client passes through it.
                SessionStorage repository = (SessionStorage) provider.get();
                Intrinsics.f(repository, "sessionRepository");
                Excluder excluder = Excluder.n;
                HashMap emptyMap = new HashMap();
                List arrayList = new ArrayList();
                List arrayList2 = new ArrayList();
                TypeToken typeToken = Gson.h;
                int size = arrayList.size();
                // Capacity leaves room for three more entries than the two lists hold; both lists
                // start empty, so only the reversal order matters if they are ever filled.
                ArrayList arrayList3 = new ArrayList(arrayList2.size() + size + 3);
                arrayList3.addAll(arrayList);
                Collections.reverse(arrayList3);
                List arrayList4 = new ArrayList(arrayList2);
                Collections.reverse(arrayList4);
                arrayList3.addAll(arrayList4);
                boolean sqlTypesSupported = SqlTypesSupport.a;
                Gson gson = new Gson(excluder, emptyMap, true, arrayList3);
                GsonConverterFactory fact = new GsonConverterFactory(gson);
                Platform platform = Platform.c;
                List converterFactories = new ArrayList();
                List adapterFactories = new ArrayList();

                RetrofitBuilder builder = new RetrofitBuilder();
                builder.c(null, "https://api.mobile.example");
                BaseUrl retrofit = builder.a();
                // the base URL has to end with an empty path segment
                ArrayList pathSegments = retrofit.pathSegments;
                // pathSegments.size() - 1 assumes at least one segment; a URL that parses with a
                // trailing slash yields an empty last segment and passes.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + retrofit);
                }

                LoggingInterceptor logLevel = new LoggingInterceptor();
                OkHttpClientBuilder clientBuilder = new OkHttpClientBuilder();

                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.f(unit, "unit");
                clientBuilder.t = TrustManagers.defaultTimeout();
                clientBuilder.s = TrustManagers.defaultTimeout();

                // Interceptors run in list order, so headers are added before the logging
                // interceptor sees the request and it logs them.
                HeaderInterceptor headerInterceptor = new HeaderInterceptor(2, repository);
                List interceptors = clientBuilder.c;
                interceptors.add(headerInterceptor);
                interceptors.add(logLevel);

                OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);

                // The scalar factory goes into the adapter list, not the converter list.
                adapterFactories.add(new ScalarConverterFactory());
                converterFactories.add(fact);


                Executor executor = platform.a();
                boolean isAndroid = platform.a;
                ArrayList adapterFactoriesList = new ArrayList(adapterFactories);
                MainThreadExecutor mainExecutor = new MainThreadExecutor(executor);
                // On Android the default adapter comes before the main-thread one; on other
                // platforms only the main-thread adapter is added. Lists are searched in order, so
                // user factories added earlier take priority.
                List platformAdapterFactories = isAndroid
                        ? Arrays.asList(new AdapterFactory[]{DefaultCallAdapter.INSTANCE, mainExecutor})
                        : Collections.singletonList(mainExecutor);
                adapterFactoriesList.addAll(platformAdapterFactories);

                // Sized exactly for the standard converters, the user converters and, on Android
                // only, the extra converters.
                ArrayList converterFactoryList = new ArrayList(converterFactories.size() + 1 + (isAndroid ? 1 : 0));
                StandardConverters standardConverters = new StandardConverters();
                standardConverters.enabled = true;
                converterFactoryList.add(standardConverters);
                converterFactoryList.addAll(converterFactories);
                converterFactoryList.addAll(isAndroid
                        ? Collections.singletonList(ExtraConverters.INSTANCE)
                        : Collections.EMPTY_LIST);

                // Both lists are wrapped read-only before use, so later changes to the builders'
                // lists do not reach the service methods.
                List unmodifiableConverterList = DesugarCollections.unmodifiableList(converterFactoryList);
                List unmodifiableAdapterList = DesugarCollections.unmodifiableList(adapterFactoriesList);

                ServiceMethodFactory factory = new ServiceMethodFactory(
                        okHttpClient,
                        retrofit,
                        unmodifiableConverterList,
                        unmodifiableAdapterList,
                        executor
                );

                // Proxy.newProxyInstance only accepts interfaces, so a class here is rejected with
                // a clearer message first.
                if (!BackendApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over BackendApi and all its super-interfaces; any generic
                // interface among them is refused, since its methods could not be resolved to
                // concrete types.
                ArrayDeque<Class<?>> arrayDeque = new ArrayDeque(1);
                arrayDeque.add(BackendApi.class);
                while (!arrayDeque.isEmpty()) {
                    Class<?> cls = arrayDeque.removeFirst();
                    if (cls.getTypeParameters().length != 0) {
                        StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                        sb.append(cls.getName());
                        if (cls != BackendApi.class) {
                            sb.append(" which is an interface of ");
                            sb.append(BackendApi.class.getName());
                        }
                        throw new IllegalArgumentException(sb.toString());
                    }
                    Collections.addAll(arrayDeque, cls.getInterfaces());
                }
                InvocationHandler handler = new RetrofitCallAdapter(factory);
                Object apiInstance = Proxy.newProxyInstance(
                        BackendApi.class.getClassLoader(),
                        new Class[]{BackendApi.class},
                        handler);
                Intrinsics.e(apiInstance, "getRetrofitInstance(sess\u2026ate(BackendApi::class.java)");
                yield ((BackendApi) apiInstance);
            }
            case 3 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new ApiWrapper(api);
            }

            case 4 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new CounterMapper(api);
            }

            case 5 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new PollingState(api);
            }

            case 6 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new NotificationsRepository(api);
            }

            case 7 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new SyncState(api);
            }

            case 8 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new PassRepository(api);
            }

            case 9 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new PaymentHistoryRepository(api);
            }

            case 10 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new PushRepository(api);
            }

            case 11 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new RateAppRepository(api);
            }

            case 12 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new RealEstateRepository(api);
            }

            case 13 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new ReceiptsRepository(api);
            }

            case 14 -> {
                SharedPreferencesManager manager = (SharedPreferencesManager) provider.get();
                Intrinsics.f(manager, "sharedPreferencesManager");
                yield new SessionStorage(manager);
            }

            case 15 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new PageCacheHolder(api);
            }

            case 16 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new VideoCameraRepository(api);
            }

            case 17 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new repository.RemoteSource(api);
            }

            case 18 -> {
                BackendApi api = (BackendApi) provider.get();
                Intrinsics.f(api, "backendApi");
                yield new RequestTimestamps(api);
            }

            // Unlike the other cases, the ConfigSource is passed on without a null check.
            case 19 -> new PaymentCellMapper((ConfigSource) provider.get());

            case 20 -> {
                // A provider method must not return null, so a null package name fails at once
                // instead of spreading.
                String packageName = ((Context) provider.get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                yield packageName;
            }
            // Any variant above 20 builds a new event database with the current schema version
            // each time get() is called.
            default -> {
                Context context = (Context) provider.get();
                int intValue = Integer.valueOf(EventDatabase.schemaVersion);
                yield new EventDatabase(context, "com.google.android.datatransport.events", intValue);
            }
        };
    }

    /**
     * The module argument is dropped; this matches the two-argument constructor.
     */
    public ApiFactory(Object module, Provider prov, int variant) {
        this.variant = variant;
        this.provider = prov;
    }
}
