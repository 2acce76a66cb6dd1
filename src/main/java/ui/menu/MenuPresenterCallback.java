/*
 * Lets the owner of a presenter react when a submenu opens or the menu closes.
 */
package ui.menu;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder menuBuilder);

    void onCloseMenu(MenuBuilder menuBuilder, boolean closeAllMenus);
}
