/*
 * Turns ViewPager page-change events into calls on one of two kinds of target. Kind 0 wraps an
 * image slider view and reports each selected page to its swipe callback. Every other kind wraps
 * another page-change listener and passes scroll progress on to it. Scroll-state changes are
 * ignored for every kind.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.ImageSliderView;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class ImageSliderPageListener implements OnPageChangeListener {
    public final int kind;
    public final Object listener;

    public ImageSliderPageListener(int i, Object obj) {
        this.kind = i;
        this.listener = obj;
    }

    private final void skipScrollStateChanged(int i) {}

    private final void skipPageSelected(int i) {}

    private final void skipPageScrolled(int i, float f) {}

    private final void skipScrollStateChangedDefault(int i) {}

    @Override
    public final void onPageScrollStateChanged(int i) {
        int kind = this.kind;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                {
                    ImageSliderView imageSliderView = (ImageSliderView) this.listener;
                    // Only indexes from 0 up to the last slide index reach the callback. With no
                    // slides the last index is -1, so no page is reported.
                    if (i >= 0 && i <= kotlin.collections.CollectionsKt.getLastIndex(imageSliderView.pagerAdapter.slides)) {
                        imageSliderView.getOnSwipe().invoke(Integer.valueOf(i));
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((OnPageChangeListener) this.listener).onPageScrolled(i, f, offsetPixels);
                break;
        }
    }
}
