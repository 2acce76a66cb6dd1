/*
 * A ViewPager that, when tallestChild is set, takes its own height from that child's natural
 * height instead of the height its parent offers.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class ResizingViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var tallestChild: View? = null

    /**
     * Measures once normally, then measures tallestChild with the same width and an unspecified
     * height and re-measures the pager exactly that tall. For example, a child wanting 240 px
     * makes the pager 240 px. With no tallestChild, the first measure stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        tallestChild?.let {
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var height = it.measuredHeight

            height = max(0, height)
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }
}
