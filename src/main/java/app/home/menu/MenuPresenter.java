/*
 * Presenter that only holds a menu storage, which its constructor requires to be non-null.
 */
package app.home.menu;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.selratra.menu.MenuStorage;

public final class MenuPresenter extends BasePresenter {
    public final MenuStorage menuStorage;

    public MenuPresenter(MenuStorage menuStorage) {
        Intrinsics.checkNotNullParameter(menuStorage, "menuStorage");
        this.menuStorage = menuStorage;
    }
}
