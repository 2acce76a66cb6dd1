package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J24 real estate: the list of the user's properties and the details of one. */
public class MarketJobsTest extends JobTest {
    @Test
    public void realEstateListOpensDetailsOfAProperty() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Моя недвижимость");
        assertShows("г. Пример, ул. Садовая, д. 12, м/м 17");
        assertShows("100200302");
        device.tap("г. Пример, ул. Садовая, д. 12, м/м 17");
        assertShows("13.5");
    }
}
