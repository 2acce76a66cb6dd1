/*
 * Builds an image carousel. It inflates its layout into itself, takes the ResizingViewPager and
 * DotsIndicator from that layout, gives the pager an ImageSliderAdapter and binds the indicator to
 * the pager. onSwipe and onClick hold callbacks with empty defaults.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import form.ImageSliderAdapter
import form.ImageSliderPageListener
import form.InputCallback
import ru.selratra.sdk.uikit.view.ResizingViewPager

/**
 * Слайдер изображений
 */
class ImageSliderView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    @JvmField val pager: ResizingViewPager
    @JvmField val dotsIndicator: DotsIndicator
    /**
     * Property initializers run before the init block, so the adapter receives this view before
     * the layout is inflated.
     */
    @JvmField val pagerAdapter = ImageSliderAdapter(this)
    @JvmField val pageChangeListener =
        ImageSliderPageListener(0, this)

    var onSwipe: (index: Int) -> Unit = {}

    var onClick: (url: String) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(2131493220, this, true)

        pager = findViewById(R.id.pagerVP)
        dotsIndicator = findViewById(R.id.indicatorWDI)

        // The adapter is set before setViewPager because the indicator reads its pages from the
        // pager's adapter.
        pager.adapter = pagerAdapter
        dotsIndicator.setViewPager(pager)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
