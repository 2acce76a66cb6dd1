package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J12-J14 my appeals (reached from the More tab "Ещё", row "Обращения"). */
public class AppealsJobsTest extends JobTest {
    @Test
    public void appealsListShowsTheAccountsAppealsNewestFirst() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        assertShows("Обращение №1003");
        assertShows("Справка о регистрации");
        assertShows("Шум от вентиляции");
        assertShows("Новое");
    }

    @Test
    public void aNewAppealIsSentAndListed() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        device.tap("actionAddButton");
        device.tap("Отдел");
        device.tap("Бухгалтерия");
        device.tap("Тип обращения");
        device.tap("Жалоба");
        device.type("themeInputKeyValue", "Не работает лифт");
        device.type("messageInputKeyValue", "Лифт во 2 подъезде стоит третий день");
        device.tap("sendingMessageButton");
        device.tap("toolbarBackIV");
        assertShows("Обращение №1004");
        assertShows("Не работает лифт");
    }

    @Test
    public void anAppealIsReadAnsweredAndDeleted() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        device.tap("Шум от вентиляции");
        assertShows("По ночам гудит вентиляция в ванной.");
        device.type("commentInputView", "Стало только громче");
        device.tap("sendIB");
        assertShows("Стало только громче");
        // The screen scrolls to the new message half a second after it is sent; the user reads it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        device.tap("tvDeleteAppeal");
        assertShows("Удалить обращение №1002?");
        device.tap("Удалить");
        assertShows("Обращение №1003");
        org.junit.Assert.assertFalse(device.text().contains("Шум от вентиляции"));
    }
}
