/*
 * Handles three callbacks for the appeal creation screen, picked by the type code. Code 0 binds
 * the attachment list into the files view, code 1 applies a chosen department, and code 2 applies
 * a chosen appeal type. For codes 1 and 2 the stored items are the form's options, and the chosen
 * SelectableItem is matched back to an Option by its display text. The option's value is then
 * written into the presenter's form, and the view rebinds the whole form. OptionPickerLambda
 * creates codes 1 and 2, and the two-argument constructor always gives code 0.
 */
package app.appeals.form;

import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.form.Option;
import app.selratra.ru.selratra.domain.models.form.Select;

import app.ui.FileAddingDescription;
import ru.selratra.sdk.uikit.thememanager.Theme;

import java.util.Iterator;
import java.util.List;

import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsWithAddingView;
import app.attach.sheets.SelectableItem;

public final class AttachmentsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final AppealCreateFragment fragment;
    /**
     * For code 0 this list is passed to the files view. For codes 1 and 2 each element is cast to
     * Option, so a list of any other type fails with ClassCastException.
     */
    public final List items;

    public AttachmentsAction(List list, AppealCreateFragment appealCreateFragment, int i) {
        super(1);
        this.type = i;
        this.items = list;
        this.fragment = appealCreateFragment;
    }

    /**
     * Fixes the type code at 0, for binding attachments.
     */
    public AttachmentsAction(AppealCreateFragment appealCreateFragment, List list) {
        super(1);
        this.type = 0;
        this.fragment = appealCreateFragment;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                AppealForm form = (AppealForm) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(form, "$this$withForm");
                AppealCreateFragment appealCreateFragment = this.fragment;
                // The files view is fetched through the fragment's view cache and made visible
                // before it is bound.
                GroupFilesAttachmentsWithAddingView groupFilesAttachmentsView = (GroupFilesAttachmentsWithAddingView) appealCreateFragment.findCachedViewById(2131296806);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupFilesAttachmentsView, "groupFilesAttachmentsView");
                groupFilesAttachmentsView.setVisibility(0);
                GroupFilesAttachmentsWithAddingView groupFilesAttachmentsWithAddingView = (GroupFilesAttachmentsWithAddingView) appealCreateFragment.findCachedViewById(2131296806);
                // The placeholder and the names shown for adding a file come from the form's file
                // parameters, together with the fragment theme.
                FileAddingDescription fileAddingDescription = new FileAddingDescription(form.getFile().getParams().getPlaceholder(), form.getFile().getParams().getNames(), appealCreateFragment.getTheme(), 4);
                Theme theme = appealCreateFragment.getTheme();
                // Removing an attachment calls AppealFormLambda code 0. Adding one calls
                // FormCallback code 1, which opens the file picker.
                AppealFormLambda appealFormLambda = new AppealFormLambda(appealCreateFragment, 0);
                FormCallback formCallback = new FormCallback(appealCreateFragment, 1);
                groupFilesAttachmentsWithAddingView.bindFiles(this.items, fileAddingDescription, theme, appealFormLambda, formCallback);
                return kotlin.Unit.INSTANCE;
            case 1:
                SelectableItem value = (SelectableItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                // Finds the first option whose text equals the chosen item's text. With duplicate
                // texts the earliest option wins; with no match obj becomes null.
                Iterator it = this.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Option) next).getText(), value.text)) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Option option = (Option) obj;
                // A chosen item with no matching option changes nothing, and the form is not
                // rebound.
                if (option != null) {
                    AppealFormPresenter presenter = this.fragment.getPresenter();
                    String value2 = option.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "department");
                    AppealForm form2 = presenter.form;
                    Select departments = form2 != null ? form2.getDepartments() : null;
                    if (departments != null) {
                        // The option's value is stored, not its display text. E.g. an option with
                        // text 'Sales' and value 's1' stores 's1'.
                        departments.setValue(value2);
                    }
                    AppealForm form3 = presenter.form;
                    if (form3 != null) {
                        // The form is rebound only while the presenter still has a view attached;
                        // bindForm is what brings the change to the screen.
                        AppealCreateFragment view = (AppealCreateFragment) presenter.getView();
                        if (view != null) {
                            view.bindForm(form3);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                SelectableItem value4 = (SelectableItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value4, "value");
                // Same lookup and rebind as code 1, but the value goes into the form's types
                // select.
                Iterator it2 = this.items.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Option) next2).getText(), value4.text)) {
                            obj = next2;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Option option2 = (Option) obj;
                if (option2 != null) {
                    AppealFormPresenter presenter2 = this.fragment.getPresenter();
                    String value5 = option2.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value5, "type");
                    AppealForm form4 = presenter2.form;
                    Select types = form4 != null ? form4.getTypes() : null;
                    if (types != null) {
                        types.setValue(value5);
                    }
                    AppealForm form5 = presenter2.form;
                    if (form5 != null) {
                        AppealCreateFragment view2 = (AppealCreateFragment) presenter2.getView();
                        if (view2 != null) {
                            view2.bindForm(form5);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
