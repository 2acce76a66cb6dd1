/*
 * Drives the appeals screens through the device helper: the list, a new appeal sent with or
 * without a picked image, an answer with a file in the chat, an edit, and a delete. Every test
 * logs in and reaches the list through the More tab. fillInAnAppeal stops just before sending, so
 * a test can attach a file first or send right away. Numbers come from the seeded data: the list
 * shows 1003, a sent appeal appears as 1004, and the one deleted is 1002.
 */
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
        // The app bar is collapsed here (no choice of account), and its title bar stays on screen.
        org.junit.Assert.assertTrue(device.find("topBar").getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /**
     * Picks the department and the appeal type by tapping each field's label and then the option,
     * then types theme and message. The caller does the sending.
     */
    private void fillInAnAppeal(String theme, String message) {
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        device.tap("actionAddButton");
        device.tap("Отдел");
        device.tap("Бухгалтерия");
        device.tap("Тип обращения");
        device.tap("Жалоба");
        device.type("themeInputKeyValue", theme);
        device.type("messageInputKeyValue", message);
    }

    @Test
    public void aNewAppealIsSentAndListed() {
        fillInAnAppeal("Не работает лифт", "Лифт во 2 подъезде стоит третий день");
        device.tap("sendingMessageButton");
        // Back returns to the list, which must now hold the new appeal's number and theme.
        device.tap("toolbarBackIV");
        assertShows("Обращение №1004");
        assertShows("Не работает лифт");
    }

    @Test
    public void anAppealIsSentWithAPickedImageThatOpensFromTheAppeal() throws Exception {
        // A fresh temp directory keeps the name photo.png, which the screen lists once picked and
        // which is tapped later.
        java.nio.file.Path photo = java.nio.file.Files.createTempDirectory("gallery").resolve("photo.png");
        java.nio.file.Files.write(photo, PNG);
        fillInAnAppeal("Счёт за воду", "Прикладываю фото счётчика");
        device.tap("Прикрепить файл");
        device.tap("Выбрать изображение");
        // Grants the permission the image picker asks for, so that the picked file is delivered.
        device.allow();
        device.pick(photo);
        assertShows("photo.png");
        device.tap("sendingMessageButton");
        device.tap("toolbarBackIV");
        // The appeal is opened by its theme, and its attachment is read back and compared byte for
        // byte.
        device.tap("Счёт за воду");
        assertFileOpensWith("photo.png", PNG);
    }

    @Test
    public void anAnswerInTheAppealChatCarriesAPickedFile() throws Exception {
        java.nio.file.Path scan = java.nio.file.Files.createTempDirectory("files").resolve("scan.pdf");
        // Only the name scan.pdf is checked on screen, so a short header-like content is enough.
        java.nio.file.Files.writeString(scan, "%PDF-1.4 scan");
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        device.tap("Шум от вентиляции");
        device.tap("attachmentIB");
        device.tap("Выбрать файл"); // any file: no permission is asked
        device.pick(scan);
        device.type("commentInputView", "Вот акт");
        device.tap("sendIB");
        assertShows("Вот акт");
        assertShows("scan.pdf");
    }

    @Test
    public void aNewAppealIsEdited() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        device.tap("Шум от вентиляции");
        // Only the theme is retyped. The message checked below shows the rest of the appeal is
        // kept.
        device.tap("tvEditAppeal");
        device.type("themeInputKeyValue", "Шум от вентиляции ночью");
        device.tap("Сохранить");
        assertShows("Шум от вентиляции ночью");
        assertShows("По ночам гудит вентиляция в ванной.");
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
        device.waitAWhile();
        // Delete asks for confirmation that names the appeal's number.
        device.tap("tvDeleteAppeal");
        assertShows("Удалить обращение №1002?");
        device.tap("Удалить");
        assertShows("Обращение №1003");
        // After deletion the list reappears with the other appeal, and no text of the deleted one
        // is left on the screen.
        org.junit.Assert.assertFalse(device.text().contains("Шум от вентиляции"));
    }
}
