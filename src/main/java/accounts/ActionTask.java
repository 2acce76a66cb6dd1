package accounts;

/* Left out with the kotlin-reflect kinds 7-10, 14-16 and 18-21 below (see there).
import B7.E_2;

import S7.Q_2;
import S7.t_2;
*/

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import app.docs.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupColumnView;
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;
import app.selratra.ru.selratra.presentation.ui.view.OfferListView;

import app.appeals.form.AppealFormPresenter;
import app.appeals.form.AppealCreateFragment;

import appeals.AppealArgs;

import com.google.android.gms.internal.measurement.f1_2;
/*
import com.google.firebase.messaging.p_2;
*/

/*
import dialogs.DateRangePickerFragment;
import dialogs.DateSelection;
*/
import app.attach.sheets.ContentDialogFragment;
import app.attach.sheets.HtmlArgs;
import dialogs.ClickFactory;
import app.attach.sheets.ListDialogArgs;

import app.ui.list.ItemViewHolder;

import insurance.InsuranceCallback;
import payment.ui.PaymentFragment;
import insurance.InsuranceStates;

import app.ui.LineValue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/*
import l.l1_2;
*/

import kotlin.jvm.internal.Ref.ObjectRef;

import app.home.menu.MenuAdapter;

import account.model.PersonalAccountPresentationModel;

import notifications.AppNotifications;

/*
import o8.N_2;
import o8.Y_2;
import o8.v_2;
import o8.x_2;
*/


import app.payment.form.FormInsurance;

import presenters.RateAppPresenter;

import createrequest.RequestsPresenter;
import createrequest.CreateRequestFragment;

import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.GlobalErrorView;

/*
import s7.B_2;
import s7.D_2;
import s7.i0_2;
import s7.j0_2;
import s7.k0;
import s7.u0_2;
*/

import pass.screens.PassListCallback;
import pass.screens.PassListFragment;

/*
import shared.CallbackLambda;
*/
import form.Image;
import form.Card;


import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

/*
import y7.L_2;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * One no-argument task class that runs one of many actions chosen by id, each with its own
 * receiver and argument types. A mismatched pair fails with a cast error when invoked.
 */
public final class ActionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Object target;
    public final Object arg;

    public ActionTask(int id, Object target, Object arg) {
        super(0);
        this.id = id;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Any throwable, including checked ones from file creation, is rethrown unchanged.
        try {
            int taskId = this.id;
            // Default result for the supertype and projection cases when there is nothing to map.
            Iterable items = EmptyList.INSTANCE;
            int index = 0;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object receiver = this.target;
            Object argument = this.arg;
            switch (taskId) {
                case 0: {
                    AccountsPresenter accountsPresenter = (AccountsPresenter) receiver;
                    // State 4 is set before the list is rebuilt, and the empty view is shown after
                    // the accounts.
                    accountsPresenter.showState(4);
                    // Replaces the stored list with a copy in which the given account's selection
                    // is changed.
                    accountsPresenter.accounts = accountsPresenter.copyWithSelection((PersonalAccountPresentationModel) argument, false, true);
                    AccountsView view = (AccountsView) accountsPresenter.getView();
                    if (view != null) {
                        List list = accountsPresenter.accounts;
                        Intrinsics.checkNotNull(list);
                        view.showAccounts(list);
                    }
                    AccountsView view2 = (AccountsView) accountsPresenter.getView();
                    if (view2 != null) {
                        view2.showEmpty();
                    }
                    return unit;
                }
                case 1: {
                    ((ImageGroupColumnView) receiver).getOnClick().invoke((form.Section) argument);
                    return unit;
                }
                case 2: {
                    ((kotlin.jvm.functions.Function1) receiver).invoke((Card) argument);
                    return unit;
                }
                case 3: {
                    // Creates a temporary image file and asks the camera to write the photo into it.
                    ObjectRef uriRef = (ObjectRef) receiver;
                    Fragment fragment = (Fragment) argument;
                    Context context = fragment.requireContext();
                    // Must match the authority the file provider is declared with, or
                    // getUriForFile throws.
                    String authority = fragment.requireContext().getPackageName() + ".provider";
                    Locale locale = Locale.getDefault();
                    // The timestamp in the default locale keeps names apart; createTempFile also
                    // adds a unique suffix, for example JPEG_20240101_120000_123.jpg.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
                    File externalFilesDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    File createTempFile = File.createTempFile("JPEG_" + format + "_", ".jpg", externalFilesDir);
                    Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\"JPEG_${t\u2026p}_\", \".jpg\", storageDir)");
                    Uri uri = FileProvider.getUriForFile(context, authority, createTempFile);
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n        r\u2026  createImageFile()\n    )");
                    // Stored before the camera starts so the result handler can find the photo by
                    // this uri.
                    uriRef.element = uri;
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra("output", (Parcelable) uriRef.element);
                    // Request code 2 is what the fragment's result handling must match.
                    fragment.startActivityForResult(intent, 2, null);
                    return unit;
                }
                case 4: {
                    ((MultiTypeAdapter) receiver).callback.invoke((LineValue) argument);
                    return unit;
                }
                case 5: {
                    AppealFormPresenter appealCreateFormPresenter = (AppealFormPresenter) receiver;
                    appealCreateFormPresenter.setState(4);
                    BaseApp baseApp = BaseApp.instance;
                    // The message differs depending on whether an id was passed.
                    String string = f1_2.u().getString((Long) argument != null ? 2131820626 : 2131820622);
                    Intrinsics.checkNotNullExpressionValue(string, "BaseApp.instance.getStri\u2026  }\n                    )");
                    AppealCreateFragment appealFragment = (AppealCreateFragment) appealCreateFormPresenter.getView();
                    if (appealFragment != null) {
                        Bundle arguments = appealFragment.getArguments();
                        AppealArgs appealArgs;
                        Long appealId;
                        // A missing argument bundle or appeal entry counts as a new appeal.
                        if (arguments != null && (appealArgs = (AppealArgs) arguments.getParcelable("APPEAL")) != null) {
                            appealId = appealArgs.id;
                        } else {
                            appealId = null;
                        }
                        // A new appeal shows the created notification; editing an existing one
                        // just goes back.
                        if (appealId == null) {
                            AppNotificationView appNotificationView = (AppNotificationView) appealFragment.requireView().findViewById(app.selratra.ru.selratra.R.id.notification);
                            Intrinsics.checkNotNullExpressionValue(appNotificationView, "appNotificationView");
                            Integer icon = 2131231241;
                            Integer color = appealFragment.currentTheme() instanceof DarkTheme ? 2131099679 : 2131099678;
                            RateAppPresenter rateAppPresenter = appealFragment.rateAppPresenter;
                            // This throws when the presenter was never injected.
                            if (rateAppPresenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                                throw null;
                            }
                            AppNotifications.showNotification(appNotificationView, icon, string, "appeals_created", color, rateAppPresenter,
                                    () -> { appealFragment.onAppealCreated(); return unit; }, new app.appeals.form.FormCallback(appealFragment, 7));
                        } else {
                            appealFragment.requireActivity().onBackPressed();
                        }
                    }
                    return unit;
                }
                case 6: {
                    MenuAdapter menuAdapter = (MenuAdapter) receiver;
                    // The holder's current adapter position picks the item, so the click follows
                    // the row after moves.
                    menuAdapter.presenter.invoke(menuAdapter.items.get(((ItemViewHolder) argument).getAdapterPosition()));
                    return unit;
                }
                /* Left out of the build: kotlin-reflect internals copied into the app (member scopes, type factories, supertypes); the served kotlin-reflect keeps them internal, and the only caller of these kinds (app/meters/ui/UiBindingLambda, kind 8) is itself such a copy.
                case 7: {
                    O5.F_2 pair = (O5.F_2) ((l1_2) receiver).m;
                    return ((k8.i_2) pair.a).e.l((Q_2) argument, (U7.f) pair.b);
                }
                case 8: {
                    m8.h_2 scope = (m8.h_2) receiver;
                    return CollectionsKt.toList(((k8.i_2) scope.w.a).e.e(scope.G, (t_2) argument));
                }
                case 9: {
                    p8.f typeFactory = (p8.f) receiver;
                    r8.c_2 marker = (r8.c_2) ((kotlin.jvm.functions.Function0) ((x_2) argument).n).invoke();
                    // The get class call only forces a non-null check on the factory.
                    typeFactory.getClass();
                    Intrinsics.checkNotNullParameter(marker, "type");
                    return (v_2) marker;
                }
                case 10: {
                    Iterable value = (List) ((kotlin.Lazy) ((p8.i_2) receiver).e).getValue();
                    // Falls back to the default empty iterable when the lazy value is null.
                    if (value != null) {
                        items = value;
                    }
                    p8.f typeRefiner = (p8.f) argument;
                    int size = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    for (Y_2 supertype : (Iterable<Y_2>) items) {
                        arrayList.add(supertype.H0(typeRefiner));
                    }
                    return arrayList;
                }
                */
                /* Left out: no caller builds kinds 11 or 12, and the date-range picker they drive (DateRangePickerFragment with setCallback, selection and getConfig) is in no file; the tree's calendar dialog is app/attach/sheets/CalendarDialogFragment, with its own callbacks.
                case 11: {
                    DateRangePickerFragment picker = (DateRangePickerFragment) receiver;
                    kotlin.jvm.functions.Function2 onSelected = (kotlin.jvm.functions.Function2) argument;
                    picker.setCallback(new CallbackLambda(18, onSelected));
                    kotlin.jvm.functions.Function2 dateCallback = new m8.n_2(10, onSelected, false);
                    DateSelection selection = picker.selection;
                    int mode = picker.getConfig().mode;
                    // Mode 0 is rejected by throwing.
                    if (mode == 0) {
                        throw null;
                    }
                    if (mode == 1) {
                        com.kizitonwose.calendarview.model.CalendarDay start = selection.start;
                        // Either end of the range may be unset and is then passed as null.
                        Date startDate = start != null ? DateRangePickerFragment.toDate(start.getDate()) : null;
                        com.kizitonwose.calendarview.model.CalendarDay end = selection.end;
                        dateCallback.invoke(startDate, end != null ? DateRangePickerFragment.toDate(end.getDate()) : null);
                    }
                    // The picker is closed after the callback runs in every accepted mode.
                    picker.dismiss();
                    return unit;
                }
                case 12: {
                    DateRangePickerFragment picker = (DateRangePickerFragment) receiver;
                    kotlin.jvm.functions.Function0 onSelected = (kotlin.jvm.functions.Function0) argument;
                    picker.setCallback(new CallbackLambda(19, onSelected));
                    DateSelection selection = picker.selection;
                    int mode = picker.getConfig().mode;
                    if (mode == 0) {
                        throw null;
                    }
                    if (mode == 1) {
                        com.kizitonwose.calendarview.model.CalendarDay start = selection.start;
                        if (start != null) {
                            // The converted dates are discarded; only the callback set above sees
                            // the selection.
                            DateRangePickerFragment.toDate(start.getDate());
                        }
                        com.kizitonwose.calendarview.model.CalendarDay end = selection.end;
                        if (end != null) {
                            DateRangePickerFragment.toDate(end.getDate());
                        }
                    }
                    picker.dismiss();
                    return unit;
                }
                */
                case 13: {
                    PassListFragment selectionFragment = (PassListFragment) receiver;
                    String title = selectionFragment.getString(2131820594);
                    Theme theme = selectionFragment.currentTheme();
                    ArrayList list = (ArrayList) argument;
                    ListDialogArgs selectListArg = new ListDialogArgs(title, list, false, null, theme, 1008);
                    return ClickFactory.showListDialog(selectionFragment.getParentFragmentManager(), selectListArg, new PassListCallback(selectionFragment, 0));
                }
                /* Left out of the build: kotlin-reflect internals copied into the app (function lookup by JVM signature, type projections, annotation toString); the served kotlin-reflect keeps them internal, and the only caller of these kinds (app/meters/ui/UiBindingLambda, kind 8) is itself such a copy.
                case 14: {
                    D_2 function = (D_2) receiver;
                    B_2 container = function.m;
                    String name = (String) argument;
                    String signature = function.n;
                    container.getClass();
                    Intrinsics.checkNotNullParameter(signature, "signature");
                    // Constructors are looked up by the special name and use every constructor of
                    // the container; other names use the member lookup.
                    Iterable members = name.equals("<init>") ? CollectionsKt.toList(container.e()) : container.f(X7.f.e(name));
                    ArrayList matches = new ArrayList<>();
                    for (Object member : members) {
                        if (Intrinsics.areEqual(u0_2.c((y7.s_2) member).d(), signature)) {
                            matches.add(member);
                        }
                    }
                    // Zero or several matches are both errors; the message lists every candidate,
                    // or says none were found.
                    if (matches.size() != 1) {
                        String joined = CollectionsKt.joinToString(members, "\n", "", "", -1, "...", s7.c_2.o);
                        String message = new StringBuilder("Function '").append(name).append("' (JVM signature: ")
                                .append(signature).append(") not resolved in ").append(container).append(':')
                                .append(joined.length() == 0 ? " no members found" : "\n".concat(joined)).toString();
                        throw new B8.r_2(message);
                    }
                    return (y7.s_2) CollectionsKt.single(matches);
                }
                case 15: {
                    k0 typeImpl = (k0) receiver;
                    List arguments = typeImpl.a.H();
                    if (!arguments.isEmpty()) {
                        kotlin.Lazy parameterizedTypes = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new j0_2(0, typeImpl));
                        kotlin.jvm.functions.Function0 computeJavaType = (kotlin.jvm.functions.Function0) argument;
                        int capacity = CollectionsKt.collectionSizeOrDefault(arguments, 10);
                        ArrayList projections = new ArrayList<>(capacity);
                        items = projections;
                        for (Object element : arguments) {
                            int nextIndex = index + 1;
                            // Guards against index overflow past the int range.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            N_2 typeProjection = (N_2) element;
                            q7.u_2 projection;
                            // A star projection maps straight to the shared star value, with no
                            // argument type built.
                            if (typeProjection.c()) {
                                projection = q7.u_2.c;
                            } else {
                                Object cached = k0.d;
                                v_2 type = typeProjection.b();
                                Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                                // The Java type is computed lazily only when a type computer was
                                // given.
                                i0_2 javaType = computeJavaType == null ? null : new i0_2(typeImpl, index, parameterizedTypes);
                                k0 argumentType = new k0(type, javaType);
                                // Variance 0, 1 and 2 map to projection kinds 1, 2 and 3; any
                                // other value throws.
                                int variance = r.e_2.e(typeProjection.a());
                                if (variance != 0) {
                                    if (variance != 1) {
                                        if (variance != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        projection = new q7.u_2(3, argumentType);
                                    } else {
                                        projection = new q7.u_2(2, argumentType);
                                    }
                                } else {
                                    projection = new q7.u_2(1, argumentType);
                                }
                            }
                            projections.add(projection);
                            index = nextIndex;
                        }
                    }
                    // With no arguments this returns the default empty iterable, not a new list.
                    return items;
                }
                case 16: {
                    Class cls = (Class) receiver;
                    Map map = (Map) argument;
                    StringBuilder sb = new StringBuilder();
                    sb.append('@');
                    sb.append(cls.getCanonicalName());
                    // Entries are joined with comma and space inside parentheses, for example
                    // @a.B(x=1, y=2).
                    CollectionsKt.joinTo(map.entrySet(), sb, ", ", "(", ")", -1, "...", t7.c_2.l);
                    String result = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                    return result;
                }
                */
                case 17: {
                    RequestsPresenter requestPresenter = (RequestsPresenter) receiver;
                    requestPresenter.setState(4);
                    BaseApp baseApp2 = BaseApp.instance;
                    // Here a null argument picks the first message, unlike the appeal case above.
                    String string2 = f1_2.u().getString((Long) argument == null ? 2131821141 : 2131821145);
                    Intrinsics.checkNotNullExpressionValue(string2, "BaseApp.instance.getStri\u2026  }\n                    )");
                    CreateRequestFragment requestFragment = (CreateRequestFragment) requestPresenter.getView();
                    if (requestFragment != null) {
                        Bundle arguments = requestFragment.getArguments();
                        AppealDetailModel reqArg;
                        Long requestId;
                        if (arguments != null && (reqArg = (AppealDetailModel) arguments.getParcelable("REQUEST")) != null) {
                            requestId = reqArg.id;
                        } else {
                            requestId = null;
                        }
                        if (requestId == null) {
                            AppNotificationView appNotificationView2 = (AppNotificationView) requestFragment.requireView().findViewById(app.selratra.ru.selratra.R.id.notificationView);
                            Intrinsics.checkNotNullExpressionValue(appNotificationView2, "appNotificationView");
                            Integer icon = 2131231249;
                            Integer color = requestFragment.currentTheme() instanceof DarkTheme ? 2131099679 : 2131099678;
                            RateAppPresenter rateAppPresenter = requestFragment.rateAppPresenter();
                            if (rateAppPresenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                                throw null;
                            }
                            AppNotifications.showNotification(appNotificationView2, icon, string2, "request_created", color, rateAppPresenter,
                                    () -> { requestFragment.onCancelClicked(); return unit; }, new createrequest.RequestArgSupplier(requestFragment, 6));
                        } else {
                            // The activity may be gone when the fragment is detached, so going
                            // back is skipped.
                            androidx.activity.ComponentActivity activity = requestFragment.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                    }
                    return unit;
                }
                /* Left out of the build: kotlin-reflect internals copied into the app (built-in class descriptors and deserialized package scopes); the served kotlin-reflect keeps them internal, and the only caller of these kinds (app/meters/ui/UiBindingLambda, kind 8) is itself such a copy.
                case 18: {
                    x7.g_2 settings = (x7.g_2) receiver;
                    kotlin.jvm.functions.Function1 computeContainingDeclaration = settings.b;
                    E_2 module = settings.a;
                    y7.j_2 containing = (y7.j_2) computeContainingDeclaration.invoke(module);
                    X7.f CLONE = x7.g_2.g;
                    List supertypes = E4.g_2.x(module.o.e());
                    n8.l_2 storageManager = (n8.l_2) argument;
                    // Builds the cloneable class descriptor under the computed container, with the
                    // module's supertypes.
                    B7.l_2 classDescriptor = new B7.l_2(containing, CLONE, 4, 2, supertypes, storageManager);
                    classDescriptor.H(new x7.a_2(storageManager, classDescriptor), EmptySet.INSTANCE, null);
                    return classDescriptor;
                }
                case 19: {
                    Object cached = x7.l_2.g;
                    v7.h_2 builtIns = (x7.i_2) receiver;
                    E_2 builtInsModule = builtIns.k();
                    Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                    n8.l_2 storageManager = (n8.l_2) argument;
                    m8.n_2 settingsProvider = new m8.n_2(19, builtIns);
                    return new x7.l_2(builtInsModule, storageManager, settingsProvider);
                }
                case 20: {
                    x7.l_2 customizer = (x7.l_2) receiver;
                    E_2 ownerModule = customizer.g().a;
                    x7.g_2.d.getClass();
                    X7.b_2 cloneableClassId = x7.g_2.h;
                    n8.l_2 storageManager = (n8.l_2) argument;
                    E_2 module = customizer.g().a;
                    return y7.u_2.f(ownerModule, cloneableClassId, new p_2(storageManager, module)).i();
                }
                case 21: {
                    L7.j_2 scope = (L7.j_2) receiver;
                    y7.e_2 containerSource = (y7.e_2) argument;
                    D8.F_2 context = scope.u;
                    K7.a_2 components = (K7.a_2) context.n;
                    // Copies the components into a new set so the child context does not share the
                    // original instance.
                    K7.a_2 copiedComponents = new K7.a_2(components.a, components.b, components.c, components.d,
                            components.e, components.f, components.h, components.i, components.j, components.k,
                            components.l, components.m, components.n, components.o, components.p, components.q,
                            components.r, components.s, components.t, components.u, components.v, components.w);
                    K7.f typeParameterResolver = (K7.f) context.m;
                    Object delegate = context.o;
                    D8.F_2 childContext = new D8.F_2(copiedComponents, typeParameterResolver, (kotlin.Lazy) delegate);
                    y7.j_2 containingDeclaration = scope.m_4();
                    Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                    E7.p_2 packageProto = scope.s;
                    return new L7.j_2(childContext, containingDeclaration, packageProto, containerSource);
                }
                */
                case 22: {
                    PaymentFragment insuranceFragment = (PaymentFragment) receiver;
                    FormInsurance offer = (FormInsurance) argument;
                    Theme theme = insuranceFragment.getTheme2();
                    InsuranceCardView cardView = insuranceFragment.insuranceCard();
                    // Counts as off when the card view is missing.
                    String state = cardView != null && cardView.isTurnOn() ? InsuranceStates.TURNED_ON : InsuranceStates.TURNED_OFF;
                    String title = offer.title;
                    String link = offer.text;
                    HtmlArgs detailsWebArg = new HtmlArgs(link, title, state, theme);
                    androidx.fragment.app.FragmentManager fragmentManager = insuranceFragment.getParentFragmentManager();
                    m8.n_2 themeProvider = new m8.n_2(21, theme);
                    InsuranceCallback callback = new InsuranceCallback(insuranceFragment, 2);
                    ContentDialogFragment detailsFragment = new ContentDialogFragment(themeProvider, callback);
                    // The argument is stored under the key the details fragment reads.
                    detailsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("arg_value", detailsWebArg)));
                    detailsFragment.show(fragmentManager, "DetailsByWebViewFragment");
                    return unit;
                }
                case 23: {
                    ((InsuranceCallback) receiver).getClass();
                    InsuranceCardView cardView = ((PaymentFragment) argument).insuranceCard();
                    if (cardView != null) {
                        cardView.setTurnOn(true);
                    }
                    return unit;
                }
                case 24: {
                    // The error view is hidden before retrying so a new error can show it again.
                    f1_2.j0((GlobalErrorView) receiver, false, false, 4);
                    ((PaymentFragment) argument).getOnClickRepeatAfterInternetConnectionError().invoke();
                    return unit;
                }
                default: {
                    Theme theme = (Theme) argument;
                    PaymentFragment insuranceFragment = (PaymentFragment) receiver;
                    OfferListView offerListView = insuranceFragment.getOfferListView();
                    if (offerListView != null) {
                        // The theme is applied to the fragment's own list and to the provided list
                        // separately; either may be missing.
                        offerListView.applyTheme(theme);
                    }
                    /* Left out: PaymentFragment has no second, provided offer list (offerlist.OfferListProvider is in no file); its one list is themed above.
                    OfferListProvider offerListProvider = insuranceFragment.offerListProvider;
                    if (offerListProvider != null) {
                        ((OfferListView) offerListProvider.invoke()).applyTheme(theme);
                    }
                    */
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the temp file IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass without being declared or wrapped.
        throw (T) thrown;
    }
}
