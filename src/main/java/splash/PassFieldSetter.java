/*
 * One-argument callback that writes into, or reads from, a Ref.ObjectRef holder shared with its
 * caller, with the variant choosing which field is copied. The caller creates the holder, passes
 * it in, and reads its element after invoking. Null strings from a KeyValueItem become empty
 * strings before they are stored.
 */
package splash;

import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;

import kotlin.Unit;

import form.FieldSetting;
import form.KeyValueItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PassFieldSetter extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 clears the holder, 1 and 2 read a PassKeyValue, 4 copies the
     * holder into a TextView, and every other value reads a KeyValueItem.
     */
    public final int variant;
    /**
     * Shared holder; every variant except 4 writes it, and variant 4 only reads it.
     */
    public final Ref.ObjectRef target;

    public PassFieldSetter(Ref.ObjectRef passFieldHolder, int variant) {
        super(1);
        this.variant = variant;
        this.target = passFieldHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Clears the holder; the argument is ignored.
                this.target.element = null;
                break;
            case 1:
                PassKeyValue passKeyValue = (PassKeyValue) obj;
                this.target.element = passKeyValue.getLabel();
                break;
            case 2:
                PassKeyValue passKeyValue2 = (PassKeyValue) obj;
                this.target.element = passKeyValue2.getValue();
                break;
            case 3:
                KeyValueItem keyValueItem = (KeyValueItem) obj;
                String str = keyValueItem.description;
                if (str == null) {
                    str = "";
                }
                String str2 = keyValueItem.subText;
                if (str2 == null) {
                    str2 = "";
                }
                // A FieldSetting is stored only when the description is non-empty; otherwise the
                // holder keeps its earlier value. Example: description "Name" with a null subText
                // stores FieldSetting("Name", "").
                if (str.length() > 0) {
                    FieldSetting fieldSetting = new FieldSetting(str, str2);
                    Ref.ObjectRef passFieldHolder = this.target;
                    passFieldHolder.element = fieldSetting;
                    break;
                }
                break;
            case 4:
                TextView textView = (TextView) obj;
                // The holder's element must be a CharSequence or null here, so this variant pairs
                // with a holder that was filled with text.
                textView.setHint((CharSequence) this.target.element);
                break;
            case 5:
                KeyValueItem keyValueItem2 = (KeyValueItem) obj;
                String str3 = keyValueItem2.description;
                if (str3 == null) {
                    str3 = "";
                }
                this.target.element = str3;
                break;
            case 6:
                KeyValueItem keyValueItem3 = (KeyValueItem) obj;
                String str4 = keyValueItem3.hint;
                if (str4 == null) {
                    str4 = "";
                }
                this.target.element = str4;
                break;
            case 7:
                KeyValueItem keyValueItem4 = (KeyValueItem) obj;
                String str5 = keyValueItem4.subText;
                if (str5 == null) {
                    str5 = "";
                }
                this.target.element = str5;
                break;
            default:
                // Any variant above 7, or below 0, copies the value field.
                KeyValueItem keyValueItem5 = (KeyValueItem) obj;
                String str6 = keyValueItem5.value;
                if (str6 == null) {
                    str6 = "";
                }
                this.target.element = str6;
                break;
        }
        return Unit.INSTANCE;
    }
}
