/*
 * A LinearLayout that inflates its layout resource directly into itself, attaching it as a child,
 * and keeps the image view found in that layout as thumbnail.
 */
package form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;

public final class ThumbnailView extends LinearLayout {
    public final ImageView thumbnail;

    public ThumbnailView(Context context) {
        super(context, null, 0);
        new LinkedHashMap();
        LayoutInflater.from(context).inflate(2131493219, this, true);
        View findViewById = findViewById(2131296850);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.imageIV)");
        this.thumbnail = (ImageView) findViewById;
    }
}
