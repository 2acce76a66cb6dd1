/*
 * One-argument callback that puts a fixed image resource into an ImageView and centers it at
 * wrap-content size inside a RelativeLayout parent. Index 0 does this only when the argument is
 * false. Any other index does it on every call and does not look at the argument. Both branches
 * return Unit.INSTANCE.
 */
package form;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderImageUpdater extends Lambda implements Function1 {
    public final int switchIndex;
    public final ImageView imageView;

    public PlaceholderImageUpdater( ImageView imageView, int switchIndex )
    {
        super(1);
        this.switchIndex = switchIndex;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke(final Object visible) {
        switch (this.switchIndex) {
            case 0:
                // The argument must be a non-null Boolean, because null fails on unboxing; true
                // leaves the image untouched.
                if ( ! (Boolean) visible ) {
                    ImageView imageView = this.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "this");
                    imageView.setImageResource(2131231323);
                    // -2 is LayoutParams.WRAP_CONTENT for both sides, and rule 13 with -1 is
                    // RelativeLayout.CENTER_IN_PARENT set to TRUE.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                    params.addRule(13, -1);
                    imageView.setLayoutParams(params);
                }
                return Unit.INSTANCE;
            default: {
                ImageView imageView2 = this.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "this");
                imageView2.setImageResource(2131231323);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-2, -2);
                params2.addRule(13, -1);
                imageView2.setLayoutParams(params2);
                return Unit.INSTANCE;
            }
        }
    }
}
