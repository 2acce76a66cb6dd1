/*
 * Runnable that acts on a PdfDetailsFragment later, as chosen by mode: 0 works on the info view,
 * and any other value moves the PDF view.
 */
package dialog;

import android.view.View;

import app.selratra.ru.selratra.R;

import com.github.barteksc.pdfviewer.PDFView;

import util.collections.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.InfoActionView;

public final class DeferredViewAction implements Runnable {
    public final int mode;
    public final PdfDetailsFragment host;

    public DeferredViewAction(PdfDetailsFragment pdfDetailsFragment, int i) {
        this.mode = i;
        this.host = pdfDetailsFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PdfDetailsFragment host = this.host;
        switch (i) {
            case 0:
                // Mode 0 does nothing unless the fragment is added, and only an info view that is
                // VISIBLE (0) goes on to setViewVisibility.
                if (host.isAdded()) {
                    View infoActionView = (InfoActionView) host.findCachedViewById(R.id.infoActionView);
                    // Unlike the default branch, a missing infoActionView here fails the null
                    // check and throws.
                    Intrinsics.checkNotNullExpressionValue(infoActionView, "infoActionView");
                    if (infoActionView.getVisibility() == 0) {
                        InfoActionView infoActionView2 = (InfoActionView) host.findCachedViewById(R.id.infoActionView);
                        Intrinsics.checkNotNullExpressionValue(infoActionView2, "infoActionView");
                        ViewExtensionsKt.setViewVisibility(infoActionView2, false, false, 6);
                    }
                    return;
                }
                return;
            default:
                // The lookup returns null once the view is gone, and the jump is skipped then.
                PDFView pdfView = (PDFView) host.findCachedViewById(R.id.pdfView);
                if (pdfView != null) {
                    // jumpTo takes a page index, and getPdfScrollPosition is read when the action
                    // runs, not when it was created.
                    pdfView.jumpTo(host.getPdfScrollPosition());
                }
                return;
        }
    }
}
