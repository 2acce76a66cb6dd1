/*
 * Holds one PDFView reference, with no behavior of its own.
 */
package app.pdf2;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder {
   public PDFView pdfView;
}
