package app.selratra.util

// import app.flavor.FunctionHolder
// import app.flavor.PaginationScrollListener
import app.attach.sheets.AttachmentFragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.form.Button
import app.selratra.ru.selratra.domain.models.form.Option
import app.selratra.ru.selratra.domain.models.form.Select
import app.selratra.ru.selratra.domain.models.form.TextArea
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
// import com.google.android.gms.internal.measurement.d_2
// import com.google.android.gms.internal.measurement.g_2
// import com.google.android.gms.internal.measurement.h_2
// import com.google.android.gms.internal.measurement.m_2
// import com.google.android.gms.internal.measurement.n_2
import com.google.firebase.messaging.RemoteMessage as p_2
import okhttp3.Headers as v_2
import okhttp3.HttpUrl as x_2
// import L7.F_2
// import S8.t_2
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.TreeSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okio.ByteString.Companion.encodeUtf8
import android.text.InputFilter
import network.tls.UrlUtils

abstract class FieldBinder {

    open fun getDefaultPosition() : Int {
        return 0
    }

    open fun getDefaultOffset(view : View) : Int {
        return 0
    }

    abstract fun clampViewPositionHorizontal(view: View, left : Int) : Int
    abstract fun clampViewPositionVertical(view: View, top : Int) : Int

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean
    abstract fun onDragStateChanged(state : Int)

    abstract fun onViewMoved(view : View, left: Int, top : Int)
    open fun onViewAttached(view: View, launchType: Int) {}

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun onScrollStateChanged(newState: Int)

    abstract fun onError(throwable: Throwable)
    abstract fun onMessageReceived(remoteMessage: p_2)
    abstract fun onTypefaceChanged(typeface: Typeface, bold: Boolean)
    /* Left out of the build: Firebase's AbstractComponentContainer get/setOf (library internals; the served library builds them).

    override fun <T : Any?> a(insets: Class<T>): T? {
        return c(insets)?.get()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> b(activity: Class<T>): Set<T> {
        return d(activity).get() as Set<T>
    }
    */

    companion object {
    /* Left out of the build: GMS DynamiteLoaderV2 class-loader lookup and its holder fields (play-services internals, not served as source; nothing in the app calls them).
        @JvmField
        @Volatile
        var dynamiteClassLoader: ClassLoader? = null

        @JvmField
        @Volatile
        var dynamiteThread: Thread? = null

        @JvmField
        var sharedInstance: E7.a_2? = null

        @Synchronized
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // Only a non-null loader is cached; a null result makes every later call retry the
            // load.
            if (dynamiteClassLoader == null) {
                dynamiteClassLoader = loadDynamiteClassLoader()
            }
            return dynamiteClassLoader
        }

        @Synchronized
        @JvmStatic
        fun loadDynamiteClassLoader(): ClassLoader? {
            // The thread is looked up once and kept; a null lookup is not cached, so the next call
            // searches again.
            if (dynamiteThread == null) {
                dynamiteThread = getDynamiteThread()
                if (dynamiteThread == null) {
                    return null
                }
            }

            synchronized(dynamiteThread!!) {
                try {
                    // A GmsDynamite thread created by getDynamiteThread has a null context class
                    // loader, so this returns null unless the loader has been set since.
                    return dynamiteThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }

                return null
            }
        }

        @Synchronized
        @JvmStatic
        fun getDynamiteThread(): Thread? {
            // getThreadGroup returns null once the thread has terminated.
            val threadGroup = Looper.getMainLooper().thread.threadGroup

            if (threadGroup == null) {
                return null
            }

            // Locking the Void class object serialises the find-or-create below for every caller
            // in the process that locks the same object.
            synchronized(Void::class.java) {
                try {
                    val groupCount = threadGroup.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                    // enumerate is recursive, so a dynamiteLoader group nested below the main
                    // group is also found; groups beyond the array length are dropped.
                    threadGroup.enumerate(groups)

                    var threadGroupToUse: ThreadGroup? = null

                    for (threadGroupv in groups) {
                        if ("dynamiteLoader" == threadGroupv!!.name) {
                            threadGroupToUse = threadGroupv
                            break
                        }
                    }

                    if (threadGroupToUse == null) {
                        // The new group is a child of the main thread's group, so the next lookup
                        // finds it by name.
                        threadGroupToUse = ThreadGroup(threadGroup, "dynamiteLoader")
                    }

                    val count = threadGroupToUse.activeCount()
                    val threads = arrayOfNulls<Thread>(count)
                    threadGroupToUse.enumerate(threads)

                    var th: Thread? = null

                    for (threadt in threads) {
                        if ("GmsDynamite" == threadt!!.name) {
                            th = threadt
                            break
                        }
                    }

                    // When no GmsDynamite thread exists, a new one is created in the chosen group
                    // with a null context class loader. If setting the loader or starting it
                    // throws SecurityException, the unstarted thread is still returned; only a
                    // failed construction yields null.
                    return th ?: try {
                        val thread = GmsThread(threadGroupToUse, "GmsDynamite")
                        try {
                            thread.contextClassLoader = null
                            thread.start()
                            thread
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                            thread
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        null
                    }

                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)

                    return null
                }

            }
        }
    */

    /* Left out of the build: nothing in the app calls it, and its listener classes (app.flavor.PaginationScrollListener/FunctionHolder) exist nowhere.
        @JvmStatic
        fun attachScrollListener(
            view: RecyclerView,
            action: () -> Unit
        ) {
            view.h(PaginationScrollListener(0, FunctionHolder(0, action)))
        }
    */

    /* Left out of the build: copies of library internals that nothing in the app calls: Material's compositeARGBWithAlpha, OkHttp's readDecimalInt, kotlin's addSuppressed, Guava-style index checks, kotlin-reflect's composite annotations.
        @JvmStatic
        fun applyOpacity(opaqueColor: Int, alpha: Int): Int {
            // The existing alpha is scaled by alpha/255 with integer truncation, so alpha should
            // be 0..255. For example, color alpha 200 with alpha 128 gives 25600 / 255 = 100.
            return D.a_2.d(opaqueColor, (Color.alpha(opaqueColor) * alpha) / 255)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readDecimalInt(source: t_2): Int {
            try {
                val result = source.v()
                val line = source.i(Long.MAX_VALUE)

                // Only values 0..Int.MAX_VALUE followed by an empty remainder are accepted. For
                // example, 3000000000 throws IOException, with both parts in the message.
                if (result < 0L || result > Int.MAX_VALUE.toLong() || line.isNotEmpty()) {
                    throw IOException("expected an int but was \"" + result + line + "\"")
                }

                return result.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            // The same throwable is never passed on, because a throwable cannot suppress itself.
            if (e !== exception) {
                f7.c_2.a.a(e, exception)
            }
        }

        @JvmStatic
        fun formatIndexMessage(index: Int, size: Int, desc: String): String {
            // Callers use this only for an out-of-range index. A negative size throws instead of
            // producing a message.
            return when {
                index < 0 -> M8.d_2.q("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> M8.d_2.q("%s (%s) must not be greater than size ("+"%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes are 0..size-1. For example, with size 3, index 3 gives "index (3) must
            // be less than size (3)". A negative size throws IllegalArgumentException instead.
            if (index < 0 || index >= size) {
                val d = if (index < 0) M8.d_2.q("%s (%s) must not be negative", "index", index) else {
                    if (size < 0) {
                        throw java.lang.IllegalArgumentException("negative size: $size")
                    } else {
                        M8.d_2.q("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                }
                throw IndexOutOfBoundsException(d)
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // This requires 0 <= start <= end <= size, and the message reports start first, then
            // end, then their order. For example, start 2, end 1, size 5 reports that end is less
            // than start.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                        if (start < 0 || start > size) formatIndexMessage(start, size, "start index")
                        else if (end < 0 || end > size) formatIndexMessage(
                                end,
                                size,
                                "end index"
                        )
                        else M8.d_2.q("end index (%s) must not be less than start index (%s)", end, start))
            }
        }

        @JvmStatic
        fun concatenate(first: z7.h_2, second: z7.h_2): z7.h_2 {
            // An input is returned as-is when the other is empty, so the result may be one of the
            // arguments. When both are empty, second is returned.
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return z7.i_2(arrayOf(first, second))
        }
    */

    /* Left out of the build: a copy of an OkHttp/Glide cache-control builder (library internal); nothing in the app calls it.
        // Bits of defaults mark the arguments that were left at their default values
        @JvmStatic
        fun buildCacheControl(
                maxAgeSeconds: Int,
                mustRevalidate: Boolean,
                maxStale: F_2?,
                defaults: Int
        ): M7.a_2 {
            // Each set bit overrides one argument. For example, defaults = 5 forces revalidate to
            // false and maxStale to null, while the second argument stays true because bit 2 is
            // clear.
            val revalidate = if ((defaults and 1) != 0) false else mustRevalidate
            val publicCacheControl = (defaults and 2) == 0
            val stale = if ((defaults and 4) != 0) null else maxStale
            return M7.a_2(maxAgeSeconds, publicCacheControl, revalidate, if (stale != null) setOf(stale) else null, 34)
        }
    */

        @JvmStatic
        fun isUnsafeHttpMethod(method: String): Boolean = !(method == "GET" || method == "HEAD")

        @JvmStatic
        fun parseVaryFields(headers: v_2): Set<String> {
            // The set is created lazily. It ignores header-name case, merges fields that differ
            // only in case (the first spelling seen is kept), and keeps an empty entry for a
            // trailing comma such as "Accept,".
            var result: MutableSet<String>? = null
            val size = headers.size
            for (index in 0 until size) {
                if (!"Vary".equals(headers.name(index), ignoreCase = true)) {
                    continue
                }
                val value = headers.value(index)
                if (result == null) {
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }

                for (varyField in value.split(',')) {
                    result.add(varyField.trim())
                }
            }
            return result ?: emptySet()
        }

        // Runs the callback for every present element; stops when the result equals stopOn
        // and, when keepOnly is set, keeps only the results equal to it
    /* Left out of the build: GMS measurement's script-engine array helpers and a kotlin-reflect descriptor lookup (library internals, not served as source); nothing in the app calls them.
        @JvmStatic
        fun applyToElements(array: d_2, scope: p_2, callback: m_2, stopOn: Boolean?, keepOnly: Boolean?): d_2 {
            val result = d_2()
            // Results keep their original indices, so the result array can be sparse. The element
            // whose result equals stopOn is not added.
            val indices = array.q()
            while (indices.hasNext()) {
                val index = indices.next() as Int
                if (!array.u(index)) {
                    continue
                }
                val value = callback.c(scope, Arrays.asList(array.n(index), g_2(index.toDouble()), array))
                if (value.k() == stopOn) {
                    break
                }
                if (keepOnly != null && value.k() != keepOnly) {
                    continue
                }
                result.t(index, value)
            }
            return result
        }

        @JvmStatic
        fun reduceArray(array: d_2, scope: p_2, args: ArrayList<*>, leftToRight: Boolean): n_2? {
            M8.d_2.I("reduce", 1, args)
            M8.d_2.J("reduce", 2, args)
            val callbackArg = args[0] as n_2
            val callback = (scope.n as U4.b_2).g1(scope, callbackArg)
            if (callback !is h_2) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: n_2?
            if (args.size == 2) {
                val initialArg = args[1] as n_2
                accumulator = (scope.n as U4.b_2).g1(scope, initialArg)
                if (accumulator is com.google.android.gms.internal.measurement.f) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                // An empty array is allowed only with an initial value, which is then returned
                // unchanged.
                if (array.m() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }
            val length = array.m()
            var index = if (leftToRight) 0 else length - 1
            val end = if (leftToRight) length - 1 else 0
            val step = if (leftToRight) 1 else -1
            // Without an initial value the first visited element starts the accumulation
            if (accumulator == null) {
                accumulator = array.n(index)
                index += step
            }
            // The product with step turns one bound check into both directions. With length 4,
            // left to right visits 0..3 and right to left visits 3..0. With length 1 and no
            // initial value, element 0 becomes the accumulator and the loop body never runs.
            while ((end - index) * step >= 0) {
                // Absent slots are skipped and leave the accumulator unchanged. The callback gets
                // the accumulator, the element, the index as a double and the array.
                if (array.u(index)) {
                    accumulator = callback.c(scope, Arrays.asList(accumulator, array.n(index), g_2(index.toDouble()), array))
                    if (accumulator is com.google.android.gms.internal.measurement.f) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }
            return accumulator
        }

        /**
         * A null lookup gives null. A non-null value of another type throws ClassCastException.
         */
        @JvmStatic
        fun getClassDescriptor(resolver: D7.b_2, classId: X7.b_2): D7.c_2? = resolver.a(classId)?.m as D7.c_2?
    */

        @JvmStatic
        fun resolveThemeColor(context: Context, @AttrRes resId: Int, defaultColor: Int): Int {
            val attribute = B5.a_2.I(context, resId)
            return if (attribute != null) {
                // A non-zero resourceId means the attribute refers to a color resource; otherwise
                // data holds the color itself.
                if (attribute.resourceId != 0) {
                    androidx.core.content.ContextCompat.getColor(context, attribute.resourceId)
                } else {
                    attribute.data
                }
            } else {
                defaultColor
            }
        }

        @JvmStatic
        fun resolveViewThemeColor(view: View, @AttrRes attrRes: Int): Int {
            val context = view.context

            val attribute = B5.a_2.K(view.context, view.javaClass.canonicalName, attrRes)
            // Unlike resolveThemeColor, this has no fallback color.
            return if (attribute.resourceId != 0) {
                androidx.core.content.ContextCompat.getColor(context, attribute.resourceId)
            } else {
                attribute.data
            }
        }

        // Fills the shared XYZ buffer and treats a relative luminance above 0.5 as light
    /* Left out of the build: Material's isColorLight copy (library internal, uses androidx ColorUtils' private buffer); nothing in the app calls it.
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A color of 0 returns false without any computation, and alpha is ignored. For
            // example, white gives Y = 100 (1.0, light), while gray 128 gives about 0.216 (dark).
            if (color != 0) {
                @Suppress("UNCHECKED_CAST")
                val tempArray = D.a_2.a as ThreadLocal<DoubleArray>
                var outXyz = tempArray.get()
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // Each thread keeps its own buffer, so reuse does not race. The length check
                // rejects any other array stored in that thread-local.
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val redRatio = red / 255.0
                val linearRed = if (redRatio < 0.04045) {
                    redRatio / 12.92
                } else {
                    Math.pow((redRatio + 0.055) / 1.055, 2.4)
                }
                val greenRatio = green / 255.0
                val linearGreen = if (greenRatio < 0.04045) {
                    greenRatio / 12.92
                } else {
                    Math.pow((greenRatio + 0.055) / 1.055, 2.4)
                }
                val blueRatio = blue / 255.0
                val linearBlue = if (blueRatio < 0.04045) {
                    blueRatio / 12.92
                } else {
                    Math.pow((blueRatio + 0.055) / 1.055, 2.4)
                }
                outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }

            return false
        }

    */
        @JvmStatic
        fun blendColors(ratio: Float, colorFrom: Int, colorTo: Int): Int {
            // colorTo's alpha is scaled by ratio and rounded. For example, alpha 255 at ratio 0.5
            // gives 127.5, which rounds to 128, and ratio 0 makes colorTo fully transparent.
            val revRatio = androidx.core.graphics.ColorUtils.setAlphaComponent(colorTo, Math.round(android.graphics.Color.alpha(colorTo) * ratio))

            return androidx.core.graphics.ColorUtils.compositeColors(revRatio, colorFrom)
        }

        @JvmStatic
        fun hashUrlMd5(url: x_2): String {
            return url.toString().encodeUtf8().md5().hex()
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // Both scheme and authority must match exactly; null gives false.
            return (uri != null) && ("content" == uri.scheme) && ("media" == uri.authority)
        }

        @JvmStatic
        fun filtersOf(filter: InputFilter): List<InputFilter> = listOf(filter)

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            // The list is immutable; add or set throws UnsupportedOperationException.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun runWithErrorToast(fragment: AttachmentFragment, action: () -> Unit) {
            try {
                // Any Exception is swallowed after the toast; Errors still propagate.
                action()
            } catch (e: Exception) {
                Toast.makeText(fragment.requireContext(), R.string.snackbar_something_wrong_happened, Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        inline fun withKeyValue(list: List<PassKeyValue>, key: String?, block: (PassKeyValue) -> Unit) {
            // Only the first matching item is used, and no match runs nothing. A null key matches
            // items whose key is null. Because the function is inline, block may return from the
            // caller.
            list.find { it.key == key }?.let { item ->
                block.invoke(item)
            }

        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseTextArea(obj: JSONObject) : TextArea {
            // rows, type, name, placeholder and label are required, and a missing one throws
            // JSONException. getInt also accepts a numeric string such as "3". The constructor
            // takes header before placeholder and value after.
            val rows = obj.getInt("rows")
            val type = obj.getString("type")
            val name = obj.getString("name")
            val value = UrlUtils.getStringOrNull(obj, "value")
            val placeholder = obj.getString("placeholder")
            val header = UrlUtils.getStringOrNull(obj, "header")
            val label = obj.getString("label")

            return TextArea(rows, type, name, header, placeholder, value, label)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseButton(obj: JSONObject) : Button {
            // All six fields are required; a missing one throws JSONException.
            val action = obj.getString("action")
            val method = obj.getString("method")
            val type = obj.getString("type")
            val name = obj.getString("name")
            val text = obj.getString("text")
            val label = obj.getString("label")

            return Button(action, method, type, name, text, label)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseSelect(obj: JSONObject) : Select {
            val type = obj.getString("type")
            val name = obj.getString("name")
            val value = UrlUtils.getStringOrNull(obj, "value")
            // Here header is required, unlike in parseTextArea.
            val header = obj.getString("header")

            var options: ArrayList<Option>? = null
            var array: JSONArray? = null

            // A select may come without options
            try {
                // Any failure here, including a non-array value, leaves options null rather than
                // empty.
                array = obj.getJSONArray("options")
            } catch (e : Exception) {
            }

            if (array != null) {
                options = ArrayList()

                for (i in 0 until array.length()) {
                    // Each option needs both value and text; one bad option makes the whole parse
                    // throw.
                    val optionJsonObject = array.getJSONObject(i)
                    val valueInner = optionJsonObject.getString("value")
                    val textInner = optionJsonObject.getString("text")
                    options.add(Option(valueInner, textInner))
                }
            }

            val label = obj.getString("label")

            return Select(type, name, header, value, options, label)
        }
    }
}
