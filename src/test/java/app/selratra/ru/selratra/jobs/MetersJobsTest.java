package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J7 submit meter readings, J8 meter-reading history, J9 consumption charts. */
public class MetersJobsTest extends JobTest {
    /** Opens the meters tab: the seeded meters of the first account with their last readings. */
    private void metersTab() {
        loggedIn();
        device.tap("Счетчики");
        assertShows("ХВ-204512");
    }

    @Test
    public void sentReadingIsInTheHistory() {
        metersTab();
        device.type("promptView", "130.5");
        device.tap("sendValuesButton");
        device.tap("История");
        assertShows("130.5");
    }

    @Test
    public void readingBelowThePreviousOneShowsTheServersMessage() {
        metersTab();
        device.type("promptView", "100");
        device.tap("sendValuesButton");
        assertShows("меньше предыдущего (123.9)");
    }

    @Test
    public void historyShowsTheSeededReadings() {
        metersTab();
        device.tap("История");
        assertShows("2024 год");
        assertShows("123.9");
    }

    @Test
    public void consumptionShowsTheMetersCharts() {
        metersTab();
        device.tap("Потребление");
        assertShows("ЭЛ-5567231");
    }
}
