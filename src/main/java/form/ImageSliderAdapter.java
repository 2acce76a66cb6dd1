/*
 * Backs a ViewPager with one ImageView page per entry in slides. Each page shows the slide's
 * preview image and forwards taps to the owning ImageSliderView's onClick. The page view itself is
 * returned as the page key, which is why isViewFromObject compares by identity and destroyItem can
 * remove it directly.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.ImageSliderView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public final class ImageSliderAdapter extends PagerAdapter {

    public final ImageSliderView sliderView;

    /**
     * Every element must be a PreviewOriginal, or instantiateItem fails on its cast. After this
     * list changes, the pager sees the new count only once notifyDataSetChanged is called.
     */
    public final List slides = new ArrayList();

    public ImageSliderAdapter(ImageSliderView sliderView) {
        this.sliderView = sliderView;
    }

    @Override
    public int getCount() {
        return this.slides.size();
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        // This holds because instantiateItem returns the very ImageView it added as the key.
        return view == object;
    }

    /**
     * One page per slide: the slide's preview image; a tap hands the slide's original to the
     * slider's onClick.
     */
    @Override
    public Object instantiateItem(android.view.ViewGroup container, int position) {
        final PreviewOriginal slide = (PreviewOriginal) this.slides.get(position);
        android.widget.ImageView imageView = new android.widget.ImageView(container.getContext());
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        app.flavor.ImageLoaderKt.loadImage(imageView, slide.preview, null);
        // The listener reads getOnClick at tap time, so a handler set on the slider after the page
        // was built is still the one used.
        imageView.setOnClickListener(view -> this.sliderView.getOnClick().invoke(slide.original));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int position, Object object) {
        // The object passed in is the ImageView that instantiateItem returned, so the cast holds.
        container.removeView((android.view.View) object);
    }
}
