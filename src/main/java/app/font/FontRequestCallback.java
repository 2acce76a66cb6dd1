/*
 * Feeds the result of an async font request back into a TextAppearance. On success it stores the
 * typeface re-created with the appearance's text style, marks the font resolved and notifies the
 * wrapped callback with fromCache false. On failure it only marks the font resolved and forwards
 * the reason.
 */
package app.font;

import app.selratra.util.FieldBinder;

import app.resources.FontResultCallback;

import android.graphics.Typeface;

public final class FontRequestCallback extends FontResultCallback {
    public final FieldBinder callback;
    public final TextAppearance textAppearance;

    public FontRequestCallback(TextAppearance textAppearance, FieldBinder fieldBinder) {
        this.textAppearance = textAppearance;
        this.callback = fieldBinder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Marking the font resolved on failure makes later loadTypeface calls return the current
        // font instead of loading again.
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.onTypefaceChanged(textAppearance.font, false);
    }
}
