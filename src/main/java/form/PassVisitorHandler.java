/*
 * Builds parts of the person-visit form inside a PassPersonVisitInfoV2View from the form's field
 * models; each kind configures one section and returns Unit. Kind 0 sets up the comment input, and
 * kind 1 reacts to a chosen pass type by rebuilding the end-of-visit date field. Kind 2 fills the
 * pass type list, and any other kind fills personFioVariants with the known yes/no answers.
 * PersonsState supplies the field list that kind 1 hands to findAndInvoke with the date-to key,
 * plus the theme applied everywhere. Kind 2 gives a new kind-1 instance to the pass type list's
 * click action.
 */
package form;

import actions.PersonVisitAction;
import app.docs.AttachmentLambda;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.PassTypeListView;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class PassVisitorHandler extends Lambda implements Function1 {
    public final int kind;
    public final PassPersonVisitInfoV2View view;
    public final PersonsState state;

    public PassVisitorHandler(PassPersonVisitInfoV2View passPersonVisitInfoV2View, PersonsState personsState, int i) {
        super(1);
        this.kind = i;
        this.view = passPersonVisitInfoV2View;
        this.state = personsState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PersonsState personsState = this.state;
        PassPersonVisitInfoV2View passPersonVisitInfoV2View = this.view;
        switch (i) {
            case 0:
                PassKeyValue passKeyValue = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue, "it");
                // The value is reset to empty and the theme passed as null, while label, hint and
                // required flag come from the field model. Typed text then reaches
                // PassFieldHandler kind 1.
                KeyInputColumnView keyInputColumnView = passPersonVisitInfoV2View.commentInput;
                keyInputColumnView.setKeyValue(passKeyValue.getLabel(), "", null);
                keyInputColumnView.getInput().setHint(passKeyValue.getPlaceholder());
                keyInputColumnView.setOnInput(new PassFieldHandler(passPersonVisitInfoV2View, 1));
                com.google.android.gms.internal.measurement.f1_2.p(keyInputColumnView.getKey(), passKeyValue.getRequired(), personsState.theme);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "type");
                // The chosen type goes to the view's pass type listener before the end date field
                // is rebuilt.
                passPersonVisitInfoV2View.getOnClickPassType().invoke(str);
                Ref.ObjectRef passFieldHolder = new Ref.ObjectRef();
                String string = passPersonVisitInfoV2View.getContext().getString(R.string.key_pass_visitor_date_end);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ey_pass_visitor_date_end)");
                // Defaults before the lookup: label from key_pass_visitor_date_end, hint from
                // hint_pass_visitor_date, value empty and both flags false. findAndInvoke then
                // receives state.content, the key date-to and an AttachmentLambda holding these
                // holders.
                passFieldHolder.element = string;
                Ref.ObjectRef passFieldHolder2 = new Ref.ObjectRef();
                String string2 = passPersonVisitInfoV2View.getContext().getString(R.string.hint_pass_visitor_date);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.hint_pass_visitor_date)");
                passFieldHolder2.element = string2;
                Ref.ObjectRef passFieldHolder3 = new Ref.ObjectRef();
                passFieldHolder3.element = "";
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                Ref.BooleanRef booleanRef2 = new Ref.BooleanRef();
                Unit unit = Unit.INSTANCE;
                PassPersonVisitInfoV2View.findAndInvoke(personsState.content, "date-to", new AttachmentLambda(booleanRef, booleanRef2, passPersonVisitInfoV2View, passFieldHolder, passFieldHolder3, passFieldHolder2, 1));
                KeyInputColumnDateView keyInputColumnDateView = passPersonVisitInfoV2View.endVisitDateInput;
                // The holders are read only after findAndInvoke returns, so whatever it left in
                // them is what configures the field.
                boolean z = booleanRef2.element;
                com.google.android.gms.internal.measurement.f1_2.j0(keyInputColumnDateView, z, z, 4);
                // The minimum date is the moment at which the pass type was chosen.
                keyInputColumnDateView.setMinDate(new Date());
                Z6.F_2.R(keyInputColumnDateView.openCalendarView, true, true, 4);
                keyInputColumnDateView.setOnClickCalendar(new PassVisitCalendarAction(passPersonVisitInfoV2View, 1));
                KeyInputColumnView keyInputColumnView2 = keyInputColumnDateView.getKeyInputColumnView();
                keyInputColumnView2.getInput().setHint((CharSequence) passFieldHolder2.element);
                keyInputColumnView2.setKeyValue((String) passFieldHolder.element, (String) passFieldHolder3.element, personsState.theme);
                // The shared InputCallback.onInputDate only checks that the date is non-null, so
                // typed end dates are not forwarded from here.
                keyInputColumnDateView.setOnInputDate(InputCallback.onInputDate);
                com.google.android.gms.internal.measurement.f1_2.p(keyInputColumnView2.getKey(), booleanRef.element, personsState.theme);
                return unit;
            case 2:
                PassKeyValue passKeyValue2 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue2, "keyValue");
                PassTypeListView passTypeListView = passPersonVisitInfoV2View.passTypeList;
                Theme theme = personsState.theme;
                List<String> list = Suggest.PassType.INSTANCE.getList();
                Intrinsics.checkNotNullParameter(list, "types");
                Intrinsics.checkNotNullParameter(theme, "theme");
                // A new kind-1 handler sharing this view and state is handed to the list's click
                // action.
                PassVisitorHandler passVisitorHandler = new PassVisitorHandler(passPersonVisitInfoV2View, personsState, 1);
                // title and description texts of the pass type list
                passTypeListView.title.setText(2131821033);
                passTypeListView.description.setText(2131821030);
                // One SuggestItem is made per pass type with only the first selected: for types
                // [A, B, C] the flags are true, false, false. The index check throws if the
                // counter overflows past Integer.MAX_VALUE.
                List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                int i2 = 0;
                for (Object next : list) {
                    int i3 = i2 + 1;
                    if (i2 >= 0) {
                        arrayList.add(new SuggestItem((String) next, i2 == 0, theme));
                        i2 = i3;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                SuggestListView.setContent$default(passTypeListView.typeSuggestList, arrayList, new PersonVisitAction(10, passVisitorHandler, passTypeListView), 6);
                passTypeListView.applyTheme(theme);
                com.google.android.gms.internal.measurement.f1_2.p(passTypeListView.title, passKeyValue2.getRequired(), theme);
                return Unit.INSTANCE;
            default:
                PassKeyValue passKeyValue3 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue3, "keyValue");
                Theme theme2 = personsState.theme;
                ArrayList arrayList2 = passPersonVisitInfoV2View.dateItems;
                // dateItems is filled only while empty, so repeated calls reuse the same
                // unselected Known items instead of appending duplicates.
                if (arrayList2.isEmpty()) {
                    List<String> list2 = Suggest.Known.INSTANCE.getList();
                    List arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    int i4 = 0;
                    for (Object next2 : list2) {
                        int i5 = i4 + 1;
                        if (i4 >= 0) {
                            arrayList3.add(new SuggestItem((String) next2, false, theme2));
                            i4 = i5;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    arrayList2.addAll(arrayList3);
                }
                // The field's label becomes the variants title, and its required flag is applied
                // with the theme at the end.
                String label = passKeyValue3.getLabel();
                Intrinsics.checkNotNullParameter(label, "title");
                Intrinsics.checkNotNullParameter(arrayList2, "suggests");
                Intrinsics.checkNotNullParameter(theme2, "theme");
                VariantsView variantsView = passPersonVisitInfoV2View.personFioVariants;
                // PassFieldHandler kind 5, wrapped in VariantsClickHandler, handles the yes and no
                // answers.
                PassFieldHandler passFieldHandler = new PassFieldHandler(passPersonVisitInfoV2View, 5);
                com.google.android.gms.internal.measurement.f1_2.T(variantsView.title, label);
                SuggestListView.setContent$default(variantsView.suggestList, arrayList2, new VariantsClickHandler(variantsView, passFieldHandler, 1), 6);
                variantsView.applyTheme(theme2);
                com.google.android.gms.internal.measurement.f1_2.p(variantsView.title, passKeyValue3.getRequired(), theme2);
                return Unit.INSTANCE;
        }
    }
}
