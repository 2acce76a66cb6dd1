package app.flavor;

import account.settings.DeleteAccountFragment;
import account.settings.DeleteUserPresenter;
import accounts.AccountsBottomSheetDialogFragment;
/* Left out with the kotlin-reflect and OkHttp cases below (selectProxies, the two-argument default, kinds 2 and 9-14; see there).
import aliases.TypeAliasDescriptor;

*/
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/*
import annotations.AnnotationConstants;
import annotations.Annotations;
import annotations.EmptyAnnotations;

*/
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptList;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo;
import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity;
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;

/*
import attributes.TypeAttributes;
*/
import services.AuthorizationUseCase;
import app.biometric.FingerprintDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kizitonwose.calendarview.model.CalendarMonth;
import appeals2.CallbackDispatcher;
import app.ui.camera.CameraItem;
/*
import checks.EnumChecks;

*/
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import util.collections.ViewExtensionsKt;

import com.google.android.gms.internal.measurement.f1_2;
import com.kizitonwose.calendarview.CalendarView;

/*
import common.Annotated;
*/
import app.base.TaskRunnable;

/*
import okhttp3.internal.connection.RouteSelector;

*/
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

/*
import descriptors.AnnotatedDescriptor;
import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorImpl;
import descriptors.SourceElement;
import descriptors.TypeParameterDescriptor;

*/
import dialog.ArgsHolder;
/*
import enhancement.SignatureEnhancement;
*/
/*
import enums.Ordinals;
*/

import form.Action2;
import form.Card;
import form.Image;
import form.Section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
import okhttp3.internal.Util;

*/
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/*
import javadescriptors.JavaConstructor;

*/
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
import jvmnames.DefaultQualifiers;
import jvmnames.JavaVisibilities;
import jvmnames.JvmNames;
import jvmnames.Visibility;

*/
import kotlin.NoWhenBranchMatchedException;

/*
import lazy.JavaResolverComponents;
import lazy.LazyAnnotations;
import lazy.LazyPackageProvider;
import lazy.LazyTypeParameterResolver;
import lazy.TypeParameterResolver;

*/
import app.ui.CalendarTopBarClickListener;
import marketplace.MainCategoriesFragment;

/*
import module.descriptors.ClassConstructor;
import module.descriptors.FunctionDescriptor;
import module.descriptors.ReceiverParameter;
import module.descriptors.SourcedDeclaration;
import module.descriptors.TypeAliasConstructor;
import module.descriptors.TypeResolver;
import module.descriptors.ValueParameterRef;

import names.FqName;
import names.Name;

import operators.SingleOperator;
import params.ResolvedValueParameters;
*/
import paymentshistory.PaymentsHistoryFragment;
import app.prefs.SharedPreferencesManager;

import app.profile.ProfileFragment;
import app.profile.ProfilePresenter;
import app.profile.ProfileResultHandler;

import P2.ReceiptsPresenter;
import P2.ReceiptsFragment;

/*
import reflect.ConstructorMapper;
import reflect.JavaPackage;
import reflect.JavaType;
import reflect.JavaTypeParameter;
import reflect.RecordComponent;
import reflect.ReflectJavaArrayType;
import reflect.ReflectJavaClass;
import reflect.ReflectJavaConstructor;
import reflect.ReflectJavaMethod;
import reflect.SyntheticFilter;

import refs.FqNameRef;
*/
import repository.SessionRenewer;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.CalendarTopBarView;
import ru.selratra.sdk.uikit.view.CalendarValueListView;
import ru.selratra.sdk.uikit.view.GlobalErrorView;
import ru.selratra.sdk.uikit.view.LogoV1View;

/*
import okhttp3.Address;
import runtime.ResolverContext;
import okhttp3.HttpUrl;

*/
import io.reactivex.Single;

/*
import scopes.ClassMemberScope;
import scopes.JavaPackageFragment;
import scopes.JavaPackageScope;
import scopes.MemberScopes;

*/
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.attach.sheets.CalendarDialogFragment;
import app.attach.sheets.ContentDialogFragment;
/*
import app.attach.sheets.ThemeHost;
*/

/*
import signatures.JvmSignatures;

import sources.JavaSourceElement;
import sources.PackagePartProvider;

*/
import splash.SplashActionsFunction;
/*
import storage.StorageManager;
import synthetic.SyntheticParts;
*/
import kotlin.text.StringsKt;

/*
import typeattr.KotlinTypeRef;
import typeattr.SimpleType;
import typeattr.TypeSubstitutor;
import typeattr.UnwrappedTypeRef;

import typeutils.TypeUtils;

*/
import Y0.BaseThemedActivity;
import Y0.BaseThemedFragment;
import Y0.BaseMainFragment;

import presentation.videocamera.VideoCameraListFragment;

/*
import visibility.DescriptorVisibilities;


*/// One class stands for many small lambdas; caseIndex selects the body that runs.
public final class LambdaDispatcher extends Lambda implements Function0, Function2 {
    /**
     * Selects which case body runs; invoke(a, b) handles 15, 17 and 20 and sends every other value
     * to the descriptor comparison, while invoke() sends any value it does not list to the final
     * error-retry branch.
     */
    public final int caseIndex;
    /**
     * What first and second must hold depends on caseIndex; a mismatched type fails with
     * ClassCastException when the cast runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the two-argument form (arity 2) that invoke(a, b) serves; twoArguments is not read.
     */
    public LambdaDispatcher(Object first, Object second, int caseIndex, boolean twoArguments) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the zero-argument form (arity 0) that invoke() serves.
     */
    public LambdaDispatcher(int caseIndex, Object first, Object second) {
        super(0);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /* Left out of the build: OkHttp internals copied into the app (RouteSelector's proxy choice); OkHttp keeps them internal and nothing in the app calls this.
    // Falls back to a direct connection when the URL has no host or the selector gives nothing.
    public List selectProxies() {
        // A URL with no host cannot be matched by the selector, so only a direct connection is
        // offered.
        URI uri = ((HttpUrl) second).uri();
        if (uri.getHost() == null) {
            return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        // A selector that returns null or an empty list also ends in a single direct connection,
        // so the result is never empty.
        List<Proxy> proxies = ((Address) ((RouteSelector) first).address).proxySelector().select(uri);
        if (proxies != null && !proxies.isEmpty()) {
            return Util.toImmutableList(proxies);
        }
        return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
    }
    */

    /**
     * Two-argument cases; each returns Unit except the default, which returns a Boolean.
     */
    @Override
    public Object invoke(Object firstArg, Object secondArg) {
        switch (caseIndex) {
            case 15: {
                Card card = (Card) firstArg;
                Action2 action = (Action2) secondArg;
                Intrinsics.checkNotNullParameter(card, "value");
                Intrinsics.checkNotNullParameter(action, "action");
                ReceiptsFragment receiptsFragment = (ReceiptsFragment) this.first;
                // The receipt is found by the card's title; the action and fragment go to the
                // callback run with the result.
                ReceiptsFragment.Companion.findReceiptByTitle((ReceiptList) this.second, card.title, new DispatchLambda(15, action, receiptsFragment));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Number) firstArg).intValue();
                List list = (List) secondArg;
                Intrinsics.checkNotNullParameter(list, "list");
                ReceiptsPresenter receiptValueSelector = (ReceiptsPresenter) this.first;
                ReceiptKeyValue receiptKeyValue = (ReceiptKeyValue) this.second;
                Iterator iterator = list.iterator();
                // Linear search: index ends as the position of the first element whose title
                // equals the stored item's title, or -1 when none does; duplicate titles resolve
                // to the first.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ReceiptKeyValue) iterator.next()).getTitle(), receiptKeyValue.getTitle())) {
                        break;
                    }
                    index++;
                }
                receiptValueSelector.selectedYearIndex = index;
                return Unit.INSTANCE;
            }
            case 20: {
                Section section = (Section) firstArg;
                Image image = (Image) secondArg;
                Intrinsics.checkNotNullParameter(section, "value");
                Intrinsics.checkNotNullParameter(image, "image");
                String imageId = image.id;
                // The first camera whose id equals the section id is used; with no match nothing
                // is navigated and Unit is returned.
                Iterator iterator = ((List) this.first).iterator();
                Object foundCamera;
                do {
                    if (!iterator.hasNext()) {
                        foundCamera = null;
                        break;
                    }
                    foundCamera = iterator.next();
                } while (!Intrinsics.areEqual(((VideoCameraInfo) foundCamera).getId(), section.id));
                VideoCameraInfo videoCameraInfo = (VideoCameraInfo) foundCamera;
                if (videoCameraInfo != null) {
                    VideoCameraListFragment videoCameraListFragment = (VideoCameraListFragment) this.second;
                    // An image matches only when icon, URL, name and id all agree with the tapped
                    // image.
                    Iterator<VideoCameraInfo.Image> imageIterator = videoCameraInfo.getImages().iterator();
                    Object foundImage;
                    VideoCameraInfo.Image cameraImage;
                    do {
                        if (!imageIterator.hasNext()) {
                            foundImage = null;
                            break;
                        }
                        foundImage = imageIterator.next();
                        cameraImage = (VideoCameraInfo.Image) foundImage;
                    } while (!Intrinsics.areEqual(cameraImage.getIconResId(), image.iconResId) || !Intrinsics.areEqual(cameraImage.getUrl(), image.url)
                            || !Intrinsics.areEqual(cameraImage.getName(), image.title) || !Intrinsics.areEqual(cameraImage.getId(), imageId));
                    // This may be null when no image matched, and it is passed on to CameraItem as
                    // is.
                    VideoCameraInfo.Image selectedImage = (VideoCameraInfo.Image) foundImage;
                    BaseMainFragment.show(videoCameraListFragment, new ArgsHolder(4, new CameraItem(imageId, videoCameraInfo, selectedImage, null)));
                }
                return Unit.INSTANCE;
            }
            default: {
                /* Left out of the build: kotlin-reflect internals copied into the app (descriptor equality); no app screen builds a two-argument kind other than 15, 17 and 20.
                Descriptor descriptor = (Descriptor) firstArg;
                Descriptor otherDescriptor = (Descriptor) secondArg;
                // True only when both arguments equal the two stored descriptors, each in its own
                // position.
                return Intrinsics.areEqual(descriptor, (DescriptorImpl) this.first) && Intrinsics.areEqual(otherDescriptor, (DescriptorImpl) this.second);
                */
                return null;
            }
        }
    }

    /**
     * Zero-argument cases; most return Unit, while cases 2, 6, 9 to 13 and 14 return a computed
     * value or null.
     */
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                ((AppNotificationView) this.first).hideAfterDelay();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentsHistoryFragment paymentsHistoryFragment = (PaymentsHistoryFragment) this.first;
                View view = (NestedScrollView) paymentsHistoryFragment.findViewCached(2131296515);
                Intrinsics.checkNotNullExpressionValue(view, "containerGlobalErrorVG");
                // 8 is View.GONE, so the error container leaves the layout before the tabs are
                // reloaded.
                view.setVisibility(8);
                f1_2.j0((GlobalErrorView) this.second, false, false, 4);
                paymentsHistoryFragment.getNavigationCallback().invoke();
                return Unit.INSTANCE;
            }
            /* Left out of the build: kotlin-reflect internals copied into the app (type alias constructors); the served kotlin-reflect keeps them internal and no app screen builds these kinds.
            case 2: {
                Object companion = TypeAliasConstructor.COMPANION;
                TypeAliasConstructor typeAliasConstructor = (TypeAliasConstructor) this.first;
                StorageManager storageManager = typeAliasConstructor.storageManager;
                TypeAliasDescriptor typeAliasDescriptor = typeAliasConstructor.typeAliasDescriptor;
                ClassConstructor underlyingConstructor;
                ClassConstructor constructor = underlyingConstructor = (ClassConstructor) this.second;
                Annotations annotations = ((Annotated) underlyingConstructor).getAnnotations();
                FunctionDescriptor underlyingFunction = (FunctionDescriptor) (ClassConstructor) this.second;
                int kind = underlyingFunction.getKind();
                EnumChecks.checkNotNullExpressionValue(kind, "underlyingConstructorDescriptor.kind");
                TypeAliasDescriptor aliasDescriptor = typeAliasConstructor.typeAliasDescriptor;
                SourceElement source = ((SourcedDeclaration) aliasDescriptor).getSource();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                // Wraps the underlying constructor so that it is seen as a constructor of the type
                // alias, keeping its annotations and kind and taking the alias's source.
                FunctionDescriptor result = new TypeAliasConstructor(storageManager, typeAliasDescriptor, constructor, typeAliasConstructor, annotations, kind, source);
                TypeAliasConstructor.COMPANION.getClass();
                ClassDescriptor classDescriptor = aliasDescriptor.getClassDescriptor();
                ReceiverParameter dispatchReceiver = null;
                TypeSubstitutor substitutor;
                // An alias with no class descriptor has nothing to substitute into, and the case
                // returns null.
                if (classDescriptor == null) {
                    substitutor = null;
                } else {
                    substitutor = TypeSubstitutor.create(aliasDescriptor.getExpandedType());
                }
                if (substitutor == null) {
                    result = null;
                } else {
                    // A dispatch receiver is substituted only when the underlying constructor has
                    // one; otherwise it stays null.
                    ReceiverParameter underlyingDispatchReceiver = underlyingFunction.dispatchReceiverParameter;
                    if (underlyingDispatchReceiver != null) {
                        dispatchReceiver = underlyingDispatchReceiver.substitute(substitutor);
                    }
                    Iterable contextReceivers = underlyingFunction.getContextReceiverParameters();
                    Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                    int capacity = CollectionsKt.collectionSizeOrDefault(contextReceivers, 10);
                    ArrayList substitutedReceivers = new ArrayList<>(capacity);
                    // Every context receiver is substituted, keeping its order.
                    for (ReceiverParameter receiver : (Iterable<ReceiverParameter>) contextReceivers) {
                        substitutedReceivers.add(receiver.substitute(substitutor));
                    }
                    List typeParameters = aliasDescriptor.getDeclaredTypeParameters();
                    List valueParameters = typeAliasConstructor.getValueParameters();
                    KotlinTypeRef returnType = typeAliasConstructor.returnType;
                    // Throws when the wrapper has no return type yet, so it must be set before
                    // this case runs.
                    Intrinsics.checkNotNull(returnType);
                    result.initialize(null, dispatchReceiver, substitutedReceivers, typeParameters, valueParameters, returnType, 1, aliasDescriptor.visibility);
                }
                return result;
            }
            */
            case 3: {
                ViewExtensionsKt.setVisible((AppNotificationView) this.first, false, true, 4);
                DeleteUserPresenter presenter = ((DeleteAccountFragment) this.second).getPresenter();
                // The stored session is cleared before navigation, so the login screen opens with
                // no session left.
                presenter.authorizationUseCase.sessionRenewer.session.storage.clear();
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) presenter.getView();
                // Navigation runs only while the presenter still has its view attached; otherwise
                // the session is still cleared.
                if (deleteAccountFragment != null) {
                    ((BaseThemedFragment) deleteAccountFragment).goToLoginScreen();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ViewExtensionsKt.setVisible((GlobalErrorView) this.first, false, false, 4);
                ((DeleteAccountFragment) this.second).getRetryAction().invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                BooleanRef fingerState = (BooleanRef) this.first;
                SharedPreferencesManager sharedPreferencesManager = ((FingerprintDialogFragment) this.second).sharedPreferencesManager;
                // Throws when the fragment's preferences manager was never set.
                if (sharedPreferencesManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesManager");
                    throw null;
                }
                // A missing "FINGER_STATE" entry reads as false.
                fingerState.element = sharedPreferencesManager.getPreferences().getBoolean("FINGER_STATE", false);
                return Unit.INSTANCE;
            }
            /* Left out with selectProxies above (OkHttp internals).
            case 6:
                return selectProxies();
            */
            case 7: {
                ProfilePresenter presenter = ((ProfileFragment) this.first).getPresenter();
                String value = (String) this.second;
                AuthorizationUseCase authorizationUseCase = presenter.authorizationUseCase;
                SessionRenewer sessionRenewer = authorizationUseCase.sessionRenewer;
                io.reactivex.Completable request = sessionRenewer.api.logout(value);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(14, sessionRenewer);
                request.getClass();
                // The request is wrapped with schedulers and a progress indicator before
                // subscribing; results go to the consumer and the result handler.
                presenter.safeSubscribe(authorizationUseCase.wrapFlow(authorizationUseCase.createCachedFlow(request.doOnComplete(callbackDispatcher))), () -> { ProfileFragment view = (ProfileFragment) presenter.getView(); if (view != null) view.goToLoginScreen(); return Unit.INSTANCE; }, new ProfileResultHandler(presenter, 2));
                return Unit.INSTANCE;
            }
            case 8: {
                ViewExtensionsKt.setVisible((GlobalErrorView) this.first, false, false, 4);
                ((ProfileFragment) this.second).getErrorListener().invoke();
                return Unit.INSTANCE;
            }
            /* Left out of the build: kotlin-reflect internals copied into the app (built-in types, annotations, package scopes, class member scopes and package parts); the served kotlin-reflect keeps them internal and no app screen builds these kinds.
            case 9: {
                // Looks up the built-in class by its fully qualified name and returns that class's
                // default type.
                SimpleType defaultType = ((JavaResolverComponents) ((ResolverContext) this.first).components).module.getBuiltIns().getBuiltInClassByFqName(((FqNameRef) this.second).fqName).getDefaultType();
                Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            }
            case 10: {
                ResolverContext context = (ResolverContext) this.first;
                Annotations annotations = ((AnnotatedDescriptor) this.second).getAnnotations();
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                // Merges the context's default qualifiers with the annotations of the descriptor
                // held in second.
                return ((JavaResolverComponents) context.components).qualifierResolver.mergeDefaultQualifiers((DefaultQualifiers) ((Lazy) context.defaultTypeQualifiers).getValue(), annotations);
            }
            case 11: {
                ResolverContext context = (ResolverContext) this.first;
                Annotations additionalAnnotations = (Annotations) this.second;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                // Same merge as case 10, but the annotations come directly from second.
                return ((JavaResolverComponents) context.components).qualifierResolver.mergeDefaultQualifiers((DefaultQualifiers) ((Lazy) context.defaultTypeQualifiers).getValue(), additionalAnnotations);
            }
            case 12: {
                Object companion = JavaPackageScope.COMPANION;
                ResolverContext context = ((LazyPackageProvider) this.first).context;
                JavaPackage javaPackage = (JavaPackage) this.second;
                // Each call builds a new package scope.
                return new JavaPackageScope(context, javaPackage);
            }
            case 13: {
                ResolverContext outerContext = (ResolverContext) this.second;
                ClassMemberScope scope = (ClassMemberScope) this.first;
                ReflectJavaClass jClass = scope.jClass;
                ResolverContext context = scope.context;
                ClassDescriptor ownerDescriptor = scope.ownerDescriptor;
                // Constructors come from reflection on the class; the next step filters them with
                // SyntheticFilter and maps each to a Java constructor model.
                Constructor[] declaredConstructors = jClass.klass.getDeclaredConstructors();
                Intrinsics.checkNotNullExpressionValue(declaredConstructors, "klass.declaredConstructors");
                Sequence constructorSequence = ArraysKt.asSequence(declaredConstructors);
                SyntheticFilter syntheticFilter = SyntheticFilter.INSTANCE;
                Collection javaConstructors = SequencesKt.toList(SequencesKt.map(new FilteringSequence(constructorSequence, false, syntheticFilter), ConstructorMapper.INSTANCE));
                int size = javaConstructors.size();
                ArrayList constructors = new ArrayList<>(size);
                List result = constructors;
                for (ReflectJavaConstructor javaConstructor : (Collection<ReflectJavaConstructor>) javaConstructors) {
                    LazyAnnotations constructorAnnotations = android.support.v4.media.session.a_2.A(context, javaConstructor);
                    JavaResolverComponents components = (JavaResolverComponents) context.components;
                    JavaConstructor constructorDescriptor = JavaConstructor.createJavaConstructor(ownerDescriptor, constructorAnnotations, false, components.sourceElementFactory.source(javaConstructor));
                    // The constructor's own type parameters are numbered after the class's; with
                    // two class type parameters, the first constructor type parameter gets index
                    // 2.
                    int typeParameterOffset = ownerDescriptor.getDeclaredTypeParameters().size();
                    Object qualifiersDelegate = context.delegateForDefaultTypeQualifiers;
                    LazyTypeParameterResolver typeParameterResolver = new LazyTypeParameterResolver(context, constructorDescriptor, javaConstructor, typeParameterOffset);
                    ResolverContext constructorContext = new ResolverContext(components, typeParameterResolver, (Lazy) qualifiersDelegate);
                    Constructor member = javaConstructor.member;
                    Type[] genericParameterTypes = member.getGenericParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "types");
                    List valueParameters;
                    // A constructor with no generic parameter types gets the shared empty list and
                    // skips the checks below.
                    if (genericParameterTypes.length == 0) {
                        valueParameters = EmptyList.INSTANCE;
                    } else {
                        Class declaringClass = member.getDeclaringClass();
                        // Inner class constructors take the outer instance as a hidden first parameter.
                        if (declaringClass.getDeclaringClass() != null
                                && !Modifier.isStatic(declaringClass.getModifiers())) {
                            genericParameterTypes = (Type[]) ArraysKt.copyOfRange(genericParameterTypes, 1,
                                    genericParameterTypes.length);
                        }
                        Annotation[][] parameterAnnotations = member.getParameterAnnotations();
                        // Fewer annotation arrays than parameter types cannot be matched up, so
                        // the signature is rejected.
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            String message = "Illegal generic signature: " + member;
                            throw new IllegalStateException(message);
                        }
                        // With extra annotation arrays, only the last ones are kept; with 3 arrays
                        // and 2 types, arrays 1 and 2 remain.
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            parameterAnnotations = (Annotation[][]) ArraysKt.copyOfRange(parameterAnnotations,
                                    parameterAnnotations.length - genericParameterTypes.length,
                                    parameterAnnotations.length);
                        }
                        valueParameters = javaConstructor.getValueParameters(genericParameterTypes, parameterAnnotations, member.isVarArgs());
                    }
                    ResolvedValueParameters resolvedParameters = MemberScopes.resolveValueParameters(constructorContext, constructorDescriptor, valueParameters);
                    List declaredTypeParameters = ownerDescriptor.getDeclaredTypeParameters();
                    Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "classDescriptor.declaredTypeParameters");
                    ArrayList typeParameters = javaConstructor.getTypeParameters();
                    int capacity = CollectionsKt.collectionSizeOrDefault(typeParameters, 10);
                    ArrayList resolvedTypeParameters = new ArrayList<>(capacity);
                    for (JavaTypeParameter typeParameter : (ArrayList<JavaTypeParameter>) typeParameters) {
                        TypeParameterDescriptor typeParameterDescriptor = ((TypeParameterResolver) constructorContext.typeParameterResolver).resolveTypeParameter(typeParameter);
                        Intrinsics.checkNotNull(typeParameterDescriptor);
                        resolvedTypeParameters.add(typeParameterDescriptor);
                    }
                    // The class's type parameters come first, then the constructor's own, matching
                    // the offset used above.
                    ArrayList allTypeParameters = (ArrayList) CollectionsKt.plus(declaredTypeParameters, resolvedTypeParameters);
                    constructorDescriptor.initialize((List) resolvedParameters.descriptors, DescriptorVisibilities.toDescriptorVisibility(android.support.v4.media.session.a_2.r(javaConstructor)), allTypeParameters);
                    // Parameter names read by reflection are not marked stable; whether they were
                    // synthesized comes from parameter resolution.
                    constructorDescriptor.setHasStableParameterNames(false);
                    constructorDescriptor.setHasSynthesizedParameterNames(resolvedParameters.hasSynthesizedNames);
                    // A constructor always returns the owner's default type.
                    constructorDescriptor.setReturnType(ownerDescriptor.getDefaultType());
                    ((JavaResolverComponents) constructorContext.components).javaResolverCache.getClass();
                    constructors.add(constructorDescriptor);
                }
                boolean isRecord = jClass.isRecord();
                Class klass = jClass.klass;
                EmptyAnnotations emptyAnnotations = AnnotationConstants.EMPTY;
                recordConstructor: {
                    // Records also get a constructor built from their components, in addition to
                    // the declared ones.
                    if (isRecord) {
                        JavaConstructor recordDescriptor = JavaConstructor.createJavaConstructor(ownerDescriptor, emptyAnnotations, true, ((JavaResolverComponents) context.components).sourceElementFactory.source(jClass));
                        ArrayList recordComponents = jClass.getRecordComponents();
                        int componentCount = recordComponents.size();
                        ArrayList recordParameters = new ArrayList<>(componentCount);
                        TypeAttributes attributes = TypeUtils.toAttributes(2, false, null, 6);
                        int index = 0;
                        // One parameter per record component, indexed from 0 in component order
                        // and named after the component.
                        for (RecordComponent component : (ArrayList<RecordComponent>) recordComponents) {
                            KotlinTypeRef componentType = ((TypeResolver) context.typeResolver).transformJavaType(component.getType(), attributes);
                            Name componentName = component.getName();
                            JavaSourceElement componentSource = ((JavaResolverComponents) context.components).sourceElementFactory.source(component);
                            recordParameters.add(new ValueParameterRef(recordDescriptor, null, index, emptyAnnotations, componentName, componentType, false, false, false, null, componentSource));
                            index++;
                        }
                        recordDescriptor.setHasSynthesizedParameterNames(false);
                        Visibility visibility = ownerDescriptor.getVisibility();
                        Intrinsics.checkNotNullExpressionValue(visibility, "classDescriptor.visibility");
                        // Package visibility is widened to PROTECTED_AND_PACKAGE; other
                        // visibilities are kept as they are.
                        if (visibility.equals(JavaVisibilities.PACKAGE_VISIBILITY)) {
                            visibility = JavaVisibilities.PROTECTED_AND_PACKAGE;
                            Intrinsics.checkNotNullExpressionValue(visibility, "PROTECTED_AND_PACKAGE");
                        }
                        recordDescriptor.initializeWithVisibility(recordParameters, visibility);
                        recordDescriptor.setHasStableParameterNames(false);
                        recordDescriptor.setReturnType(ownerDescriptor.getDefaultType());
                        // The signature of the built record constructor, compared with each
                        // declared constructor's signature below.
                        String signature = JvmSignatures.computeJvmDescriptor(recordDescriptor, 2);
                        // The record constructor is only added when no declared constructor has the same signature.
                        checkDuplicate: {
                            if (!constructors.isEmpty()) {
                                Iterator iterator = constructors.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkDuplicate;
                                    }
                                } while (!JvmSignatures.computeJvmDescriptor((ClassConstructor) iterator.next(), 2).equals(signature));
                                // A declared constructor already has this signature, so the built
                                // record constructor is dropped.
                                break recordConstructor;
                            }
                        }
                        constructors.add(recordDescriptor);
                        ((JavaResolverComponents) outerContext.components).javaResolverCache.getClass();
                    }
                }
                ((SyntheticParts) ((JavaResolverComponents) outerContext.components).syntheticParts).getClass();
                Intrinsics.checkNotNullParameter(ownerDescriptor, "thisDescriptor");
                SignatureEnhancement signatureEnhancement = ((JavaResolverComponents) outerContext.components).signatureEnhancement;
                // Only when no constructor was found at all is a default one considered.
                if (constructors.isEmpty()) {
                    boolean annotation = klass.isAnnotation();
                    klass.isInterface();
                    JavaConstructor defaultConstructor;
                    // A default constructor is built only for annotation classes; for any other
                    // class with no constructors the result is an empty list.
                    if (!annotation) {
                        defaultConstructor = null;
                    } else {
                        JavaResolverComponents components = (JavaResolverComponents) context.components;
                        TypeResolver typeResolver = (TypeResolver) context.typeResolver;
                        defaultConstructor = JavaConstructor.createJavaConstructor(ownerDescriptor, emptyAnnotations, true, components.sourceElementFactory.source(jClass));
                        List parameters;
                        if (annotation) {
                            List methods = jClass.getMethods();
                            int methodCount = methods.size();
                            ArrayList annotationParameters = new ArrayList<>(methodCount);
                            parameters = annotationParameters;
                            TypeAttributes attributes = TypeUtils.toAttributes(2, true, null, 6);
                            ArrayList valueMethods = new ArrayList<>();
                            ArrayList otherMethods = new ArrayList<>();
                            for (Object method : methods) {
                                // The member named JvmNames.DEFAULT_ANNOTATION_MEMBER_NAME is kept
                                // apart so it can become the first parameter.
                                if (Intrinsics.areEqual(((ReflectJavaMethod) method).getName(), JvmNames.DEFAULT_ANNOTATION_MEMBER_NAME)) {
                                    valueMethods.add(method);
                                } else {
                                    otherMethods.add(method);
                                }
                            }
                            valueMethods.size();
                            // Null when there is no such member or more than one; then no
                            // parameter takes index 0 ahead of the rest.
                            ReflectJavaMethod valueMethod = (ReflectJavaMethod) CollectionsKt.singleOrNull(valueMethods);
                            if (valueMethod != null) {
                                JavaType returnType = valueMethod.getReturnType();
                                Pair parameterTypes;
                                // For an array type both the array type and its element type are
                                // passed; for other types the second is null.
                                if (returnType instanceof ReflectJavaArrayType) {
                                    ReflectJavaArrayType arrayType = (ReflectJavaArrayType) returnType;
                                    UnwrappedTypeRef transformedArrayType = typeResolver.transformArrayType(arrayType, attributes, true);
                                    KotlinTypeRef componentType = typeResolver.transformJavaType(arrayType.componentType, attributes);
                                    parameterTypes = new Pair(transformedArrayType, componentType);
                                } else {
                                    KotlinTypeRef transformedType = typeResolver.transformJavaType(returnType, attributes);
                                    parameterTypes = new Pair(transformedType, null);
                                }
                                scope.addAnnotationValueParameter(annotationParameters, defaultConstructor, 0, valueMethod, (KotlinTypeRef) parameterTypes.first, (KotlinTypeRef) parameterTypes.second);
                            }
                            // The other members follow the default member; with members value, a
                            // and b the indices are 0, 1 and 2, and without value a and b get 0
                            // and 1.
                            int offset = valueMethod != null ? 1 : 0;
                            int index = 0;
                            for (ReflectJavaMethod otherMethod : (ArrayList<ReflectJavaMethod>) otherMethods) {
                                scope.addAnnotationValueParameter(annotationParameters, defaultConstructor, index + offset, otherMethod, typeResolver.transformJavaType(otherMethod.getReturnType(), attributes), null);
                                index++;
                            }
                        } else {
                            parameters = Collections.EMPTY_LIST;
                        }
                        defaultConstructor.setHasSynthesizedParameterNames(false);
                        Visibility visibility = ownerDescriptor.getVisibility();
                        Intrinsics.checkNotNullExpressionValue(visibility, "classDescriptor.visibility");
                        if (visibility.equals(JavaVisibilities.PACKAGE_VISIBILITY)) {
                            visibility = JavaVisibilities.PROTECTED_AND_PACKAGE;
                            Intrinsics.checkNotNullExpressionValue(visibility, "PROTECTED_AND_PACKAGE");
                        }
                        defaultConstructor.initializeWithVisibility(parameters, visibility);
                        // Unlike the reflected constructors, this one's parameter names are marked
                        // stable.
                        defaultConstructor.setHasStableParameterNames(true);
                        defaultConstructor.setReturnType(ownerDescriptor.getDefaultType());
                        ((JavaResolverComponents) context.components).javaResolverCache.getClass();
                    }
                    // A null default constructor yields an empty list here.
                    result = CollectionsKt.listOfNotNull(defaultConstructor);
                }
                // Every result, declared or built, goes through signature enhancement in the outer
                // context.
                return CollectionsKt.toList(signatureEnhancement.enhanceSignatures(outerContext, result));
            }
            case 14: {
                PackagePartProvider packagePartProvider = ((JavaResolverComponents) ((ResolverContext) this.first).components).packagePartProvider;
                FqName packageFqName = ((JavaPackageFragment) this.second).jPackage.fqName;
                packagePartProvider.getClass();
                Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                // Always returns null once the checks pass.
                return null;
            }
            */
            case 16: {
                // The error view is changed before the retry callback runs, so whatever the
                // callback does to the view comes after it; the other error-retry cases keep the
                // same order.
                f1_2.j0((GlobalErrorView) this.first, false, false, 4);
                ((ReceiptsFragment) this.second).getOnClickRepeatAfterInternetConnectionError().invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                ViewExtensionsKt.setVisible((GlobalErrorView) this.first, false, false, 4);
                ((MainCategoriesFragment) this.second).getOnClickRepeatAfterInternetConnectionError().invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                View logoView = (LogoV1View) ((SplashScreenActivity) this.first)._$_findCachedViewById(R.id.logoV1View);
                SplashActionsFunction splashActions = (SplashActionsFunction) this.second;
                // The splash actions run 2000 ms later, posted on the logo view.
                logoView.postDelayed(new TaskRunnable(7, splashActions), 2000L);
                return Unit.INSTANCE;
            }
            case 21: {
                f1_2.j0((GlobalErrorView) this.first, false, false, 4);
                ((BaseThemedActivity) this.second).getOnClickRepeatAfterInternetConnectionError().invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                f1_2.j0((GlobalErrorView) this.first, false, false, 4);
                { Function0 retry = ((BaseThemedFragment) this.second).getOnClickRepeatAfterInternetConnectionError(); if (retry != null) retry.invoke(); }
                return Unit.INSTANCE;
            }
            case 23: {
                CalendarDialogFragment calendarDialogFragment = (CalendarDialogFragment) this.first;
                CalendarMonth yearMonthItem = (CalendarMonth) this.second;
                // Keeps the month number taken from the item; Calendar months are zero-based,
                // hence the minus one below, so month 3 sets field 2 to 2.
                calendarDialogFragment.setSelectedOffset(yearMonthItem.getMonth());
                Calendar calendar = Calendar.getInstance();
                calendar.set(2, calendarDialogFragment.getSelectedOffset() - 1);
                // Day 1 keeps the date valid for every month, so a day such as the 31st cannot
                // push a 30-day month into the next.
                calendar.set(5, 1);
                calendar.set(1, yearMonthItem.getYear());
                CalendarTopBarView calendarTopBarView = calendarDialogFragment.calendarTopBarView;
                if (calendarTopBarView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarTopBarView");
                    throw null;
                }
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
                // The formatted title is split on spaces; its first part becomes the month text,
                // or empty when there are no parts.
                List titleParts = StringsKt.split(calendarDialogFragment.formatMonthTitle(time), new String[]{" "}, false, 0);
                boolean empty = titleParts.isEmpty();
                String yearTitle = "";
                String monthTitle;
                if (!empty) {
                    monthTitle = (String) titleParts.get(0);
                } else {
                    monthTitle = "";
                }
                Intrinsics.checkNotNullParameter(monthTitle, "value");
                TextView monthTextView = calendarTopBarView.getMonthView();
                f1_2.T(monthTextView, monthTitle);
                monthTextView.setOnClickListener(new CalendarTopBarClickListener(calendarTopBarView, 3));
                Date time2 = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
                List titleParts2 = StringsKt.split(calendarDialogFragment.formatMonthTitle(time2), new String[]{" "}, false, 0);
                // The year text is filled only when the title splits into exactly two parts;
                // otherwise it stays empty.
                if (titleParts2.size() == 2) {
                    yearTitle = (String) titleParts2.get(1);
                }
                Intrinsics.checkNotNullParameter(yearTitle, "value");
                TextView yearTextView = calendarTopBarView.getYearView();
                f1_2.T(yearTextView, yearTitle);
                yearTextView.setOnClickListener(new CalendarTopBarClickListener(calendarTopBarView, 2));
                CalendarValueListView calendarValueListView = calendarDialogFragment.calendarValueListView;
                if (calendarValueListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarValueListView");
                    throw null;
                }
                // Ordinal 0 lists months, 1 lists years, and any other mode throws.
                int mode = calendarDialogFragment.getDisplayMode();
                ArrayList items;
                if (mode != 0) {
                    if (mode != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    items = CalendarDialogFragment.Companion.buildYearItems(calendarDialogFragment);
                } else {
                    items = new ArrayList(calendarDialogFragment.buildMonthItems());
                }
                calendarValueListView.setItems(items);
                return Unit.INSTANCE;
            }
            case 24: {
                CalendarDialogFragment calendarDialogFragment = (CalendarDialogFragment) this.first;
                Date selectedDate = calendarDialogFragment.getArgs().selectingDate;
                Unit unit = Unit.INSTANCE;
                Unit scrolled;
                // With a selected date in the arguments, that date is given to the calendar view,
                // converted to a local date in the system default zone.
                if (selectedDate != null) {
                    CalendarView calendarView = calendarDialogFragment.calendarView;
                    if (calendarView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarView");
                        throw null;
                    }
                    LocalDate date = selectedDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(date, "toInstant().atZone(ZoneI\u2026mDefault()).toLocalDate()");
                    calendarView.scrollToDate(date);
                    scrolled = unit;
                } else {
                    scrolled = null;
                }
                // Only without a selected date is the month held in second given to the calendar
                // view.
                if (scrolled == null) {
                    YearMonth yearMonth = (YearMonth) this.second;
                    CalendarView calendarView = calendarDialogFragment.calendarView;
                    if (calendarView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarView");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(yearMonth, "currentMonth");
                    calendarView.scrollToMonth(yearMonth);
                }
                return unit;
            }
            case 25: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                ContentDialogFragment contentDialogFragment = (ContentDialogFragment) this.first;
                int heightPixels = contentDialogFragment.getResources().getDisplayMetrics().heightPixels;
                int topPadding = f1_2.q(contentDialogFragment.requireContext(), 60);
                int bottomPadding = f1_2.q(contentDialogFragment.requireContext(), 16);
                String actionText = contentDialogFragment.getArgs().action;
                int buttonHeight;
                // A non-null action text adds the button's layout height plus extra space; an
                // empty but non-null text still adds it.
                if (actionText != null) {
                    View actionButton = contentDialogFragment.actionButton;
                    if (actionButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                        throw null;
                    }
                    int height = actionButton.getLayoutParams().height;
                    buttonHeight = f1_2.q(contentDialogFragment.requireContext(), 32) + height;
                } else {
                    buttonHeight = 0;
                }
                WebView webView = contentDialogFragment.contentWebView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentWebView");
                    throw null;
                }
                // The list holds a single value, so totalHeight equals content height plus both
                // paddings plus the button height.
                Iterator iterator = CollectionsKt.listOf(webView.getContentHeight() + topPadding + bottomPadding + buttonHeight).iterator();
                int totalHeight = 0;
                while (iterator.hasNext()) {
                    totalHeight += ((Number) iterator.next()).intValue();
                }
                int fitsScreen = totalHeight <= heightPixels ? 1 : 0;
                String currentActionText = contentDialogFragment.getArgs().action;
                // Null or empty action text both count as no action here, unlike the null-only
                // check above.
                int noAction = currentActionText == null || currentActionText.length() == 0 ? 1 : 0;
                bottomSheetDialog.getBehavior().setSkipCollapsed(true);
                // Tall content with no action peeks at the full screen height; with a screen of
                // 2000 px and a total of 2400 px, peek becomes 2000.
                if (fitsScreen == 0 && noAction != 0) {
                    bottomSheetDialog.getBehavior().setPeekHeight(heightPixels);
                } else {
                    // Otherwise peek and maximum height both equal the computed total, even when
                    // that total is larger than the screen.
                    // Material 1.4.0's BottomSheetBehavior has no maximum height; the peek height below sizes the sheet.
                    bottomSheetDialog.getBehavior().setPeekHeight(totalHeight);
                }
                bottomSheetDialog.getBehavior().setState(3);
                return Unit.INSTANCE;
            }
            case 26: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                // Acts only when the host's p0 is a BottomSheetDialogImpl; otherwise nothing
                // changes.
                if (((androidx.fragment.app.DialogFragment) this.first).getDialog() instanceof BottomSheetDialog) {
                    bottomSheetDialog.getBehavior().setSkipCollapsed(true);
                    bottomSheetDialog.getBehavior().setState(3);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                f1_2.j0((GlobalErrorView) this.first, false, false, 4);
                ((ContainerTabsFragment) this.second).getNavigationCallback().invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex not listed above lands here, so first and second must then be an
                // error view and an accounts sheet.
                f1_2.j0((GlobalErrorView) this.first, false, false, 4);
                ((AccountsBottomSheetDialogFragment) this.second).getReloadAction().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
