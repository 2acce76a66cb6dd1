package news2;

import Y6.k_2;

import android.widget.ImageView;

import app.flavor.ImageLoaderKt;
import app.ui.NewsItem2;

import l7.i_2;
import l7.j_2;

/**
 * Shared stateless binder; 2 is the arity passed to the superclass.
 */
public final class ImageBinder extends j_2 implements k7.c_2 {
    public static final ImageBinder instance = new ImageBinder(2);

    @Override // k7.c_2
    public final Object invoke(Object obj, Object obj2) {
        ImageView imageView = (ImageView) obj;
        NewsItem2 newsItem2 = (NewsItem2) obj2;
        i_2.f(imageView, "image");
        i_2.f(newsItem2, "value");
        ImageLoaderKt.loadImageOrHide(imageView, newsItem2.image);
        // Dimmed to half opacity only when checking is available and the item is checked.
        imageView.setAlpha((!newsItem2.isCheckedAvailable || !newsItem2.isChecked) ? 1.0f : 0.5f);
        return k_2.a;
    }

    public ImageBinder(int i) {
        super(i);
    }
}
