/*
 * Contract for an object that presents a menu. It is attached to a menu, told of expand, collapse,
 * submenu and close events, can save and restore its state, and flags action items.
 */
package ui.menu;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {

    boolean flagActionItems();

    Parcelable onSaveInstanceState();

    int getId();

    void initForMenu(Context context, MenuBuilder menuBuilderBase);

    void onCloseMenu(MenuBuilder menuBuilderBase, boolean closeAllMenus);

    boolean onExpandItem(MenuItemImpl menuItemImplBase);

    boolean onCollapseItem(MenuItemImpl menuItemImplBase);

    void onRestoreInstanceState(Parcelable parcelable);

    boolean onSubMenuSelected(SubMenuBuilder subMenuBuilderBase);

    void setCallback(MenuPresenterCallback callback);

    void updateMenuView(boolean cleared);
}
