/*
 * Shared base for menu popups. It measures adapter items to size the popup, sends item clicks back
 * to the menu, and gives fixed answers for presenter callbacks it does not use. Subclasses supply
 * the anchor, gravity, offsets, title and dismiss handling. MenuPopupHelper sets epicenterBounds
 * before showing the popup.
 */
package ui.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuPopup, MenuPresenter, AdapterView.OnItemClickListener {
    /**
     * Measures each adapter item and returns the widest width, capped at maxWidth. One FrameLayout
     * parent is created on first use, and a view is reused while consecutive items share a view
     * type. E.g. widths 80, 150, 100 with maxWidth 300 return 150, while widths 120, 200 with
     * maxWidth 180 return 180 at the second item. An empty adapter returns 0.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        int widest;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        View itemView = null;
        FrameLayout frameLayout = null;
        int maxMeasuredWidth = 0;
        int currentViewType = 0;
        for (int i = 0; i < count; i++) {
            int itemViewType = listAdapter.getItemViewType(i);
            // A change of view type drops the recycled view, because the adapter can only reuse a
            // view of the same type.
            if (itemViewType != currentViewType) {
                itemView = null;
                currentViewType = itemViewType;
            }
            FrameLayout parent = frameLayout;
            if (frameLayout == null) {
                parent = new FrameLayout(context);
            }
            itemView = listAdapter.getView(i, itemView, parent);
            itemView.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = itemView.getMeasuredWidth();
            // Returns at the first item that reaches the cap, and the remaining items are not
            // measured.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            widest = measuredWidth;
            if (measuredWidth <= maxMeasuredWidth) {
                widest = maxMeasuredWidth;
            }
            frameLayout = parent;
            maxMeasuredWidth = widest;
        }
        return maxMeasuredWidth;
    }

    public Rect epicenterBounds;

    @Override // ui.menu.MenuPresenter
    public final boolean onCollapseItem(MenuItemImpl item) {
        return false;
    }

    @Override // ui.menu.MenuPresenter
    public final boolean onExpandItem(MenuItemImpl item) {
        return false;
    }

    @Override // ui.menu.MenuPresenter
    public final int getId() {
        return 0;
    }

    @Override // ui.menu.MenuPresenter
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int flags;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // A header adapter is unwrapped so the click reaches the underlying MenuAdapter's menu.
        // The item itself is still read from the outer adapter at the clicked position.
        MenuAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuAdapter) listAdapter;
        // Cascading popups pass flag 4 to performItemAction, and other popups pass 0.
        if (this instanceof CascadingMenuPopup) {
            flags = 4;
        } else {
            flags = 0;
        }
        menuAdapter.menuBuilder.performItemAction((MenuItem) listAdapter.getItem(position), this, flags);
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);
}
