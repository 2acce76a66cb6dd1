/*
 * Builds a Handler on the main Looper whose messages are asynchronous, so sync barriers do not
 * hold them back, by reaching createAsync or the hidden constructor through reflection. The
 * companion's init runs it once and wraps the result in a_2, discarding both the result and any
 * failure.
 */
package ui.handler

import C8.a_2
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal abstract class MainThreadHandler private constructor() {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // the main-thread context is built once; a failure yields null and the result is not kept
            runCatching {
                val handler = createMainHandler(Looper.getMainLooper())
                a_2(handler, false)
            }.getOrNull()
        }

        // asynchronous handler: createAsync on API 28+, the hidden async constructor before that
        @JvmStatic
        fun createMainHandler(mainLooper: Looper?): Handler {
            // From API 28, createAsync is looked up by reflection, and any lookup or invoke
            // failure propagates to the caller.
            if (Build.VERSION.SDK_INT >= 28) {
                val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                )
                return createAsyncMethod.invoke(null, mainLooper) as Handler
            } else {
                val constructor: Constructor<Handler>
                try {
                    constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (exception: NoSuchMethodException) {
                    // Without the three-argument constructor, a plain synchronous Handler is
                    // returned; other reflection failures are not caught here.
                    return Handler(mainLooper)
                }
                // Passes no callback, and true marks the handler asynchronous.
                return constructor.newInstance(mainLooper, null, true)
            }
        }
    }
}
