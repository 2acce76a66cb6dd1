package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/**
 * J16 news, J17 notifications, J23 house, organization and apartment information.
 * J21 cameras: CamerasJobsTest (it stands in for libvlc's native player).
 */
public class InfoJobsTest extends JobTest {
    @Test
    public void newsTabListsNewsAndOpensAnItem() {
        loggedIn();
        device.tap("Новости");
        assertShows("Субботник во дворе");
        device.tap("Отключение горячей воды");
        assertShows("contentScrollView");
        assertShows("28.05.2024");
    }

    @Test
    public void notificationsShowThePushHistory() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Уведомления");
        assertShows("Заявка №2 передана мастеру.");
        assertShows("26.05.2024 10:04");
        // A notification of no screen of its own opens its details, with the whole text the list cut.
        device.tap("Сообщение управляющей организации");
        assertShows("Просим убрать автомобили с газонов и детской площадки.");
    }

    @Test
    public void houseOrganizationAndApartmentShowTheirInformation() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Управляющая организация");
        assertShows("ООО «УК Пример»");
        assertShows("+7 (800) 000-00-00");
        device.back();
        device.tap("Моя квартира");
        assertShows("contentKeyValueList");
    }
}
