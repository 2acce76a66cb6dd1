/*
 * One-argument callback shared by three input events of an AutoNumberKeyInputColumnView, with
 * index picking the behavior. Index 0 hides the raw field's error on any text. Index 1 reacts to a
 * settings item by toggling which fields are shown and carrying the number between the raw and
 * masked inputs. Any other index forwards the received text to the view's onInputNumber callback.
 * Every branch returns Unit.
 */
package form;

import android.support.v4.media.session.AppKt;
import android.widget.TextView;

import app.selratra.ru.selratra.presentation.ui.view.AutoNumberKeyInputColumnView;
import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView;

import app.ui.SettingsItem2;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class AutoNumberInputHandler extends Lambda implements Function1 {
    /**
     * Set at construction; every value other than 0 and 1 takes the default branch.
     */
    public final int index;
    public final AutoNumberKeyInputColumnView view;

    public AutoNumberInputHandler(AutoNumberKeyInputColumnView view, int index) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        AutoNumberKeyInputColumnView view = this.view;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((String) o, "it");
                KeyInputColumnView.setErrorVisible(view.rawKeyInputColumnView, false);
                return unit;
            case 1: {
                SettingsItem2 item = (SettingsItem2) o;
                Intrinsics.checkNotNullParameter(item, "it");
                // setFieldsVisible receives the flag's negation and the flag itself, so its two
                // arguments are always opposite.
                boolean state = item.state;
                int defaultValue = AutoNumberKeyInputColumnView.DEFAULT_VALUE;
                view.setFieldsVisible(!state, state);
                // When the switch is checked, the masked value is copied into the raw input;
                // otherwise the raw value is split into groups and bound into the mask.
                boolean useRaw = view.useRawSettingsSwitchableView.isChecked();
                KeyInputColumnView rawView = view.rawKeyInputColumnView;
                String value = rawView.getValue();
                MaskAutoNumberKeyInputColumnView maskView = view.mask2KeyInputColumnView;
                // Spaces are removed first and '*' characters second, e.g. "A 123 BC 7*" becomes
                // "A123BC7".
                String withoutSpaces = StringsKt.replace(maskView.getValue(), " ", "", false);
                int rule = PlateNumberRules.rule;
                String plain = StringsKt.replace(withoutSpaces, String.valueOf('*'), "", false);
                TextView input = rawView.getInput();
                view.maskKeyInputColumnView.getInput();
                if (useRaw) {
                    input.setText(plain);
                } else {
                    // split the raw number into the groups of the masked form
                    try {
                        // Values of six or more characters are split into groups of 1, 3 and 2
                        // characters plus the rest, e.g. "A123BC77" becomes "A 123 BC 77". With
                        // exactly six, the last group is empty, which leaves a trailing space.
                        // Shorter values pass through unsplit.
                        if (value.length() >= 6) {
                            String part1 = value.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(part1, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            String part2 = value.substring(1, 4);
                            Intrinsics.checkNotNullExpressionValue(part2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            String part3 = value.substring(4, 6);
                            Intrinsics.checkNotNullExpressionValue(part3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            String part4 = value.substring(6);
                            Intrinsics.checkNotNullExpressionValue(part4, "this as java.lang.String).substring(startIndex)");
                            value = part1 + " " + part2 + " " + part3 + " " + part4;
                        }
                    } catch (Exception e) {
                    }

                    Intrinsics.checkNotNullParameter(value, "value");
                    // The spaced string is parsed once, and the same result feeds all four mask
                    // parts.
                    Input parsed = AppKt.parsePlateNumber(value);
                    maskView.bindPart1(parsed, null);
                    maskView.bindPart2(parsed, null);
                    maskView.bindPart3(parsed, null);
                    maskView.bindPart4(parsed, null);
                }
                return unit;
            }
            default: {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                // Forwards the received text itself, not a value read back from the view.
                view.getOnInputNumber().invoke(text);
                return unit;
            }
        }
    }
}
