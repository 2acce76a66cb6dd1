package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J12 my appeals (reached from the More tab "Ещё", row "Обращения"). */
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
}
