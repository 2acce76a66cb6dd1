/*
 * Checks the information screens: the news tab and one item, the notification history and a
 * notification's details, pushes that open their own screens, and the organization and apartment
 * pages. Each test logs in afresh. The push test posts data maps through device.push and taps the
 * resulting notification or its action.
 */
package app.selratra.ru.selratra.jobs;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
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
        // The item screen is recognized by its view ID, as screen text passed to assertShows also
        // holds IDs.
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
        device.back();
        ((RecyclerView) device.find("contentView")).scrollToPosition(3);
        device.waitIdle();
        device.tap("Новое объявление");
        // The #titleTV prefix ties the text to the title view of the opened screen.
        assertShows("#titleTV \"Поверка счетчиков\"");
    }

    @Test
    public void aPushTappedOpensItsScreen() {
        loggedIn();
        // In each map, type chooses the screen, the other keys carry its ID or period, and title
        // is the notification text tapped next.
        device.push(Map.of("type", "requests.worker.status", "requests_id", "2", "app_source", "app_interuyut", "title", "Статус заявки"));
        device.tap("Статус заявки");
        assertShows("Не работает домофон во 2 подъезде");
        device.push(Map.of("type", "receipt.new", "calculations_period_month", "4", "calculations_period_year", "2024",
            "show_pay_button", "1", "app_source", "app_interuyut", "title", "Новая квитанция"));
        // With show_pay_button set to 1 the notification carries a pay action, which opens the pay
        // form for that month.
        device.tap("Оплатить");
        assertShows("1 542,33 ₽");
        device.push(Map.of("type", "meter.submit", "app_source", "app_interuyut", "title", "Передайте показания"));
        device.tap("Передайте показания");
        assertShows("ХВ-204512");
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
        // The apartment page is recognized by its key-value list's view ID.
        assertShows("contentKeyValueList");
    }
}
