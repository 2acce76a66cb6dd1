package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J18 my passes. */
public class PassVoteJobsTest extends JobTest {
    @Test
    public void passesShowActiveAndExpiredLists() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Пропуска");
        assertShows("Петров Петр Петрович");
        device.tap("Прошедшие");
        assertShows("Сидорова Мария Ивановна");
    }
}
