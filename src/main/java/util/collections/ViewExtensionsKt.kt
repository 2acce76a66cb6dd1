/*
 * Collects top-level helpers that the rest of the program calls directly. They cover view margins,
 * padding and visibility fades, dialogs, input masks and keyboard hiding, converters into the n_2
 * value family, builders of parameter, invoke-function and component-registration objects, and
 * resource helpers that load themed drawables or clear a framework cache by reflection. The
 * functions share only the top-level lookup flags and themeWrapperEnabled, which
 * flushThemedResourceCache and getCompatDrawable read and write across calls. Any caller of either
 * function therefore depends on what earlier calls have cached or switched off.
 */
@file:JvmName("ViewExtensionsKt")
package util.collections

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.Log
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import annotations.AnnotationDefaults
import app.flavor.AnimationEndAction
import app.flavor.DialogClickAction
import app.flavor.FunctionHolder
import app.flavor.IgnoredArgAction
import app.flavor.TextChangeWatcher
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.PushHandlingActivity
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.requests.details.DelegatingCallback
import app.resources.ResourceCache
import app.resources.ResourceDrawables
import base.FailureResult
import kotlin.Pair as ValuePair
import builtins.BuiltInTypes
import okio.ByteString as ByteData
import kotlin.jvm.functions.Function2 as ButtonAction
import kotlin.jvm.functions.Function1 as ValueCallback
import classkinds.ClassKinds
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X0_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import androidx.appcompat.app.AlertDialog as AppDialog
import descriptors.AppLogger
import descriptors.CallableRef
import descriptors.ClassDescriptorRef
import descriptors.TypeParameterRef
import descriptors.Visibilities
import androidx.appcompat.app.AlertDialog.Builder as ConnectionRequest
import extractors.ValueExtractor
import functions.FunctionClassRef
import functions.FunctionInvokeRef
import javaannotations.AnnotatedOwner
import javaannotations.AnnotationRef
import javascope.StaticClassScope
import jvm.InternalClassName
import mapping.PlatformClassMap
import mappingconfig.MappingConfig
import mask.InputMask
import mask.slots.SlotPresets
import mask.watchers.MaskWatcher
import metadata.VersionArray
import modifiers.VisibilityRef
import module.descriptors.ValueParameterRef
import names.FqName
import names.Name
import okhttp3.CertificatePinner as CertificatePins
import proto.ProtoVariance
import proto.ProtoVisibility
import kotlin.ranges.IntRange as ClosedRange
import reflection.NetworkUtils
import registry.ComponentSpec
import registry.Dependency
import registry.ValueFactory
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.content.ContextCompat as DrawableCompat
import resolve.DescriptorUtils
import scopes.MemberScopeRef
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import themes.ThemeContextWrapper
import typeattr.KotlinTypeRef
import typemapping.TypeMapping
import versions.VersionEntry
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Locale

var themedCacheField: Field? = null
var lookupAttempted = false
/**
 * Set by flushThemedResourceCache on its first call. classLookupDone becomes true even when the
 * lookup fails, so a missing class is searched for only once and every later call returns early.
 */
var themedResourceCacheClass: Class<*>? = null
var classLookupDone = false
/**
 * Holds the accessible handle to mUnthemedEntries. fieldLookupDone records that the lookup was
 * tried, so a NoSuchFieldException is logged once and later calls return without retrying.
 */
var unthemedEntriesField: Field? = null
var fieldLookupDone = false
var themedCacheEntriesField: Field? = null
var fieldCachesLookupDone = false
@Volatile
var themeWrapperEnabled = true

/**
 * Acts only when the current layout params carry margins; otherwise the call does nothing. A null
 * side keeps its current margin, and each non-null value is converted from dp with this view's
 * context before requestLayout applies it.
 */
fun View.setMarginsDp(
    left: Int?,
    top: Int?,
    right: Int?,
    bottom: Int?
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { p.leftMargin = context.dpToPx(it) }
        top?.let { p.topMargin = context.dpToPx(it) }
        right?.let { p.rightMargin = context.dpToPx(it) }
        bottom?.let { p.bottomMargin = context.dpToPx(it) }
        requestLayout()
    }
}

/**
 * Pixel twin of setMarginsDp. Values are assigned as given, null keeps the existing margin, and a
 * view without margin layout params is left untouched.
 */
fun View.setMarginsPx(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { p.leftMargin = it }
        top?.let { p.topMargin = it }
        right?.let { p.rightMargin = it }
        bottom?.let { p.bottomMargin = it }
        requestLayout()
    }
}

/**
 * No arguments give the immutable empty set. Otherwise duplicates collapse and the first
 * occurrence's order is kept, following Kotlin's toSet.
 */
fun setOf(vararg elements: Any?): Set<Any?> {
    return if (elements.isNotEmpty()) elements.toSet() else emptySet()
}

/**
 * Wraps one element in an immutable singleton set, which may hold null.
 */
fun setOf(singleElement: Any?): Set<Any?> = Collections.singleton(singleElement) as Set<Any?>

/**
 * Unlike setMarginsDp, a null side becomes 0 px instead of keeping the current padding, because
 * setPadding replaces all four values. Conversion goes through Int.dpToPx, not this view's
 * context.
 */
fun View.setPaddingDp(
    left: Int?,
    top: Int?,
    right: Int?,
    bottom: Int?
) {
    setPadding(
        if (left != null) left.dpToPx() else 0,
        if (top != null) top.dpToPx() else 0,
        if (right != null) right.dpToPx() else 0,
        if (bottom != null) bottom.dpToPx() else 0
    )
}

/**
 * Right padding is fixed at 16 dp. For example, setPaddingDp(top = 8) gives left 0, top 8 dp,
 * right 16 dp and bottom 0.
 */
fun View.setPaddingDp(left: Int? = null, top: Int? = null, bottom: Int? = null) {
    setPaddingDp(left, top, right = 16, bottom = bottom)
}

/**
 * Both null and empty strings hide the view with GONE, so it frees its layout space. The text is
 * still set, to an empty string for null, so showing the view later does not display stale text.
 */
fun TextView.setTextOrHide(value: String?) {
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    text = value ?: ""
}

/**
 * Switches the field to the phone keyboard and builds a mask from the default slot preset. The
 * callback, wrapped in FunctionHolder, is set as the watcher's value listener before attach binds
 * the watcher to this field.
 */
fun EditText.attachInputMask(callback: ValueCallback?) {
    inputType = InputType.TYPE_CLASS_PHONE
    val format3 = InputMask.create(SlotPresets.DEFAULT)

    val listener = MaskWatcher(format3)

    listener.valueListener = FunctionHolder(callback)

    listener.attach(this)
}

/**
 * Builds, shows and returns an AlertDialog. A null title or null button text leaves that part out.
 * A button whose callback is null still appears, with no listener. Each callback is wrapped in
 * DialogClickAction, with 0 for the positive and 1 for the negative button. The dialog is shown
 * before it is returned.
 */
fun Context.showAlertDialog(
    title: String?,
    message: String?,
    positiveBtn: String?,
    positiveCallback: ButtonAction?,
    negativeBtn: String?,
    negativeCallback: ButtonAction?,
    cancelable: Boolean,
    onCancelListener: ValueCallback?
): AppDialog {

    val builder = ConnectionRequest(this)

    builder.apply {
        setMessage(message)
        if (title != null) {
            setTitle(title)
        }
        positiveBtn?.let {
            val callback = positiveCallback?.let { cb -> DialogClickAction(cb, 0) }
            setPositiveButton(positiveBtn, callback)
        }
        negativeBtn?.let {
            val callback = negativeCallback?.let { cb -> DialogClickAction(cb, 1) }
            setNegativeButton(negativeBtn, callback)
        }
        setCancelable(cancelable)
    }

    val dialog = builder.create()

    // Set on the created dialog after create() and before show(). A null callback passes no
    // listener.
    dialog.setOnCancelListener(onCancelListener?.let { callback ->
        DialogInterface.OnCancelListener { callback.invoke(it) }
    })

    dialog.show()

    return dialog
}

/**
 * Always shows an untitled, non-cancelable dialog that has only a negative button. The dialog
 * returned by showAlertDialog is discarded, so callers get no handle to dismiss it.
 */
fun PushHandlingActivity.showSimpleDialog(
    message: String?,
    negativeBtn: String?,
    negativeCallback: ButtonAction?,
    onCancelListener: ValueCallback?
) {
    showAlertDialog(
        title = null,
        message = message,
        positiveBtn = null,
        positiveCallback = null,
        negativeBtn = negativeBtn,
        negativeCallback = negativeCallback,
        cancelable = false,
        onCancelListener = onCancelListener
    )
}

/**
 * Builds the class's internal name followed by '.' and cls, so an internal name a/b/C with cls "d"
 * gives "a/b/C.d". Platform-mapped classes take their internal name from the mapped class id. Any
 * other class falls back to TypeMapping with the default configuration.
 */
fun ClassDescriptorRef.internalNameOf(cls: String): String {
    val mapState = PlatformClassMap.STATE
    val fqName = DescriptorUtils.fqNameSafe(this).toUnsafe()
    val classId = PlatformClassMap.mapToPlatformClass(fqName)
    val internalName = if (classId != null) {
        InternalClassName.byClassId(classId).internalName()
    } else {
        TypeMapping.computeInternalName(this, MappingConfig.DEFAULT)
    }
    return "$internalName.$cls"
}

/**
 * Works on any value. Only a FailureResult throws, rethrowing its stored exception; every other
 * value, null included, returns normally.
 */
fun Any?.throwIfFailed() {
    if (this is FailureResult) throw this.exception
}

/**
 * DarkTheme selects the dark background with the play icon. Every other Theme, not only a light
 * one, gets the light background with the pause icon.
 */
fun ImageButton.setButtonState(theme: Theme) {
    val isDarkTheme = theme is DarkTheme

    val (bgDrawable, btnIcon) = if (isDarkTheme) {
        R.drawable.seekbar_button_background_dark to R.drawable.ic_play_button
    } else {
        R.drawable.seekbar_button_background_light to R.drawable.ic_pause_button
    }

    setBackgroundResource(bgDrawable)
    setImageResource(btnIcon)
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Fades between VISIBLE and INVISIBLE over 500 ms. It returns early when the view is already in
 * the target state, so repeated calls do not restart the fade. A GONE view asked to hide does not
 * match INVISIBLE, so it still runs the fade-out.
 */
fun View.animateVisibility(isVisible: Boolean, animate: Boolean = true) {
    val setVisibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    if (setVisibility == visibility) return

    if (animate) {
        val currentAlpha = if (isVisible) 0F else 1F
        val targetAlpha = if (isVisible) 1F else 0F
        // Alpha is reset to the start value first, so every fade covers the full range. For
        // example, showing goes from 0 to 1 even if alpha was at 0.5.
        alpha = currentAlpha

        // Showing makes the view visible before the fade-in so the alpha change can be seen.
        // Hiding leaves visibility unchanged here and only attaches an AnimationEndAction, built
        // with 0, as the animator's listener.
        if (isVisible) {
            visibility = View.VISIBLE
        }

        animate().alpha(targetAlpha)
            .setDuration(500)
            .let {
                if (isVisible.not()) {
                    it.setListener(AnimationEndAction(it, this, 0))
                }
            }
    } else {
        // Without animation, alpha is restored to 1, so a view left transparent by an earlier fade
        // shows fully.
        alpha = 1F
        visibility = setVisibility
    }
}

/**
 * Follows the same flow as animateVisibility but hides with GONE, takes the duration from the
 * caller and passes 1 instead of 0 to AnimationEndAction.
 */
fun View.animateVisibilityWithDuration(
        isVisible: Boolean,
        animate: Boolean,
        duration: Long
) {
    // An INVISIBLE view asked to hide differs from GONE, so it fades out again instead of
    // returning early.
    val setVisibility = if (isVisible) View.VISIBLE else View.GONE
    if (setVisibility == visibility) return

    if (animate) {
        val currentAlpha = if (isVisible) 0F else 1F
        val targetAlpha = if (isVisible) 1F else 0F
        alpha = currentAlpha

        if (isVisible) {
            visibility = View.VISIBLE
        }

        animate()
                .alpha(targetAlpha)
                .setDuration(duration)
                .let {
                    if (isVisible.not()) {
                        it.setListener(AnimationEndAction(it, this, 1))
                    }
                }
    } else {
        alpha = 1F
        visibility = setVisibility
    }
}

/**
 * Fixes the duration at 500 ms, matching animateVisibility; it differs only in hiding with GONE.
 */
fun View.animateVisibilityOrGone(isVisible: Boolean, animate: Boolean = true) {
    animateVisibilityWithDuration(isVisible, animate, 500)
}

// Values are enum ordinals shifted by one; unknown ordinals map to the first value.
fun Int.mapToValueType(): Int {
    // Examples: 0 returns 1 and 2 returns 3, while 7 or -1 find no match and return 1.
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value - 1 == this) {
            return value
        }
    }
    return 1
}

/**
 * Converts recursively. Null gives n_2.c; otherwise y() minus one picks the branch, so y() of 2
 * lands on case 1. Cases 1 to 3 check a flag first: when it is false, case 1 returns n_2.j and
 * cases 2 and 3 wrap null. Case 4, reached with y() of 5, converts every element of t() the same
 * way and wraps the list with r(). Any other code, including y() of 1, throws
 * IllegalArgumentException.
 */
fun X0_2?.convertValue(): n_2 {
    if (this == null) {
        return n_2.c
    }
    return when (y() - 1) {
        1 -> {
            if (x()) {
                q_2(s())
            } else n_2.j
        }
        2 -> {
            when (w()) {
                true -> g_2(q())
                else -> g_2(null)
            }
        }
        3 -> {
            when (v()) {
                true -> e_2(u())
                else -> e_2(null)
            }
        }
        4 -> {
            // Each element is cast to X0_2 before its recursive conversion, so a list holding
            // anything else fails with ClassCastException.
            t().mapTo(ArrayList<n_2>()) { (it as X0_2).convertValue() }.let {
                o_2(r(), it)
            }
        }
        else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
    }
}

/**
 * Maps plain Kotlin values. Int and Long are widened to Double, so 3 and 3L both become g_2(3.0),
 * and maps and lists recurse into their contents. Float, Short and any other type match no branch
 * and throw.
 */
fun Any?.toValue(): n_2 {
    return when {
        this == null -> n_2.d
        this is String -> q_2(this)
        this is Double -> g_2(this)
        this is Long -> g_2(this.toDouble())
        this is Int -> g_2(this.toDouble())
        this is Boolean -> e_2(this)
        // Non-string keys are stored under their toString() text, so an Int key 5 becomes "5".
        this is Map<*, *> -> k_2().also { res ->
            for (key in this.keys) {
                // The value is converted before the key is checked, so an unsupported value under
                // a null key still throws even though that entry is then skipped.
                val value = this[key].toValue()
                if (key != null) {
                    res.j(if (key is String) key else key.toString(), value)
                }
            }
        }
        this is List<*> -> d_2().also { list ->
            this.forEach {
                list.t(list.m(), it.toValue())
            }
        }
        else -> throw IllegalArgumentException("Invalid value type")
    }
}

/**
 * Resolves the color through the view's own context, so theme-dependent color resources resolve
 * for that view. ImageView applies the filter in SRC_ATOP mode.
 */
fun setTintFromResource(view: ImageView, @ColorRes color: Int) {
    view.setColorFilter(ColorCompat.getColor(view.context, color))
}

/**
 * Unlike the standard library's checkNotNull, this throws NullPointerException with the given
 * message and returns Unit, so the caller gets no smart cast.
 */
fun checkNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Pairs each new type with the old parameter at the same position, using CollectionOps.zip. Every
 * copy keeps the index, annotations, name, default-value flag, crossinline and noinline flags and
 * source. It takes its type from newTypes and its owner from newOwner, with null in the second
 * slot. A vararg element type is produced only when the old parameter had one, and it is
 * recomputed as the array element type of the new type.
 */
fun copyValueParameters(
    newTypes: ArrayList<*>,
    oldValueParameters: List<*>,
    newOwner: CallableRef
): ArrayList<ValueParameterRef> {
    newTypes.size
    oldValueParameters.size
    val pairs = CollectionOps.zip(newTypes, oldValueParameters)

    val data = CollectionUtils.sizeOrDefault(pairs, 10)
    val params = ArrayList<ValueParameterRef>(data)

    for (pair in pairs) {
        val item = pair as ValuePair
        val newType = item.first as KotlinTypeRef
        val param = item.second as ValueParameterRef

        val index = param.index
        val annotations = param.getAnnotations()
        val name = param.getName()
        val declaresDefault = param.declaresDefaultValue()
        val flag = param.isCrossinline
        val flag1 = param.isNoinline

        val type = param.varargElementType

        val varargType = type?.let {
            val elementType = DescriptorUtils.module(newOwner).builtIns().arrayElementType(newType)
            return@let elementType
        }
        val source = param.getSource()

        val element = ValueParameterRef(
            newOwner,
            null,
            index,
            annotations,
            name,
            newType,
            declaresDefault,
            flag,
            flag1,
            varargType,
            source
        )

        params.add(element)
    }

    return params
}

/**
 * Registers VersionEntry with type 1. The entry is built once from the two strings and captured by
 * a DelegatingCallback created with 19.
 */
fun createRegistration(str: String, str2: String): ComponentSpec {
    val objectRef = VersionEntry(str, str2)
    val factory = ComponentSpec.builder(VersionEntry::class.java)
    factory.type = 1
    factory.creator = DelegatingCallback(19, objectRef)
    return factory.build()
}

/**
 * Builds a synthesized invoke function for functionClass. Value parameters come from the leading
 * type parameters whose variance is 2, and the return type is the default type of the last type
 * parameter. Names map T to instance and E to receiver and lowercase the rest, so P1 gives p1.
 */
fun createInvokeDescriptor(functionClass: FunctionClassRef, flag: Boolean): FunctionInvokeRef {
    val list = functionClass.typeParameters
    val descriptor = FunctionInvokeRef(functionClass, null, 1, flag)

    val typeList = functionClass.getReceiver()

    val data = ArrayList<Any?>()
    for (item in functionClass.typeParameters) {
        val typeParameter = item as TypeParameterRef
        val type = typeParameter.getVariance()
        // The scan stops at the first other variance, so a variance-2 parameter after that point
        // gets no value parameter.
        if (type == 2) {
            data.add(item)
        } else break
    }
    val data2 = CollectionOps.withIndex(data)
    val data3 = CollectionUtils.sizeOrDefault(data2, 10)
    val parameters = ArrayList<ValueParameterRef>(data3)
    data2.forEach { entry ->
        val indexedItem = entry as IndexedItem
        val index = indexedItem.index
        val typeParameter = indexedItem.value as TypeParameterRef
        val b = typeParameter.getName().asString()
        val name2 = if (b == "T") "instance" else if (b == "E") "receiver" else b.toLowerCase(Locale.ROOT)
        val name3 = Name.identifier(name2)
        val param = ValueParameterRef(
            descriptor,
            null,
            index,
            AnnotationDefaults.EMPTY,
            name3,
            typeParameter.getDefaultType(),
            false,
            false,
            false,
            null,
            AppLogger.NO_SOURCE
        )
        parameters.add(param)
    }
    // Runs after the parameters are built, since each of them already names descriptor as its
    // owner. It passes the receiver from getReceiver(), empty lists for the other slots, 4 and
    // public visibility.
    descriptor.initialize(
        null,
        typeList,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        parameters,
        (CollectionOps.last(list) as TypeParameterRef).getDefaultType(),
        4,
        Visibilities.PUBLIC
    )
    descriptor.isSynthesized = true

    return descriptor
}

/**
 * Wraps this throwable as a value that throwIfFailed can later rethrow.
 */
fun Throwable.wrapException(): FailureResult {
    return FailureResult(this)
}

/**
 * Each listed proto visibility maps to the Visibilities value of the same name. Null or any
 * unlisted constant falls back to PRIVATE.
 */
fun toVisibility(visibility: ProtoVisibility?): VisibilityRef {
    return when (visibility) {
        ProtoVisibility.INTERNAL -> Visibilities.INTERNAL
        ProtoVisibility.PRIVATE -> Visibilities.PRIVATE
        ProtoVisibility.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
        ProtoVisibility.PROTECTED -> Visibilities.PROTECTED
        ProtoVisibility.PUBLIC -> Visibilities.PUBLIC
        ProtoVisibility.LOCAL -> Visibilities.LOCAL
        else -> Visibilities.PRIVATE
    }
}

/**
 * Multiplies by the display density and truncates toward zero. For example, 10 dp at density 2.75
 * gives 27.5 and returns 27.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics).toInt()
}

fun Float.dpToPx(): Int {
    val app = BaseApp.instance
    // Display metrics come from f1_2.u(), not from any caller's context.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, f1_2.u().resources.displayMetrics).toInt()
}

fun Int.dpToPx(): Int {
    val app = BaseApp.instance
    // Delegates to dpToPx on f1_2.u(), so an Int result is truncated the same way as in the
    // Context version.
    return f1_2.u().dpToPx(this)
}

/**
 * Pairs IgnoredArgAction.INSTANCE with the callback and returns the watcher, so the caller can
 * later pass it to removeTextChangedListener.
 */
fun EditText.addTextChangedCallback(callback: ValueCallback): TextChangeWatcher {
    val watcher = TextChangeWatcher(IgnoredArgAction.INSTANCE, callback)
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Returns null when the owner has no element or its declared annotations are null. Otherwise
 * NetworkUtils.findAnnotation searches them by fully qualified name.
 */
fun AnnotatedOwner.findAnnotation(annotationClassName: FqName): AnnotationRef? {
    return getElement()?.declaredAnnotations?.let { annotations ->
        NetworkUtils.findAnnotation(annotations, annotationClassName)
    }
}

/**
 * Unions the name sets of every scope. A single scope returning null makes the whole result null,
 * dropping names already gathered. An empty iterable gives an empty set.
 */
fun Iterable<MemberScopeRef>.collectNonNullSets(): HashSet<Any?>? {
    val result = HashSet<Any?>()
    for (ref in this) {
        ref.getNames()?.apply { MutableCollectionOps.addAll(result, this) } ?: return null
    }
    return result
}

// Floors values above -16384 by shifting them into the positive range before truncating.
fun Float.roundToInt(): Int = (this + 16384.0).toInt() - 16384

/**
 * Clears the unthemed entries of a ThemedResourceCache instance by reflection. The class and the
 * field are each looked up at most once, with the results kept in the top-level variables. Any
 * lookup or read failure is logged under the ResourcesFlusher tag, and the call returns without
 * clearing.
 */
fun flushThemedResourceCache(themedCache: Any?) {
    if (!classLookupDone) {
        try {
            themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
        } catch (e: ClassNotFoundException) {
            // For some reason it doesn't exist!
            Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
        }
        classLookupDone = true
    }
    // A failed class lookup leaves the class null, so this call and every later one stop here.
    val cls = themedResourceCacheClass ?: return
    val field = if (fieldLookupDone) {
        unthemedEntriesField
    } else {
        try {
            cls.getDeclaredField("mUnthemedEntries").also {
                unthemedEntriesField = it
                it.isAccessible = true
            }
        } catch (e: NoSuchFieldException) {
            Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            null
        }.also {
            fieldLookupDone = true
        }
    } ?: return
    // An IllegalAccessException or a null array ends the call. Otherwise every cached unthemed
    // entry is removed.
    val entry = try {
        field.get(themedCache) as LongSparseArray<*>?
    } catch (e: IllegalAccessException) {
        Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
        null
    } ?: return
    entry.clear()
}

/**
 * Works like createRegistration but declares a dependency on Context, created with 1 and 0. Its
 * ValueFactory, created with 8, holds str and caller instead of a pre-built entry.
 */
fun createContextRegistration(str: String, caller: ValueExtractor): ComponentSpec {
    val factory = ComponentSpec.builder(VersionEntry::class.java)
    factory.type = 1
    factory.add(Dependency(1, 0, Context::class.java))
    factory.creator = ValueFactory(8, str, caller)
    return factory.build()
}

/**
 * Tries loadThemedDrawable first while themeWrapperEnabled is set. A NoClassDefFoundError turns
 * that path off for all later calls. An IllegalStateException is rethrown when both contexts share
 * a package name and otherwise answered through ContextCompat. A NotFoundException is swallowed.
 * Those swallowed cases and a disabled switch use ResourceDrawables with the parent theme or, if
 * that is null, the original context's theme.
 */
@Suppress("DEPRECATION")
fun getCompatDrawable(
    context: Context,
    originalContext: Context,
    @DrawableRes id: Int,
    parentTheme: Resources.Theme?
): Drawable? {
    try {
        if (themeWrapperEnabled) {
            return loadThemedDrawable(originalContext, id, parentTheme)
        }
    } catch (e: NoClassDefFoundError) {
        themeWrapperEnabled = false
    } catch (e: IllegalStateException) {
        // Only the package names are compared; context serves no other purpose in this function.
        if (context.packageName == originalContext.packageName) {
            throw e
        }
        return DrawableCompat.getDrawable(originalContext, id)
    } catch (e: Resources.NotFoundException) {
    }
    // Fallback for failures or when the themed lookup is disabled.
    val theme = parentTheme ?: originalContext.theme
    val resources = originalContext.resources
    val cache = ResourceCache.threadLocalValue
    return ResourceDrawables.getDrawable(resources, id, theme)
}

/**
 * Walks the supertypes in order, skips Any and takes the first whose descriptor is of kind 1 or 3.
 * If that class's static scope is a StaticClassScope, it is returned. Otherwise the search repeats
 * from that class, climbing until a scope is found or a class has no such supertype, which gives
 * null.
 */
fun ClassDescriptorRef.findDeclaringFragment(): StaticClassScope? {
    val cls = DescriptorUtils.STATE
    var superClass: ClassDescriptorRef? = null
    for (supertype in getDefaultType().getConstructor().getSupertypes()) {
        val type = supertype as KotlinTypeRef
        if (BuiltInTypes.isAnyType(type)) continue

        val descriptor = type.getConstructor().getDeclarationDescriptor()

        if (ClassKinds.isOfKind(descriptor, 1) || ClassKinds.isOfKind(descriptor, 3)) {
            superClass = descriptor as ClassDescriptorRef
            break
        }
    }
    if (superClass == null) {
        return null
    }

    val kClass = superClass.getStaticScope() as? StaticClassScope
    return when {
        kClass != null -> kClass
        else -> superClass.findDeclaringFragment()
    }
}

/**
 * Uses the view's window token, so a view not attached to a window hides nothing.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodMgr.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Passes this group as the parent with attachToRoot false. The XML root's layout params are
 * therefore kept, but the view is not added, and the caller must add it.
 */
fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

/**
 * With a theme, the context is wrapped in ThemeContextWrapper, which carries that theme and its
 * resources' configuration. Without a theme, the context is used as is. The chosen context and the
 * id are then passed to c_2.o.
 */
@Suppress("DEPRECATION")
fun loadThemedDrawable(
    context: Context,
    @DrawableRes id: Int,
    theme: Resources.Theme?
): Drawable? {
    val c: Context = if (theme != null) {
        ThemeContextWrapper(context).apply {
            this.theme = theme
            applyConfiguration(theme.resources.configuration)
        }
    } else {
        context
    }

    return c_2.o(c, id)
}

/**
 * INVARIANT through STAR_PROJECTION map to 1 through 4 in order. Null and any other constant map
 * to 1, the same as INVARIANT.
 */
fun ProtoVariance?.mapEnumToIndex(): Int {
    return when(this) {
        ProtoVariance.INVARIANT -> 1
        ProtoVariance.IN_VARIANCE -> 2
        ProtoVariance.OUT_VARIANCE -> 3
        ProtoVariance.STAR_PROJECTION -> 4
        else -> 1
    }
}

/**
 * Produces a pin in OkHttp's format: the SHA-256 of the DER-encoded public key, Base64-encoded and
 * prefixed with sha256/.
 */
fun X509Certificate.computePublicKeyPin(): String {
    val pins = CertificatePins.DEFAULT
    val encoded = publicKey.encoded
    return "sha256/" + ByteData.of(*encoded).sha256().base64()
}

/**
 * This set's elements come first, then new elements in iteration order, and duplicates keep their
 * first position. Capacity is sized from the combined count when elements is a Collection, so a
 * set of 3 plus a list of 2 passes 5; otherwise it uses twice this set's size.
 */
fun Set<*>.plusAll(elements: Iterable<*>): LinkedHashSet<Any?> {
    val result: LinkedHashSet<Any?> =
        LinkedHashSet<Any?>(HashCapacity.forSize(if (elements is Collection<*>) size + elements.size else size * 2))
    result.addAll(this)
    MutableCollectionOps.addAll(result, elements)
    return result
}

/**
 * Always returns a new set. Adding an element already present leaves the order unchanged.
 */
fun Set<*>.plusElement(element: Any?): LinkedHashSet<Any?> {
    val result: LinkedHashSet<Any?> = LinkedHashSet<Any?>(HashCapacity.forSize(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Reads a big-endian int count, then that many ints, and wraps them in a VersionArray. A count of
 * 0 or less reads no values. A stream that ends early throws EOFException, which is an
 * IOException.
 */
@Throws(IOException::class)
fun InputStream.readIntArray(): VersionArray {
    val dis = DataInputStream(this)

    val arrayLength = dis.readInt()

    val range = ClosedRange(1, arrayLength)
    val values = range.map {
        return@map dis.readInt()
    }
    val list = values.toIntArray()

    return VersionArray(*list)
}
