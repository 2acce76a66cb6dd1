/*
 * Turns a screen model of appeals into a list model for display. Each appeal becomes an argument
 * object carrying a localized number label and a status whose color string is parsed into a color
 * int. An optional add button becomes a text and action pair. The context is used only to read
 * string resources.
 */
package appeals;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Color;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.appeals.Button;
import app.selratra.ru.selratra.domain.models.appeals.ScreenAppeals;
import app.selratra.ru.selratra.domain.models.appeals.Status;
import app.selratra.ru.selratra.domain.models.appeals.list.Appeal;

import appeals.AppealArgs;
import appeals.AppealStatus;
import appeals.ItemList;
import appeals.ItemPair;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppealsMapper {

    public final Context context;

    public AppealsMapper(Context context) {
        this.context = context;
    }

    public final ItemList map(ScreenAppeals screenAppeals) {
        Intrinsics.checkNotNullParameter(screenAppeals, "screenAppeals");
        Iterable<Appeal> data = screenAppeals.getData();
        // Pre-sizes the list from the size of data when it is a collection, otherwise with 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Appeal appeal : data) {
            long id = appeal.getId();
            long number = appeal.getNumber();
            StringBuilder sb = new StringBuilder();
            // The label is the resource string followed directly by the number, with no separator
            // added here.
            sb.append(this.context.getResources().getString(R.string.appeal_number));
            sb.append(appeal.getNumber());
            String string = sb.toString();
            String created = appeal.getCreated();
            String author = appeal.getAuthor();
            String authorType = appeal.getAuthorType();
            String theme = appeal.getTheme();
            Status status = appeal.getStatus();
            // The status color is expected as hex digits without a leading '#'. For example,
            // "FF0000" becomes "#FF0000". A malformed value makes Color.parseColor throw
            // IllegalArgumentException.
            arrayList.add(new AppealArgs(id, number, string, created, author, authorType, theme, new AppealStatus(status.getTitle(), Color.parseColor("#" + status.getColor())), appeal.isRead()));
        }
        // Stays null when the screen has no add button, so the list model then carries no button.
        ItemPair itemPair = null;
        Button addButton = screenAppeals.getAddButton();
        if (addButton != null) {
            itemPair = new ItemPair(addButton.getText(), addButton.getAction());
        }
        return new ItemList(arrayList, itemPair);
    }
}
