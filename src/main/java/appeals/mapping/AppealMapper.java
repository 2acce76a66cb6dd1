/*
 * Turns a domain DetailsAppeal into the presentation model for an appeal details screen. Scalar
 * fields are copied, the status colour string becomes a packed colour int, and the messages are
 * flattened into one list in which a date header precedes the messages of that date, each message
 * carrying its file attachments. Buttons and the add-message form come from the appeal parameters
 * unchanged.
 */
package appeals.mapping;

import kotlin.collections.CollectionsKt;

import android.graphics.Color;

import app.selratra.ru.selratra.domain.models.appeals.Status;
import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;
import app.selratra.ru.selratra.domain.models.appeals.view.DetailsAppeal;
import app.selratra.ru.selratra.domain.models.appeals.view.Message;
import app.selratra.ru.selratra.domain.models.appeals.view.MessageFile;

import appeals.AppealStatus;

import garvirel.DetailsAppealPresentationModel;
import garvirel.MessageDatePresentationModel;
import garvirel.MessageFilePresentationModel;
import garvirel.MessagePresentationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppealMapper {

    public static DetailsAppealPresentationModel toDetailsViewModel(DetailsAppeal detailsAppeal) {
        Intrinsics.checkNotNullParameter(detailsAppeal, "detailsAppeal");
        long id = detailsAppeal.getId();
        long number = detailsAppeal.getNumber();
        String departmentText = detailsAppeal.getDepartment();
        Status appealStatus = detailsAppeal.getStatus();
        // A "#" is put in front of the stored colour, so "FF0000" becomes "#FF0000"; a value that
        // already starts with "#" or is malformed makes Color.parseColor throw
        // IllegalArgumentException.
        AppealStatus status = new AppealStatus(
                appealStatus.getTitle(),
                Color.parseColor(Intrinsics.stringPlus("#", appealStatus.getColor()))
        );
        String type = detailsAppeal.getAppealType();
        String theme = detailsAppeal.getTheme();
        Iterable list2 = detailsAppeal.getMessages();
        ArrayList messages = new ArrayList();
        // messages grouped by date, keeping their original order
        Map groupByDate = new LinkedHashMap();
        // Dates keep first-seen order, and messages sharing a date are pulled together even when
        // they were not adjacent: dates A, B, A give header A, m1, m3, header B, m2.
        for (Object element : list2) {
            String date = ((Message) element).getDate();
            Object obj = groupByDate.get(date);
            if (obj == null) {
                obj = new ArrayList();
                groupByDate.put(date, obj);
            }
            ((List) obj).add(element);
        }
        // The output list mixes two model types, a date header followed by that date's messages,
        // so consumers must tell them apart.
        for (Map.Entry it : (Set<Map.Entry>) groupByDate.entrySet()) {
            String date2 = (String) it.getKey();
            messages.add(new MessageDatePresentationModel(date2));
            Iterable<Message> list3 = (Iterable)it.getValue();
            for (Message message : list3) {
                long id2 = message.getId();
                String nameKey = message.getAuthor();
                String authorDepartment = message.getAuthorType();
                String messageText = message.getMessage();
                Iterable files = message.getFiles();
                String authorType = message.getAuthorType();

                // Presized to the files' count when they form a Collection, else 10; each file
                // model is tagged with its message's author type rather than a value of its own.
                ArrayList fileModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                Iterator<MessageFile> it2 = files.iterator();
                while (it2.hasNext()) {
                    MessageFile file = it2.next();
                    fileModels.add(new MessageFilePresentationModel(file.getId(), authorType, file.getTitle(), file.getSize(), file.getExtension(), file.getUrl()));
                }
                ArrayList<MessageFilePresentationModel> list1 = fileModels;
                // The shown timestamp is the date, one space, then the time, even though the
                // header above already shows the date.
                String date3 = message.getDate() + ' ' + message.getTime();
                messages.add(new MessagePresentationModel(id2, nameKey, authorDepartment, messageText, list1, date3));
            }
        }
        return new DetailsAppealPresentationModel(
                id,
                number,
                departmentText,
                status,
                type,
                theme,
                messages,
                detailsAppeal.getParameters().getButtons(),
                detailsAppeal.getParameters().getAddMessageForm()
        );
    }

}
