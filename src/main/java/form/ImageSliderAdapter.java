package form;

import app.selratra.ru.selratra.presentation.ui.view.ImageSliderView;

import java.util.ArrayList;
import java.util.List;

import pager.PagerAdapterBase;

public final class ImageSliderAdapter extends PagerAdapterBase {

    public final ImageSliderView sliderView;

    /**
     * Starts empty; this adapter never fills it itself.
     */
    public final List slides = new ArrayList();

    public ImageSliderAdapter(ImageSliderView sliderView) {
        this.sliderView = sliderView;
    }
}
