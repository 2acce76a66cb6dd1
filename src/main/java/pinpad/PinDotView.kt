/*
 * A fixed-size, centred round text view. Its oval background drawable is exposed as dot so
 * KeyState can recolour its fill and outline.
 */
package pinpad

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One position of the pin mask: an empty or filled dot, or the typed digit while it is shown.
 */
class PinDotView(context: Context) : TextView(context) {
    val dot = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        // 16 dp across with 8 dp side margins, converted to pixels by density. At density 3 that
        // is a 48 px dot with 24 px margins, and toInt drops any fraction.
        val size = (16 * resources.displayMetrics.density).toInt()
        val margin = (8 * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) }
        gravity = Gravity.CENTER
        background = dot
    }
}
