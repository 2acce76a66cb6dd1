/*
 * Applies an animated zoom to the controller's PDFView around a fixed point given by offsetX and
 * offsetY. Ending calls m then o before reporting the finish, while cancelling skips o; neither
 * touches the scrolling flag.
 */
package app.pdf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfZoomListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final PdfAnimationController owner;
    public final float offsetX;
    public final float offsetY;

    public PdfZoomListener(PdfAnimationController owner, float offsetX, float offsetY) {
        this.owner = owner;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Cancel and end both report to the controller, so it is notified however the animation stops.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        PdfAnimationController controller = this.owner;
        ((PDFView) controller.pdfView).m();
        controller.onAnimationFinished();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PdfAnimationController controller = this.owner;
        ((PDFView) controller.pdfView).m();
        ((PDFView) controller.pdfView).o();
        controller.onAnimationFinished();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * Each frame passes the animated Float and a new PointF built from the fixed offsets to r.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((PDFView) this.owner.pdfView).r(((Float) valueAnimator.getAnimatedValue()).floatValue(), new PointF(this.offsetX, this.offsetY));
    }
}
