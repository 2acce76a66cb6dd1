/*
 * Converts meter data between domain and presentation forms: server messages become display
 * models, and edited meter items become either a full or a reduced submission request. All three
 * methods are static and build new lists sized from their input. The two request builders differ
 * only in how each value's bet is carried: parsed to int in the full form, kept as text in the
 * reduced one.
 */
package app.meters.mapping;

import api.MetersApi;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.selratra.ru.selratra.domain.models.meters.Message;
import app.selratra.ru.selratra.domain.models.meters.common.MeterPost;
import app.selratra.ru.selratra.domain.models.meters.common.Meters;
import app.selratra.ru.selratra.domain.models.meters.common.ValuePost;
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedMeterPost;
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedMeters;
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedValuePost;

import presentation.model.MessagePresentationModel;
import presentation.model.MeterItemPresentationModel;
import presentation.model.ValuePresentationModel;

import java.util.ArrayList;
import java.util.List;

public final class MetersMapper {

    public final MetersApi api;

    public MetersMapper(MetersApi api) {
        this.api = api;
    }

    /**
     * Null input gives an empty list; a null title becomes an empty string, while text and color
     * pass through.
     */
    public static List mapMessages(List list) {
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Message message : (Iterable<Message>) list) {
            String str = message.getTitle();
            if (str == null) {
                str = "";
            }
            arrayList.add(new MessagePresentationModel(str, message.getText(), message.getColor(), null));
        }
        return arrayList;
    }

    public static Meters.Request toMetersRequest(ArrayList list) {
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MeterItemPresentationModel item : (ArrayList<MeterItemPresentationModel>) list) {
            String string = item.itemId;
            Iterable<ValuePresentationModel> values = (Iterable<ValuePresentationModel>) item.values;
            ArrayList<ValuePost> valueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (ValuePresentationModel vm : values) {
                // An empty reading is sent as null; otherwise Double.valueOf parses it and throws
                // NumberFormatException on text that isn't a number, e.g. "12.5" gives 12.5.
                Double value = vm.value.length() == 0 ? null : Double.valueOf(vm.value);
                // The bet must be an integer string: "1" gives 1, while "" or "1.0" throws
                // NumberFormatException.
                int bet = Integer.parseInt(vm.bet);
                valueList.add(new ValuePost(bet, value));
            }
            arrayList.add(new MeterPost(string, valueList));
        }
        return new Meters.Request(false, arrayList);
    }

    public static ReducedMeters.Request toReducedMetersRequest(ArrayList list) {
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MeterItemPresentationModel item : (ArrayList<MeterItemPresentationModel>) list) {
            String string = item.itemId;
            Iterable<ValuePresentationModel> values = (Iterable<ValuePresentationModel>) item.values;
            ArrayList<ReducedValuePost> valueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (ValuePresentationModel vm : values) {
                // Same empty-to-null rule as the full request.
                Double value = vm.value.length() == 0 ? null : Double.valueOf(vm.value);
                // The bet is passed as unparsed text, so this form accepts bets the full form
                // would reject.
                String bet = vm.bet;
                valueList.add(new ReducedValuePost(bet, value));
            }
            arrayList.add(new ReducedMeterPost(string, valueList));
        }
        return new ReducedMeters.Request(arrayList);
    }

}
