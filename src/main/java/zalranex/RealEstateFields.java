/*
 * Defines the shared Field templates of the real estate form. Each is built from a type id, a
 * label from FieldKeys and a description from FieldDescriptions, so reading any constant first
 * initializes those two classes. The last constructor argument is 1 for organization, address,
 * flat and account, 2 for the personal fields, and 3 for the document fields. FieldUpdater appends
 * these same objects to the state's field list when a pick unlocks them.
 */
package zalranex;

import app.selratra.ru.selratra.domain.models.realestate.ZalraNexState.Field;

public abstract class RealEstateFields {
    public static final Field account;
    public static final Field address;
    public static final Field addressRegistration;
    public static final Field birthday;
    public static final Field documentAttachments;
    public static final Field documentDate;
    public static final Field documentNumber;
    public static final Field documentType;
    public static final Field firstName;
    public static final Field flat;
    public static final Field lastName;
    public static final Field organization;
    public static final Field secondName;

    static {
        // The four selection fields carry their own description texts, and each passes null as its
        // third argument.
        Field field = new Field("organization", new Field.Info(FieldKeys.organizationKey, FieldDescriptions.organizationDescription), null, 1);
        organization = field;
        Field field2 = new Field("address", new Field.Info(FieldKeys.addressKey, FieldDescriptions.addressDescription), null, 1);
        address = field2;
        Field field3 = new Field("flat", new Field.Info(FieldKeys.flatKey, FieldDescriptions.flatDescription), null, 1);
        flat = field3;
        Field field4 = new Field("account", new Field.Info(FieldKeys.accountKey, FieldDescriptions.accountDescription), null, 1);
        account = field4;
        // Personal fields and most document fields share the empty description.
        String str = FieldDescriptions.emptyDescription;
        Field field5 = new Field("firstname", new Field.Info(FieldKeys.firstNameKey, str), null, 2);
        firstName = field5;
        Field field6 = new Field("secondname", new Field.Info(FieldKeys.secondNameKey, str), null, 2);
        secondName = field6;
        Field field7 = new Field("lastname", new Field.Info(FieldKeys.lastNameKey, str), null, 2);
        lastName = field7;
        Field field8 = new Field("birthday", new Field.Info(FieldKeys.birthdayKey, str), null, 2);
        birthday = field8;
        Field field9 = new Field("address_registration", new Field.Info(FieldKeys.addressRegistrationKey, str), null, 2);
        addressRegistration = field9;
        // Document type is the only document field with a non-empty description.
        Field field10 = new Field("document_type", new Field.Info(FieldKeys.documentTypeKey, FieldDescriptions.documentTypeDescription), null, 3);
        documentType = field10;
        Field field11 = new Field("document_date", new Field.Info(FieldKeys.documentDateKey, str), null, 3);
        documentDate = field11;
        Field field12 = new Field("document_number", new Field.Info(FieldKeys.documentNumberKey, str), null, 3);
        documentNumber = field12;
        Field field13 = new Field("document_attachments", new Field.Info(FieldKeys.documentAttachmentsKey, str), null, 3);
        documentAttachments = field13;
    }
}
