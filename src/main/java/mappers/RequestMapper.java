/*
 * Converts a BunchRequests response into an ItemList. Each Request becomes an AppealDetailModel
 * carrying an AppealDetailStatus built from its status, and the optional add button becomes a
 * KeyValue of its text and action, or null when absent.
 */
package mappers;

import android.graphics.Color;

import app.selratra.ru.selratra.domain.models.request.Status;
import app.selratra.ru.selratra.domain.models.request.create_edit.Button;
import app.selratra.ru.selratra.domain.models.request.list.BunchRequests;
import app.selratra.ru.selratra.domain.models.request.list.Request;

import java.util.ArrayList;

import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import models.AppealDetailStatus;
import models.ItemList;
import models.KeyValue;

public final class RequestMapper {
    public static ItemList toItemList(BunchRequests bunchRequests) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bunchRequests, "bunchRequests");
        Iterable data = bunchRequests.getData();
        // The capacity is the data's size when it is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Request request : (Iterable<Request>) data) {
            long id = request.getId();
            String title = request.getTitle();
            String request_date = request.getRequest_date();
            String description = request.getDescription();
            String requester = request.getRequester();
            // Only the requester is defaulted, to an empty string; every other field passes
            // through as given.
            if (requester == null) {
                requester = "";
            }
            Status status = request.getStatus();
            // The status color is stored without a leading '#': "FF0000" becomes "#FF0000". A
            // malformed color makes Color.parseColor throw, which aborts the whole mapping.
            arrayList.add(new AppealDetailModel(id, title, request_date, description, requester, new AppealDetailStatus(status.getId(), status.getTitle(), Color.parseColor("#" + status.getColor()))));
        }
        Button addButton = bunchRequests.getAddButton();
        return new ItemList(arrayList, addButton == null ? null : new KeyValue(addButton.getText(), addButton.getAction()));
    }
}
