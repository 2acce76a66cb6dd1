package suggest;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a colour to a view, chosen by kind: 3 colours a TextView's text, 4 the view's background.
 */
public final class ViewColorAction extends Lambda implements Function1 {
    public final int color;
    public final int kind;

    public ViewColorAction(int color, int kind) {
        super(1);
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 3) {
            ((TextView) obj).setTextColor(color);
        } else {
            ((View) obj).setBackgroundColor(color);
        }
        return Unit.INSTANCE;
    }
}
