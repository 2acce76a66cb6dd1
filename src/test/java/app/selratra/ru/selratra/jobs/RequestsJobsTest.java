/*
 * Drives the requests tab through the shared device: each test logs in, opens "Заявки", taps views
 * by text or id, types into fields and asserts on the screen text. The requests №1 to №3 are
 * expected to be present before any test changes them. A test that needs the last row uses
 * openOldestRequest, which scrolls the list before tapping.
 */
package app.selratra.ru.selratra.jobs;

import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;

/** J15 requests (service tickets), from the bottom tab "Заявки". */
public class RequestsJobsTest extends JobTest {
    @Test
    public void aCreatedRequestIsListedFirstAndOpens() {
        loggedIn();
        device.tap("Заявки");
        // Request №3 is listed before anything is created, so the request created next is expected
        // to carry №4.
        assertShows("Заявка №3");
        assertShows("Перегорела лампа на 5 этаже");
        device.tap("actionAddButton");
        device.type("descriptionKeyInputView", "Не закрывается окно в подъезде");
        device.tap("creatingButton");
        // Going back from the new request must return to the list, where its number is checked
        // before its row is opened by its description.
        device.tap("toolbarBackIV");
        assertShows("Заявка №4");
        device.tap("Не закрывается окно в подъезде");
        assertShows("Заявка №4");
        // "Новая" is the status a freshly created request must show.
        assertShows("Новая");
    }

    @Test
    public void aRequestIsCreatedWithACameraPhotoThatOpensFromTheRequest() throws Exception {
        java.nio.file.Path photo = java.nio.file.Files.createTempFile("shot", ".jpg");
        // The temp file holds the PNG bytes despite its .jpg suffix; the opened attachment is
        // later compared with these same bytes, under the name IMG_1.jpg rather than the temp
        // file's name.
        java.nio.file.Files.write(photo, PNG);
        loggedIn();
        device.tap("Заявки");
        device.tap("actionAddButton");
        device.type("descriptionKeyInputView", "Течёт кран на кухне");
        device.tap("Прикрепить файл");
        device.tap("Сделать фото");
        // Answers the permission request raised by "Сделать фото" before the picked file is taken
        // as the shot.
        device.allow();
        device.pick(photo);
        device.tap("creatingButton");
        device.tap("toolbarBackIV");
        device.tap("Течёт кран на кухне");
        assertFileOpensWith("IMG_1.jpg", PNG);
    }

    @Test
    public void aNewRequestIsEditedAndKeepsItsFile() {
        loggedIn();
        device.tap("Заявки");
        device.tap("Заявка №3");
        device.tap("actionEdit");
        assertShows("Перегорела лампа на 5 этаже");
        device.type("descriptionKeyInputView", "Перегорела лампа на 5 и 6 этажах");
        // After saving, the edited description must replace the old one, and the attachment
        // photo_lamp.pdf already on request №3 must still be listed.
        device.tap("Сохранить");
        assertShows("Перегорела лампа на 5 и 6 этажах");
        assertShows("photo_lamp.pdf");
    }

    @Test
    public void aDoneRequestIsRated() {
        openOldestRequest();
        assertShows("Выполнена");
        // The four stars are set on the RatingBar view itself; only the typed comment is checked
        // on the request afterwards.
        device.tap("rateButton");
        ((RatingBar) device.find("ratingRB")).setRating(4);
        device.type("inputView", "Быстро и аккуратно");
        device.tap("okTV");
        assertShows("Быстро и аккуратно");
    }

    @Test
    public void aRequestInWorkIsRecalledWithItsReason() {
        loggedIn();
        device.tap("Заявки");
        device.tap("Заявка №2");
        assertShows("В работе");
        // Recalling asks for a reason; the request must then show the status "Отозвана" and the
        // reason after "Заявка отозвана: ".
        device.tap("actionRefuse");
        device.type("keyInputColumnView", "Починили сами");
        device.tap("okTV");
        assertShows("Отозвана");
        assertShows("Заявка отозвана: Починили сами");
    }

    /** Заявка №1 is the last row of the list, below the screen: the list is scrolled to it. */
    private void openOldestRequest() {
        loggedIn();
        device.tap("Заявки");
        RecyclerView list = (RecyclerView) device.find("requestsRecyclerView");
        // scrollToPosition only asks the list to move, and waitIdle lets it lay out the last row
        // so a tap by its text can find it; with 3 rows the last position is 3 - 1 = 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.waitIdle();
        device.tap("Заявка №1");
    }
}
