/*
 * Fixed list of three company dictionary entries. Each entry has a string id from "1" to "3", a
 * name, and a tax-number-and-town line.
 */
package zalranex;

import java.util.List;

public abstract class CompanyOptions {
    public static final List companies = kotlin.collections.CollectionsKt.listOf(new DictionaryEntry[]{new DictionaryEntry("1", "ТСЖ «РОМАШКА»", "ИНН 1111111111, Гатчина"), new DictionaryEntry("2", "ТСЖ\u00a0«Ветерок»", "ИНН\u00a02222222222, Санкт-Петербург"), new DictionaryEntry("3", "ТТСЖ\u00a0«Маяк»", "ИНН 1111111111, Пушкин")});
}
