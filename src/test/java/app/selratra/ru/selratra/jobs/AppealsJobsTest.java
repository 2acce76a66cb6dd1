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
    public void anAppealIsSentWithAPickedImageThatOpensFromTheAppeal() throws Exception {
        byte[] image = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        java.nio.file.Path photo = java.nio.file.Files.createTempDirectory("gallery").resolve("photo.png");
        java.nio.file.Files.write(photo, image);
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        device.tap("actionAddButton");
        device.tap("Отдел");
        device.tap("Бухгалтерия");
        device.tap("Тип обращения");
        device.tap("Жалоба");
        device.type("themeInputKeyValue", "Счёт за воду");
        device.type("messageInputKeyValue", "Прикладываю фото счётчика");
        device.tap("Прикрепить файл");
        device.tap("Выбрать изображение");
        device.allow();
        device.pick(photo);
        assertShows("photo.png");
        device.tap("sendingMessageButton");
        device.tap("toolbarBackIV");
        device.tap("Счёт за воду");
        assertShows("photo.png");
        device.tap("photo.png"); // downloaded from the backend and offered to a viewer through the app's FileProvider
        android.content.Intent view = device.sentOut.get(device.sentOut.size() - 1).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        try (java.io.InputStream opened = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData())) {
            org.junit.Assert.assertArrayEquals(image, opened.readAllBytes());
        }
    }

    @Test
    public void anAnswerInTheAppealChatCarriesAPickedFile() throws Exception {
        java.nio.file.Path scan = java.nio.file.Files.createTempDirectory("files").resolve("scan.pdf");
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
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        device.tap("tvDeleteAppeal");
        assertShows("Удалить обращение №1002?");
        device.tap("Удалить");
        assertShows("Обращение №1003");
        org.junit.Assert.assertFalse(device.text().contains("Шум от вентиляции"));
    }
}
