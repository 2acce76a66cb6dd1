/*
 * Passes a font result to a ResultCallback unless cancelled. A changed typeface is passed on; on
 * failure, the typeface given at construction is passed as the fallback.
 */
package app.font;

import app.selratra.util.FieldBinder;

import android.graphics.Typeface;

import callbacks.ResultCallback;

public final class FontLoadCallback extends FieldBinder {
    public boolean cancelled;
    public final Typeface typeface;
    public final ResultCallback callback;

    public FontLoadCallback(ResultCallback resultCallback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = resultCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // The failure reason code is not used; only the cancelled flag decides whether the
        // fallback is sent.
        if (!this.cancelled) {
            this.callback.onResult(this.typeface);
        }
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean fromCache) {
        if (!this.cancelled) {
            this.callback.onResult(typeface);
        }
    }
}
