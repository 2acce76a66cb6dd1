/*
 * Code that holds only this interface can show, hide, clear or dismiss its activity's banner.
 */
package accounts;

/**
 * An activity with the in-app notification banner (AppNotificationView) at the top of its screens.
 */
public interface NotificationHost {
    void showNotification();

    void hideNotification();

    void clearNotification();

    void dismissNotification();
}
