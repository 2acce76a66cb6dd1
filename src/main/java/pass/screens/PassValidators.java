/*
 * Validation helpers for pass form fields, plus colour pairs used by pass screens. Each field
 * validator first installs an input listener on the view, then checks the current value and, on
 * failure, shows an error string on that view and returns false. findCreatePassAction looks for
 * the pass action named "create_pass" and reports what a matcher records for it. The colour pairs
 * are resolved once, when the class is first loaded.
 */
package pass.screens;

import kotlin.text.StringsKt;

import actions.ActionMatcher;

import androidx.core.content.ContextCompat;

import app.selratra.ru.selratra.domain.models.pass.PassAction;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import app.ui.colors.ColorPair;

import app.ui.dialog.DateUtils;
import app.ui.dialog.KeyInputAction;

import com.google.android.gms.internal.measurement.f1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public abstract class PassValidators {
    public static final ColorPair primaryColors;
    public static final ColorPair accentColors;
    public static final ColorPair surfaceColors;
    public static final ColorPair errorColors;
    public static final ColorPair warningColors;
    public static final ColorPair successColors;

    public static final boolean validateDate(KeyInputColumnView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The listener is attached on every call, before the check, whether or not the value turns
        // out valid.
        view.setOnInput(new KeyInputAction(view, 2));
        // The value must first be accepted by the parser with this pattern; the length checks
        // below then add stricter rules.
        if (DateUtils.parseServerTime(view.getValue(), "dd.MM.YYYY") != null) {
            String date2 = view.getValue();
            // Any exception from splitting or indexing falls through to the error below, the same
            // as a failed check.
            try {
                List segments = StringsKt.split(date2, new String[]{"."}, false, 0);
                // Parts of exactly 2, 2 and 4 characters are required, so a single-digit day or
                // month fails even when the parser accepts it.
                if (segments.size() == 3) {
                    boolean parsed = ((String)segments.get(0)).length() == 2;
                    boolean isMonthParsed = ((String)segments.get(1)).length() == 2;
                    boolean isYearParsed = ((String)segments.get(2)).length() == 4;
                    if (parsed && isMonthParsed && isYearParsed) {
                        return true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        String string2 = view.getContext().getString(2131821006);
        KeyInputColumnView.showError(view, string2);
        return false;
    }

    public static final boolean validateNotEmpty(KeyInputColumnView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnInput(new KeyInputAction(view, 3));
        // Only a zero-length value fails; text made only of spaces passes.
        if (view.getValue().length() == 0) {
            String string2 = view.getContext().getString(2131821006);
            KeyInputColumnView.showError(view, string2);
            return false;
        }
        return true;
    }

    public static boolean validateVariantSelected(VariantsView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // With nothing selected, the view's own error text is filled and made visible; when a
        // selection exists, the error state is left as it was.
        if (view.getSelecting() == null) {
            String string = view.getContext().getString(2131821007);
            view.errorText.setText(string);
            VariantsView.setErrorVisible(view, true);
            return false;
        } else {
            return true;
        }
    }

    /** The same check as validateVariantSelected, under the name the pass forms call. */
    public static boolean validateVariants(VariantsView view) {
        return validateVariantSelected(view);
    }

    /** The same check as validateNotEmpty, under the name the pass forms call. */
    public static boolean validateText(KeyInputColumnView view) {
        return validateNotEmpty(view);
    }

    /** True when the server sent at least one action for the screen. */
    public static boolean hasItems(List<?> items) {
        return !items.isEmpty();
    }

    public static final boolean findCreatePassAction(ArrayList<PassAction> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Only the matcher can set this flag, so the result stays false when no "create_pass"
        // action exists.
        Ref.BooleanRef found = new Ref.BooleanRef();
        ActionMatcher matcher = new ActionMatcher(found, 15);

        PassAction passAction = null;
        Iterator<PassAction> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            PassAction next = iterator.next();
            // Only the first action with that method name reaches the matcher.
            if (Intrinsics.areEqual(next.getMethodName(), "create_pass")) {
                passAction = next;
                break;
            }
        }
        if (passAction != null) {
            matcher.invoke(passAction);
        }

        return found.element;
    }

    static {
        BaseApp app = BaseApp.instance;

        // Static final values resolved once at class load, so later configuration changes, such as
        // switching night mode, do not update these pairs.
        primaryColors = new ColorPair(
                ContextCompat.getColor(f1_2.u(), 2131099981),
                ContextCompat.getColor(f1_2.u(), 2131099982)
        );
        accentColors = new ColorPair(
                ContextCompat.getColor(f1_2.u(), 2131099977),
                ContextCompat.getColor(f1_2.u(), 2131099978)
        );
        surfaceColors = new ColorPair(
                ContextCompat.getColor(f1_2.u(), 2131099977),
                ContextCompat.getColor(f1_2.u(), 2131099978)
        );
        errorColors = new ColorPair(
                ContextCompat.getColor(f1_2.u(), 2131099975),
                ContextCompat.getColor(f1_2.u(), 2131099976)
        );
        warningColors = new ColorPair(
                ContextCompat.getColor(f1_2.u(), 2131099975),
                ContextCompat.getColor(f1_2.u(), 2131099976)
        );
        successColors = new ColorPair(
                ContextCompat.getColor(f1_2.u(), 2131099983),
                ContextCompat.getColor(f1_2.u(), 2131099984)
        );
    }
}
