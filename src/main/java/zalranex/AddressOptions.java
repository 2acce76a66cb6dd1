/*
 * A constant list of three DictionaryEntry values with keys "1" to "3" and empty extra text, built
 * once when the class loads; the raw List type leaves casting to callers.
 */
package zalranex;

import java.util.List;

public abstract class AddressOptions {
    /**
     * The houses a property can be added in, one per organization of CompanyOptions; the address
     * is the key and there is no extra text.
     */
    public static final List addresses = kotlin.collections.CollectionsKt.listOf(new DictionaryEntry[]{new DictionaryEntry("1", "Гатчина, ул. Соборная, д. 1", ""), new DictionaryEntry("2", "Санкт-Петербург, Невский пр., д. 10", ""), new DictionaryEntry("3", "Пушкин, ул. Садовая, д. 5", "")});
}
