package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J5 communal receipts, J6 paid-services receipts, J11 payment history. */
public class MoneyJobsTest extends JobTest {
    @Test
    public void communalReceiptsShowTheYearsMonthsWithWhatWasPaid() {
        loggedIn();
        assertShows("Апрель 2024");
        assertShows("3000.00");
    }

    @Test
    public void paidServicesTabListsAccrualsAndOpensOne() {
        loggedIn();
        device.tap("Платные услуги");
        assertShows("Замена смесителя\nВыезд мастера");
        device.tap("№ 18 от 20.05.2024");
        assertShows("Квитанция № 18");
        assertShows("900,00 ₽");
    }

    @Test
    public void paymentHistoryFromMoreTabListsPastPayments() {
        loggedIn();
        device.tap("Ещё");
        device.tap("История платежей");
        assertShows("Оплата ЖКУ за 04.2024");
    }
}
