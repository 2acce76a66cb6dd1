package form;

import app.selratra.ru.selratra.presentation.ui.view.ImageSliderView;

import indicator.PageIndicator;
import pager.PageChangeListener;

/**
 * kind 0 forwards selection to the image slider; any other kind only forwards scrolling to a page
 * indicator.
 */
public final class ImageSliderPageListener implements PageChangeListener {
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
                    // Indices outside the adapter list are dropped silently instead of throwing.
                    if (i >= 0 && i <= kotlin.collections.CollectionsKt.getLastIndex(imageSliderView.pagerAdapter.list)) {
                        PreviewOriginal previewOriginal = (PreviewOriginal) imageSliderView.pagerAdapter.list.get(i);
                        imageSliderView.getOnSwipe().invoke(previewOriginal);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((PageIndicator) this.listener).onPageScrolled(i, f);
                break;
        }
    }
}
