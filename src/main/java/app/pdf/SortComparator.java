/*
 * One comparator covers several element kinds, with type picking both the cast and the ordering
 * rule. Most cases sort ascending by an int field. Type 1 uses natural ordering, type 2 delegates
 * to a_2.d on the value fields, type 4 ranks prefetch tasks by several keys, and any other type
 * orders Views by Z elevation, highest first.
 */
package app.pdf;

import androidx.core.view.ViewCompat;
import viewcompat.ViewCompatState;

import android.view.View;

import form.TypedValue2;

import util.IndexedItem;
import util.PrefetchTask;

import java.util.Comparator;
import java.util.WeakHashMap;

import pages.PdfPageItem;

import pager.PageItem;

import ranking.RankedEntry;

public final class SortComparator implements Comparator {

    // Selects which kind of objects are compared and how
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        // The casts assume every element matches the chosen type; mixing kinds throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                PdfPageItem lhs = (PdfPageItem) obj;
                PdfPageItem rhs = (PdfPageItem) obj2;
                int lhsOrder = lhs.order;
                int rhsOrder = rhs.order;
                // Compared without subtraction: equal orders give 0, otherwise 1 or -1.
                return lhsOrder == rhsOrder ? 0 : lhsOrder > rhsOrder ? 1 : -1;
            case 1:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 2:
                result = android.support.v4.media.session.a_2.d(((TypedValue2) obj).value, ((TypedValue2) obj2).value);
                return result;
            case 3:
                IndexedItem item = (IndexedItem) obj;
                IndexedItem item2 = (IndexedItem) obj2;
                return item.index - item2.index;
            case 4:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask other = (PrefetchTask) obj2;
                // Tasks with a view sort before those without, and then immediate tasks come
                // first.
                boolean noView = task.view == null;
                boolean otherNoView = other.view == null;
                if (noView != otherNoView) {
                    return noView ? 1 : -1;
                }
                boolean immediate = task.immediate;
                boolean otherImmediate = other.immediate;
                if (immediate != otherImmediate) {
                    return immediate ? -1 : 1;
                }
                // Next, higher velocity comes first: velocities 5 and 8 give 8 - 5 = 3, so the
                // second task sorts ahead. Ties fall back to smaller distance first.
                result = other.velocity - task.velocity;
                if (result == 0) {
                    return task.distance - other.distance;
                }
                return result;
            case 5:
                PageItem pageItem = (PageItem) obj;
                PageItem pageItem2 = (PageItem) obj2;
                return pageItem.position - pageItem2.position;
            case 6:
                RankedEntry entry = (RankedEntry) obj;
                RankedEntry entry2 = (RankedEntry) obj2;
                return entry.rank - entry2.rank;
            default:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                // Higher Z sorts first: Z 4 against 2 gives -1, and equal Z gives 0.
                return z < z2 ? 1 : 0;
        }
    }
}
