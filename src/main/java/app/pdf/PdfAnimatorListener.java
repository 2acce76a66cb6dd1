/*
 * Drives one axis of a scroll animation on the controller's PDFView. Each frame takes the animated
 * float as the new offset on the chosen axis, keeps the current offset on the other axis, passes
 * both to n and then calls l. When the animation ends or is cancelled, it calls m, clears the
 * controller's scrolling flag and reports the finish; both axes handle these two events
 * identically.
 */
package app.pdf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    // 0 animates the x offset, anything else the y offset
    public final int type;

    public final PdfAnimationController controller;

    public PdfAnimatorListener(PdfAnimationController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Both branches are the same, so cancelling and ending behave alike for either axis.
        switch (this.type) {
            case 0:
                PdfAnimationController controller = this.controller;
                ((PDFView) controller.pdfView).m();
                // scrolling is cleared before onAnimationFinished runs, so the controller already
                // sees it as false when notified.
                controller.scrolling = false;
                controller.onAnimationFinished();
                break;
            default:
                PdfAnimationController controller2 = this.controller;
                ((PDFView) controller2.pdfView).m();
                controller2.scrolling = false;
                controller2.onAnimationFinished();
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                PdfAnimationController controller = this.controller;
                ((PDFView) controller.pdfView).m();
                controller.scrolling = false;
                controller.onAnimationFinished();
                break;
            default:
                PdfAnimationController controller2 = this.controller;
                ((PDFView) controller2.pdfView).m();
                controller2.scrolling = false;
                controller2.onAnimationFinished();
                break;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // The animator must yield Float values; for type 0 with value 120.5 and current y
                // 300, n receives (120.5, 300).
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PdfAnimationController controller = this.controller;
                PDFView pdfView = (PDFView) controller.pdfView;
                pdfView.n(floatValue, pdfView.getCurrentYOffset());
                ((PDFView) controller.pdfView).l();
                break;
            default:
                // For the y axis the current x is kept, so a value of 40 with x 10 gives n(10,
                // 40).
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PdfAnimationController controller2 = this.controller;
                PDFView pdfView2 = (PDFView) controller2.pdfView;
                pdfView2.n(pdfView2.getCurrentXOffset(), floatValue2);
                ((PDFView) controller2.pdfView).l();
                break;
        }
    }
}
