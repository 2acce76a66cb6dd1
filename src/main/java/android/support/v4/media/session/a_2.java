/*
 * Three public builders feed one private show method: m takes strings plus a mask of left-out
 * arguments, l takes string resources, j takes texts that carry their own colours. show lays out
 * the content by hand, creates the dialog, adds buttons that hold that dialog and shows it. t and
 * platePart are a separate helper that cuts a plate number into the mask's parts.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.dialog.CancelDialogListener;
import app.ui.dialog.ColoredText;
import app.ui.dialog.DialogButtonClickListener;
import form.Input;
import com.google.android.gms.internal.measurement.f1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.selratra.sdk.uikit.thememanager.Theme;

/**
 * The app's themed alert dialog: title, message and up to three text buttons (negative, neutral,
 * positive) on the theme's background. Each button runs its action and closes the dialog; a
 * cancel (back or outside tap) runs onCancel.
 */
public final class a_2 {
    /**
     * No instances; every member is static.
     */
    private a_2() {
    }

    /**
     * String variant. The mask marks the arguments after context that the caller left out (bit 3
     * cancelable, 4 onCancel, 5 and 6 the neutral button, 7 and 8 the negative one, 9 and 10 the
     * positive one); a left-out positive button text is OK.
     */
    public static AlertDialog m(Context context, String title, String message, Theme theme, boolean cancelable,
                                Function1<? super DialogInterface, Unit> onCancel, String neutralText,
                                Function2<? super DialogInterface, ? super Integer, Unit> onNeutral, String negativeText,
                                Function2<? super DialogInterface, ? super Integer, Unit> onNegative, String positiveText,
                                Function2<? super DialogInterface, ? super Integer, Unit> onPositive, int mask) {
        // In this variant all three buttons share the theme's accent colour, and message colour 0
        // makes show fall back to the primary text colour.
        int textColor = theme.accentColor(context);
        // A set bit replaces its argument with the default: with mask 0 every argument is used as
        // given; with mask 512 and a null positive text the button reads OK. Bit 8 makes the
        // dialog cancelable whatever cancelable says, since the two are ORed.
        return show(context, title, message, 0, theme,
                (mask & 8) != 0 || cancelable,
                (mask & 16) != 0 ? null : onCancel,
                (mask & 32) != 0 ? null : neutralText, textColor, (mask & 64) != 0 ? null : onNeutral,
                (mask & 128) != 0 ? null : negativeText, textColor, (mask & 256) != 0 ? null : onNegative,
                (mask & 512) != 0 ? context.getString(android.R.string.ok) : positiveText, textColor,
                (mask & 1024) != 0 ? null : onPositive);
    }

    /**
     * String-resource variant with one button (ViewClickListener kinds 2 and 3): an optional title,
     * the message and a button that runs onButton. The mask is the callers' default-argument mask;
     * every argument it could leave out is given here, so the dialog is built as m's mask 504 does.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AlertDialog l(Context context, Integer title, int message, Theme theme, int buttonText,
                                Function2 onButton, int mask) {
        // Tracing 504 (8+16+32+64+128+256): bit 8 makes the dialog cancelable even though false is
        // passed, the neutral and negative parts and onCancel are nulled, and as bits 512 and 1024
        // are clear the button text and onButton are kept, giving one positive button.
        return m(context, title == null ? null : context.getString(title), context.getString(message), theme, false,
                null, null, null, null, null, context.getString(buttonText), onButton, 504);
    }

    /** Coloured-text variant: each text carries its own colour value (its colorResId holds a resolved colour). */
    public static AlertDialog j(Context context, String title, ColoredText message, Theme theme, boolean cancelable,
                                Function1<? super DialogInterface, Unit> onCancel, ColoredText neutralText,
                                Function2<? super DialogInterface, ? super Integer, Unit> onNeutral, ColoredText negativeText,
                                Function2<? super DialogInterface, ? super Integer, Unit> onNegative, ColoredText positiveText,
                                Function2<? super DialogInterface, ? super Integer, Unit> onPositive) {
        // A null ColoredText becomes a null text with colour 0; a null message is then not shown
        // and a null button text adds no button.
        return show(context, title, message == null ? null : message.value, message == null ? 0 : message.colorResId, theme,
                cancelable, onCancel,
                neutralText == null ? null : neutralText.value, neutralText == null ? 0 : neutralText.colorResId, onNeutral,
                negativeText == null ? null : negativeText.value, negativeText == null ? 0 : negativeText.colorResId, onNegative,
                positiveText == null ? null : positiveText.value, positiveText == null ? 0 : positiveText.colorResId, onPositive);
    }

    private static AlertDialog show(Context context, String title, String message, int messageColor, Theme theme,
                                    boolean cancelable, Function1<? super DialogInterface, Unit> onCancel,
                                    String neutralText, int neutralColor, Function2<? super DialogInterface, ? super Integer, Unit> onNeutral,
                                    String negativeText, int negativeColor, Function2<? super DialogInterface, ? super Integer, Unit> onNegative,
                                    String positiveText, int positiveColor, Function2<? super DialogInterface, ? super Integer, Unit> onPositive) {
        int padding = f1_2.q(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is smaller than the others because the button row adds its own top
        // padding and each button its own padding.
        content.setPadding(padding, padding, padding, f1_2.q(context, 8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(theme.backgroundColor(context));
        background.setCornerRadius(f1_2.q(context, 12));
        content.setBackground(background);
        // TextUtils.isEmpty treats null like an empty string, so a missing title or message adds
        // no view.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18f);
            titleView.setTextColor(theme.primaryTextColor(context));
            titleView.setPadding(0, 0, 0, f1_2.q(context, 8));
            content.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(15f);
            // Colour 0 counts as no colour and falls back to the primary text colour, so a colour
            // value of exactly 0 cannot be chosen for the message.
            messageView.setTextColor(messageColor != 0 ? messageColor : theme.primaryTextColor(context));
            content.addView(messageView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, f1_2.q(context, 12), 0, 0);
        content.addView(buttons);
        // The dialog is created before any button is added, because each button's listener is
        // given this dialog.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).setCancelable(cancelable).create();
        // The window's own background is replaced and the decor view made transparent, so only the
        // content's rounded background shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
            dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Added in this order to a row aligned to the end, so the buttons appear left to right as
        // neutral, negative, positive; the last argument given to each listener is 1, 0 and 2.
        addButton(buttons, neutralText, neutralColor, onNeutral, dialog, 1);
        addButton(buttons, negativeText, negativeColor, onNegative, dialog, 0);
        addButton(buttons, positiveText, positiveColor, onPositive, dialog, 2);
        // Without onCancel no listener is set, and a cancel only closes the dialog.
        if (onCancel != null) {
            dialog.setOnCancelListener(new CancelDialogListener(onCancel, dialog));
        }
        // Shown here, so every builder returns a dialog that is already visible.
        dialog.show();
        return dialog;
    }

    private static void addButton(LinearLayout buttons, String text, int color,
                                  Function2<? super DialogInterface, ? super Integer, Unit> action, AlertDialog dialog, int type) {
        // No text means no button, and its action is never attached.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = buttons.getContext();
        TextView button = new TextView(context);
        button.setText(text);
        button.setAllCaps(true);
        button.setTextColor(color);
        int padding = f1_2.q(context, 12);
        button.setPadding(padding, padding, padding, padding);
        // A null action becomes a no-op, so a button without an action still gets its listener.
        Function2<? super DialogInterface, ? super Integer, Unit> onClick = action != null ? action : (d, which) -> Unit.INSTANCE;
        button.setOnClickListener(new DialogButtonClickListener(onClick, dialog, type));
        buttons.addView(button);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Splits a plate number such as "А123ВС77" into the parts of the plate mask: the first letter,
     * three digits, two letters and the region; missing parts are empty.
     */
    public static Input t(String number) {
        // Spaces are removed and null becomes an empty string, so "A 123 BC 77" splits the same as
        // "A123BC77" and null gives four empty parts.
        String plate = number == null ? "" : number.replace(" ", "");
        // Fixed cuts at 0-1, 1-4, 4-6 and 6 to the end: "A123BC77" gives A, 123, BC, 77, and a
        // three-digit region is kept whole.
        return new Input(platePart(plate, 0, 1), platePart(plate, 1, 4), platePart(plate, 4, 6), platePart(plate, 6, plate.length()));
    }

    private static String platePart(String plate, int start, int end) {
        // Cuts are clipped to the length: for "A12" the parts are A, 12, then two empty strings,
        // since starts 4 and 6 lie past the end.
        return start >= plate.length() ? "" : plate.substring(start, Math.min(end, plate.length()));
    }
}
