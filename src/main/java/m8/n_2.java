package m8;

/* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
import B7.D_2;
*/

import kotlin.collections.SetsKt;

import android.content.Context;

import app.selratra.ru.selratra.domain.models.FlavorKt;
import app.selratra.ru.selratra.domain.models.organization.OrganizationInformation;
import app.selratra.ru.selratra.domain.models.version.UpdateType;
import app.selratra.ru.selratra.domain.models.version.Version;
import app.selratra.ru.selratra.fcm.FcmUtilsKt;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import appeals2.GarviRelFragment;

import appeals.AppealDeletingPresenter;

import com.google.android.gms.internal.measurement.f1_2;

import di.AppComponent;



import app.util.MultiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mappers.HouseMapper;

import news2.NewsListPresenter;
import news2.PresenterCallback;

import notificationlist.NotificationListCallback;
import notifications.NotificationsListPresenter;

/* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
import o8.E_2;
import o8.v_2;
*/

import organization.OrganizationCallback;
import organization.OrganizationInfoFragment;
import organization.OrganizationInfoPresenter;


import app.prefs.SharedPreferencesManager;

import repository.NotificationsRepository;

/* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
import s7.B_2;
import s7.G_2;
import s7.H;
import s7.I_2;
import s7.J_2;
import s7.Q_2;
import s7.k0;
import s7.l0_2;
import s7.n0_2;
import s7.o0_2;
import s7.w0;
*/

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import services.AppVersionPresenter;
import services.ConfigPresenter;
import services.NewsReadPresenter;
import services.NotificationsPresenter;

import app.flavor.AppUtils;
import app.flavor.LinkColorAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Holds several lambda bodies; l selects which one runs, m is the captured value.
public final class n_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2 {
    public final int l;
    public final Object m;

    /**
     * Builds a no-argument lambda. The 0 passed to the superclass is the arity, and only invoke()
     * handles it.
     */
    public n_2(int i, Object obj) {
        super(0);
        this.l = i;
        this.m = obj;
    }

    /**
     * Builds a two-argument lambda with arity 2. The flag z is ignored and only tells this
     * constructor apart from the other one. Selectors 10 and up to invoke(Object, Object) belong
     * here.
     */
    public n_2(int i, Object obj, boolean z) {
        super(2);
        this.l = i;
        this.m = obj;
    }

    @Override
    public final Object invoke() {
        // Each selector casts m to a different type, so m must match the selector it was created
        // with or the cast throws ClassCastException. Any selector with no case of its own returns
        // m unchanged.
        switch (this.l) {
            /* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
            case 0:
                o_2 scope = (o_2) this.m;
                // When extras is null the whole result is null, not an empty set. Otherwise the
                // result is scope.m() combined with the keys of c.c, then combined with extras.
                Set extras = scope.n();
                return extras != null ? SetsKt.plus(SetsKt.plus(scope.m(), scope.c.c.keySet()), extras) : null;
            case 1:
                t_2 annotations = (t_2) this.m;
                O5.F_2 pair = annotations.v;
                return CollectionsKt.toList(((k8.i_2) pair.a).e.m(annotations.w, (U7.f) pair.b));
            */
            case 2:
                NewsListPresenter newsPresenter = (NewsListPresenter) this.m;
                // The view state is set before subscribing, so the state is already in place when
                // either callback fires.
                newsPresenter.setViewState(5);
                NewsReadPresenter newsUseCase = newsPresenter.newsUseCase;
                int offset = newsPresenter.page.getOffset();
                newsPresenter.safeSubscribe(newsUseCase.wrapStream(newsUseCase.createCachedStream(newsUseCase.newsApi.api.getNewsPage(offset))), new PresenterCallback(newsPresenter, 1), new PresenterCallback(newsPresenter, 2));
                return Unit.INSTANCE;
            /* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
            case 3:
                return new o8.e_2(((o8.f) this.m).b());
            case 4:
                return o8.c_2.s(((E_2) this.m).a);
            case 5:
                return q8.i_2.c(q8.h_2.CANNOT_COMPUTE_ERASED_BOUND, new String[]{((i6.c_2) this.m).toString()});
            case 6:
                kotlin.jvm.functions.Function0 actionCallback = ((p8.i_2) this.m).b;
                if (actionCallback != null) {
                    return (List) actionCallback.invoke();
                }
                return null;
            */
            case 7:
                NotificationsListPresenter notificationsHost = (NotificationsListPresenter) this.m;
                BaseApp instance = BaseApp.instance;
                String fcmToken = FcmUtilsKt.getFCMToken(f1_2.u());
                // A missing FCM token is sent as an empty string so the request still goes out.
                if (fcmToken == null) {
                    fcmToken = "";
                }
                notificationsHost.setViewState(5);
                NotificationsPresenter presenter = notificationsHost.useCase;
                int offset2 = notificationsHost.page.getOffset();
                presenter.getClass();
                NotificationsRepository notificationsApi = presenter.notificationsApi;
                notificationsApi.getClass();
                notificationsHost.safeSubscribe(presenter.wrapStream(presenter.createCachedStream(notificationsApi.api.getPushHistoryFromPage(fcmToken, offset2))), new app.docs.PageLoadLambda(5, notificationsHost, false), new NotificationListCallback(notificationsHost, 0));
                return Unit.INSTANCE;
            case 8:
                androidx.fragment.app.Fragment view = (GarviRelFragment) ((AppealDeletingPresenter) this.m).getView();
                // The user may have left the screen while the delete was running. With no view or
                // no activity, nothing is popped.
                if (view == null) {
                    return Unit.INSTANCE;
                }
                androidx.activity.ComponentActivity activity = view.getActivity();
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 9:
                OrganizationInfoPresenter presenter2 = ((OrganizationInfoFragment) this.m).getPresenter();
                presenter2.setViewState(1);
                ConfigPresenter configPresenter = presenter2.configPresenter;
                io.reactivex.Single<OrganizationInformation> organization = configPresenter.personalAccountSelector.api.getOrganization();
                HouseMapper overlayName = new HouseMapper(17);
                organization.getClass();
                presenter2.safeSubscribe(configPresenter.wrapStream(configPresenter.createCachedStream(organization.map(overlayName))), new OrganizationCallback(presenter2, 0), new OrganizationCallback(presenter2, 1));
                return Unit.INSTANCE;
            default:
                return this.m;
            /* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
            case 11:
                return n0_2.a(((B_2) this.m).b());
            case 12:
                return new s7.E_2((s7.F_2) this.m);
            case 13:
                return new G_2((H) this.m);
            case 14:
                return new I_2((J_2) this.m);
            case 15:
                o0_2 descriptorDelegate = ((Q_2) this.m).d;
                q7.q_2 property = Q_2.e[0];
                Object descriptor = descriptorDelegate.invoke();
                Intrinsics.checkNotNullExpressionValue(descriptor, "<get-descriptor>(...)");
                return w0.d((y7.G_2) descriptor);
            case 16:
                Iterable upperBounds = ((l0_2) this.m).l.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                // The list is presized from the bounds, with 10 as the fallback size. Each upper
                // bound becomes one entry, in the same order.
                ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
                for (v_2 bound : (Iterable<v_2>) upperBounds) {
                    typeArguments.add(new k0(bound, null));
                }
                return typeArguments;
            */
            case 17:
                Map map = (Map) this.m;
                Iterator it = map.entrySet().iterator();
                // Entries are added together, so map iteration order does not change the result.
                // Array values are hashed by content, so equal arrays in two maps give the same
                // sum. Example: a single entry "a"→5 gives ("a".hashCode()*127) ^ 5.
                int hashSum = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    int keyHash = ((String) entry.getKey()).hashCode() * 127;
                    Object value = entry.getValue();
                    if (value instanceof boolean[]) {
                        hashSum += keyHash ^ Arrays.hashCode((boolean[]) value);
                    } else if (value instanceof char[]) {
                        hashSum += keyHash ^ Arrays.hashCode((char[]) value);
                    } else if (value instanceof byte[]) {
                        hashSum += keyHash ^ Arrays.hashCode((byte[]) value);
                    } else if (value instanceof short[]) {
                        hashSum += keyHash ^ Arrays.hashCode((short[]) value);
                    } else if (value instanceof int[]) {
                        hashSum += keyHash ^ Arrays.hashCode((int[]) value);
                    } else if (value instanceof float[]) {
                        hashSum += keyHash ^ Arrays.hashCode((float[]) value);
                    } else if (value instanceof long[]) {
                        hashSum += keyHash ^ Arrays.hashCode((long[]) value);
                    } else if (value instanceof double[]) {
                        hashSum += keyHash ^ Arrays.hashCode((double[]) value);
                    } else if (value instanceof Object[]) {
                        hashSum += keyHash ^ Arrays.hashCode((Object[]) value);
                    } else {
                        hashSum += keyHash ^ value.hashCode();
                    }
                }
                return Integer.valueOf(hashSum);
            /* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
            case 19:
                x7.i_2 builtInsHolder = (x7.i_2) this.m;
                D_2 function0 = builtInsHolder.f;
                // The supplier runs once. It is cleared after use, so a second call on the same
                // holder ends in this AssertionError.
                if (function0 == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                x7.h_2 settings = (x7.h_2) function0.invoke();
                builtInsHolder.f = null;
                return settings;
            */
            case 20:
                BaseApp app = (BaseApp) this.m;
                Context applicationContext = app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                return new AppComponent(applicationContext);
            case 21:
                Theme theme = (Theme) this.m;
                kotlin.Lazy lazyValue = AppUtils.sumFormat;
                // Used as the link color when no other color is resolved: white on the dark theme,
                // dark grey on the others.
                String defaultColor = theme instanceof DarkTheme ? "#FFFFFF" : "#1C1D22";
                // This is a mutable holder that is passed to the action. The returned string is
                // whatever the holder contains once withWhiteLabels has run.
                kotlin.jvm.internal.Ref.ObjectRef linkColor = new kotlin.jvm.internal.Ref.ObjectRef();
                linkColor.element = AppUtils.resolveLinkColor(theme, defaultColor);
                FlavorKt.withWhiteLabels(new LinkColorAction(linkColor, defaultColor, theme, 1));
                return (String) linkColor.element;
            /* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
            case 22:
                h8.n_2 module = (h8.n_2) ((kotlin.jvm.functions.Function1) ((y7.J_2) this.m).b).invoke(p8.f.a);
                return module;
            */
            case 23:
                // Mode 0 is Context.MODE_PRIVATE, so the "prefs" file is private to this app.
                return ((SharedPreferencesManager) this.m).context.getSharedPreferences("prefs", 0);
            /* Left out of the build: kotlin-reflect internals copied into the app (descriptor scopes, annotations, type bounds, JvmBuiltIns); the served kotlin-reflect keeps them internal and no app screen uses these kinds.
            case 24:
                z7.j_2 item = (z7.j_2) this.m;
                return item.a.i(item.b).i();
            */
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.l) {
            case 10:
                Date startDate = (Date) p1;
                Date endDate = (Date) p2;
                ((kotlin.jvm.functions.Function2) this.m).invoke(startDate, endDate);
                return Unit.INSTANCE;
            default:
                Version versionServer = (Version) p1;
                String versionMobile = (String) p2;
                Intrinsics.checkNotNullParameter(versionServer, "versionServer");
                Intrinsics.checkNotNullParameter(versionMobile, "versionMobile");
                // Versions are split on "." and compared part by part. For example, "2.10.1"
                // becomes ["2","10","1"].
                List mobileVersions = StringsKt.split(versionMobile, new String[]{"."}, false, 0);
                List currentVersions = StringsKt.split(versionServer.getCurrentVersion(), new String[]{"."}, false, 0);
                List criticalVersions = StringsKt.split(versionServer.getCriticalVersion(), new String[]{"."}, false, 0);
                AppVersionPresenter appVersionPresenter = (AppVersionPresenter) this.m;
                // A result of -1 means the mobile version is lower than the other version.
                int compareResultCritical = AppVersionPresenter.compareVersions(appVersionPresenter, mobileVersions, criticalVersions);
                int compareResultCurrent = AppVersionPresenter.compareVersions(appVersionPresenter, mobileVersions, currentVersions);
                // If no cancel time was ever stored, it reads as 0. The elapsed time is then very
                // large, so the seven-day wait counts as passed.
                long lastCanceled = appVersionPresenter.holder.manager.preferences.getLong("LAST_DATE_UPDATE_WAS_CANCELED", 0L);
                long seven_days_millis = System.currentTimeMillis() - lastCanceled;
                // 604800000 ms = 7 × 24 × 3600 × 1000, which is seven days. The check is
                // inclusive, so exactly seven days counts.
                boolean updateWasCanceledSevenDaysAgo = seven_days_millis >= 604800000L;
                // Critical wins whenever the mobile version is below the critical version,
                // whatever the cancel time. Recommendation is returned only when the mobile
                // version is below the current version and at least seven days have passed since
                // the last cancel. Every other combination yields None.
                return compareResultCritical == -1 ? UpdateType.Critical.INSTANCE : (compareResultCurrent != -1 || !updateWasCanceledSevenDaysAgo) ? compareResultCurrent == 0 ? UpdateType.None.INSTANCE : UpdateType.None.INSTANCE : UpdateType.Recommendation.INSTANCE;
        }
    }
}
