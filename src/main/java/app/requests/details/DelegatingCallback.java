/*
 * Packs many small callbacks into one class: the int kind chosen at construction decides what each
 * interface method does with the single target object, and each branch casts that object to the
 * type it needs. apply runs a mapping lambda inside RxJava map steps, onRefresh reloads data for
 * one of several screens, and createFragment builds a fragment and stores its argument in a
 * bundle. accept forwards values to a callback lambda, create hands out the target as a component,
 * and onChanged applies a theme. The refresh branches themselves create instances of this class
 * with kinds 3 and 10 to map loaded data before it reaches the presenter callbacks.
 */
package app.requests.details;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.selratra.ru.selratra.domain.models.house.HouseInformation;
import app.selratra.ru.selratra.domain.models.payments.PaymentLink;
import app.selratra.ru.selratra.domain.models.profile.ProfileInformation;

import account.settings.DeleteAccountFragment;
import account.settings.ParcelableFlag;
import account.settings.ParcelableFlagHolder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import app.ui.navigation.ScreenFactory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.account.arg.ArgHolder;
import app.account.arg.ChoosingAccountArg;
import app.account.arg.DocumentsFragment;
import app.selratra.biometric.BiometricEmptyParcelable;
import app.selratra.biometric.BiometricEmptyWrapper;
import app.selratra.biometric.FingerprintFragment;
import app.selratra.biometric.FingerprintModeParcel;
import app.selratra.biometric.FingerprintModeWrapper;
import app.selratra.biometric.PinFragment;
import app.docs.AttachmentLambda;
import app.docs.DocsListFragment;
import app.docs.DocsListPresenter;
import app.selratra.flow.ChangePasswordFragment;
import app.selratra.flow.ConstantParcelable;
import app.selratra.flow.WrappedParcelable;
import app.profile.FlagParcelable;
import app.profile.ProfileFragment;
import app.profile.ProfilePresenter;
import app.profile.ProfileResultHandler;
import app.ui.theme.ThemeAwareFragment;
import app.ui.theme.ThemeState;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import dialog.ArgsHolder;
import dialog.DownloadArgs;
import dialog.PdfDetailsFragment;
import dialog.WriteFilePermissionCallback;
import house.HouseInfoFragment;
import house.InformationPresenter;
import house.LoadCallback;
import mappers.HouseMapper;
import marketplace.fragments.DetailsArg;
import marketplace.fragments.DetailsCategoryFragment;
import marketplace.fragments.MainCategoriesFragment;
import marketplace.fragments.MainCategoryRoute;
import marketplace.fragments.ServiceDetailsPresenter;
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;
// import options.FragmentArg;
// import options.FragmentArgHolder;
// import options.FragmentWithArg;
import payment.TabViewModel;
import payment.history.UserMapperViewModel;
import payments.PaymentHistoryPresenter;
import payments.PaymentsView;
import payments.PresenterCallback;
import presentation.models.DetailsRequestPresentationModel;
import realestate.ListPresenter;
import realestate.AccountChoiceArgs;
import realestate.AccountChoiceFragmentArgs;
import realestate.RealEstateListFragment;
import realestate.RealEstateTabsFragment;
import repository.DetailsRequestMapper;
import services.ConfigPresenter;
import webpage.PaymentLinkArg;
import payment.PaymentWebFragment;
import webpage.PaymentLinkScreen;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import io.reactivex.Single;

/**
 * All interfaces share one kind, so calling a method the kind was not built for sends the call to
 * that method's default branch, which casts the target to an unrelated type. For example, a kind-3
 * instance made for map and passed to onRefresh reaches the default branch and fails with a
 * ClassCastException when its MappingLambda is cast to DetailsCategoryFragment.
 */
public final class DelegatingCallback implements OnRefreshListener, ComponentFactory, io.reactivex.functions.Consumer, io.reactivex.functions.Function, Observer, ScreenFactory {
    /**
     * Selects the branch in every switch and is not changed after construction.
     */
    public final int kind;
    /**
     * The one object each branch works on, such as a fragment, a route holder, a lambda or a
     * component instance. It is cast on each use to the type the kind expects.
     */
    public final Object target;

    public DelegatingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every branch calls the same MappingLambda.invoke. Kinds 2 and 3 cast the result to
     * DetailsRequestPresentationModel and all other kinds cast it to List, so each kind must be
     * paired with a lambda whose output matches that cast. onRefresh builds kind 3 for the request
     * details stream and kind 10 for payment history; kind 10 reaches the default branch.
     */
    @Override // G6.c_2
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return (DetailsRequestPresentationModel) ((MappingLambda) this.target).invoke(obj);
            case 3:
                return (DetailsRequestPresentationModel) ((MappingLambda) this.target).invoke(obj);
            case 6:
                return (List) ((MappingLambda) this.target).invoke(obj);
            case 8:
                return (List) ((MappingLambda) this.target).invoke(obj);
            case 9:
                return (List) ((MappingLambda) this.target).invoke(obj);
            default:
                return (List) ((MappingLambda) this.target).invoke(obj);
        }
    }

    /**
     * Handles pull-to-refresh. Most branches move the presenter into a refreshing state, start a
     * new load through the presenter's safeSubscribe with two callbacks, and hide an error or
     * progress view.
     */
    @Override // OnRefreshListener
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                RequestDetailsFragment requestDetailsFragment = (RequestDetailsFragment) this.target;
                RequestRatingPresenter presenter = requestDetailsFragment.getPresenter();
                long requestId = requestDetailsFragment.getRequestModel().id;
                // The reload runs only when the presenter state is 2 or 4; in any other state this
                // refresh does nothing.
                if (kotlin.collections.CollectionsKt.listOf(new Integer[]{4, 2}).contains(presenter.state)) {
                    int currentState = presenter.state;
                    int nextState = 0;
                    // Maps state 2 to 3 and state 4 to 5, so state 4 gives nextState 5. The
                    // starting value 0 is never kept, because the check above admits only those
                    // two states.
                    if (currentState != 2) {
                        if (currentState == 4) {
                            nextState = 5;
                        }
                    } else {
                        nextState = 3;
                    }
                    // The state is switched before the request starts, so the screen changes
                    // before any result can arrive.
                    presenter.showState(nextState);
                    Single requestSource = presenter.requestsUseCase.getDetailsRequest(requestId);
                    // Wraps the mapper's mapDetailsRequestToPresentationModel method; the two
                    // strings give its name and its signature.
                    MappingLambda mappingLambda = new MappingLambda(1, presenter.detailsMapper, DetailsRequestMapper.class, "mapDetailsRequestToPresentationModel", "mapDetailsRequestToPresentationModel(Lapp/selratra/ru/selratra/domain/models/request/view/DetailsRequest;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/requests/view/models/DetailsRequestPresentationModel;", 1);
                    // Kind 3 makes apply cast the mapped value to DetailsRequestPresentationModel.
                    // ErrorHandlerLambda kinds 1 and 2 are passed as the subscription's two
                    // callbacks.
                    presenter.safeSubscribe(requestSource.map(new DelegatingCallback(3, mappingLambda)), new ErrorHandlerLambda(presenter, 1), new ErrorHandlerLambda(presenter, 2));
                }
                break;
            case 7:
                PaymentsView paymentsView = (PaymentsView) this.target;
                TabViewModel selectedTab = paymentsView.getPaymentData();
                String tabKey;
                // If no tab is selected or its key is null, no load starts, but the progress view
                // below is still hidden.
                if (selectedTab != null && (tabKey = selectedTab.key) != null) {
                    PaymentHistoryPresenter paymentsPresenter = (PaymentHistoryPresenter) paymentsView.getPresenter();
                    Single paymentsSource = paymentsPresenter.paymentHistoryUseCase.getPaymentHistory(0, tabKey);
                    // The result is mapped by a kind-10 instance, which reaches apply's default
                    // branch and is cast to List.
                    MappingLambda paymentsMapping = new MappingLambda(1, paymentsPresenter.userMapperViewModel, UserMapperViewModel.class, "mapPaymentsDateToViewModels", "mapPaymentsDateToViewModels(Ljava/util/List;)Ljava/util/List;", 5);
                    paymentsPresenter.safeSubscribe(paymentsSource.map(new DelegatingCallback(10, paymentsMapping)), new PresenterCallback(paymentsPresenter, 4), new PresenterCallback(paymentsPresenter, 5));
                }
                View progressView = paymentsView.getProgressBar();
                if (progressView != null) {
                    // 8 is View.GONE, so the view is hidden and also takes no space in the layout.
                    progressView.setVisibility(8);
                }
                break;
            case 20:
                DocsListFragment docsListFragment = (DocsListFragment) this.target;
                // Hands the whole reload to the static loadDocs with the argument 2; no view is
                // touched here.
                DocsListPresenter.loadDocs(docsListFragment.getPresenter(), 2);
                break;
            case 22:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ProfilePresenter profilePresenter = profileFragment.getPresenter();
                int profileState = profilePresenter.state;
                // Uses the same state step as the request branch (4 to 5, 2 to 3), but any other
                // state is left as it is and the load still runs.
                if (profileState == 4) {
                    profilePresenter.setState(5);
                } else if (profileState == 2) {
                    profilePresenter.setState(3);
                }
                ConfigPresenter profileUseCase = profilePresenter.informationUseCase;
                Single<ProfileInformation> profile = profileUseCase.dependencies.api.getProfile();
                HouseMapper profileMapper = new HouseMapper(14);
                // Mapped with a HouseMapper built with 14, while the house branch builds one with
                // 18.
                Single profileSource = profile.map(profileMapper);
                // The mapped stream passes through createCachedStream and then wrapStream before
                // subscribing. ProfileResultHandler kinds 3 and 4 act as the callbacks.
                profilePresenter.safeSubscribe(profileUseCase.wrapStream(profileUseCase.createCachedStream(profileSource)), new ProfileResultHandler(profilePresenter, 3), new ProfileResultHandler(profilePresenter, 4));
                View profileErrorView = profileFragment.getGlobalErrorInternetConnectionView();
                if (profileErrorView != null) {
                    // Hides the connection-error view after the new load has started; a null view
                    // is skipped.
                    profileErrorView.setVisibility(8);
                }
                break;
            case 24:
                HouseInfoFragment houseInfoFragment = (HouseInfoFragment) this.target;
                InformationPresenter housePresenter = houseInfoFragment.getPresenter();
                int houseState = housePresenter.state;
                // Mirrors the profile branch: 4 goes to 5, 2 goes to 3, other states stay
                // unchanged, and the house load runs in every case.
                if (houseState == 4) {
                    housePresenter.setState(5);
                } else if (houseState == 2) {
                    housePresenter.setState(3);
                }
                ConfigPresenter houseUseCase = housePresenter.informationUseCase;
                Single<HouseInformation> house = houseUseCase.dependencies.api.getHouse();
                HouseMapper houseMapper = new HouseMapper(18);
                Single houseSource = house.map(houseMapper);
                // LoadCallback kinds 0 and 1 act as the callbacks.
                housePresenter.safeSubscribe(houseUseCase.wrapStream(houseUseCase.createCachedStream(houseSource)), new LoadCallback(housePresenter, 0), new LoadCallback(housePresenter, 1));
                View houseErrorView = houseInfoFragment.getGlobalErrorInternetConnectionView();
                if (houseErrorView != null) {
                    houseErrorView.setVisibility(8);
                }
                break;
            case 27:
                ListPresenter listPresenter = ((RealEstateListFragment) this.target).presenter;
                // The presenter is read straight from the fragment's field. If it was never set,
                // the Kotlin runtime throws UninitializedPropertyAccessException naming
                // "presenter", and the throw null after that call is never reached.
                if (listPresenter != null) {
                    int loadedState = ListPresenter.DEFAULT_MODE;
                    // Reloads the account list with the argument 5.
                    listPresenter.loadAccounts(5);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            default:
                // Any kind without its own case lands here and is treated as a service details
                // screen.
                DetailsCategoryFragment detailsCategoryFragment = (DetailsCategoryFragment) this.target;
                ServiceDetailsPresenter detailsPresenter = detailsCategoryFragment.getPresenter();
                // Read from the fragment's lazily created DetailsArg. A null detailsUrl is
                // replaced so that performAction always receives a non-null string.
                String categoryCode = ((DetailsArg) detailsCategoryFragment.getArgLazy().getValue()).service.detailsUrl;
                if (categoryCode == null) {
                    categoryCode = "";
                }
                detailsPresenter.performAction(1, categoryCode);
                View detailsErrorView = detailsCategoryFragment.getGlobalErrorInternetConnectionView();
                if (detailsErrorView != null) {
                    detailsErrorView.setVisibility(8);
                }
                break;
        }
    }

    /**
     * Ignores both the container and the kind and returns the same target on every call, so the
     * component is one shared instance.
     */
    @Override // ComponentFactory
    public final Object create(ComponentContainer container) {
        return this.target;
    }

    /**
     * Each branch checks that the FragmentFactory argument is not null and reads the argument held
     * by the route object in target. It then checks that argument, builds a new fragment and sets
     * a bundle as its arguments, so each call yields a fresh fragment. Bundle keys are
     * case-sensitive, and different kinds use different keys.
     */
    @Override // ScreenFactory
    public final Object createFragment(Object obj) {
        switch (this.kind) {
            case 1:
                // The cast of obj to FragmentFactory comes first, so any other type throws
                // ClassCastException before the null check runs.
                RequestSessionArg requestSessionArg = (RequestSessionArg) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                RequestArg requestArg = requestSessionArg.arg;
                AppealDetailModel appealDetailModel = requestArg.request;
                Long orgId = requestArg.orgId;
                Long accountId = requestArg.accountId;
                String notificationId = requestArg.notificationId;
                // Only the request is required. orgId, accountId and notificationId may be null
                // and are then stored as null entries in the bundle.
                Intrinsics.checkNotNullParameter(appealDetailModel, "request");
                Fragment requestDetailsFragment = new RequestDetailsFragment();
                Bundle requestArguments = BundleKt.bundleOf(new Pair("REQUEST", appealDetailModel), new Pair("ORG_ID", orgId), new Pair("ACCOUNT_ID", accountId), new Pair("NOTIFICATION_ID", notificationId));
                requestDetailsFragment.setArguments(requestArguments);
                return requestDetailsFragment;
            case 4:
                PaymentLinkScreen paymentLinkScreen = (PaymentLinkScreen) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                PaymentLinkArg paymentLinkArg = paymentLinkScreen.arg;
                PaymentLink paymentLink = paymentLinkArg.paymentLink;
                boolean isRequireTitle = paymentLinkArg.isRequireTitle;
                Intrinsics.checkNotNullParameter(paymentLink, "paymentLink");
                Fragment paymentLinkFragment = new PaymentWebFragment();
                // Uses a plain Bundle with typed puts instead of bundleOf: the link is stored
                // under "PAYMENTS" and the flag under "IS_REQUIRE_TITLE".
                Bundle bundle = new Bundle();
                bundle.putParcelable("PAYMENTS", paymentLink);
                bundle.putBoolean("IS_REQUIRE_TITLE", isRequireTitle);
                paymentLinkFragment.setArguments(bundle);
                return paymentLinkFragment;
            /* Left out of the build: nothing builds kind 5, and its screen (options.FragmentArg, FragmentArgHolder, FragmentWithArg) exists nowhere.
            case 5:
                FragmentArgHolder fragmentArgHolder = (FragmentArgHolder) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                FragmentArg fragmentArg = fragmentArgHolder.arg;
                Intrinsics.checkNotNullParameter(fragmentArg, "arg");
                Fragment fragmentWithArg = new FragmentWithArg();
                fragmentWithArg.setArguments(BundleKt.bundleOf(new Pair("arg_value", fragmentArg)));
                return fragmentWithArg;
            */
            case 11:
                ArgsHolder argsHolder = (ArgsHolder) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                DownloadArgs downloadArgs = (DownloadArgs) argsHolder.payload;
                Intrinsics.checkNotNullParameter(downloadArgs, "arg");
                Fragment pdfDetailsFragment = new PdfDetailsFragment();
                // Kind 11 stores its argument under the upper-case key "ARG_VALUE", unlike the
                // "arg_value" key used by kinds 13, 14, 15, 16, 18, 23 and 26.
                pdfDetailsFragment.setArguments(BundleKt.bundleOf(new Pair("ARG_VALUE", downloadArgs)));
                return pdfDetailsFragment;
            case 13:
                // This WrappedParcelable comes from the flow package; kind 23 casts to the profile
                // package's class of the same name.
                WrappedParcelable wrappedParcelable = (WrappedParcelable) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                ConstantParcelable constantParcelable = wrappedParcelable.content;
                Intrinsics.checkNotNullParameter(constantParcelable, "arg");
                Fragment changePasswordFragment = new ChangePasswordFragment();
                changePasswordFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", constantParcelable)));
                return changePasswordFragment;
            case 14:
                FingerprintModeWrapper fingerprintModeWrapper = (FingerprintModeWrapper) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                FingerprintModeParcel fingerprintModeParcel = fingerprintModeWrapper.content;
                Intrinsics.checkNotNullParameter(fingerprintModeParcel, "arg");
                Fragment pinFragment = new PinFragment();
                pinFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", fingerprintModeParcel)));
                return pinFragment;
            case 15:
                BiometricEmptyWrapper biometricEmptyWrapper = (BiometricEmptyWrapper) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                BiometricEmptyParcelable biometricEmptyParcelable = biometricEmptyWrapper.content;
                Intrinsics.checkNotNullParameter(biometricEmptyParcelable, "arg");
                Fragment fingerprintFragment = new FingerprintFragment();
                fingerprintFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", biometricEmptyParcelable)));
                return fingerprintFragment;
            case 16:
                ParcelableFlagHolder parcelableFlagHolder = (ParcelableFlagHolder) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                ParcelableFlag parcelableFlag = parcelableFlagHolder.flag;
                Intrinsics.checkNotNullParameter(parcelableFlag, "arg");
                Fragment deleteAccountFragment = new DeleteAccountFragment();
                deleteAccountFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", parcelableFlag)));
                return deleteAccountFragment;
            case 18:
                ArgHolder argHolder = (ArgHolder) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                ChoosingAccountArg choosingAccountArg = argHolder.arg;
                Intrinsics.checkNotNullParameter(choosingAccountArg, "arg");
                Fragment documentsFragment = new DocumentsFragment();
                documentsFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", choosingAccountArg)));
                return documentsFragment;
            case 23:
                app.profile.WrappedParcelable profileScreen = (app.profile.WrappedParcelable) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                FlagParcelable flagParcelable = profileScreen.wrapped;
                Intrinsics.checkNotNullParameter(flagParcelable, "arg");
                Fragment profileFragment = new ProfileFragment();
                profileFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", flagParcelable)));
                return profileFragment;
            case 26:
                AccountChoiceFragmentArgs realEstateArgHolder = (AccountChoiceFragmentArgs) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                AccountChoiceArgs realEstateArg = realEstateArgHolder.arg;
                Intrinsics.checkNotNullParameter(realEstateArg, "arg");
                Fragment realEstateTabsFragment = new RealEstateTabsFragment();
                realEstateTabsFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", realEstateArg)));
                return realEstateTabsFragment;
            default:
                // Every kind without its own case is treated as a main-category route, reading the
                // category from the route's arg.
                MainCategoryRoute mainCategoryArgHolder = (MainCategoryRoute) this.target;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                IconTextModel iconTextModel = mainCategoryArgHolder.arg.mainCategory;
                Intrinsics.checkNotNullParameter(iconTextModel, "mainCategory");
                Fragment mainCategoriesFragment = new MainCategoriesFragment();
                mainCategoriesFragment.setArguments(BundleKt.bundleOf(new Pair("MAIN_CATEGORY", iconTextModel)));
                return mainCategoriesFragment;
        }
    }

    /**
     * Kind 12 forwards the value to a WriteFilePermissionCallback and any other kind forwards it
     * to an AttachmentLambda, so the target must be of the matching type.
     */
    @Override // G6.d_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 12:
                ((WriteFilePermissionCallback) this.target).invoke(obj);
                return;
            default:
                ((AttachmentLambda) this.target).invoke(obj);
                return;
        }
    }

    /* Left out of the build: Crashlytics' deferred native-component handler; its proxy type is a
       firebase-crashlytics internal that no served library has (only crashlytics/ copies use it).
    @Override // g6.a_2
    public final void h(g6.b_2 provider) {
        J5.b_2 componentProxy = (J5.b_2) this.target;
        // The message is logged only when the tag is loggable at DEBUG level, which is 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provided component in the proxy's field b. This replaces any value set
        // earlier.
        componentProxy.b.set((J5.b_2) provider.get());
    }
    */

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Ignores the kind: any instance registered as an Observer treats its target as a
        // ThemeAwareFragment.
        ThemeAwareFragment themeAwareFragment = (ThemeAwareFragment) this.target;
        ThemeState themeState = (ThemeState) obj;
        // A null emission fails this check before applyTheme is called.
        Intrinsics.checkNotNullExpressionValue(themeState, "it");
        themeAwareFragment.applyTheme(themeState);
    }
}
