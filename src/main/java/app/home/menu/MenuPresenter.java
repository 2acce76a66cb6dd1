package app.home.menu;

import Y0.BasePresenter;

import l7.Intrinsics;

import storage.MenuStorage;

/**
 * Holds menu storage only; it adds no behaviour beyond the base presenter.
 */
public final class MenuPresenter extends BasePresenter {
    public final MenuStorage menuStorage;

    public MenuPresenter(MenuStorage menuStorage) {
        Intrinsics.f(menuStorage, "menuStorage");
        this.menuStorage = menuStorage;
    }
}
