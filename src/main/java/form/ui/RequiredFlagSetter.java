/*
 * A one-argument function that writes a boolean into a shared Ref.BooleanRef, with kind choosing
 * both the argument type and the rule. The creator keeps the same ref and can read element after
 * the function has run. The argument must match the kind's cast or a ClassCastException is thrown,
 * and kinds that find nothing to act on leave the flag as it was.
 */
package form.ui;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.form_v2.Group;
import app.selratra.ru.selratra.domain.models.pass.PassAction;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;

import buttons.ButtonUtils;

import form.KeyValueItem;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.core.content.ContextCompat;

public final class RequiredFlagSetter extends Lambda implements Function1 {

    /**
     * Values 0–14 select the cases below; any other value treats the argument as a PassAction.
     */
    public final int kind;

    /**
     * This ref is shared with the creator, which sees every write made here.
     */
    public final Ref.BooleanRef flag;

    public RequiredFlagSetter(Ref.BooleanRef booleanRef, int i) {
        super(1);
        this.kind = i;
        this.flag = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Ref.BooleanRef booleanRef = this.flag;
        switch (i) {
            case 0:
                Group group = (Group) obj;
                Intrinsics.checkNotNullParameter(group, "group");
                // Kinds 0 and 1 copy the visibility of the group's revote or send_result button. A
                // group without that button leaves the flag unchanged.
                Button button2 = ButtonUtils.findButton("revote", group.getButtons());
                if (button2 != null) {
                    booleanRef.element = button2.getVisible();
                }
                return unit;
            case 1:
                Group group2 = (Group) obj;
                Intrinsics.checkNotNullParameter(group2, "group");
                Button button3 = ButtonUtils.findButton("send_result", group2.getButtons());
                if (button3 != null) {
                    booleanRef.element = button3.getVisible();
                }
                return unit;
            case 2:
                PassKeyValue passKeyValue2 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue2, "keyValue");
                // Kinds 2–5 and 8–10 copy the key-value's required flag, so a required entry gives
                // true and an optional one gives false. These kinds differ only in the parameter
                // name used in the null check.
                booleanRef.element = passKeyValue2.getRequired();
                return unit;
            case 3:
                PassKeyValue passKeyValue3 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue3, "keyValue");
                booleanRef.element = passKeyValue3.getRequired();
                return unit;
            case 4:
                PassKeyValue passKeyValue4 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue4, "it");
                booleanRef.element = passKeyValue4.getRequired();
                return unit;
            case 5:
                PassKeyValue passKeyValue5 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue5, "it");
                booleanRef.element = passKeyValue5.getRequired();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((PassKeyValue) obj, "it");
                // Kinds 6 and 11 set true for any non-null PassKeyValue without reading it.
                booleanRef.element = true;
                return unit;
            case 7:
                KeyValueItem keyValueItem = (KeyValueItem) obj;
                Intrinsics.checkNotNullParameter(keyValueItem, "it");
                booleanRef.element = keyValueItem.require;
                return unit;
            case 8:
                PassKeyValue passKeyValue6 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue6, "keyValue");
                booleanRef.element = passKeyValue6.getRequired();
                return unit;
            case 9:
                PassKeyValue passKeyValue7 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue7, "keyValue");
                booleanRef.element = passKeyValue7.getRequired();
                return unit;
            case 10:
                PassKeyValue passKeyValue8 = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue8, "it");
                booleanRef.element = passKeyValue8.getRequired();
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((PassKeyValue) obj, "it");
                booleanRef.element = true;
                return unit;
            case 12:
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "it");
                Map<String, ?> all = sharedPreferences.getAll();
                Intrinsics.checkNotNullExpressionValue(all, "it.all");
                // The flag is true when the preferences hold at least one entry, so an empty store
                // gives false.
                booleanRef.element = !all.isEmpty();
                return unit;
            case 13:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "$this$withFragment");
                // checkSelfPermission returns PERMISSION_GRANTED (0) when the permission is held,
                // so the flag is true only while camera permission is missing. requireActivity
                // throws if the fragment has no activity.
                booleanRef.element = ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") != 0;
                return unit;
            case 14:
                Flavor flavor = (Flavor) obj;
                Intrinsics.checkNotNullParameter(flavor, "it");
                // Only PIONER and INTERUYUT set true; every other flavor leaves the flag unchanged
                // rather than setting false.
                switch (flavor) {
                    case PIONER:
                    case INTERUYUT:
                        booleanRef.element = true;
                        break;
                    default:
                        break;
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((PassAction) obj, "it");
                // Any non-null PassAction sets true.
                booleanRef.element = true;
                return unit;
        }
    }
}
