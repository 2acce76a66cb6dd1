/*
 * Turns receipt Cells into PaymentCell rows that carry a display type. matchesExcludedTitle
 * recognises the two titles in excludedTitles after normalising spaces and case. buildCellRows
 * uses it first to reorder the list so the first such title leads, then to type each row: 3 for
 * that title, 4 for a cell reading ИТОГО, and 1 or 2 for the rest. No state is kept between calls
 * beyond the regex and title list built in the constructor.
 */
package payment.cells;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import payments.ConfigSource;

import receipts.PaymentCell;

import kotlin.collections.CollectionsKt;

import app.selratra.ru.selratra.domain.models.reciepts.Cell;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCellMapper {

    /**
     * Matches runs of two or more whitespace characters, which are collapsed to one space before
     * comparison.
     */
    public final Regex whitespaceRegex;

    public final List excludedTitles;

    public final ConfigSource paymentsMapperViewModel;

    public PaymentCellMapper(ConfigSource paymentsMapperViewModel) {
        Intrinsics.checkNotNullParameter(paymentsMapperViewModel, "paymentsMapperViewModel");
        this.paymentsMapperViewModel = paymentsMapperViewModel;
        this.excludedTitles = CollectionsKt.listOf(new String[]{"Итого к оплате", "Сумма к оплате"});
        Pattern pattern = Pattern.compile("\\s{2,}", 66);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern, ensureUnicodeCase(option.value))");
        this.whitespaceRegex = new Regex(pattern);
    }

    /**
     * Trims, collapses internal whitespace runs, then compares ignoring case. For example, "  ABC
     * DEF " becomes "ABC DEF" before comparison. A single tab between words is not a run, so it is
     * kept and would not equal a title spelled with a space.
     */
    public final boolean matchesExcludedTitle(String text) {
        String value = StringsKt.trim(text).toString();
        Regex regexWrapper = whitespaceRegex;
        regexWrapper.getClass();
        Intrinsics.checkNotNullParameter(value, "input");
        String replaceAll = regexWrapper.replace(value, " ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        List list = excludedTitles;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.equals((String) it.next(), replaceAll, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    // When a total row is present it is moved to the top and the other rows get type 2 instead of 1.
    public final ArrayList buildCellRows(String str, List list) {
        // The first pass only looks for any match; the result drives both the ordering branch and
        // the default type.
        boolean z = false;
        int i;
        boolean z2 = true;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (matchesExcludedTitle(((Cell) it.next()).getText())) {
                    z = true;
                    break;
                }
            }
        }
        // An empty list finds no match and yields an empty result.
        if (!z) {
            z2 = false;
        }
        if (z2) {
            i = 2;
        } else {
            i = 1;
        }
        ArrayList arrayList = new ArrayList();
        if (z2) {
            // Non-matching cells keep their original relative order.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (!matchesExcludedTitle(((Cell) next).getText())) {
                    arrayList2.add(next);
                }
            }
            arrayList.addAll(arrayList2);
            // Only the first matching cell is put back at the front. Any further matching cells
            // were already dropped, so the result can be shorter than the input.
            Iterator it3 = list.iterator();
            Object obj;
            while (true) {
                if (!it3.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it3.next();
                if (matchesExcludedTitle(((Cell) obj).getText())) {
                    break;
                }
            }
            Cell cell = (Cell) obj;
            if (cell != null) {
                arrayList.add(0, cell);
            }
        } else {
            arrayList.addAll(list);
        }
        // Example: [A, T, B], where T matches, gives [T, A, B] typed 3, 2, 2; [A, ИТОГО] with no
        // match gives types 1, 4.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            Cell cell2 = (Cell) it4.next();
            String text = cell2.getText();
            String detailText = cell2.getDetailText();
            int i2;
            if (matchesExcludedTitle(cell2.getText())) {
                i2 = 3;
            } else if ("ИТОГО".equalsIgnoreCase(cell2.getText())) {
                i2 = 4;
            } else {
                i2 = i;
            }
            // Every row carries the same str passed in.
            arrayList3.add(new PaymentCell(i2, text, detailText, str));
        }
        return arrayList3;
    }
}
