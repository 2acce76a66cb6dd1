/*
 * Fixed list of six document-type dictionary entries. Each has a string id from "1" to "6", a
 * Russian title, and an empty third field.
 */
package zalranex;

import java.util.List;

public abstract class DocumentTypes {
    public static final List documentTypes = kotlin.collections.CollectionsKt.listOf(new DictionaryEntry[]{new DictionaryEntry("1", "Выписка из ЕГРН", ""), new DictionaryEntry("2", "Свидетельство о государственной регистрации права", ""), new DictionaryEntry("3", "Справка БТИ о наличии собственности", ""), new DictionaryEntry("4", "Договор социального найма", ""), new DictionaryEntry("5", "Ордер", ""), new DictionaryEntry("6", "Договор аренды", "")});
}
