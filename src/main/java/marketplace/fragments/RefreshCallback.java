/*
 * One class serving several callback interfaces: the constructor's kind selects the behaviour, and
 * target holds the object that behaviour acts on, cast to the type that kind needs. execute
 * refreshes different screens. createFragment builds fragments with their argument bundles for
 * routes. apply and accept forward values to a wrapped MappingLambda or ReceiptListCallback inside
 * RxJava chains. onCommitContent passes content from an input method on to a view, and the Task
 * continuation counts down a CountDownLatch. Each method reads kind on its own, so an instance
 * works only with the methods whose branches match its kind and target type.
 */
package marketplace.fragments;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;

import app.client.ViewState;

import app.selratra.ru.selratra.fcm.Push;

import app.payment.form.PaymentsViewModel;

import app.requests.details.MappingLambda;

import app.ui.navigation.ScreenFactory;

import appeals2.CallbackDispatcher;

import Y0.ErrorState;
import Y0.NullValue;
import Y0.ReloadState;

import dialog.ArgsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;

// import marketplace.MainCategoriesCallback;
import marketplace.MainCategoriesFragment;
import marketplace.MainCategoriesPresenter;

import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;

// import marketplace.mappers.MainCategoriesMapper;

import P1.Arg;
import P1.ArgHolder;
import P1.OrderContactsFragment;

// import payments.models.PaymentModel;

import presentation.receipts.paid.PaidReceiptsFragment;
import presentation.receipts.paid.PaidReceiptsPresenter;

import realestate2.RealEstateDetailsArg;
import realestate2.RealEstateDetailsFragment;
// import realestate2.RealEstateDetailsPresenter;

import zalranex.ZalraNexFragment;
import zalranex.ZalraNexPresenter;
import zalranex.SerializableMarker;

import P2.ReceiptListCallback;
// import P2.ReceiptValueSelector;
import P2.ReceiptsFragment;
import P2.YearLabelFormatter;

import app.selratra.ru.selratra.domain.models.paid_receipts.list.PaidReceipt;

// import receipts.models.ReceiptModel;

import receipts2.PushReceiptParams;
import receipts2.ReceiptRefreshLambda;
import receipts2.ReceiptsPresenter;
// import receipts2.ReceiptsPresenterApi;
// import receipts2.ReceiptsView;

import receipts3.PaidReceiptContract;
import receipts3.PaidReceiptDetailsFragment;
import receipts3.PaidReceiptIdRoute;
import receipts3.PaidReceiptPresenter;
import receipts3.PaidReceiptRoute;

import repository.DataHolderU;
import repository.MarketplaceResponseMapper;
import repository.MarketplaceStore;

import services.ReceiptsService;
import services.ServicesSelector;

import settings.SettingsFragment;
import settings.SettingsPresenter;
import settings.details.ItemArgs;
import settings.details.SettingsDetailsFragment;
import settings.details.ItemArgsHolder;

import values.fragment.ValuesArg;
import values.fragment.ValuesFragment;
import values.fragment.ValuesHelper;
// import values.fragment.ValuesRoute;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import io.reactivex.Single;

public final class RefreshCallback implements ScreenFactory, OnCommitContentListener, Continuation, io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * Picks the branch in each method, and one number can mean different things in different
     * methods: 0 builds the service details fragment in createFragment but falls to the default
     * branch in execute and apply.
     */
    public final int kind;
    /**
     * The fragment, route, callback, view or latch that the chosen branch acts on.
     */
    public final Object target;

    public RefreshCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

//     @Override
    public void execute() {
        // Refreshes the screen held in target. The default branch handles SettingsFragment, so any
        // kind without its own case is treated as a settings refresh.
        int kind = this.kind;
        int categoryId = 7;
        // Used only by kind 23, which renders this state before it reloads.
        ViewState reloadState = ReloadState.INSTANCE;
        // Stays null in kind 12 until a year has been read; that branch uses it to decide whether
        // to fall back to loading all receipts.
        Unit result = null;
        Object target = this.target;
        switch (kind) {
            case 1: {
                ZalraNexPresenter presenter = ((ZalraNexFragment) target).getPresenter();
                int step = ZalraNexPresenter.INITIAL_STEP;
                // getView can be null when no view is attached; the show call is then skipped, but
                // renderState still runs.
                ZalraNexFragment view = (ZalraNexFragment) presenter.getView();
                if (view != null) {
                    view.showState(5);
                }
                presenter.renderState();
                return;
            }
            /* Left out of the build: nothing builds kinds 3 and 6: the real-estate details and receipts screens refresh through their own presenters now (realestate2.RealEstatePresenter, receipts2.ReceiptsView), and RealEstateDetailsPresenter/ReceiptsPresenterApi exist nowhere.
            case 3: {
                RealEstateDetailsFragment fragment = (RealEstateDetailsFragment) target;
                RealEstateDetailsPresenter detailPresenter = fragment.presenter;
                // A lateinit presenter that was never assigned throws here instead of continuing
                // with null.
                if (detailPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String id = ((RealEstateDetailsArg) fragment.arg.getValue()).id;
                int action = RealEstateDetailsPresenter.ACTION_CODE;
                Intrinsics.checkNotNullParameter(id, "id");
                detailPresenter.sendAction(5, id);
                return;
            }
            case 6: {
                ReceiptsView receiptsView = (ReceiptsView) target;
                ReceiptsPresenterApi receiptsPresenterApi = receiptsView.getPresenter();
                int year = receiptsView.year;
                int month = receiptsView.month;
                ReceiptsPresenter presenter3 = (ReceiptsPresenter) receiptsPresenterApi;
                presenter3.loadPayments(year, month, new ReceiptRefreshLambda(presenter3, 1));
                AppCompatButton btn = (AppCompatButton) receiptsView.findViewCached(2131296665);
                // The button is disabled right after the load starts, so it cannot trigger a
                // second load until something enables it again.
                btn.setEnabled(false);
                return;
            }
            */
            case 12: {
                // Reloads the receipts list, by the selected year when one can be read and
                // otherwise all receipts.
                ReceiptsFragment receiptsFragment = (ReceiptsFragment) target;
                P2.ReceiptsPresenter receiptValueSelector = receiptsFragment.getPresenter();
                ReceiptsService presenter2 = receiptValueSelector.service;
                // The year comes back through the Ref holder handed to the formatter; a null
                // element means no year was read.
                Ref.ObjectRef year2 = new Ref.ObjectRef();
                receiptValueSelector.readValue(new YearLabelFormatter(year2, 1));
                if ((Integer) year2.element != null) {
                    // The year is read a second time into a fresh holder before the request is
                    // built.
                    Ref.ObjectRef yearChecked = new Ref.ObjectRef();
                    receiptValueSelector.readValue(new YearLabelFormatter(yearChecked, 1));
                    Number selectedYear = (Integer) yearChecked.element;
                    if (selectedYear != null) {
                        String yearText = String.valueOf(selectedYear.intValue());
                        // These getClass calls only throw a NullPointerException if the service or
                        // repository is null; their results are discarded.
                        presenter2.getClass();
                        Intrinsics.checkNotNullParameter(yearText, "year");
                        repository.ReceiptsRepository store = presenter2.repository;
                        store.getClass();
                        // Request chain: fetch the receipts for that year, add the service's
                        // defaults, then its schedulers. ReceiptListCallback kinds 9 and 10
                        // receive the outcome.
                        Single defaults = presenter2.applySchedulers(presenter2.applyDefaults(store.api.getReceiptsByYear(yearText)));
                        receiptValueSelector.safeSubscribe(defaults, new ReceiptListCallback(receiptValueSelector, 9), new ReceiptListCallback(receiptValueSelector, 10));
                    }

                    // Set even when the second read finds no year, so that case sends no request
                    // at all and skips the fallback below.
                    result = Unit.INSTANCE;
                }

                // Without a year, all receipts are loaded instead. Each success first passes
                // through a kind-14 RefreshCallback, whose accept hands the value to
                // ReceiptListCallback kind 6 before the subscribers with kinds 7 and 8 see it.
                if (result == null) {
                    Single defaultObservable = presenter2.applySchedulers(presenter2.applyDefaults(presenter2.repository.api.getReceipts()));
                    ReceiptListCallback successConsumer = new ReceiptListCallback(receiptValueSelector, 6);
                    RefreshCallback consumer = new RefreshCallback(14, successConsumer);
                    receiptValueSelector.safeSubscribe(defaultObservable.doOnSuccess(consumer), new ReceiptListCallback(receiptValueSelector, 7), new ReceiptListCallback(receiptValueSelector, 8));
                }

                View errorView = receiptsFragment.getGlobalErrorInternetConnectionView();
                if (errorView != null) {
                    // 8 is View.GONE, so the connection error view is hidden once the reload has
                    // been started.
                    errorView.setVisibility(8);
                }
                return;
            }
            /* Left out of the build: nothing builds kind 16: the marketplace categories reload through marketplace.fragments.CategoriesPresenter, and MainCategoriesMapper/MainCategoriesCallback exist nowhere.
            case 16: {
                MainCategoriesFragment mainCategoriesFragment = (MainCategoriesFragment) target;
                // Storage is cleared even when categoryId is outside the list below and no request
                // follows.
                mainCategoriesFragment.getPresenter().useCase.store.storage.clear();
                MainCategoriesPresenter mainCategoriesPresenter = mainCategoriesFragment.getPresenter();
                // Only ids 2, 4, 41 and 6 refetch. The mode mapping is 2→3, 4→5, 41→0, and 6 keeps
                // 7.
                if (CollectionsKt.listOf(new Integer[]{2, 4, 41, 6}).contains(mainCategoriesPresenter.categoryId)) {
                    switch (mainCategoriesPresenter.categoryId) {
                        case 2:
                            categoryId = 3;
                            break;
                        case 4:
                            categoryId = 5;
                            break;
                        case 6:
                            break;
                        default:
                            categoryId = 0;
                    }

                    mainCategoriesPresenter.setMode(categoryId);
                    ServicesSelector useCase = mainCategoriesPresenter.useCase;
                    MarketplaceStore store = useCase.store;
                    // Request chain: fetch categories, map the response through
                    // MarketplaceResponseMapper, add defaults and schedulers, then map to
                    // presentation models through the kind-18 apply below.
                    Single<okhttp3.ResponseBody> categoriesRequest = store.api.getCategories();
                    MarketplaceResponseMapper responseMapper = new MarketplaceResponseMapper(store, 1);
                    CallbackDispatcher transform = new CallbackDispatcher(16, responseMapper);
                    categoriesRequest.getClass();
                    Single mainCategories = categoriesRequest.map(transform);
                    Single requestWithSchedulers = useCase.applySchedulers(useCase.applyDefaults(mainCategories));
                    MappingLambda categoriesMapping = new MappingLambda(1, mainCategoriesPresenter.resources, MainCategoriesMapper.class, "mapMainCategoriesToPresentationModels", "mapMainCategoriesToPresentationModels(Ljava/util/List;)Ljava/util/List;", 11);
                    RefreshCallback mapper = new RefreshCallback(18, categoriesMapping);
                    Single presentationModels = requestWithSchedulers.map(mapper);
                    mainCategoriesPresenter.safeSubscribe(presentationModels, new MainCategoriesCallback(mainCategoriesPresenter, 1), new MainCategoriesCallback(mainCategoriesPresenter, 2));
                }

                View view = mainCategoriesFragment.getGlobalErrorInternetConnectionView();
                if (view != null) {
                    view.setVisibility(8);
                }
                return;
            }
            */
            /* Left out of the build: nothing builds kind 19, and PaidReceiptDetailsFragment now keeps its receipt and id private and reloads itself.
            case 19: {
                PaidReceiptDetailsFragment paidReceiptDetailsFragment = (PaidReceiptDetailsFragment) target;
                PaidReceiptContract contract = paidReceiptDetailsFragment.getPresenter();
                PaidReceipt paidReceipt = paidReceiptDetailsFragment.paidReceipt;
                // Uses the loaded receipt's id when a receipt object is held, and otherwise falls
                // back to paidReceiptId.
                long id2 = paidReceipt != null ? paidReceipt.id : paidReceiptDetailsFragment.paidReceiptId;
                PaidReceiptPresenter paidReceiptPresenter = (PaidReceiptPresenter) contract;
                // After an error the state resets to NullValue. Otherwise it moves to the reload
                // state before the request is made.
                paidReceiptPresenter.setViewState(Intrinsics.areEqual(paidReceiptPresenter.state, ErrorState.INSTANCE) ? NullValue.INSTANCE : reloadState);
                paidReceiptPresenter.loadReceipt(id2);
                View globalError = paidReceiptDetailsFragment.getGlobalErrorInternetConnectionView();
                if (globalError != null) {
                    globalError.setVisibility(8);
                }
                return;
            }
            */
            case 23: {
                PaidReceiptsFragment receiptsFragment2 = (PaidReceiptsFragment) target;
                PaidReceiptsPresenter receiptsPresenter = (PaidReceiptsPresenter) receiptsFragment2.getPresenter();
                PaidReceiptsFragment view2 = (PaidReceiptsFragment) receiptsPresenter.getView();
                if (view2 != null) {
                    // The reload state is rendered before the request is started.
                    view2.render(reloadState);
                }

                receiptsPresenter.loadPaidReceipts();
                View globalError2 = receiptsFragment2.getGlobalErrorInternetConnectionView();
                if (globalError2 != null) {
                    globalError2.setVisibility(8);
                }
                return;
            }
            case 25: {
                SettingsDetailsFragment settingsDetailsFragment = (SettingsDetailsFragment) target;
                // The check runs after the cast, so a null target fails here rather than inside
                // loadItems.
                Intrinsics.checkNotNullParameter(settingsDetailsFragment, "this$0");
                settingsDetailsFragment.loadItems(settings.details.LoadMode.REALTIME_DATA);
                return;
            }
            case 27: {
                ValuesFragment valuesFragment = (ValuesFragment) target;
                ValuesHelper.refresh(valuesFragment.getPresenter());
                return;
            }
            default: {
                // Also reached by any kind without its own case, such as 0 or 2, so the target
                // must then be a SettingsFragment.
                SettingsFragment settingsFragment = (SettingsFragment) target;
                SettingsPresenter settingsPresenter = settingsFragment.presenter;
                // The presenter is a late-initialised property; reading it before it is assigned
                // throws instead of calling on null.
                if (settingsPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                settingsPresenter.loadNotificationSettings(5);
                return;
            }
        }
    }

    /**
     * Both branches hand the value to the ReceiptListCallback held in target, so every kind
     * behaves the same here. Kind 14 serves as the doOnSuccess hook in execute.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13: {
                ReceiptListCallback receiptListCallback = (ReceiptListCallback) target;
                receiptListCallback.invoke(value);
                return;
            }
            default: {
                ReceiptListCallback receiptListCallback2 = (ReceiptListCallback) target;
                receiptListCallback2.invoke(value);
                return;
            }
        }
    }

    /**
     * Forwards the input to the MappingLambda in target and returns its result. The casts only
     * check the result type, so a lambda that returns something else fails with a
     * ClassCastException inside the RxJava map.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            // Kinds 9 and 15 expect a PaymentsViewModel, kinds 17, 18 and the default expect a
            // List, and kinds 8 and 22 return the result uncast.
            case 8: {
                MappingLambda mappingLambda = (MappingLambda) target;
                return mappingLambda.invoke(input);
            }
            case 9: {
                MappingLambda mappingLambda1 = (MappingLambda) target;
                return (PaymentsViewModel) mappingLambda1.invoke(input);
            }
            case 15: {
                MappingLambda mappingLambda2 = (MappingLambda) target;
                return (PaymentsViewModel) mappingLambda2.invoke(input);
            }
            case 17: {
                MappingLambda mappingLambda3 = (MappingLambda) target;
                return (List) mappingLambda3.invoke(input);
            }
            case 18: {
                MappingLambda mappingLambda4 = (MappingLambda) target;
                return (List) mappingLambda4.invoke(input);
            }
            case 22: {
                MappingLambda mappingLambda5 = (MappingLambda) target;
                return mappingLambda5.invoke(input);
            }
            default: {
                MappingLambda mappingLambda6 = (MappingLambda) target;
                return (List) mappingLambda6.invoke(input);
            }
        }
    }

    /**
     * Takes content committed by an input method and offers it to the target view through
     * ViewCompat.performReceiveContent.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View receiverView = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Bit 1 is InputConnectionCompat's read-URI-permission flag. The grant is requested only
        // on API 25 and up, where InputContentInfo and its requestPermission exist.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                // requestPermission can throw, and any exception type is caught here.
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // When the grant fails, the content is refused by returning false and the view
                // never sees it.
                return false;
            }
            // unwrap yields the platform InputContentInfo that the compat wrapper holds on this
            // API level.
            InputContentInfo inputContentInfo1 = (InputContentInfo) inputContentInfo.unwrap();
            // The opts bundle is copied rather than changed in place, so the caller's bundle does
            // not gain the extra key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            // The platform InputContentInfo travels in the extras so the receiver can reach it.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo1);
        }

        InputContentInfoCompat contentInfo = inputContentInfo;
        // The clip holds one item with the content URI and takes its label from the content's
        // description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        // Both paths end with this clip and source 2, ContentInfoCompat's input-method source; the
        // older path sets both again on the builder.
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            ContentInfoCompat.Builder builderCompat = new ContentInfoCompat.Builder(clipData, 2);
            builder = builderCompat;
            builderCompat.setClip(clipData);
            builderCompat.setSource(2);
        }
        // The link URI and the possibly extended extras travel with the content to the view's
        // receiver.
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part of the content that was not consumed, so true
        // means the view took all of it.
        return ViewCompat.performReceiveContent(receiverView, builder.build()) == null;
    }

    /**
     * Builds the fragment for the route held in target and attaches its arguments. fragmentManager
     * is cast to FragmentFactory and null-checked before anything is built.
     */
    @Override
    public Object createFragment(Object fragmentManager) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ServiceRoute route = (ServiceRoute) target;
                // The cast runs before the null check, so an argument that is not a
                // FragmentFactory fails with a ClassCastException.
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                DetailsArg value = route.arg;
                Intrinsics.checkNotNullParameter(value, "arg");
                Fragment detailsCategoryFragment = new DetailsCategoryFragment();
                // The argument goes under "arg_value", the same key that kinds 2, 4, 26 and the
                // default use.
                detailsCategoryFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", value)));
                return detailsCategoryFragment;
            }
            case 2: {
                ArgsHolder argsHolder = (ArgsHolder) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                // The same ArgsHolder type carries different payloads: kind 2 expects a
                // SerializableMarker, kind 4 a RealEstateDetailsArg.
                SerializableMarker zalraNexArg = (SerializableMarker) argsHolder.payload;
                Intrinsics.checkNotNullParameter(zalraNexArg, "arg");
                Fragment zalraNexFragment = new ZalraNexFragment();
                zalraNexFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", zalraNexArg)));
                return zalraNexFragment;
            }
            case 4: {
                ArgsHolder realEstateDetailsRoute = (ArgsHolder) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                RealEstateDetailsArg realEstateDetailsArg = (RealEstateDetailsArg) realEstateDetailsRoute.payload;
                Intrinsics.checkNotNullParameter(realEstateDetailsArg, "arg");
                Fragment realEstateDetailsFragment = new RealEstateDetailsFragment();
                realEstateDetailsFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", realEstateDetailsArg)));
                return realEstateDetailsFragment;
            }
            case 7: {
                PushReceiptParams receiptParams = (PushReceiptParams) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                // The YEAR and MONTH values are taken from the params' kind and code fields.
                int year = receiptParams.kind;
                int month = receiptParams.code;
                boolean isRequireOpenPay = receiptParams.isRequired;
                Long orgId = receiptParams.paymentId;
                Long accountId = receiptParams.billingId;
                Push pushTask = receiptParams.push;
                // Unlike the "arg_value" screens, this fragment gets separate keyed values instead
                // of one parcelable arg.
                Fragment receiptsFragment = new receipts2.ReceiptsView();
                Bundle args = new Bundle();
                args.putInt("YEAR", year);
                args.putInt("MONTH", month);
                args.putBoolean("IS_REQUIRE_OPEN_PAY", isRequireOpenPay);
                // A missing id is stored as -1, so the bundle always holds both longs; for
                // example, a null paymentId becomes ORG_ID -1.
                args.putLong("ORG_ID", orgId != null ? orgId : -1L);
                args.putLong("ACCOUNT_ID", accountId != null ? accountId : -1L);
                args.putSerializable("PUSH", pushTask);
                receiptsFragment.setArguments(args);
                return receiptsFragment;
            }
            case 11: {
                ArgHolder serviceOrderRoute = (ArgHolder) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                Arg serviceOrderArg = serviceOrderRoute.arg;
                IconTextModel mainCategory = serviceOrderArg.mainCategory;
                String orderType = serviceOrderArg.type;
                Fragment orderContactsFragment;
                // With a main category, the fragment gets the type, the services and the category;
                // without one, it gets the type and a description instead.
                if (mainCategory != null) {
                    List servicesModels = serviceOrderArg.services;
                    Intrinsics.checkNotNullParameter(orderType, "type");
                    orderContactsFragment = new OrderContactsFragment();
                    Bundle args1 = BundleKt.bundleOf(new Pair("type", orderType), new Pair("services", servicesModels), new Pair("main_category", mainCategory));
                    // This replaces the "services" entry that bundleOf just stored, putting in a
                    // parcelable ArrayList copy of the list.
                    args1.putParcelableArrayList("services", new ArrayList(servicesModels));
                    orderContactsFragment.setArguments(args1);
                } else {
                    String description = serviceOrderArg.description;
                    if (description == null) {
                        // A null description is replaced before it goes into the bundle.
                        description = "";
                    }

                    Intrinsics.checkNotNullParameter(orderType, "type");
                    orderContactsFragment = new OrderContactsFragment();
                    orderContactsFragment.setArguments(BundleKt.bundleOf(new Pair("type", orderType), new Pair("description", description)));
                }

                return orderContactsFragment;
            }
            case 20: {
                PaidReceiptRoute route2 = (PaidReceiptRoute) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                PaidReceipt paidReceipt = route2.paidReceipt;
                Long orgId2 = route2.orgId;
                Long accountId2 = route2.accountId;
                Intrinsics.checkNotNullParameter(paidReceipt, "paidReceipt");
                Fragment paidReceiptDetailsFragment = new PaidReceiptDetailsFragment();
                // orgId and accountId go in as Long objects with no -1 fallback, unlike kind 7.
                paidReceiptDetailsFragment.setArguments(BundleKt.bundleOf(new Pair("PAID_RECEIPT", paidReceipt), new Pair("ORG_ID", orgId2), new Pair("ACCOUNT_ID", accountId2)));
                return paidReceiptDetailsFragment;
            }
            case 21: {
                PaidReceiptIdRoute idRoute = (PaidReceiptIdRoute) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                // Opens the same details fragment as kind 20, but passes the receipt id and number
                // instead of a receipt object.
                long id = idRoute.receiptId;
                long number = idRoute.receiptNumber;
                Long orgId3 = idRoute.orgId;
                Long accountId3 = idRoute.accountId;
                Fragment argsFragment = new PaidReceiptDetailsFragment();
                // The ids are boxed so bundleOf stores them as Long values.
                Long boxedId = id;
                Pair idPair = new Pair("PAID_RECEIPT_ID", boxedId);
                Long boxedNumber = number;
                argsFragment.setArguments(BundleKt.bundleOf(idPair, new Pair("PAID_RECEIPT_NUMBER", boxedNumber), new Pair("ORG_ID", orgId3), new Pair("ACCOUNT_ID", accountId3)));
                return argsFragment;
            }
            case 26: {
                ItemArgsHolder route4 = (ItemArgsHolder) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                ItemArgs settingsDetailsArg = route4.arg;
                Intrinsics.checkNotNullParameter(settingsDetailsArg, "arg");
                Fragment settingsDetailsFragment = new SettingsDetailsFragment();
                settingsDetailsFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", settingsDetailsArg)));
                return settingsDetailsFragment;
            }
            default: {
                // Any kind without its own case lands here, so its target must be a ValuesScreen.
                values.fragment.ValuesScreen route3 = (values.fragment.ValuesScreen) target;
                Intrinsics.checkNotNullParameter((FragmentFactory) fragmentManager, "it");
                ValuesArg valuesArg = route3.arg;
                Intrinsics.checkNotNullParameter(valuesArg, "arg");
                Fragment valuesFragment = new ValuesFragment();
                valuesFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", valuesArg)));
                return valuesFragment;
            }
        }
    }

    /**
     * Counts the latch in target down once, so a thread waiting on it can go on; the task itself
     * is not read and null is returned.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
