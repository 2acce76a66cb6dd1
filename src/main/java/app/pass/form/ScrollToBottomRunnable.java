/*
 * A Runnable that smoothly scrolls a NestedScrollView to an absolute position, x back to 0 and y
 * to offset; both kind branches do the same work.
 */
package app.pass.form;

import androidx.core.widget.NestedScrollView;

public final class ScrollToBottomRunnable implements Runnable {
    public final int kind;
    public final int offset;
    public final NestedScrollView view;

    public ScrollToBottomRunnable(final NestedScrollView view, final int offset, final int kind) {
        this.kind = kind;
        this.view = view;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final NestedScrollView view = this.view;
                // smoothScrollBy takes deltas, so the current position is subtracted: with scrollX
                // 20, scrollY 300 and offset 1000, it scrolls by (-20, 700).
                final int dx = 0 - view.getScrollX();
                final int scrollY = view.getScrollY();
                view.smoothScrollBy(dx, this.offset - scrollY);
                return;
            }
            default: {
                final NestedScrollView view2 = this.view;
                final int dx2 = 0 - view2.getScrollX();
                final int scrollY2 = view2.getScrollY();
                view2.smoothScrollBy(dx2, this.offset - scrollY2);
                return;
            }
        }
    }
}
