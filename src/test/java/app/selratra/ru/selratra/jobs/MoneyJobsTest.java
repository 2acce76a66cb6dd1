/*
 * Covers the money screens: communal receipts by month, paid-service accruals and their pay page,
 * the pay form reached from a receipt or from the More tab, writing to the organization by mail,
 * and payment history by tab. Payment pages open in WebViews, so the tests read the loaded URL or
 * HTML from the Robolectric shadow instead of following it. Intents handed to other apps are read
 * from device.sentOut.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.barteksc.pdfviewer.PDFView;
import org.junit.Test;

/** J5 communal receipts, J6 paid-services receipts, J10 paying, J11 payment history. */
public class MoneyJobsTest extends JobTest {
    @Test
    public void communalReceiptsShowTheYearsMonthsWithWhatWasPaid() {
        loggedIn();
        assertShows("Апрель 2024");
        // The seeded April receipt shows 3000.00 as paid.
        assertShows("3000.00");
    }

    @Test
    public void paidServicesTabListsAccrualsAndOpensOne() {
        loggedIn();
        device.tap("Платные услуги");
        assertShows("Замена смесителя\nВыезд мастера");
        device.tap("№ 18 от 20.05.2024");
        assertShows("Квитанция № 18");
        assertShows("details_paid_receipt_pay_button");
        RecyclerView rows = (RecyclerView) device.find("details_receipt_RecyclerView");
        // The totals are the last rows. Scrolling there in code and waiting lets them bind before
        // they are read.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        device.waitIdle();
        assertShows("900,00 ₽");
        // 2.0 items at 450,00 give the 900,00 total, which is also the sum in the pay page's link.
        assertShows("Цена: 450,00 ₽");
        assertShows("2.0 шт.");
        device.tap("details_paid_receipt_pay_button");
        String page = shadowOf((WebView) device.find("wv_page")).getLastLoadDataWithBaseURL().data;
        // The page is loaded as HTML data rather than from a URL. Its link carries the sum with
        // two decimals, 900.00.
        assertTrue(page, page.startsWith("<!DOCTYPE html>") && page.contains("payments/done?sum=900.00"));
        device.back();
        device.tap("toolbarBackIV");
        assertShows("Итого к оплате");
        // Back on the main receipts screen, whose text no longer holds the paid-service rows.
        assertFalse(device.text().contains("Замена смесителя"));
    }

    @Test
    public void receiptOfAMonthShowsItsServicesOpensThePayFormForWhatIsLeftAndGoesBackToTheList() {
        loggedIn();
        device.tap("Апрель 2024");
        assertShows("Холодное водоснабжение");
        // The 4542.33 total less the 3000.00 paid leaves 1542.33, the sum the pay form then opens
        // with.
        assertShows("\"1542.33\"");
        assertShows("receiptDetailsTotalValue \"4542.33\"");
        device.tap("details_receipt_pay_button");
        // The pay form shows that same sum with a space between thousands and a decimal comma.
        assertShows("1 542,33 ₽");
        device.back();
        device.tap("toolbarBackIV");
        assertShows("Итого к оплате");
    }

    @Test
    public void payFromMoreTabSendsTheFormAndOpensTheBanksPageForItsSum() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Оплата");
        assertShows("6 104,77 ₽");
        device.tap("условиями оферты");
        // The offer terms open in a PDF viewer, and a page count of 1 shows the document was
        // loaded.
        assertEquals(1, ((PDFView) device.find("pdfView")).getPageCount());
        device.back();
        device.tap("Май 2024");
        device.tap("Апрель 2024");
        assertShows("1 542,33 ₽");
        // With the sum emptied, the pay button is disabled.
        device.type("sumInput", "");
        assertFalse(device.find("paymentTabsPayButton").isEnabled());
        device.type("sumInput", "2500");
        device.tap("paymentTabsPayButton");
        String url = shadowOf((WebView) device.find("wv_payment")).getLastLoadedUrl();
        // The typed 2500 reaches the bank's page as 2500.00.
        assertTrue(url, url.contains("payments/done?sum=2500.00"));
    }

    @Test
    public void writeToOrganizationFromPayScreenHandsTheMailAppTheOrganizationsAddress() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Оплата");
        device.tap("payment_send_email_button");
        // As in assertFileOpensWith, the mail intent sits inside the chooser sent last.
        Intent mail = device.sentOut.get(device.sentOut.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"info@uk.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("ООО «УК Пример»"));
    }

    @Test
    public void paymentHistoryFromMoreTabListsPastPayments() {
        loggedIn();
        device.tap("Ещё");
        device.tap("История платежей");
        assertShows("Оплата ЖКУ за 04.2024");
        device.tap("Платные услуги");
        assertShows("Оплата платных услуг, начисление №15");
        device.tap("Коммунальные услуги");
        assertShows("Оплата ЖКУ за 04.2024");
        // Switching back to the communal tab drops the paid-service payment from the list.
        assertFalse(device.text().contains("начисление №15"));
    }
}
