/*
 * Checks the bottom navigation after login: badges read from BottomNavigationView by tab position,
 * the "Ещё" tab's rows and their badge, and that tabs and rows still open their screens after
 * switching away or going back.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;

/** J3 main screen: bottom tabs with the server's counters, the "Ещё" tab and its rows. */
public class ShellJobsTest extends JobTest {
    @Test
    public void tabsCarryTheMenuCountersAndShowTheirScreensAgainWhenChosenAgain() {
        loggedIn();
        BottomNavigationView tabs = (BottomNavigationView) device.find("main_bottom_navigation_view");
        assertEquals(3, tabs.getBadge(3).getNumber()); // "Новости": the three unread news
        assertTrue(tabs.getBadge(4).isVisible()); // "Ещё": the unread appeal, whose row has no tab of its own
        device.tap("Ещё");
        // The screen dump holds a view id after "#" and its quoted text; the trailing newline
        // makes the row's text exactly "Обращения".
        assertShows("#settingTV \"Обращения\"\n");
        assertShows("#badgeTV \"1\"");
        device.tap("Квитанции");
        assertShows("Итого к оплате");
        device.tap("Ещё");
        assertShows("История платежей");
    }

    @Test
    public void moreTabRowsStillWorkAfterBackFromARow() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Оплата");
        assertShows("Написать в организацию");
        device.back();
        assertShows("Моя недвижимость");
        device.tap("Видеокамеры");
        assertShows("Общедомовые камеры (2)");
    }
}
