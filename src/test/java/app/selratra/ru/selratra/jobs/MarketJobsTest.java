package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J24 real estate: the list of the user's properties and the details of one. J25 marketplace: order a paid service. */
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

    /** The three steps of the wizard: the property, its owner, the document with its date and number. */
    @Test
    public void wizardWalksThePropertyTheOwnerAndTheDocument() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Моя недвижимость");
        device.tap("Добавить недвижимость");
        device.tap("Организация");
        device.tap("ТСЖ «РОМАШКА»\nИНН 1111111111, Гатчина");
        device.tap("Адрес");
        device.tap("Гатчина, ул. Соборная, д. 1");
        device.tap("Квартира");
        device.tap("Квартира 2");
        device.type("accountKeyInputColumnView", "300400501");
        device.tap("nextRealEstateButton");
        assertShows("Шаг 2 из 3. Владелец");
        device.type("firstNameKeyInputColumnView", "Иван");
        device.type("secondNameKeyInputColumnView", "Петрович");
        device.type("lastNameKeyInputColumnView", "Сидоров");
        device.type("birthdayKeyInputColumnView", "01.02.1980");
        device.type("addressKeyInputColumnView", "Гатчина, ул. Соборная, д. 1, кв. 2");
        device.tap("nextRealEstateButton");
        assertShows("Шаг 3 из 3. Документ");
        device.tap("Тип документа");
        device.tap("Выписка из ЕГРН");
        assertShows("Дата документа");
        assertShows("Номер документа");
    }

    @Test
    public void serviceChosenOnItsDetailsIsOrderedAndOpensARequest() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Услуги");
        device.tap("Ремонт");
        device.tap("Замена смесителя");
        assertShows("chooseButton");
        assertShows("1500 / шт.");
        device.tap("chooseButton");
        device.tap("nextButton");
        assertShows("Контактные данные");
        assertShows("Замена смесителя");
        device.type("mobilePhoneEditText", "+79001234567");
        device.tap("checkoutButton");
        assertShows("Заказ №1 принят");
        device.tap("OK");
        assertShows("Уборка"); // back at the marketplace's categories, where the order began
        device.tap("Заявки");
        assertShows("Заказ услуг: Замена смесителя");
    }

    /** A home phone typed on the contacts step, with no keyboard action, goes with the order into its request. */
    @Test
    public void theHomePhoneTypedForAnOrderReachesItsRequest() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Услуги");
        device.tap("Ремонт");
        device.tap("Замена смесителя");
        device.tap("chooseButton");
        device.tap("nextButton");
        device.type("mobilePhoneEditText", "+79001234567");
        device.type("homePhoneEditText", "+78125550011");
        device.tap("checkoutButton");
        device.tap("OK");
        device.tap("Заявки");
        device.tap("Заказ услуг: Замена смесителя");
        device.tap("actionEdit");
        assertShows("+78125550011");
    }

    /** A service removed from the contacts step's list is left out of the order. */
    @Test
    public void aServiceRemovedOnTheContactsStepIsNotOrdered() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Услуги");
        device.tap("Ремонт");
        device.tap("Замена смесителя");
        device.tap("chooseButton");
        device.tap("Установка унитаза");
        device.tap("chooseButton");
        device.tap("nextButton");
        device.tap("removeIB"); // the first row, "Замена смесителя"
        device.type("mobilePhoneEditText", "+79001234567");
        device.tap("checkoutButton");
        device.tap("OK");
        device.tap("Заявки");
        assertShows("Заказ услуг: Установка унитаза");
    }

    /** The category's "got it" card opens the order form with a description instead of services. */
    @Test
    public void orderWithOnlyADescriptionOpensARequest() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Услуги");
        device.tap("Ремонт");
        device.tap("Понятно");
        assertShows("Комментарий к заказу");
        device.type("descriptionKeyInputView", "Поменять кран на кухне");
        device.tap("checkoutButton");
        assertShows("Заказ №1 принят");
        device.tap("OK");
        device.tap("Заявки");
        assertShows("Заказ: Поменять кран на кухне");
    }
}
