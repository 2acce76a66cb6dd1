/*
 * Handles the two outcomes of a service-details request made by ServiceDetailsPresenter. An
 * instance built with id 0 renders a loaded ServiceDetails into the attached
 * DetailsCategoryFragment: it fills the title, the cost line, an HTML description in a web view
 * and an image slider. Any other id reports a failure. Both paths look up the view through the
 * presenter on every call, so they leave the screen alone once no view is attached, and both
 * return Unit.
 */
package marketplace.fragments;

import common.ClickHandler;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import util.collections.ViewExtensionsKt;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.marketplace.services.ServiceDetails;
import app.selratra.ru.selratra.presentation.ui.view.ImageSliderView;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.measurement.f1_2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import form.ImageSliderAdapter;
import form.ImageSliderPageListener;
import form.InputCallback;
import form.PreviewOriginal;

import app.flavor.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.ResizingViewPager;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import webpage.CommonWebViewClient;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDetailsCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. 0 handles a ServiceDetails result, and every other value
     * handles a Throwable.
     */
    public final int $r8$classId;
    /**
     * Presenter that supplies the current view and receives errors. It is set once in the
     * constructor.
     */
    public final ServiceDetailsPresenter f$0;

    public ServiceDetailsCallback(ServiceDetailsPresenter serviceDetailsPresenter, int i) {
        // Arity 1, because invoke takes exactly one argument.
        super(1);
        this.$r8$classId = i;
        this.f$0 = serviceDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ServiceDetailsPresenter serviceDetailsPresenter = this.f$0;
        switch (classId) {
            case 0:
                ServiceDetails serviceDetails = (ServiceDetails) obj;
                // A null result throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(serviceDetails, "it");
                DetailsCategoryFragment detailsCategoryFragment = (DetailsCategoryFragment) serviceDetailsPresenter.getView();
                if (detailsCategoryFragment != null) {
                    detailsCategoryFragment.showState(4);
                }
                DetailsCategoryFragment detailsCategoryFragment2 = (DetailsCategoryFragment) serviceDetailsPresenter.getView();
                if (detailsCategoryFragment2 != null) {
                    TextView textView = (TextView) detailsCategoryFragment2.findViewCached(R.id.titleTV);
                    Intrinsics.checkNotNullExpressionValue(textView, "titleTV");
                    ViewExtensionsKt.setTextOrGone(textView, serviceDetails.getTitle());
                    // Cost and unit are joined by plain concatenation. For example, cost 1500 with
                    // unit "hour" shows "1500 / hour".
                    String costText = serviceDetails.getCost() + " / " + serviceDetails.getUnit();
                    ((TextView) detailsCategoryFragment2.findViewCached(R.id.costTV)).setText(costText);
                    String description = serviceDetails.getDescription();
                    // A missing description becomes empty, so the length checks and the HTML load
                    // below always get a non-null string.
                    if (description == null) {
                        description = "";
                    }
                    WebView webView = (WebView) detailsCategoryFragment2.findViewCached(R.id.infoWebView);
                    Intrinsics.checkNotNullExpressionValue(webView, "displayInfo$lambda$4$lambda$3");
                    // Visibility depends only on whether the description has at least one
                    // character.
                    ViewExtensionsKt.setVisibleIf(webView, description.length() > 0, description.length() > 0, 4);
                    // The HTML is loaded with the fragment's current theme, so its colors follow
                    // the fragment.
                    AppUtils.loadHtmlWithTheme(webView, description, detailsCategoryFragment2.getTheme2());
                    webView.setWebViewClient(new CommonWebViewClient(1, detailsCategoryFragment2));
                    ImageSliderView imageSliderView = (ImageSliderView) detailsCategoryFragment2.findViewCached(R.id.imageView);
                    List<ServiceDetails.Image> images = serviceDetails.getImages();
                    // The slider starts hidden (8 is View.GONE). It stays hidden when the details
                    // carry no image list.
                    imageSliderView.setVisibility(8);
                    if (images != null) {
                        f1_2.j0(imageSliderView, true, false, 4);
                        // Each image becomes a PreviewOriginal holding its preview and original.
                        // The list is pre-sized from the image count.
                        List iterable = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                        for (ServiceDetails.Image image : images) {
                            iterable.add(new PreviewOriginal(image.getPreview(), image.getOriginal()));
                        }
                        Theme resolveTheme = detailsCategoryFragment2.resolveTheme();
                        int defaultFlags = ImageSliderView.DEFAULT_FLAGS;
                        // Swipes are ignored: the callback returns Unit for every page index.
                        Function1 swipeCallback = index -> Unit.INSTANCE;
                        Intrinsics.checkNotNullParameter(resolveTheme, "theme");
                        imageSliderView.setOnSwipe(swipeCallback);
                        ResizingViewPager viewPager = imageSliderView.pager;
                        // The current page is saved before the adapter is reset, so it can be
                        // restored afterwards.
                        int currentItem = viewPager.getCurrentItem();
                        ImageSliderAdapter imageSliderAdapter = imageSliderView.pagerAdapter;
                        List slides = imageSliderAdapter.slides;
                        // Slides are replaced in place in the adapter's own list. toList adds a
                        // copy, so the local list stays separate from it.
                        slides.clear();
                        slides.addAll(CollectionsKt.toList(iterable));
                        // Setting the adapter again makes the pager rebuild its pages from the
                        // replaced slides.
                        viewPager.setAdapter(imageSliderAdapter);
                        ImageSliderPageListener imageSliderPageListener = imageSliderView.pageChangeListener;
                        // Removing before adding keeps a single registration of the listener when
                        // details are bound more than once.
                        viewPager.removeOnPageChangeListener(imageSliderPageListener);
                        viewPager.addOnPageChangeListener(imageSliderPageListener);
                        DotsIndicator dotsIndicator = imageSliderView.dotsIndicator;
                        // Dots are hidden for zero or one image and shown for two or more. For
                        // example, a single photo shows no indicator.
                        dotsIndicator.setVisibility(iterable.size() <= 1 ? 8 : 0);
                        dotsIndicator.setViewPager(viewPager);
                        // Dark themes use the dark indicator color; every other theme gets the
                        // light one.
                        int colorRes = resolveTheme instanceof DarkTheme ? R.color.indicator_dark : R.color.indicator_light;
                        Context context = imageSliderView.getContext();
                        dotsIndicator.setSelectedDotColor(ContextCompat.getColor(context, colorRes));
                        // The saved page is restored only when it lies between 0 and the slide
                        // count. For example, page 2 with 3 slides is restored.
                        if (currentItem >= 0 && currentItem <= slides.size()) {
                            viewPager.setCurrentItem(currentItem);
                        }
                        imageSliderView.setOnClick(new ClickHandler(20, detailsCategoryFragment2));
                    }
                }
                return unit;
            default:
                // Any other id treats the argument as the request's Throwable.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                DetailsCategoryFragment detailsCategoryFragment3 = (DetailsCategoryFragment) serviceDetailsPresenter.getView();
                if (detailsCategoryFragment3 != null) {
                    detailsCategoryFragment3.showState(2);
                }
                // The error goes to the base presenter after the state change, whether or not a
                // view is attached.
                serviceDetailsPresenter.onBaseError(th);
                return unit;
        }
    }
}
