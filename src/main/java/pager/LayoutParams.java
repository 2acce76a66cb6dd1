/*
 * Per-page layout record for a pager: child view, decor flag, offset, position and width factor.
 */
package pager;

import form.ThumbnailView;

public final class LayoutParams {
    public ThumbnailView child;
    public boolean isDecor;
    public float offset;
    public int position;
    public float widthFactor;
}
