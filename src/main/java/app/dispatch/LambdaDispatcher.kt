package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
/* Left out with the kotlin-reflect, Glide/OkHttp disk cache and DocsListPresenter kinds below (see there).
import annotationmapping.AnnotationMapper
*/
import app.selratra.ru.selratra.domain.models.Flavor
import app.selratra.flow.ChangePasswordFragment
import app.selratra.flow.AuthorizationPresenter as ChangePasswordPresenter
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat as ContextActions
import account.settings.DeleteAccountFragment
/*
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorRefinement
*/
import marketplace.fragments.DetailsCategoryFragment
/*
import diskcache.CacheEditor
import diskcache.DiskCache
*/
import app.docs.DocsListPresenter
/*
import helpers.NetworkUtils
*/
import image.ImageDetailsBottomSheetFragment
import image.UrlArgs
/*
import javastructure.ClassifierType
import javastructure.JavaAnnotation
import javastructure.JavaTypeParameter
import javastructure.ReflectClassUtil
import javastructure.ReflectJavaClass
import javastructure.ReflectJavaMethod
*/
import app.attach.sheets.KeyValueDialogFragment
import app.attach.sheets.KeyValuePair
import app.attach.sheets.ListArgs
/*
import kotlinclass.ReflectAnnotationSource
import kotlinclass.ReflectKotlinClass
import lazydescriptors.LazyClassMemberScope
import lazydescriptors.LazyJavaClass
import lazydescriptors.LazyJavaTypeParameter
import lazydescriptors.MemberIndex
import lazyjava.LazyJavaAnnotations
import lazyjava.LazyTypeParameterResolver
*/
import marketplace.MainCategoriesFragment
/*
import module.descriptors.KotlinClassKey
import modules.LazyPackageView
import module.descriptors.ModuleDescriptorImpl
import module.descriptors.ValueParameterRef
import names.FqName
import names.Name
import names.SpecialNames
*/
import payments.PaymentsView
import paymentshistory.PaymentsHistoryFragment
import dialog.DeferredViewAction
import dialog.PdfDetailsFragment
import dialog.PdfDetailsPresenter
import realestate2.RealEstateDetailsFragment
import realestate2.RealEstatePresenter as RealEstateDetailsPresenter
import receipts2.ReceiptsPresenter
import receipts2.ReceiptsView
/*
import reflectsupport.ReflectSupport
import registry.ProcessingRegistry
*/
import dashboard.RequestsPresenter
/*
import resolution.ResolutionContext
import signatures.ClassAnnotationData
import signatures.MemberSignature
*/
import ru.selratra.sdk.uikit.thememanager.DarkTheme
/*
import typeconversion.ConversionContext
import typeconversion.ConversionOptions
import types.TypeChecks
import types.TypeSource
import types.UnwrappedType
*/
import androidx.core.view.ViewCompat as ViewCompatHelper
import androidx.core.view.ViewCompat as ViewPaddingHelper
import Z6.F_2 as ViewMargins
import java.io.File
import java.lang.reflect.Method

/**
 * Dispatches lambda bodies by case id; each case keeps the captured value.
 */
class LambdaDispatcher(
    val caseId: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * The presenter is not kept; this builds case 8 with the context as the captured value.
     */
    constructor(presenter: PdfDetailsPresenter?, context: Context?) : this(8, context)
    /* Left out with case 25 (kotlin-reflect internals).
    /**
     * Only the class descriptor is kept, as captured value for case 25; the other arguments are
     * dropped.
     */
    constructor(
        classDescriptor: ClassDescriptor?,
        conversionContext: ConversionContext?,
        typeSource: TypeSource?,
        options: ConversionOptions?
    ) : this(25, classDescriptor)
    */

    /**
     * Each case casts p1 and captured to the types it expects and throws ClassCastException on a
     * mismatch; any id above 28 takes the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // The IntRange is inclusive, so 0..2 yields three characters.
        0 -> (captured as CharSequence).substring(p1 as IntRange)
        1 -> {
            when (p1 as Flavor) {
                Flavor.PIONER, Flavor.INTERUYUT -> {
                    val fragment = captured as PaymentsHistoryFragment
                    // The tabs are the children of the TabLayout's first child, not of the
                    // TabLayout itself.
                    val group = (fragment.findViewCached(2131297369) as TabLayout).getChildAt(0) as ViewGroup
                    for (i in 0 until group.childCount) {
                        val tab = group.getChildAt(i)
                        if (tab != null) {
                            // Padding is read before the background is swapped because setting a
                            // drawable with its own padding can replace the view's padding; the
                            // saved values are put back right after.
                            val paddingStart = tab.paddingStart
                            val paddingTop = tab.paddingTop
                            val paddingEnd = tab.paddingEnd
                            val paddingBottom = tab.paddingBottom
                            // A dark theme picks the first drawable, any other theme the second.
                            val background = if (fragment.currentTheme() is DarkTheme) 2131230989 else 2131230990
                            val drawable = com.bumptech.glide.c_2.o(tab.context, background)
                            ViewCompatHelper.setBackground(tab, drawable)
                            ViewPaddingHelper.setPaddingRelative(tab, paddingStart, paddingTop, paddingEnd, paddingBottom)
                        }
                    }
                }
                else -> {}
            }
            // Flavors other than the two above leave the tabs unchanged.
            Unit
        }
        /* Left out of the build: kotlin-reflect internals copied into the app (type checks, lazy package views); the served kotlin-reflect keeps them internal and no app screen builds this kind.
        2 -> {
            val type = p1 as UnwrappedType
            if (!TypeChecks.isError(type)) {
                val descriptor = type.typeConstructor.declarationDescriptor
                // True only for a non-error type whose declaration is a type parameter owned by
                // something other than the captured value.
                descriptor is TypeParameterDescriptor && descriptor.containingDeclaration != captured
            } else {
                false
            }
        }
        3 -> {
            val fqName = p1 as FqName
            val module = captured as ModuleDescriptorImpl
            LazyPackageView(module, fqName, module.storageManager)
        }
        */
        4 -> {
            (captured as RequestsPresenter).onBaseError(p1 as Throwable)
            Unit
        }
        5 -> {
            // Half the value, truncated toward zero: 25 becomes 12 and -25 becomes -12.
            val margin = ((p1 as Number).toInt() * 0.5f).toInt()
            val fragment = captured as PaymentsView
            val emptyContainer = fragment.findCachedView(R.id.payment_history_type_empty_data_container) as RelativeLayout
            ViewMargins.F(emptyContainer, null, null, margin, 7)
            val progressBar = fragment.findCachedView(R.id.payment_history_type_progress_bar) as ProgressBar
            ViewMargins.F(progressBar, null, null, margin, 7)
            Unit
        }
        6 -> {
            val file = p1 as File
            val fragment = captured as PdfDetailsFragment
            fragment.showPdf(file)
            (fragment.findCachedViewById(2131297169) as PDFView).postDelayed(DeferredViewAction(fragment, 1), 500L)
            Unit
        }
        7 -> {
            val presenter = captured as PdfDetailsPresenter
            // The state is set before anything else in this case.
            presenter.setState(2)
            val view = presenter.getView() as PdfDetailsFragment?
            Unit
        }
        8 -> {
            val file = p1 as File
            val context = captured as Context
            val apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            } else {
                Uri.fromFile(file)
            }
            val openFile = Intent()
            // ACTION_SEND with EXTRA_STREAM shares the file; the chooser lets the user pick the
            // receiving app.
            openFile.action = Intent.ACTION_SEND
            openFile.type = "application/pdf"
            openFile.putExtra(Intent.EXTRA_STREAM, apkUri)
            val share = context.getString(2131821211)
            val chooser = Intent.createChooser(openFile, share)
            ContextActions.startActivity(context, chooser, Bundle(0))
            Unit
        }
        /* Left out of the build: kotlin-reflect internals copied into the app (reflected Java class members); the served kotlin-reflect keeps them internal and no app screen builds this kind.
        9 -> {
            val method = p1 as Method
            val javaClass = captured as ReflectJavaClass
            // Synthetic methods are always excluded, enum or not.
            if (!method.isSynthetic) {
                if (javaClass.klass.isEnum) {
                    // the compiler-generated values() and valueOf(String) of an enum are left out
                    val isEnumHelper = when (method.name) {
                        "values" -> method.parameterTypes.isEmpty()
                        "valueOf" -> method.parameterTypes.contentEquals(arrayOf(String::class.java))
                        else -> false
                    }
                    !isEnumHelper
                } else {
                    true
                }
            } else {
                false
            }
        }
        */
        10 -> {
            val fragment = captured as ChangePasswordFragment
            val button = fragment.findCachedViewById(2131296448) as AppCompatButton
            // all() is true for an empty map, so with no inputs the button is enabled.
            button.isEnabled = fragment.inputViews.all { it.value.isNotEmpty() }
            Unit
        }
        11 -> {
            val error = p1 as Throwable
            val presenter = captured as ChangePasswordPresenter
            // The state is set before the error is handled.
            presenter.setButtonState(2)
            presenter.onBaseError(error)
            Unit
        }
        /* Left out of the build: a disk cache's internals copied into the app (an editor detaching, a cache marking write errors); the library keeps them internal and no app screen builds these kinds.
        12 -> {
            val editor = captured as CacheEditor
            // Detaching happens under the cache's lock so it does not run alongside other holders
            // of that lock.
            synchronized(editor.cache) {
                editor.detach()
            }
            Unit
        }
        13 -> {
            val cache = captured as DiskCache
            cache.hasWriteErrors = true
            Unit
        }
        */
        14 -> {
            val text = p1 as String
            ((captured as DeleteAccountFragment).findViewById(R.id.deleteAccountButton) as AppCompatButton).isEnabled =
                text.trim().isNotBlank()
            Unit
        }
        /* Left out of the build: kotlin-reflect internals copied into the app (class registries, package fragment maps); the served kotlin-reflect keeps them internal and no app screen builds this kind.
        // True when the signature of the captured key is present in the registry.
        15 -> ProcessingRegistry.registered.containsKey(NetworkUtils.signatureOf(captured as KotlinClassKey))
        16 -> {
            val desc = p1 as FqName
            @Suppress("UNCHECKED_CAST")
            val desc2 = (captured as e1_2).m as Map<FqName, Any?>

            // entries registered for this name or for its parent
            val triple = LinkedHashMap<FqName, Any?>()
            for ((key, value) in desc2) {
                // A root name has no parent, so for the root only an exact key matches.
                if (desc == key || (if (desc.isRoot()) null else desc.parent()) == key) {
                    triple[key] = value
                }
            }
            // No key matched, so the result is null.
            val map = if (triple.isEmpty()) null else triple
            if (map != null) {
                // the entry with the shortest tail relative to the name wins
                var iterator = map.entries.iterator()
                // Strict comparison keeps the earlier entry on a tie, and the LinkedHashMap holds
                // entries in the source map's iteration order. With tails "a.b" (3) then "c" (1),
                // "c" wins.
                var result = if (iterator.hasNext()) iterator.next() else null
                if (result != null && iterator.hasNext()) {
                    val str = ReflectSupport.tail(result.key, desc).asString()
                    var left = str.length
                    do {
                        val right = iterator.next()
                        val rightValue = ReflectSupport.tail(right.key, desc).asString().length
                        if (left > rightValue) {
                            result = right
                            left = rightValue
                        }
                    } while (iterator.hasNext())
                }
                val map2 = result
                map2?.value
            } else null
        }
        */
        /* Left out: no caller builds kind 17 (the tree builds kinds 1, 5, 7 and 8), and app/docs/DocsListPresenter now loads its pages and reports errors itself (loadDocs, notifyView).
        17 -> {
            val error = p1 as Throwable
            val presenter = captured as DocsListPresenter
            presenter.setState(2)
            // Pagination is turned back on so the list can request the page again after the
            // failure.
            presenter.listView.setPaginationAvailable(true)
            presenter.onBaseError(error)
            Unit
        }
        */
        /* Left out of the build: kotlin-reflect internals copied into the app (annotations, type parameter resolution, member indexes, lazy class scopes); the served kotlin-reflect keeps them internal and no app screen builds this kind.
        18 -> {
            val annotationDescriptor = p1 as JavaAnnotation
            val annotations = captured as LazyJavaAnnotations
            AnnotationMapper.mapAnnotation(annotations.context, annotationDescriptor, annotations.mode)
        }
        19 -> {
            val typeParameter = p1 as JavaTypeParameter
            val resolver = captured as LazyTypeParameterResolver
            // A type parameter not indexed by this resolver yields null instead of a descriptor.
            val index = resolver.typeParameterIndices[typeParameter] as Int?
            if (index == null) {
                null
            } else {
                val context = resolver.context
                val owner = resolver.owner
                val childContext = NetworkUtils.withAnnotations(
                    ResolutionContext(context.components, resolver, context.defaultQualifiers),
                    owner.annotations
                )
                // The index is shifted by the resolver's offset, so with indexOffset 2 the first
                // own parameter gets index 2.
                LazyJavaTypeParameter(childContext, typeParameter, resolver.indexOffset + index, owner)
            }
        }
        20 -> {
            val str = p1 as String
            val fragment = captured as DetailsCategoryFragment
            val fragmentManager = fragment.parentFragmentManager
            val theme = fragment.currentTheme()
            val tabs = UrlArgs(2, str, theme)
            val fragment2 = ImageDetailsBottomSheetFragment()
            fragment2.arguments = (bundleOf("arg_value" to tabs))
            fragment2.show(fragmentManager, "ImageDetailsSheetFragment")
            Unit
        }
        21 -> {
            val method = p1 as ReflectJavaMethod
            @Suppress("UNCHECKED_CAST")
            if (((captured as MemberIndex).memberFilter as (Any?) -> Any?)(method) as Boolean) {
                val declaringClass = (method.member as Method).declaringClass
                // equals(Object), hashCode() and toString() declared by interfaces are skipped
                val isObjectMethod = if (declaringClass.isInterface) {
                    when (method.name.asString()) {
                        "equals" -> {
                            // equals counts as an Object method only with exactly one parameter
                            // whose type resolves to java.lang.Object; equals(Foo) is kept.
                            val classifierType = method.valueParameters.singleOrNull()?.type as? ClassifierType
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = classifierType.classifier
                                classifier is ReflectJavaClass && classifier.fqName.asString() == "java.lang.Object"
                            }
                        }
                        "hashCode" -> method.valueParameters.isEmpty()
                        "toString" -> method.valueParameters.isEmpty()
                        else -> false
                    }
                } else {
                    false
                }
                !isObjectMethod
            } else {
                false
            }
        }
        22 -> {
            val javaClassDescriptor = captured as LazyJavaClass
            LazyClassMemberScope(
                javaClassDescriptor.context,
                javaClassDescriptor,
                javaClassDescriptor.jClass,
                javaClassDescriptor.additionalSupertype != null,
                javaClassDescriptor.mainScope
            )
        }
        */
        23 -> {
            val fragment = captured as RealEstateDetailsFragment
            val dialogTitle = fragment.getString(2131821217)
            val list = listOf(
                KeyValuePair("Лицевой счет", "009083625372"),
                KeyValuePair("Адрес", "пр. Тестовый, 1-1"),
                KeyValuePair("Тип недвижимости", "Квартира"),
                KeyValuePair("Общая площадь", "95,5 м2"),
                KeyValuePair("Жилая площадь", "72,5 м2")
            )
            val fragmentManager = fragment.parentFragmentManager
            val theme = fragment.currentTheme()
            val str = ListArgs(dialogTitle, list, theme)
            val fragment2 = KeyValueDialogFragment()
            fragment2.arguments = (bundleOf("arg_value" to str))
            fragment2.show(fragmentManager, "KeyValueColumnFragment")
            Unit
        }
        24 -> {
            (captured as RealEstateDetailsPresenter).onBaseError(p1 as Throwable)
            Unit
        }
        /* Left out of the build: kotlin-reflect internals copied into the app (descriptor refinement); the served kotlin-reflect keeps them internal and no app screen builds this kind.
        25 -> {
            val desc = captured as ClassDescriptor?
            if (desc != null) {
                DescriptorRefinement.refine(desc)
            }
            null
        }
        */
        26 -> {
            val error = p1 as Throwable
            val presenter = captured as ReceiptsPresenter

            // The view may already be detached; loading is cleared only when it is there, while
            // the error is still passed on.
            val view = presenter.getView() as ReceiptsView?
            if (view != null) {
                view.showLoading(false)
            }
            presenter.onBaseError(error)
            Unit
        }
        /* Left out of the build: kotlin-reflect internals copied into the app (value parameters of callable descriptors); the served kotlin-reflect keeps them internal and no app screen builds this kind.
        27 -> {
            val descriptor = p1 as CallableMemberDescriptor
            // The captured index must be within the descriptor's value parameters, or the lookup
            // throws.
            descriptor.valueParameters[(captured as ValueParameterRef).index].type
        }
        */
        28 -> {
            // Same halving as the payments screen: 25 becomes 12.
            val margin = ((p1 as Number).toInt() * 0.5f).toInt()
            val fragment = captured as MainCategoriesFragment
            val emptyTextView = fragment.findCachedView(R.id.emptyTextView) as TextView
            ViewMargins.F(emptyTextView, null, null, margin, 7)
            val progressBar = fragment.findCachedView(R.id.progressBar) as ProgressBar
            ViewMargins.F(progressBar, null, null, margin, 7)
            Unit
        }
        else -> {
            /* Left out of the build: kotlin-reflect internals copied into the app (the annotations of a reflected Kotlin class); the served kotlin-reflect keeps them internal and no app screen builds this kind.
            // collects the annotations of the class's methods, constructors and fields
            val kotlinClass = p1 as ReflectKotlinClass
            val loader = captured as ResolutionContext
            val memberAnnotations = HashMap<Any?, Any?>()
            val propertyConstants = HashMap<Any?, Any?>()
            val fieldConstants = HashMap<Any?, Any?>()
            val visitor = e1_2(loader, memberAnnotations, propertyConstants)
            val klass = kotlinClass.klass
            for (method in klass.declaredMethods) {
                val name = Name.identifier(method.name)
                // The signature is "(" followed by each parameter's desc in order, then ")" and
                // the return type's desc.
                val sb = StringBuilder("(")
                for (parameterType in method.parameterTypes) {
                    sb.append(ReflectClassUtil.desc(parameterType))
                }
                sb.append(")")
                sb.append(ReflectClassUtil.desc(method.returnType))
                val methodVisitor = visitor.j(name, sb.toString())
                for (annotation in method.declaredAnnotations) {
                    ReflectSupport.visitAnnotation(methodVisitor, annotation)
                }
                val parameterAnnotations = method.parameterAnnotations
                for (i in parameterAnnotations.indices) {
                    for (annotation in parameterAnnotations[i]) {
                        val annotationType = annotation.annotationClass.java
                        val argumentVisitor = methodVisitor.J(
                            i,
                            ReflectClassUtil.classId(annotationType),
                            ReflectAnnotationSource(annotation)
                        )
                        if (argumentVisitor != null) {
                            ReflectSupport.visitAnnotationArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                }
                // Each method visitor is finished with h() only after its own and its parameters'
                // annotations are visited.
                methodVisitor.h()
            }
            for (constructor in klass.declaredConstructors) {
                // All constructors share the special constructor name; only their parameter descs
                // tell them apart.
                val name = SpecialNames.constructorName
                val sb = StringBuilder("(")
                for (parameterType in constructor.parameterTypes) {
                    sb.append(ReflectClassUtil.desc(parameterType))
                }
                // Constructors always get "V" as return type, after their parameter descs.
                sb.append(")V")
                val constructorVisitor = visitor.j(name, sb.toString())
                for (annotation in constructor.declaredAnnotations) {
                    ReflectSupport.visitAnnotation(constructorVisitor, annotation)
                }
                val parameterAnnotations = constructor.parameterAnnotations
                // An empty annotation array skips the loop, so the shift is never worked out for
                // it.
                if (parameterAnnotations.size != 0) {
                    // parameter annotations may cover only the trailing parameters
                    val shift = constructor.parameterTypes.size - parameterAnnotations.size
                    for (i in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[i]) {
                            val annotationType = annotation.annotationClass.java
                            val argumentVisitor = constructorVisitor.J(
                                i + shift,
                                ReflectClassUtil.classId(annotationType),
                                ReflectAnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                ReflectSupport.visitAnnotationArguments(argumentVisitor, annotation, annotationType)
                            }
                        }
                    }
                }
                constructorVisitor.h()
            }
            for (field in klass.declaredFields) {
                val name = Name.identifier(field.name)
                val desc = ReflectClassUtil.desc(field.type)
                // Field signatures take the form "name#desc".
                val signature = MemberSignature(name.asString() + "#" + desc)
                val annotations = ArrayList<Any?>()
                for (annotation in field.declaredAnnotations) {
                    val annotationType = annotation.annotationClass.java
                    val classId = ReflectClassUtil.classId(annotationType)
                    val source = ReflectAnnotationSource(annotation)
                    val argumentVisitor = (visitor.m as ResolutionContext).loadAnnotation(classId, source, annotations)
                    if (argumentVisitor != null) {
                        ReflectSupport.visitAnnotationArguments(argumentVisitor, annotation, annotationType)
                    }
                }
                // Only fields with at least one loaded annotation are stored.
                if (!annotations.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    (visitor.n as HashMap<Any?, Any?>)[signature] = annotations
                }
            }
            ClassAnnotationData(memberAnnotations, propertyConstants, fieldConstants)
            */
            null
        }
    }
}
