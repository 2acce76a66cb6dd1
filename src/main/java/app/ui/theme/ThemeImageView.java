/*
 * View that draws one bitmap unscaled at its top-left corner, or draws nothing while no bitmap is
 * set.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeImageView extends View {
    public Bitmap bitmap;

    public ThemeImageView(Context context) {
        super(context);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // A null Paint draws the bitmap with default settings.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // invalidate schedules a redraw so that onDraw shows the new bitmap, and passing null
        // blanks the view.
        invalidate();
    }
}
