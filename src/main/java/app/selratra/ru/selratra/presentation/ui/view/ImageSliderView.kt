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

    private val pager: ResizingViewPager
    private val dotsIndicator: DotsIndicator
    /**
     * The adapter and page listener get this view passed in, so they can reach it.
     */
    private val pagerAdapter = ImageSliderAdapter(this)
    private val pageChangeListener =
        ImageSliderPageListener(0, this)

    /**
     * Both callbacks start as shared placeholders and are meant to be replaced by the owner.
     */
    var onSwipe: (index: Int) -> Unit = InputCallback.onItemB

    var onClick: (url: String) -> Unit = InputCallback.onStringEvent

    init {
        LayoutInflater.from(context).inflate(2131493220, this, true)

        pager = findViewById(R.id.pagerVP)
        dotsIndicator = findViewById(R.id.indicatorWDI)

        // The indicator is bound after the adapter is set, so it sees the pages.
        pager.adapter = pagerAdapter
        dotsIndicator.setViewPager(pager)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
