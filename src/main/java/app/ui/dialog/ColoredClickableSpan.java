/*
 * A clickable text span that reports its own fixed text to a callback when tapped. It draws that
 * text in a color resource, resolved through the host TextView's context, with no underline.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredClickableSpan extends ClickableSpan {
    public final Function1 callback;
    public final String text;
    public final TextView textView;
    public final int colorResId;

    public ColoredClickableSpan(Function1 callback, String text, TextView textView, int colorResId) {
        this.callback = callback;
        this.text = text;
        this.textView = textView;
        this.colorResId = colorResId;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The callback gets the span's stored text, not anything read from the clicked widget.
        this.callback.invoke(this.text);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass sets the link color and underline first. The two settings below come
        // after it, so they replace those defaults on every draw.
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(this.textView.getContext(), this.colorResId));
        textPaint.setUnderlineText(false);
    }
}
