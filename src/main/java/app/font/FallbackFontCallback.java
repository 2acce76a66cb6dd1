/*
 * Relays font-load events to another callback. A newly loaded typeface is first applied to the
 * given TextPaint through TextAppearance.applyTypeface, and failures pass straight through.
 */
package app.font;

import app.selratra.util.FieldBinder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FallbackFontCallback extends FieldBinder {
    public final FieldBinder callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public FallbackFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FieldBinder fieldBinder) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = fieldBinder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean fromCache) {
        // Applying before forwarding means the wrapped callback already sees the paint using the
        // new typeface.
        this.textAppearance.applyTypeface(this.context, this.paint, typeface);
        this.callback.onTypefaceChanged(typeface, fromCache);
    }
}
