/*
 * Opens a single-choice dialog for the form's departments (code 0) or for its types (any other
 * code). Each branch turns the select's options into SelectableItems, marking the one whose value
 * equals the select's current value. It shows them under the select's label. The same option list
 * then goes to AttachmentsAction code 1 or 2, which maps the chosen text back to an option.
 */
package app.appeals.form;

import app.attach.sheets.ListDialogArgs;
import app.attach.sheets.SelectableItem;

import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.form.Option;

import dialogs.ClickFactory;

import java.util.ArrayList;
import java.util.List;

public final class OptionPickerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final AppealCreateFragment fragment;
    public final AppealForm form;

    public OptionPickerLambda(AppealCreateFragment appealCreateFragment, AppealForm appealForm, int i) {
        super(0);
        this.type = i;
        this.fragment = appealCreateFragment;
        this.form = appealForm;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AppealForm appealForm = this.form;
                List options = appealForm.getDepartments().getOptions();
                // A select without options gives an empty dialog instead of a null failure.
                if (options == null) {
                    options = kotlin.collections.EmptyList.INSTANCE;
                }
                // The result list is presized to the number of options.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
                for (Option option : (List<Option>) options) {
                    // Only options whose value equals the current value are marked. E.g. current
                    // value 'd2' with options d1, d2, d3 marks the second; a null current value
                    // marks only an option whose value is also null.
                    arrayList2.add(new SelectableItem(option.getText(), kotlin.jvm.internal.Intrinsics.areEqual(option.getValue(), appealForm.getDepartments().getValue()), null, null, 60));
                }
                AppealCreateFragment appealCreateFragment = this.fragment;
                ListDialogArgs listDialogArgs = new ListDialogArgs(appealForm.getDepartments().getLabel(), arrayList2, false, null, appealCreateFragment.getTheme(), 1016);
                // The callback gets the original options rather than the display items, so the
                // chosen item is matched back by its text.
                ClickFactory.showSelectDialog(appealCreateFragment.getChildFragmentManager(), listDialogArgs, new AttachmentsAction(options, appealCreateFragment, 1));
                return kotlin.Unit.INSTANCE;
            default:
                AppealForm appealForm2 = this.form;
                List options2 = appealForm2.getTypes().getOptions();
                if (options2 == null) {
                    options2 = kotlin.collections.EmptyList.INSTANCE;
                }
                // Same as the departments branch, but over the types select.
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options2, 10));
                for (Option option2 : (List<Option>) options2) {
                    arrayList3.add(new SelectableItem(option2.getText(), kotlin.jvm.internal.Intrinsics.areEqual(option2.getValue(), appealForm2.getTypes().getValue()), null, null, 60));
                }
                AppealCreateFragment appealCreateFragment2 = this.fragment;
                ListDialogArgs listDialogArgs2 = new ListDialogArgs(appealForm2.getTypes().getLabel(), arrayList3, false, null, appealCreateFragment2.getTheme(), 1016);
                ClickFactory.showSelectDialog(appealCreateFragment2.getChildFragmentManager(), listDialogArgs2, new AttachmentsAction(options2, appealCreateFragment2, 2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
