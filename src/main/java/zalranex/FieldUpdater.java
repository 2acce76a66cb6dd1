/*
 * Applies a picked or typed value from the ZalraNexFragment form to the presenter's ZalraNexState,
 * with one branch per id. The dialog branches (0 address, 4 document type, 5 flat, default
 * organization) look up the picked SelectableItem text in a static option list. They store the
 * entry's id and display text in the matching field, append the next fields if missing and rebind
 * the whole state. The text branches only set values and refresh the navigation buttons; 3 only
 * refreshes them. Picks unlock the form in order: organization, address, flat, account.
 */
package zalranex;

import app.attach.sheets.SelectableItem;

import app.selratra.ru.selratra.domain.models.realestate.ZalraNexState;

import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import form.PersonInput;
import form.RealEstateStep3Input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class FieldUpdater extends Lambda implements Function1 {
    /**
     * Branch selector: 0 address, 1 account text, 2 person data, 3 step-three input, 4 document
     * type, 5 flat. Any other value means organization.
     */
    public final int $r8$classId;
    /**
     * Fragment whose presenter state is changed. Each branch fetches the presenter through it
     * again.
     */
    public final ZalraNexFragment f$0;

    public FieldUpdater(ZalraNexFragment zalraNexFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = zalraNexFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ZalraNexFragment zalraNexFragment = this.f$0;
        switch (classId) {
            case 0:
                SelectableItem selectableItem = (SelectableItem) obj;
                // Throws if the dialog passes null, before any state changes.
                Intrinsics.checkNotNullParameter(selectableItem, "value");
                zalraNexFragment.getPresenter();
                Iterator addressIterator = AddressOptions.addresses.iterator();
                Object foundAddress = null;
                // Linear search for the first address whose key equals the item text. With
                // duplicate keys, the earliest entry wins.
                while (true) {
                    if (!addressIterator.hasNext()) {
                        break;
                    }
                    Object next = addressIterator.next();
                    if (Intrinsics.areEqual(selectableItem.text, ((DictionaryEntry) next).key)) {
                        foundAddress = next;
                        break;
                    }
                }
                DictionaryEntry dictionaryEntry = (DictionaryEntry) foundAddress;
                // If no key matches, nothing is stored and the view is not rebound.
                if (dictionaryEntry != null) {
                    ZalraNexPresenter presenter = zalraNexFragment.getPresenter();
                    String addressId = dictionaryEntry.id;
                    String addressValue = dictionaryEntry.key;
                    Intrinsics.checkNotNullParameter(addressId, "id");
                    Intrinsics.checkNotNullParameter(addressValue, "value");
                    // The pick is stored only when the state already holds an address field.
                    // Otherwise it is dropped silently.
                    ZalraNexState.Field fieldAddress = presenter.state.getFieldAddress();
                    if (fieldAddress != null) {
                        // Keeps the dictionary id and shows the key, for example id "12" with text
                        // "Main St 5".
                        fieldAddress.setValue(new ZalraNexState.Field.Value(addressId, addressValue));
                        // Choosing an address adds the flat field only if it is not already
                        // present, so picking an address twice does not duplicate it.
                        if (!presenter.containsField(RealEstateFields.flat)) {
                            presenter.state.getFields().add(RealEstateFields.flat);
                        }
                        ZalraNexFragment addressView = (ZalraNexFragment) presenter.getView();
                        if (addressView != null) {
                            // Rebinding the full state lets the view show the new address and the
                            // flat field added just above.
                            addressView.bindState(presenter.state);
                        }
                    }
                }
                return unit;
            case 1:
                String accountInput = (String) obj;
                Intrinsics.checkNotNullParameter(accountInput, "input");
                ZalraNexState.Field fieldAccount = zalraNexFragment.getPresenter().state.getFieldAccount();
                if (fieldAccount != null) {
                    // The id is the fixed text "account" rather than a dictionary id, since typed
                    // text has no dictionary entry.
                    fieldAccount.setValue(new ZalraNexState.Field.Value("account", accountInput));
                }
                // Only the buttons are refreshed. No field is added and the state is not rebound.
                zalraNexFragment.updateNavigationButtons();
                return unit;
            case 2:
                PersonInput personInput = (PersonInput) obj;
                // Values are stored in the order first name, second name, last name, birthday,
                // registration address. Each is checked for null just before it is written.
                Intrinsics.checkNotNullParameter(personInput, "input");
                ZalraNexPresenter firstNamePresenter = zalraNexFragment.getPresenter();
                String firstName = personInput.firstname;
                Intrinsics.checkNotNullParameter(firstName, "value");
                ZalraNexState.Field fieldFirstName = firstNamePresenter.state.getFieldFirstName();
                if (fieldFirstName != null) {
                    // Each personal field keeps its own type as the id, so only the displayed text
                    // changes.
                    fieldFirstName.setValue(new ZalraNexState.Field.Value(fieldFirstName.getType(), firstName));
                }
                ZalraNexPresenter secondNamePresenter = zalraNexFragment.getPresenter();
                String secondName = personInput.secondname;
                Intrinsics.checkNotNullParameter(secondName, "value");
                ZalraNexState.Field fieldSecondName = secondNamePresenter.state.getFieldSecondName();
                if (fieldSecondName != null) {
                    fieldSecondName.setValue(new ZalraNexState.Field.Value(fieldSecondName.getType(), secondName));
                }
                ZalraNexPresenter lastNamePresenter = zalraNexFragment.getPresenter();
                String lastName = personInput.lastname;
                Intrinsics.checkNotNullParameter(lastName, "value");
                ZalraNexState.Field fieldLastName = lastNamePresenter.state.getFieldLastName();
                if (fieldLastName != null) {
                    fieldLastName.setValue(new ZalraNexState.Field.Value(fieldLastName.getType(), lastName));
                }
                ZalraNexPresenter birthdayPresenter = zalraNexFragment.getPresenter();
                String birthday = personInput.birthday;
                Intrinsics.checkNotNullParameter(birthday, "value");
                ZalraNexState.Field fieldBirthday = birthdayPresenter.state.getFieldBirthday();
                if (fieldBirthday != null) {
                    fieldBirthday.setValue(new ZalraNexState.Field.Value(fieldBirthday.getType(), birthday));
                }
                ZalraNexPresenter registrationPresenter = zalraNexFragment.getPresenter();
                String addressRegistration = personInput.addressRegistration;
                Intrinsics.checkNotNullParameter(addressRegistration, "value");
                ZalraNexState.Field fieldAddressRegistration = registrationPresenter.state.getFieldAddressRegistration();
                if (fieldAddressRegistration != null) {
                    fieldAddressRegistration.setValue(new ZalraNexState.Field.Value(fieldAddressRegistration.getType(), addressRegistration));
                }
                // Buttons are refreshed once, after all five values are written.
                zalraNexFragment.updateNavigationButtons();
                return unit;
            case 3:
                // The step-three input is only checked for null. Its contents are not stored here.
                Intrinsics.checkNotNullParameter((RealEstateStep3Input) obj, "it");
                zalraNexFragment.updateNavigationButtons();
                return unit;
            case 4:
                SelectableItem documentTypeItem = (SelectableItem) obj;
                Intrinsics.checkNotNullParameter(documentTypeItem, "value");
                zalraNexFragment.getPresenter();
                Iterator documentTypeIterator = DocumentTypes.documentTypes.iterator();
                Object foundDocumentType = null;
                while (true) {
                    if (!documentTypeIterator.hasNext()) {
                        break;
                    }
                    Object next = documentTypeIterator.next();
                    // Matches on the key alone, the same text the document dialog shows.
                    if (Intrinsics.areEqual(documentTypeItem.text, ((DictionaryEntry) next).key)) {
                        foundDocumentType = next;
                        break;
                    }
                }
                DictionaryEntry documentTypeEntry = (DictionaryEntry) foundDocumentType;
                if (documentTypeEntry != null) {
                    // The stored text joins key and value with a newline, so key "Passport" with
                    // value "Series" gives "Passport\nSeries". The lookup above used the key only.
                    String documentTypeValue = documentTypeEntry.key + "\n" + documentTypeEntry.value;
                    ZalraNexPresenter documentTypePresenter = zalraNexFragment.getPresenter();
                    String documentTypeId = documentTypeEntry.id;
                    Intrinsics.checkNotNullParameter(documentTypeId, "id");
                    Intrinsics.checkNotNullParameter(documentTypeValue, "value");
                    ZalraNexState.Field fieldDocumentType = documentTypePresenter.state.getFieldDocumentType();
                    if (fieldDocumentType != null) {
                        fieldDocumentType.setValue(new ZalraNexState.Field.Value(documentTypeId, documentTypeValue));
                        // The four document fields are appended in this fixed order, each only
                        // when containsField reports it missing. Picking a type again therefore
                        // adds nothing.
                        for (ZalraNexState.Field field : (List<ZalraNexState.Field>) ArraysKt.asList(new ZalraNexState.Field[]{RealEstateFields.documentType, RealEstateFields.documentDate, RealEstateFields.documentNumber, RealEstateFields.documentAttachments})) {
                            if (!documentTypePresenter.containsField(field)) {
                                documentTypePresenter.state.getFields().add(field);
                            }
                        }
                        ZalraNexFragment documentTypeView = (ZalraNexFragment) documentTypePresenter.getView();
                        if (documentTypeView != null) {
                            // Rebinding shows the new document fields together with the chosen
                            // type.
                            documentTypeView.bindState(documentTypePresenter.state);
                        }
                    }
                }
                return unit;
            case 5:
                SelectableItem flatItem = (SelectableItem) obj;
                Intrinsics.checkNotNullParameter(flatItem, "value");
                zalraNexFragment.getPresenter();
                Iterator flatIterator = FlatOptions.flats.iterator();
                Object foundFlat = null;
                while (true) {
                    if (!flatIterator.hasNext()) {
                        break;
                    }
                    Object next = flatIterator.next();
                    // Flat lookup by key, the same text the flat dialog shows.
                    if (Intrinsics.areEqual(flatItem.text, ((DictionaryEntry) next).key)) {
                        foundFlat = next;
                        break;
                    }
                }
                DictionaryEntry flatEntry = (DictionaryEntry) foundFlat;
                if (flatEntry != null) {
                    ZalraNexPresenter flatPresenter = zalraNexFragment.getPresenter();
                    String flatId = flatEntry.id;
                    String flatValue = flatEntry.key;
                    Intrinsics.checkNotNullParameter(flatId, "id");
                    Intrinsics.checkNotNullParameter(flatValue, "value");
                    ZalraNexState.Field fieldFlat = flatPresenter.state.getFieldFlat();
                    if (fieldFlat != null) {
                        fieldFlat.setValue(new ZalraNexState.Field.Value(flatId, flatValue));
                        // Picking a flat reveals the account field, and only once.
                        if (!flatPresenter.containsField(RealEstateFields.account)) {
                            flatPresenter.state.getFields().add(RealEstateFields.account);
                        }
                        ZalraNexFragment flatView = (ZalraNexFragment) flatPresenter.getView();
                        if (flatView != null) {
                            flatView.bindState(flatPresenter.state);
                        }
                    }
                }
                return unit;
            default:
                SelectableItem organizationItem = (SelectableItem) obj;
                Intrinsics.checkNotNullParameter(organizationItem, "value");
                zalraNexFragment.getPresenter();
                Iterator organizationIterator = CompanyOptions.companies.iterator();
                Object foundOrganization = null;
                while (true) {
                    if (!organizationIterator.hasNext()) {
                        break;
                    }
                    Object next = organizationIterator.next();
                    DictionaryEntry candidate = (DictionaryEntry) next;
                    // Organizations are matched on key and value joined by a newline, exactly the
                    // text the company dialog builds. Text showing only the key would not match
                    // here.
                    if (Intrinsics.areEqual(organizationItem.text, candidate.key + "\n" + candidate.value)) {
                        foundOrganization = next;
                        break;
                    }
                }
                DictionaryEntry organizationEntry = (DictionaryEntry) foundOrganization;
                if (organizationEntry != null) {
                    // The same two-line text is stored as the display value, so the field shows
                    // both lines.
                    String organizationValue = organizationEntry.key + "\n" + organizationEntry.value;
                    ZalraNexPresenter organizationPresenter = zalraNexFragment.getPresenter();
                    String organizationId = organizationEntry.id;
                    Intrinsics.checkNotNullParameter(organizationId, "id");
                    Intrinsics.checkNotNullParameter(organizationValue, "value");
                    ZalraNexState.Field fieldOrganization = organizationPresenter.state.getFieldOrganization();
                    if (fieldOrganization != null) {
                        fieldOrganization.setValue(new ZalraNexState.Field.Value(organizationId, organizationValue));
                        // Choosing an organization adds the address field only if it is not
                        // already present.
                        if (!organizationPresenter.containsField(RealEstateFields.address)) {
                            organizationPresenter.state.getFields().add(RealEstateFields.address);
                        }
                        ZalraNexFragment organizationView = (ZalraNexFragment) organizationPresenter.getView();
                        if (organizationView != null) {
                            organizationView.bindState(organizationPresenter.state);
                        }
                    }
                }
                return unit;
        }
    }
}
