package form;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.pass.Person;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;
import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep1View;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteResultQuestionOptionsView;

import appeals.AppealDeletingPresenter;
// import attachments.AttachmentsAdapter;
import Y0.BasePresenter;
import app.flavor.DispatchLambda;
import ru.selratra.sdk.uikit.model.FileAttachment;
import app.ui.OrganizationItem;
// import items.SearchInputConfig;
import app.ui.SettingsItem2;
import pass.PassFragment;
import pass.PassPresenter;
// import passcreate.PassFormResponseHandler;
import app.selratra.state.TransportInputHandler;
// import passform.PassFormCallback;
import app.pass.form.PassFormPresenter;
// import presenter.ErrorHandlingPresenter;
import services.SettingsPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ru.selratra.sdk.uikit.view.LoginCredentialsView;
import ru.selratra.sdk.uikit.view.SearchInputView;
import kotlin.collections.CollectionsKt;

/**
 * One Function1 that dispatches on caseId, so the same class stands in for many single-argument
 * callbacks; the type of target must match the case chosen, or the cast in invoke throws
 * ClassCastException.
 */
public final class ActionHandler extends Lambda implements Function1 {
    public final int caseId;
    public final Object target;

    public ActionHandler(int i, Object obj) {
        super(1);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case that checks its argument throws on null before touching target; cases 18, 19
        // and 24 onward do not check, so a null reaches their own handling.
        switch (this.caseId) {
            case 0:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    ((TransportInputHandler) this.target).invoke(str);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ListItemValue listItemValue = (ListItemValue) obj;
                    Intrinsics.checkNotNullParameter(listItemValue, "it");
                    ((Function1) ((MultiTypeAdapter) this.target).host).invoke(listItemValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    ((ZalraNexStep1View) this.target).getOnInputAccount().invoke(str);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MarginedKeyValue uploadCallback = (MarginedKeyValue) obj;
                    Intrinsics.checkNotNullParameter(uploadCallback, "it");
                    ((ItemAdapter) this.target).onClick.invoke(uploadCallback);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    ((VoteResultQuestionOptionsView) this.target).getOnImageClick().invoke(str);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    FileAttachment fileAttachment = (FileAttachment) obj;
                    Intrinsics.checkNotNullParameter(fileAttachment, "it");
                    ((Function1) ((app.votes.ui.MultiTypeAdapter) this.target).source).invoke(fileAttachment); // the file click (AppealActionHandler 0)
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // The string itself is ignored: any change of input only triggers the refresh
                    // runnable.
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    /* Left out of the build: LoginCredentialsView has no update runnable any more (the login view reads its fields on click); nothing in the app builds kind 6.
                    ((LoginCredentialsView) this.target).updateRunnable.invoke();
                    */
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    OrganizationItem organizationItem = (OrganizationItem) obj;
                    Intrinsics.checkNotNullParameter(organizationItem, "it");
                    ((DispatchLambda) this.target).invoke(organizationItem);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String str = (String) obj;
                    SearchInputView searchInputView = (SearchInputView) this.target;
                    Intrinsics.checkNotNullParameter(str, "input");
                    // An empty query hides the close button and a non-empty one shows it, animated
                    // over 100 ms, before listeners see the new text.
                    boolean hasInput = str.length() > 0;
                    com.google.android.gms.internal.measurement.f1_2.i0(searchInputView.closeButton, hasInput, true, 100L);
                    searchInputView.getOnInput().invoke(str);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    SettingsItem2 settingsItem2 = (SettingsItem2) obj;
                    Intrinsics.checkNotNullParameter(settingsItem2, "it");
                    ((DispatchLambda) this.target).invoke(settingsItem2);
                    return Unit.INSTANCE;
                }
            /* Left out of the build: cases 10 and 11 are kotlin-reflect internals (a package-fragment lookup and class deserialization; kotlin-reflect is not served as source); nothing in the app builds these kinds.
            case 10:
                {
                    X7.c_2 fqName = (X7.c_2) obj;
                    Intrinsics.checkNotNullParameter(fqName, "fqName");
                    x7.m_2 provider = (x7.m_2) this.target;
                    // Returns null when the provider has no fragment for the name; a found
                    // fragment must be initialised with components first, so calling this before
                    // components is set throws.
                    l8.c_2 fragment = provider.c(fqName);
                    if (fragment != null) {
                        k8.i_2 components = provider.c;
                        if (components == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("components");
                            throw null;
                        }
                        fragment.Z0(components);
                    } else {
                        fragment = null;
                    }
                    return fragment;
                }
            case 11:
                {
                    k8.f classKey = (k8.f) obj;
                    Intrinsics.checkNotNullParameter(classKey, "key");
                    k8.g_2 deserializer = (k8.g_2) this.target;
                    X7.b_2 classId = classKey.a;
                    k8.i_2 components = deserializer.a;
                    y7.e_2 descriptor;
                    // Class factories win over deserialization: the first non-null descriptor from
                    // them is returned as is.
                    for (A7.c_2 factory : (Iterable<A7.c_2>) components.k) {
                        descriptor = factory.b(classId);
                        if (descriptor != null) {
                            return descriptor;
                        }
                    }
                    // Ids in the shared set are never deserialized here and always yield null.
                    boolean contains = k8.g_2.c.contains(classId);
                    descriptor = null;
                    if (!contains) {
                        k8.d_2 classData = classKey.b;
                        // Class data carried in the key is used first; otherwise it is looked up,
                        // and a failed lookup gives null rather than an error.
                        if (classData == null) {
                            classData = components.d.g(classId);
                            if (classData == null) {
                                return descriptor;
                            }
                        }
                        U7.f nameResolver = classData.a;
                        S7.j_2 classProto = classData.b;
                        U7.a_2 metadataVersion = classData.c;
                        y7.K_2 sourceElement = classData.d;
                        X7.b_2 outerClassId = classId.f();
                        O5.F_2 context;
                        // A top-level class gets its context from a package fragment; a nested
                        // class borrows the context of its outer class, resolved recursively
                        // through the same deserializer.
                        if (outerClassId == null) {
                            y7.E_2 fragmentProvider = components.f;
                            X7.c_2 packageFqName = classId.g();
                            Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
                            Iterator iterator = y7.u_2.i(fragmentProvider, packageFqName).iterator();
                            Object candidate;
                            l8.c_2 deserializedFragment;
                            X7.f shortName;
                            // Takes the first fragment that is not deserialized or that holds the class
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                y7.B_2 fragment = (y7.B_2) candidate;
                                if (!(fragment instanceof l8.c_2)) {
                                    break;
                                }
                                deserializedFragment = (l8.c_2) fragment;
                                shortName = classId.i();
                                Intrinsics.checkNotNullExpressionValue(shortName, "classId.shortClassName");
                            } while (!((m8.o_2) deserializedFragment.A0()).m().contains(shortName));
                            // Null means no fragment in the package can own the class, so no
                            // descriptor is built.
                            y7.B_2 packageFragment = (y7.B_2) candidate;
                            if (packageFragment == null) {
                                return descriptor;
                            }
                            S7.X_2 typeTableProto = classProto.P;
                            Intrinsics.checkNotNullExpressionValue(typeTableProto, "classProto.typeTable");
                            B7.v_2 typeTable = new B7.v_2(typeTableProto);
                            S7.e0_2 versionRequirementTable = classProto.R;
                            Intrinsics.checkNotNullExpressionValue(versionRequirementTable, "classProto.versionRequirementTable");
                            U7.g_2 versionRequirements;
                            // An empty requirement table shares the single empty instance instead
                            // of allocating a new one.
                            if (versionRequirementTable.m.size() == 0) {
                                versionRequirements = U7.g_2.a;
                            } else {
                                Intrinsics.checkNotNullExpressionValue(versionRequirementTable.m, "table.requirementList");
                                versionRequirements = new U7.g_2();
                            }
                            context = components.a(packageFragment, nameResolver, typeTable, versionRequirements, metadataVersion, null);
                        } else {
                            y7.e_2 outerDescriptor = deserializer.a(outerClassId, null);
                            m8.h_2 outerClass;
                            if (outerDescriptor instanceof m8.h_2) {
                                outerClass = (m8.h_2) outerDescriptor;
                            } else {
                                outerClass = null;
                            }
                            if (outerClass == null) {
                                return descriptor;
                            }
                            X7.f shortName = classId.i();
                            Intrinsics.checkNotNullExpressionValue(shortName, "classId.shortClassName");
                            // A nested class not listed among the outer class's names is treated
                            // as absent and yields null.
                            if (!outerClass.H().m().contains(shortName)) {
                                return descriptor;
                            }
                            context = outerClass.w;
                        }
                        descriptor = new m8.h_2(context, classProto, nameResolver, metadataVersion, sourceElement);
                    }
                    return descriptor;
                }
            */
            case 12:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    ((BasePresenter) this.target).onBaseError(th);
                    return Unit.INSTANCE;
                }
            /* Left out of the build: cases 13 to 15 are kotlin-reflect internals (supertype computation and type-parameter erasure); nothing in the app builds these kinds.
            case 13:
                {
                    o8.e_2 supertypes = (o8.e_2) obj;
                    Intrinsics.checkNotNullParameter(supertypes, "supertypes");
                    o8.f typeConstructor = (o8.f) this.target;
                    typeConstructor.d();
                    Collection superTypes = supertypes.a;
                    Intrinsics.checkNotNullParameter(superTypes, "superTypes");
                    // With no declared supertypes the default supertype, if any, is used alone;
                    // otherwise an empty list, so the processed result is never computed from
                    // null.
                    boolean empty = superTypes.isEmpty();
                    List list = null;
                    if (empty) {
                        o8.v_2 defaultSupertype = typeConstructor.c();
                        Collection collection;
                        if (defaultSupertype != null) {
                            collection = E4.g_2.x(defaultSupertype);
                        } else {
                            collection = null;
                        }
                        superTypes = collection == null ? kotlin.collections.EmptyList.INSTANCE : collection;
                    }
                    if (superTypes instanceof List) {
                        list = (List) superTypes;
                    }
                    // A non-list collection is copied into a list before processing; the result
                    // replaces the stored supertypes.
                    List processed = typeConstructor.g(list == null ? CollectionsKt.toList(superTypes) : list);
                    Intrinsics.checkNotNullParameter(processed, "<set-?>");
                    supertypes.b = processed;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    p8.f typeRefiner = (p8.f) obj;
                    Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefiner");
                    o8.u_2 intersection = (o8.u_2) this.target;
                    Iterable types = intersection.b;
                    int capacity = CollectionsKt.collectionSizeOrDefault(types, 10);
                    ArrayList refinedTypes = new ArrayList<>(capacity);
                    int refined = 0;
                    for (o8.v_2 type : (Iterable<o8.v_2>) types) {
                        refinedTypes.add(type.m0(typeRefiner));
                        // The flag means at least one member type was seen; an empty intersection
                        // is returned unchanged.
                        refined = 1;
                    }
                    o8.v_2 noAlternative = null;
                    o8.u_2 refinedIntersection = null;
                    if (refined != 0) {
                        o8.v_2 alternative = intersection.a;
                        o8.v_2 refinedAlternative = alternative != null ? alternative.m0(typeRefiner) : noAlternative;
                        refinedTypes.isEmpty();
                        // Refined types go into a LinkedHashSet, so duplicates produced by
                        // refinement collapse while the first-seen order stays.
                        LinkedHashSet set = new LinkedHashSet<>(refinedTypes);
                        set.hashCode();
                        refinedIntersection = new o8.u_2(set);
                        refinedIntersection.a = refinedAlternative;
                    }
                    return (refinedIntersection != null ? refinedIntersection : intersection).b();
                }
            case 15:
                {
                    o8.M_2 erasureKey = (o8.M_2) obj;
                    i6.c_2 eraser = (i6.c_2) this.target;
                    y7.N_2 typeParameter = erasureKey.a;
                    M7.a_2 attributes = erasureKey.b;
                    Set visited = attributes.e;
                    o8.v_2 result;
                    // A parameter already being erased is not expanded again, which stops endless
                    // recursion on self-referencing bounds.
                    if (visited != null && visited.contains(typeParameter.a())) {
                        result = eraser.B(attributes);
                    } else {
                        o8.z_2 defaultType = typeParameter.i();
                        Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
                        LinkedHashSet parameters = new LinkedHashSet<>();
                        M8.d_2.g(defaultType, defaultType, parameters, visited);
                        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        // The map never starts below 16 slots, even for few parameters.
                        int mapCapacity = capacity < 16 ? 16 : capacity;
                        Map projections = new LinkedHashMap<>(mapCapacity);
                        for (y7.N_2 parameter : (LinkedHashSet<y7.N_2>) parameters) {
                            o8.N_2 projection;
                            if (visited != null && visited.contains(parameter)) {
                                projection = o8.W_2.k(parameter, attributes);
                            } else {
                                Set visitedParameters = attributes.e;
                                projection = w4.k_2.j(parameter, attributes, eraser,
                                        eraser.C(parameter,
                                        M7.a_2.a(attributes, 0, false, visitedParameters != null ? kotlin.collections.SetsKt.plus(visitedParameters, typeParameter) : kotlin.collections.SetsKt.setOf(typeParameter), null, 47)));
                            }
                            projections.put(parameter.x(), projection);
                        }
                        o8.F_2 substitution = new o8.F_2(1, projections);
                        o8.U_2 substitutor = new o8.U_2(substitution);
                        List upperBounds = typeParameter.getUpperBounds();
                        Intrinsics.checkNotNullExpressionValue(upperBounds, "typeParameter.upperBounds");
                        a7.f bounds = eraser.Q(substitutor, upperBounds, attributes);
                        if (!bounds.l.isEmpty()) {
                            // Exactly one bound is accepted here; more than one throws
                            // IllegalArgumentException, and none falls back to the default
                            // erasure.
                            if (bounds.d() != 1) {
                                throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds");
                            }
                            result = (o8.v_2) CollectionsKt.single(bounds);
                        } else {
                            result = eraser.B(attributes);
                        }
                    }
                    return result;
                }
            */
            case 16:
                {
                    TextView input = (EditText) obj;
                    Intrinsics.checkNotNullParameter(input, "input");
                    input.setHint(((AddMessageForm) this.target).getContent().getPlaceholder());
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    ((AppealDeletingPresenter) this.target).onBaseError(th);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Date date = (Date) obj;
                    // A null date is ignored; a chosen date is passed on with a null second
                    // argument.
                    if (date != null) {
                        ((Function2) this.target).invoke(date, null);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                // This is the inverse of case 18: the callback runs only when the date is cleared
                // to null.
                if (((Date) obj) == null) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 20:
                {
                    Person person = (Person) obj;
                    Intrinsics.checkNotNullParameter(person, "person");
                    Ref.LongRef personId = (Ref.LongRef) this.target;
                    Long parsedId = kotlin.text.StringsKt.toLongOrNull(person.getId());
                    // An id that does not parse as a long is stored as 0, so 0 stands for "no
                    // valid id".
                    personId.element = parsedId != null ? parsedId.longValue() : 0L;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "error");
                    ((PassFormPresenter) this.target).onBaseError(th);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    PassKeyValue passKeyValue = (PassKeyValue) obj;
                    Intrinsics.checkNotNullParameter(passKeyValue, "it");
                    passKeyValue.setValue(((Person) this.target).getFio());
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    PassApiModel.PassCreateFormResponse passCreateFormResponse = (PassApiModel.PassCreateFormResponse) obj;
                    Intrinsics.checkNotNullParameter(passCreateFormResponse, "response");
                    ((app.selratra.state.PassCreateHandler) this.target).invoke(passCreateFormResponse);
                    return Unit.INSTANCE;
                }
            /* Left out of the build: case 24 lays out a month of the 1.x kizitonwose calendar (not served) and case 25 is a kotlin-reflect counter; nothing in the app builds these kinds.
            case 24:
                applyMonthLayout((ViewGroup) obj);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((q7.b_2) obj, "it");
                // Returns the current counter value and then bumps it, so each call gets a
                // distinct increasing number starting from the counter's initial value.
                return ((AtomicInteger) ((i6.c_2) this.target).n).getAndIncrement();
            */
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return (io.reactivex.Single) this.target;
            case 27:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return (io.reactivex.Completable) this.target;
            case 28:
                {
                    SettingsPresenter settingsPresenter = (SettingsPresenter) this.target;
                    settingsPresenter.shouldReload = true;
                    settingsPresenter.pendingRefresh = true;
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "error");
                    BasePresenter presenter = (PassPresenter) this.target;
                    presenter.onBaseError(th);
                    PassFragment passFragment = (PassFragment) presenter.getView();
                    if (passFragment != null) {
                        // The loading indicator is turned off only if the view is still attached;
                        // a detached presenter just reports the error.
                        passFragment.setLoadingState(false, false, false, false, false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Applies the calendar's month padding and margins to the month root; the layout is
     * wrap_content in both directions.
     */
    /* Left out of the build: the 1.x kizitonwose calendar's month layout (CalendarAdapter internals; the library is not served).
    public void applyMonthLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        u6.b_2 calendarAdapter = (u6.b_2) this.target;
        int monthPaddingStart = calendarAdapter.i.getMonthPaddingStart();
        int monthPaddingTop = calendarAdapter.i.getMonthPaddingTop();
        int monthPaddingEnd = calendarAdapter.i.getMonthPaddingEnd();
        int monthPaddingBottom = calendarAdapter.i.getMonthPaddingBottom();
        WeakHashMap weakHashMap = M.Z_2.a;
        androidx.core.view.ViewCompat.setPaddingRelative(viewGroup, monthPaddingStart, monthPaddingTop, monthPaddingEnd, monthPaddingBottom);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        marginLayoutParams.bottomMargin = calendarAdapter.i.getMonthMarginBottom();
        marginLayoutParams.topMargin = calendarAdapter.i.getMonthMarginTop();
        marginLayoutParams.setMarginStart(calendarAdapter.i.getMonthMarginStart());
        marginLayoutParams.setMarginEnd(calendarAdapter.i.getMonthMarginEnd());
        viewGroup.setLayoutParams(marginLayoutParams);
    }
    */

    /**
     * The config argument is not kept; only the view is stored, for the search-input case.
     */
    public ActionHandler(Object config, SearchInputView view) {
        super(1);
        this.caseId = 8;
        this.target = view;
    }

    /**
     * The callback is not kept; errors go to the presenter alone.
     */
    public ActionHandler(Object callback, PassFormPresenter presenter) {
        super(1);
        this.caseId = 21;
        this.target = presenter;
    }
}
