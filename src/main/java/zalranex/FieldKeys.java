/*
 * Holds the localized labels for every field of the real estate form, read once from string
 * resources when the class is first initialized. RealEstateFields pairs each label with a
 * description to build its Field constants. A changed label therefore shows up in every field
 * created from those constants. The labels cover the object fields, the personal fields and the
 * document fields.
 */
package zalranex;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public abstract class FieldKeys {
    /**
     * Each key is assigned exactly once in the static block below and never changes afterwards.
     */
    public static final String accountKey;
    public static final String addressKey;
    public static final String addressRegistrationKey;
    public static final String birthdayKey;
    public static final String documentAttachmentsKey;
    public static final String documentDateKey;
    public static final String documentNumberKey;
    public static final String documentTypeKey;
    public static final String firstNameKey;
    public static final String flatKey;
    public static final String lastNameKey;
    public static final String organizationKey;
    public static final String secondNameKey;

    static {
        BaseApp baseApp = BaseApp.instance;
        // Labels for the four selection fields, which FieldUpdater reveals one after another:
        // organization, then address, then flat, then account.
        organizationKey = StringResources.getString(R.string.real_estate_field_keys_organization, "BaseApp.instance.getStri…_field_keys_organization)");
        addressKey = StringResources.getString(R.string.real_estate_field_keys_address, "BaseApp.instance.getStri…state_field_keys_address)");
        flatKey = StringResources.getString(R.string.real_estate_field_keys_flat, "BaseApp.instance.getStri…l_estate_field_keys_flat)");
        accountKey = StringResources.getString(R.string.real_estate_field_keys_account, "BaseApp.instance.getStri…state_field_keys_account)");
        // Labels for the personal fields, which are filled together from one PersonInput.
        firstNameKey = StringResources.getString(R.string.real_estate_field_keys_firstname, "BaseApp.instance.getStri…ate_field_keys_firstname)");
        secondNameKey = StringResources.getString(R.string.real_estate_field_keys_secondname, "BaseApp.instance.getStri…te_field_keys_secondname)");
        lastNameKey = StringResources.getString(R.string.real_estate_field_keys_lastname, "BaseApp.instance.getStri…tate_field_keys_lastname)");
        birthdayKey = StringResources.getString(R.string.real_estate_field_keys_birthday, "BaseApp.instance.getStri…tate_field_keys_birthday)");
        addressRegistrationKey = StringResources.getString(R.string.real_estate_field_keys_address_registration, "BaseApp.instance.getStri…eys_address_registration)");
        // Labels for the four document fields, which are added together once a document type is
        // chosen.
        documentTypeKey = StringResources.getString(R.string.real_estate_field_keys__document_type, "BaseApp.instance.getStri…ield_keys__document_type)");
        documentDateKey = StringResources.getString(R.string.real_estate_field_keys_document_date, "BaseApp.instance.getStri…field_keys_document_date)");
        documentNumberKey = StringResources.getString(R.string.real_estate_field_keys_document_number, "BaseApp.instance.getStri…eld_keys_document_number)");
        documentAttachmentsKey = StringResources.getString(R.string.real_estate_field_keys_document_attachments, "BaseApp.instance.getStri…eys_document_attachments)");
    }
}
