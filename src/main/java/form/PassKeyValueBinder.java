/*
 * Copies label, value, placeholder and required flag from a form field model into four Ref holders
 * owned by the caller, which reads them after onKey or a similar lookup has run this lambda on a
 * matching entry. Kind 1 reads a KeyValueItem; kind 0 and every other kind read a PassKeyValue in
 * exactly the same way. A null placeholder, or any null KeyValueItem text field, leaves the
 * holder's earlier content in place, so defaults the caller stored there survive.
 */
package form;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PassKeyValueBinder extends Lambda implements Function1 {
    public final int kind;
    public final Ref.BooleanRef isRequired;
    public final Ref.ObjectRef label;
    public final Ref.ObjectRef value;
    public final Ref.ObjectRef placeholder;

    /**
     * The holders map to isRequired, label, value and placeholder in that order, with kind as the
     * last argument.
     */
    public PassKeyValueBinder(Ref.BooleanRef booleanRef, Ref.ObjectRef passFieldHolder, Ref.ObjectRef passFieldHolder2, Ref.ObjectRef passFieldHolder3, int i) {
        super(1);
        this.kind = i;
        this.isRequired = booleanRef;
        this.label = passFieldHolder;
        this.value = passFieldHolder2;
        this.placeholder = passFieldHolder3;
    }

    /** Runs action on the first key value of list whose key is key; nothing runs without one. */
    public static void onKey(java.util.List list, String key, Function1 action) {
        // Each element is cast to PassKeyValue, so an element of another type throws
        // ClassCastException when reached. Keys are compared null-safely.
        for (Object item : list) {
            if (Intrinsics.areEqual(((PassKeyValue) item).getKey(), key)) {
                action.invoke(item);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PassKeyValue passKeyValue = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue, "keyValue");
                this.label.element = passKeyValue.getLabel();
                this.value.element = passKeyValue.getValue();
                String placeholder2 = passKeyValue.getPlaceholder();
                if (placeholder2 != null) {
                    this.placeholder.element = placeholder2;
                }
                // The required flag is always overwritten, unlike placeholder, so it reflects the
                // field read last.
                this.isRequired.element = passKeyValue.getRequired();
                return Unit.INSTANCE;
            case 1:
                KeyValueItem keyValueItem = (KeyValueItem) obj;
                Intrinsics.checkNotNullParameter(keyValueItem, "keyValue");
                String str = keyValueItem.description;
                if (str != null) {
                    this.label.element = str;
                }
                String str2 = keyValueItem.value;
                if (str2 != null) {
                    this.value.element = str2;
                }
                String str3 = keyValueItem.hint;
                if (str3 != null) {
                    this.placeholder.element = str3;
                }
                // require is copied on every call, so isRequired takes the item's flag even when
                // all of its text fields were null.
                this.isRequired.element = keyValueItem.require;
                return Unit.INSTANCE;
            default:
                PassKeyValue passKeyValue2 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue2, "keyValue");
                this.label.element = passKeyValue2.getLabel();
                this.value.element = passKeyValue2.getValue();
                String placeholder3 = passKeyValue2.getPlaceholder();
                if (placeholder3 != null) {
                    this.placeholder.element = placeholder3;
                }
                this.isRequired.element = passKeyValue2.getRequired();
                return Unit.INSTANCE;
        }
    }
}
