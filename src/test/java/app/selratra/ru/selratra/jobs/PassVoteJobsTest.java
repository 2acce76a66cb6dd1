package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;
import app.selratra.ru.selratra.R;
import org.junit.Test;

/** J18 my passes, J19 ordering a pass, J20 votes. */
public class PassVoteJobsTest extends JobTest {
    @Test
    public void passesShowActiveAndExpiredLists() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Пропуска");
        assertShows("Петров Петр Петрович");
        device.tap("Петров Петр Петрович");
        assertShows("Номер пропуска"); // the details that the pass's own route answers
        device.back();
        device.tap("Прошедшие");
        assertShows("Сидорова Мария Ивановна");
    }

    @Test
    public void thePassesStayListedAfterSwitchingTabs() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Пропуска");
        device.tap("Заявки");
        device.tap("Ещё");
        assertShows("Петров Петр Петрович");
    }

    @Test
    public void visitorPassOrderedWithTheVisitorsNameShowsInTheActiveList() {
        openPassForm("Пропуск для посетителя");
        device.type("lastNameKeyInputColumnView", "Кузнецов");
        device.type("firstNameKeyInputColumnView", "Олег");
        sendPassAndFindItLast("Кузнецов Олег");
    }

    @Test
    public void vehiclePassOrderedWithItsPlateShowsInTheActiveList() {
        openPassForm("Пропуск для транспорта");
        device.type("part1ValueTV", "Е");
        device.tap("paymentTabsPayButton");
        assertShows("Введите номер в формате А000АА00");
        device.type("part2ValueTV", "777");
        device.type("part3ValueTV", "КХ");
        device.type("part4ValueTV", "77");
        device.type("brandKeyInputColumnView", "Hyu");
        device.tap("Hyundai"); // offered from the stand-in's brands
        sendPassAndFindItLast("Е777КХ77 Hyundai");
    }

    @Test
    public void ballotFilledInAndSentMarksTheVoteAsVoted() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Голосования");
        assertShows("Период проведения: 01.05.2024-31.12.2030");
        assertShows("toolbarTitleTV \"Голосования\"");
        assertFalse(device.text().contains("appBarLayout")); // the More tab's bar is gone with its screen
        device.tap("Годовое общее собрание собственников 2024");
        assertShows("Идет голосование");
        device.tap("Проголосовать");
        RecyclerView questions = (RecyclerView) device.find("voteFormRV");
        // "За" on the first question, "Против" on the second.
        for (int question = 0; question < 2; question++) {
            questions.scrollToPosition(question);
            device.waitIdle();
            RecyclerView options = questions.getLayoutManager().findViewByPosition(question).findViewById(R.id.optionsListRV);
            options.getChildAt(question).findViewById(R.id.containerFieldItemVG).performClick();
            device.waitIdle();
        }
        assertShows("Отвечено на 2 из 2 вопросов");
        questions.scrollToPosition(questions.getAdapter().getItemCount() - 1);
        device.waitIdle();
        device.tap("actionVoteCompleteButton");
        device.tap("Подробнее"); // the notice's action asks what to improve in the app
        assertShows("Что нам стоит улучшить?");
        device.tap("Отмена");
        device.back();
        device.back();
        device.tap("Годовое общее собрание собственников 2024");
        assertShows("Вы проголосовали");
        device.tap("Мой голос");
        assertShows("#toolbarTitleTV \"Мой голос\""); // the ballot sent, read only
        device.back();
        device.tap("Результаты");
        assertShows("#titleTV \"Годовое общее собрание собственников 2024\"");
        // 41 of 49 seeded votes were "За" on the first question; with this ballot 42 of 50.
        assertShows("84%");
    }

    /** A visit date typed for January of next year keeps its month: today bounds the whole date, not the month alone. */
    @Test
    public void aVisitDateTypedForNextYearKeepsItsMonth() {
        openPassForm("Пропуск для посетителя");
        String date = "15.01." + (java.time.LocalDate.now().getYear() + 1);
        device.type("visitDateKeyInputColumnView", date);
        assertShows(date);
    }

    @Test
    public void theVisitorListOpenWhenTheScreenIsRecreatedClosesAndAVisitorChosenAgainIsShown() {
        openPassForm("Пропуск для посетителя");
        device.tap("Нет");
        device.tap("Выбрать из списка");
        device.activity().recreate();
        device.waitIdle();
        device.tap("Выбрать из списка");
        device.tap("Петров Петр Петрович");
        assertShows("\"Петрович\"");
    }

    /** Logs in and opens the pass form of the given type for tomorrow, answering the form's yes/no question with yes. */
    private void openPassForm(String type) {
        loggedIn();
        device.tap("Ещё");
        device.tap("Пропуска");
        device.tap("actionAddButton");
        device.tap(type);
        device.tap("Завтра");
        device.tap("Да");
    }

    /** Sends the pass form, then finds the new pass at the end of the active list. */
    private void sendPassAndFindItLast(String text) {
        device.tap("paymentTabsPayButton");
        assertShows("отправлен на согласование");
        device.back();
        RecyclerView rows = (RecyclerView) device.find("listRV");
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        device.waitIdle();
        assertShows(text);
    }
}
