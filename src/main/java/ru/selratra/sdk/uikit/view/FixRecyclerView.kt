/*
 * Measures like a plain RecyclerView, except that an UNSPECIFIED height spec carrying a nonzero
 * size is replaced by an UNSPECIFIED spec of size zero before it is passed on. Every other height
 * spec, and every width spec, goes through unchanged.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FixRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context) : super(context,null)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (MeasureSpec.getSize(heightMeasureSpec) != 0) true else false
        val isUnspecifiedHeight =
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) true else false
        // Example: UNSPECIFIED with size 500 becomes UNSPECIFIED 0, while AT_MOST 500 or EXACTLY
        // 500 stays as given.
        if (heightSpec && isUnspecifiedHeight) {
            val hms = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            super.onMeasure(widthMeasureSpec, hms)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
