/*
 * Copies text typed on the order contacts screen into the form held in the fragment's form field.
 * Kind 0 sets the description, 1 the cell phone, 2 the mobile phone, 3 the home phone and any
 * other kind the work phone. Every call returns Unit whether or not anything was written.
 */
package P1;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.marketplace.services.FieldPhone;
import app.selratra.ru.selratra.domain.models.marketplace.services.Form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormFieldUpdater extends Lambda implements Function1 {
    public final int kind;
    public final OrderContactsFragment owner;

    public FormFieldUpdater(OrderContactsFragment orderContactsFragment, int i) {
        super(1);
        kind = i;
        owner = orderContactsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String it = (String) obj;
                // A null string fails here with a Kotlin null-check exception before anything is
                // written.
                Intrinsics.checkNotNullParameter(it, "it");
                Form form = owner.form;
                // If the fragment has no bound form, the input is ignored.
                if (form != null) {
                    form.setDescriptionValue(it);
                }
                break;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Form form2 = owner.form;
                // Both the form and its phone field may be absent, and either one missing makes
                // the update a no-op.
                FieldPhone cellPhone = form2 != null ? form2.getCellPhone() : null;
                if (cellPhone != null) {
                    cellPhone.setValue(it2);
                }
                break;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                Form form3 = owner.form;
                FieldPhone mobilePhone = form3 != null ? form3.getMobilePhone() : null;
                if (mobilePhone != null) {
                    mobilePhone.setValue(it3);
                }
                break;
            case 3:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                Form form4 = owner.form;
                FieldPhone homePhone = form4 != null ? form4.getHomePhone() : null;
                if (homePhone != null) {
                    homePhone.setValue(it4);
                }
                break;
            // Reached for kind 4 and for any other value outside 0 to 3.
            default:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                Form form5 = owner.form;
                FieldPhone workPhone = form5 != null ? form5.getWorkPhone() : null;
                if (workPhone != null) {
                    workPhone.setValue(it5);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
