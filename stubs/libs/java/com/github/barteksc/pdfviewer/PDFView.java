/* Stand-in for barteksc android-pdf-viewer 3.x (com.github.barteksc:android-pdf-viewer, not served by any
 * registry here): only the members that the app calls (dialog/PdfDetailsFragment.kt, its dispatchers and
 * app/pdf/), opening the file it is given and reporting its pages; a renderer, so it draws one page at most. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens the file with PdfRenderer and draws the current page; where PdfRenderer cannot open it (as
 * under Robolectric) the pages are counted from the file's "/Type /Page" objects. Pages lie one
 * view-height apart, so the y offset picks the current page. Loading is synchronous.
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES_COUNT = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");

    private File file;
    private int pageCount;
    private int currentPage;
    private boolean nightMode;
    private float currentXOffset;
    private float currentYOffset;
    private float zoom = 1f;
    private boolean rendererWorks;
    private Bitmap pageBitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PDFView(Context context) { super(context); }
    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Configurator fromFile(File file) { return new Configurator(file); }

    public int getPageCount() { return pageCount; }
    public int getCurrentPage() { return currentPage; }
    public float getCurrentXOffset() { return currentXOffset; }
    public float getCurrentYOffset() { return currentYOffset; }
    public boolean isNightMode() { return nightMode; }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        if (nightMode) {
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                    -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})));
        } else {
            paint.setColorFilter(null);
        }
        invalidate();
    }

    public void jumpTo(int page) {
        if (pageCount <= 0) return;
        currentYOffset = -Math.max(0, Math.min(page, pageCount - 1)) * pageHeight();
        loadPageByOffset();
    }

    /**
     * Offsets are stored exactly as given, with no clamping to the document's bounds, which the
     * real moveTo applies.
     */
    public void moveTo(float offsetX, float offsetY) {
        currentXOffset = offsetX;
        currentYOffset = offsetY;
        invalidate();
    }

    /**
     * The pivot is ignored. The real PDFView shifts the offsets so the pivot point stays in place
     * while zooming.
     */
    public void zoomCenteredTo(float zoom, PointF pivot) {
        this.zoom = zoom;
        invalidate();
    }

    /** Makes the page at the current y offset the current page. */
    public void loadPageByOffset() {
        int page = pageCount <= 0 ? 0 : Math.max(0, Math.min(pageCount - 1, Math.round(-currentYOffset / pageHeight())));
        if (page != currentPage || pageBitmap == null) {
            currentPage = page;
            renderCurrentPage();
        }
        invalidate();
    }

    /**
     * This only redraws. The real loadPages queues the pages in view for rendering.
     */
    public void loadPages() { invalidate(); }
    /**
     * This snaps without animation and whether or not page snap is enabled. The real method
     * returns early when page snap is off.
     */
    public void performPageSnap() { currentYOffset = -currentPage * pageHeight(); invalidate(); }

    private float pageHeight() { return Math.max(1f, getHeight() * zoom); }

    private void load(File file, boolean nightMode) {
        this.file = file;
        setNightMode(nightMode);
        currentPage = 0;
        currentXOffset = currentYOffset = 0f;
        pageBitmap = null;
        pageCount = 0;
        rendererWorks = false;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            rendererWorks = pageCount > 0;
        } catch (Exception | LinkageError e) {
            // PdfRenderer unavailable here: count the pages from the file
        }
        if (!rendererWorks) pageCount = countPages(file);
        renderCurrentPage();
        invalidate();
    }

    /** Page objects in the file; failing that, the largest /Count of a /Pages node. */
    static int countPages(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return 0;
        }
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        if (pages > 0) return pages;
        for (Matcher m = PAGES_COUNT.matcher(text); m.find(); ) {
            pages = Math.max(pages, Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(2)));
        }
        return pages;
    }

    private void renderCurrentPage() {
        if (!rendererWorks || file == null) return;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(currentPage)) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFFFFFFF);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageBitmap = bitmap;
        } catch (Exception | LinkageError e) {
            pageBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap == null || getWidth() == 0) return;
        float scale = getWidth() * zoom / pageBitmap.getWidth();
        int left = Math.round(currentXOffset);
        // Only the current page is drawn, always from the top, so the y offset has no effect on
        // where it appears. The real view draws every visible page at its own offset.
        canvas.drawBitmap(pageBitmap, null, new Rect(left, 0, left + Math.round(pageBitmap.getWidth() * scale),
                Math.round(pageBitmap.getHeight() * scale)), paint);
    }

    /** What fromFile returns: set the options, then load. */
    public class Configurator {
        private final File file;
        private boolean nightMode;

        private Configurator(File file) { this.file = file; }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() { PDFView.this.load(file, nightMode); }
    }
}
