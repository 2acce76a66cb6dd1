/*
 * Supplies the localized helper texts shown under the real estate form fields, loaded once from
 * string resources in the static initializer. RealEstateFields reads these when it builds its
 * Field constants, so this class is initialized before those constants exist.
 */
package zalranex;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public abstract class FieldDescriptions {
    public static final String accountDescription;
    public static final String addressDescription;
    public static final String documentTypeDescription;
    /**
     * Empty text shared by every field without a description: the personal fields and the document
     * date, number and attachments fields.
     */
    public static final String emptyDescription;
    public static final String flatDescription;
    public static final String organizationDescription;

    static {
        BaseApp baseApp = BaseApp.instance;
        organizationDescription = StringResources.getString(R.string.real_estate_field_description_organization, "BaseApp.instance.getStri…description_organization)");
        addressDescription = StringResources.getString(R.string.real_estate_field_description_address, "BaseApp.instance.getStri…ield_description_address)");
        flatDescription = StringResources.getString(R.string.real_estate_field_description_flat, "BaseApp.instance.getStri…e_field_description_flat)");
        accountDescription = StringResources.getString(R.string.real_estate_field_description_account, "BaseApp.instance.getStri…ield_description_account)");
        documentTypeDescription = StringResources.getString(R.string.real_estate_field_description_document_type, "BaseApp.instance.getStri…escription_document_type)");
        emptyDescription = "";
    }
}
