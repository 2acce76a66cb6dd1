/*
 * Fixed list of three flat entries with ids "1" to "3" and empty descriptions.
 */
package zalranex;

import java.util.List;

public abstract class FlatOptions {
    public static final List flats = kotlin.collections.CollectionsKt.listOf(new DictionaryEntry[]{new DictionaryEntry("1", "Квартира 1", ""), new DictionaryEntry("2", "Квартира 2", ""), new DictionaryEntry("3", "Квартира 3", "")});
}
