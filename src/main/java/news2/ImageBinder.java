/*
 * Two-argument binder that loads a news item's image into an ImageView through loadImageOrHide and
 * dims it for checked items.
 */
package news2;

import kotlin.Unit;

import android.widget.ImageView;

import app.flavor.ImageLoaderKt;
import app.ui.NewsItem2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageBinder extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance, assigned by the presenter's showItems as the adapter's onItemTapped.
     */
    public static final ImageBinder instance = new ImageBinder(2);

    @Override // k7.c_2
    public final Object invoke(Object obj, Object obj2) {
        ImageView imageView = (ImageView) obj;
        NewsItem2 newsItem2 = (NewsItem2) obj2;
        Intrinsics.checkNotNullParameter(imageView, "image");
        Intrinsics.checkNotNullParameter(newsItem2, "value");
        ImageLoaderKt.loadImageOrHide(imageView, newsItem2.image);
        // Alpha is 0.5 only when checking is available and the item is checked. Every other
        // combination gives full opacity.
        imageView.setAlpha((!newsItem2.isCheckedAvailable || !newsItem2.isChecked) ? 1.0f : 0.5f);
        return Unit.INSTANCE;
    }

    public ImageBinder(int i) {
        super(i);
    }
}
