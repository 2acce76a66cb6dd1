/*
 * Maps a menu item to an integer icon value. The item's own icon is used when it is set, and a
 * fixed default is used otherwise. Items with id "apartment" ignore their own icon and get one of
 * five fixed values chosen by exact title match, falling back to the same default. getIcon only
 * forwards to getIconRes.
 */
package app.selratra.menu;

import kotlin.jvm.internal.Intrinsics;

import app.selratra.ru.selratra.domain.models.menu.MenuItemModel;

import gateways.RequestFileGateway;

public abstract class MenuIcons {
    public static final RequestFileGateway iconCache = new RequestFileGateway(17);

    public static int getIconRes(MenuItemModel menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Fallback when the item carries no icon of its own.
        int defaultIcon = 2131231199;
        if (menuItem.icon != null) {
            defaultIcon = menuItem.icon.intValue();
        }
        // Apartment entries pick their icon by title.
        if (Intrinsics.areEqual(menuItem.id, "apartment")) {
            // A String switch compares with equals, and a null title throws NullPointerException
            // here.
            switch (menuItem.title) {
                case "\u041c\u043e\u044f \u043a\u043b\u0430\u0434\u043e\u0432\u0430\u044f":
                    return 2131231227;
                case "\u041c\u043e\u0451 \u043f\u043e\u043c\u0435\u0449\u0435\u043d\u0438\u0435":
                    return 2131231223;
                case "\u041c\u043e\u0439 \u0430\u043f\u0430\u0440\u0442\u0430\u043c\u0435\u043d\u0442":
                    return 2131231194;
                case "\u041c\u043e\u0439 \u0443\u0447\u0430\u0441\u0442\u043e\u043a":
                    return 2131231197;
                case "\u041c\u043e\u0439 \u043f\u0430\u0440\u043a\u0438\u043d\u0433":
                    return 2131231213;
                default:
                    break;
            }
            // A title that matches no case gets the default even when the item has its own icon.
            return 2131231199;
        }
        return defaultIcon;
    }

    public static int getIcon(MenuItemModel menuItem) {
        return getIconRes(menuItem);
    }
}
