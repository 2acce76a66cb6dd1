/*
 * Builds a menu popup on first use and shows it at a position. It picks a cascading popup on
 * screens that are wide enough and a standard one otherwise. Gravity, force-show-icon and the
 * presenter callback are copied into the popup only when it is built, so later changes to these
 * fields do not reach an existing popup. dismiss drops the popup, so the next show builds a new
 * one, and then notifies the dismiss listener.
 */
package ui.menu;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    public View anchorView;
    public MenuPresenterCallback presenterCallback;
    public final Context context;
    public int gravity = 8388611;
    public boolean forceShowIcon;
    public final MenuBuilder menu;
    public MenuPopupBase popup;
    public final boolean overlapAnchor;
    public final int popupStyleAttr;
    public PopupWindow.OnDismissListener dismissListener;
    public final PopupDismissListener popupDismissListener;

    public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View anchorView, boolean overlapAnchor, int popupStyleAttr, int popupStyleRes) {
        // The dismiss listener is created first and handed to each popup this helper builds.
        this.popupDismissListener = new PopupDismissListener(this);
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final MenuPopupBase getPopup() {
        MenuPopupBase menuPopupHelper;
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            RequestDataSource.getRealSize(defaultDisplay, point);
            // Screens whose smaller side reaches the dimension resource get cascading submenus
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131165206)) {
                menuPopupHelper = new CascadingMenuPopup(context, this.anchorView, this.popupStyleAttr, this.overlapAnchor);
            } else {
                menuPopupHelper = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overlapAnchor);
            }
            // Both kinds of popup get the same menu, listener, anchor, callback, icon flag and
            // gravity after construction.
            menuPopupHelper.setMenu(this.menu);
            menuPopupHelper.setOnDismissListener(this.popupDismissListener);
            menuPopupHelper.setAnchorView(this.anchorView);
            menuPopupHelper.setCallback(this.presenterCallback);
            menuPopupHelper.setForceShowIcon(this.forceShowIcon);
            menuPopupHelper.setGravity(this.gravity);
            this.popup = menuPopupHelper;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        MenuPopupBase menuPopupHelper = this.popup;
        // False when no popup has been built since the last dismiss.
        if (menuPopupHelper == null || !menuPopupHelper.isShowing()) {
            return false;
        }
        return true;
    }

    public void dismiss() {
        // The popup is cleared before the listener runs, so the listener sees no popup and the
        // next show creates a new one.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        MenuPopupBase menuPopup = getPopup();
        menuPopup.setShowTitle(showTitle);
        // With useOffsets false, the popup keeps whatever offsets and epicenter it already had.
        if (useOffsets) {
            int absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, ViewCompat.getLayoutDirection(this.anchorView));
            // When the absolute horizontal gravity bits equal 5, x moves left by the anchor width.
            // E.g. x = 400 with a 300-pixel anchor gives offset 100.
            if ((absoluteGravity & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // 48dp square centred on the given point
            int halfSize = (int) ((48.0f * this.context.getResources().getDisplayMetrics().density) / 2.0f);
            // E.g. density 2.0 gives halfSize 48, so x = 100, y = 200 give bounds (52, 152, 148,
            // 248).
            menuPopup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        menuPopup.show();
    }
}
