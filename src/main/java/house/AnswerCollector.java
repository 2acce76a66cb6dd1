/*
 * Serves as a one-argument callback that turns each item it receives into entries appended to a
 * list shared with the caller. The branch fixed at construction selects the mapping: menu items
 * become title and new ApartmentInfoFragment pairs, video camera entries become KeyValuePair
 * entries, and a form becomes a flat list of VoteAnswer entries. The form mapping emits one answer
 * per field or per selected value, plus an extra answer for a selected option whose label field is
 * a text area.
 */
package house;

import app.attach.sheets.KeyValuePair;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraKeyValue;
import app.selratra.ru.selratra.domain.models.votes.VoteAnswer;

import app.form.model.FormViewModel;

import apartment.ApartmentInfoFragment;

import app.selratra.ru.selratra.domain.models.menu.MenuItemModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnswerCollector extends Lambda implements Function1 {
    /**
     * Branches 0, 3 and any value outside 0 to 3 all run the same menu-item mapping; only 1 and 2
     * differ.
     */
    public final int branch;
    /**
     * Shared with the caller and only appended to, so repeated calls accumulate results in call
     * order.
     */
    public final ArrayList results;

    public AnswerCollector(ArrayList arrayList, int i) {
        super(1);
        this.branch = i;
        this.results = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isDate;
        switch (this.branch) {
            case 0:
                MenuItemModel menuItemModel = (MenuItemModel) obj;
                // checkNotNullParameter throws if the item is null, so nothing is appended for a
                // null argument.
                Intrinsics.checkNotNullParameter(menuItemModel, "it");
                // Each menu item gets its own new fragment instance, never a shared one.
                this.results.add(new Pair(menuItemModel.title, new ApartmentInfoFragment()));
                return Unit.INSTANCE;
            case 1:
                VideoCameraKeyValue videoCameraKeyValue = (VideoCameraKeyValue) obj;
                Intrinsics.checkNotNullParameter(videoCameraKeyValue, "item");
                // Copies the title and value as they are, one entry per camera item.
                this.results.add(new KeyValuePair(videoCameraKeyValue.getTitle(), videoCameraKeyValue.getValue()));
                return Unit.INSTANCE;
            case 2:
                FormViewModel formViewModel = (FormViewModel) obj;
                Intrinsics.checkNotNullParameter(formViewModel, "formUI");
                Iterator it = formViewModel.fields.iterator();
                while (it.hasNext()) {
                    Field field = (Field) it.next();
                    Field.Type typeValue = field.getTypeValue();
                    boolean isTextOrDate = false;
                    // A field with a null type counts as neither a text area nor a date.
                    boolean isTextArea = typeValue != null ? typeValue.isTextArea() : false;
                    Field.Type typeValue2 = field.getTypeValue();
                    if (typeValue2 != null) {
                        isDate = typeValue2.isDate();
                    } else {
                        isDate = false;
                    }
                    if (isTextArea || isDate) {
                        isTextOrDate = true;
                    }
                    // Fields with no selected values, and all text-area or date fields, yield
                    // exactly one answer from getValue; e.g. a date field that has values still
                    // produces a single answer.
                    if (field.getValues().isEmpty() || isTextOrDate) {
                        this.results.add(new VoteAnswer(field.getName(), field.getValue()));
                    } else {
                        // Choice fields give one answer per selected value, each repeating the
                        // field's name.
                        for (String value : field.getValues()) {
                            ArrayList arrayList = this.results;
                            String name = field.getName();
                            arrayList.add(new VoteAnswer(name, value));
                            Iterable<Option> options = field.getOptions();
                            Option option = null;
                            // With no options list, no option is matched and only the plain answer
                            // is added.
                            if (options != null) {
                                // first option whose value matches the selected one
                                Iterator it2 = options.iterator();
                                while (true) {
                                    if (it2.hasNext()) {
                                        Object next = it2.next();
                                        // areEqual compares with equals but also treats two nulls
                                        // as equal, so a null option value matches a null
                                        // selection.
                                        if (Intrinsics.areEqual(((Option) next).getValue(), value)) {
                                            option = (Option) next;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            // A matched option whose label field is a text area adds that field's
                            // answer right after the choice; e.g. two such selected values give
                            // four entries: value1, label1, value2, label2.
                            if (option != null) {
                                Field field2 = option.getLabel().getField();
                                Field.Type typeValue3 = field2.getTypeValue();
                                boolean isTextArea2 = typeValue3 != null ? typeValue3.isTextArea() : false;
                                if (isTextArea2) {
                                    ArrayList arrayList2 = this.results;
                                    String name2 = field2.getName();
                                    arrayList2.add(new VoteAnswer(name2, field2.getValue()));
                                }
                            }
                        }
                    }
                }
                // Fields are processed in the form's order, so answers keep that order.
                return Unit.INSTANCE;
            case 3:
                MenuItemModel menuItemModel2 = (MenuItemModel) obj;
                Intrinsics.checkNotNullParameter(menuItemModel2, "it");
                this.results.add(new Pair(menuItemModel2.title, new ApartmentInfoFragment()));
                return Unit.INSTANCE;
            default:
                MenuItemModel menuItemModel3 = (MenuItemModel) obj;
                Intrinsics.checkNotNullParameter(menuItemModel3, "it");
                this.results.add(new Pair(menuItemModel3.title, new ApartmentInfoFragment()));
                return Unit.INSTANCE;
        }
    }
}
