/*
 * Shared static helpers for views, themes, intents and dialogs. Apart from the 200 ms fade length
 * and the application instance from u(), they hold no state, and each call acts only on the views
 * or context passed in. Visibility goes from j0 into i0. Theming reads every colour from the Theme
 * it is given. The padding, margin, drawable and dialog helpers read the default-argument masks.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import java.time.LocalDate;
import java.time.YearMonth;

import app.selratra.ru.selratra.domain.models.votes.VoteItem;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import io.reactivex.exceptions.Exceptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

/**
 * The app's view and context helpers. Members ending in a mask take Kotlin-style defaults: a set
 * bit k means the (k+1)-th argument after the receiver was left out.
 */
public final class f1_2 {
    private static final long DEFAULT_DURATION = 200L;

    private f1_2() {
    }

    /** The application instance. */
    public static BaseApp u() {
        // Returns the static application instance, a Context that outlives every activity, for
        // callers that have no screen context at hand.
        return BaseApp.instance;
    }

    /** Shows the view, or hides it (GONE); when animate, it fades in or out. */
    public static void j0(View view, boolean visible, boolean animate, int mask) {
        // Only bit 2, animate, is read: j0(v, true, false, 2) fades in over 200 ms, while mask 0
        // keeps the animate flag as passed; visible is always used as given.
        i0(view, visible, (mask & 2) != 0 || animate, DEFAULT_DURATION);
    }

    public static void j0(View view, boolean visible, boolean animate) {
        i0(view, visible, animate, DEFAULT_DURATION);
    }

    public static void i0(View view, boolean visible, boolean animate, long duration) {
        int target = visible ? View.VISIBLE : View.GONE;
        // Cancelling stops a running fade and drops its end action, because withEndAction runs
        // only when an animation ends normally; a view caught midway through fading out is still
        // VISIBLE.
        view.animate().cancel();
        // Without animation, or when the view is already at its target, alpha snaps back to 1.
        // Showing a view whose fade-out was cancelled midway therefore just makes it opaque.
        if (!animate || view.getVisibility() == target) {
            view.setAlpha(1f);
            view.setVisibility(target);
            return;
        }
        if (visible) {
            // Starting from alpha 0 makes the fade-in begin invisible, even though the view kept
            // alpha 1 while it was GONE.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration);
        } else {
            // The view goes GONE only when the fade ends, and alpha returns to 1 so that a later
            // show without animation is not transparent.
            view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            });
        }
    }

    /** Sets the text and shows the view, or hides it when the text is empty. */
    public static void T(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty counts both null and "" as empty; text made only of spaces still shows
        // the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Colours the status and navigation bars with the theme's background. */
    public static void e0(Activity activity, Theme theme) {
        // One colour fills the status bar, the navigation bar and the window background, so the
        // bars blend into the screen.
        int color = theme.backgroundColor(activity);
        activity.getWindow().setStatusBarColor(color);
        activity.getWindow().setNavigationBarColor(color);
        activity.getWindow().getDecorView().setBackgroundColor(color);
        // The light status bar flag exists from API 23 on. A DarkTheme clears it for light icons,
        // and every other theme sets it for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(theme instanceof DarkTheme
                    ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static GradientDrawable rounded(Context context, int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        // Corners are 8 dp. The 1 dp outline is drawn only when stroke is not Color.TRANSPARENT,
        // whose value is 0.
        drawable.setCornerRadius(q(context, 8));
        drawable.setColor(fill);
        if (stroke != Color.TRANSPARENT) {
            drawable.setStroke(q(context, 1), stroke);
        }
        return drawable;
    }

    /** The primary button: accent background, light text. */
    public static void b0(TextView button, Theme theme) {
        Context context = button.getContext();
        button.setBackground(rounded(context, theme.accentColor(context), Color.TRANSPARENT));
        // The text is white under every theme; only the background follows the theme.
        button.setTextColor(Color.WHITE);
    }

    /** The secondary button: no fill, accent text and outline. */
    public static void c0(TextView button, Theme theme) {
        Context context = button.getContext();
        int accent = theme.accentColor(context);
        button.setBackground(rounded(context, Color.TRANSPARENT, accent));
        button.setTextColor(accent);
    }

    /** A text action on the theme's surface. */
    public static void d0(TextView view, Theme theme) {
        Context context = view.getContext();
        view.setBackground(rounded(context, theme.surfaceColor(context), Color.TRANSPARENT));
    }

    private static ColorStateList checkedList(int checked, int unchecked) {
        // ColorStateList takes the first state set that matches, and the empty set matches
        // anything, so the checked entry has to come first or it would never be used.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, unchecked});
    }

    public static void a0(SwitchCompat view, Theme theme) {
        Context context = view.getContext();
        view.setTextColor(theme.primaryTextColor(context));
        // When checked, thumb and track both take the accent colour. When unchecked, the thumb
        // takes the background colour and the track the divider colour.
        view.setThumbTintList(checkedList(theme.accentColor(context), theme.backgroundColor(context)));
        view.setTrackTintList(checkedList(theme.accentColor(context), theme.dividerColor(context)));
    }

    public static void Y(CompoundButton view, Theme theme) {
        Context context = view.getContext();
        view.setTextColor(theme.primaryTextColor(context));
        CompoundButtonCompat.setButtonTintList(view, checkedList(theme.accentColor(context), theme.secondaryTextColor(context)));
    }

    public static void Z(EditText view, Theme theme) {
        Context context = view.getContext();
        view.setTextColor(theme.primaryTextColor(context));
        view.setHintTextColor(theme.secondaryTextColor(context));
        // The background tint colours the field's underline with the divider colour.
        view.setBackgroundTintList(ColorStateList.valueOf(theme.dividerColor(context)));
    }

    /** The key label of a key/value field; a required field's label ends with a red star. */
    public static void p(TextView key, boolean required, Theme theme) {
        Context context = key.getContext();
        key.setTextColor(theme.secondaryTextColor(context));
        CharSequence text = key.getText();
        String plain = text == null ? "" : text.toString();
        // Checking for an existing " *" stops repeated calls from stacking stars: "Name" becomes
        // "Name *" once, however often it is called with required true.
        boolean starred = plain.endsWith(" *");
        // An empty label never gets a star.
        if (required && !starred && !plain.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" *");
            // The span covers only the last character, so the star is coloured and the space
            // before it is not.
            builder.setSpan(new ForegroundColorSpan(theme.getNegativeColor(context)), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            key.setText(builder);
        } else if (!required && starred) {
            // Cutting the last two characters turns "Name *" back into "Name"; setting a plain
            // String drops any other spans.
            key.setText(plain.substring(0, plain.length() - 2));
        }
    }

    /** Tints the icon with a colour resource. */
    public static void c(ImageView view, int colorRes) {
        view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Sets the margins in px; null (or a left-out argument) keeps that margin. */
    public static void R(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        // A view whose layout params carry no margins is left unchanged, without an error.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Bits 1, 2, 4 and 8 mark left, top, right and bottom as left out: R(v, 16, null, null,
        // null, 0) sets only the left margin, to 16 px.
        if ((mask & 1) == 0 && left != null) params.leftMargin = left;
        if ((mask & 2) == 0 && top != null) params.topMargin = top;
        if ((mask & 4) == 0 && right != null) params.rightMargin = right;
        if ((mask & 8) == 0 && bottom != null) params.bottomMargin = bottom;
        view.setLayoutParams(params);
    }

    /** Sets the padding in dp; null (or a left-out argument) keeps that padding. */
    public static void Q(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        Context context = view.getContext();
        // The values are dp converted by q, unlike R's pixels: left 16 at density 2.0 gives 32 px.
        // A null or masked side keeps its current padding.
        view.setPadding(
                (mask & 1) == 0 && left != null ? q(context, left) : view.getPaddingLeft(),
                (mask & 2) == 0 && top != null ? q(context, top) : view.getPaddingTop(),
                (mask & 4) == 0 && right != null ? q(context, right) : view.getPaddingRight(),
                (mask & 8) == 0 && bottom != null ? q(context, bottom) : view.getPaddingBottom());
    }

    /** Sets the start and end compound drawables (0 = none). */
    public static void a(TextView view, int start, int end, int mask) {
        // The top and bottom drawables are always cleared. Start and end follow the layout
        // direction, so start is on the right in right-to-left layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds((mask & 1) == 0 ? start : 0, 0, (mask & 2) == 0 ? end : 0, 0);
    }

    /** Removes the compound drawables. */
    public static void N(TextView view) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    public static String f0(EditText view) {
        Editable text = view.getText();
        // A null Editable reads as "", so callers never get null.
        return text == null ? "" : text.toString();
    }

    public static String g0(EditText view) {
        // String.trim drops leading and trailing characters up to U+0020, so "  42 " gives "42".
        return f0(view).trim();
    }

    /** Calls onText with the new text after every change; returns the watcher added. */
    public static TextWatcher r(EditText view, Function1<? super String, Unit> onText) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also fires when the text is set in code, so onText sees those
                // changes too. removeTextChangedListener needs the returned watcher to stop the
                // calls.
                onText.invoke(s == null ? "" : s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        return watcher;
    }

    /** Moves the cursor to the end of the text. */
    public static void S(EditText view) {
        Editable text = view.getText();
        view.setSelection(text == null ? 0 : text.length());
    }

    /** Opens the link in a browser. */
    public static void M(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the address is shown in a toast instead; other
            // exceptions are not caught.
            Toast.makeText(context, url, Toast.LENGTH_LONG).show();
        }
    }

    /** A message dialog; when positiveText is given, its button runs onPositive. */
    public static AlertDialog o(Activity activity, String message, String positiveText, Function0<Unit> onPositive, int mask) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
        // Bit 2 marks positiveText and bit 4 marks onPositive as left out: o(a, "m", null, null,
        // 6) shows a single OK button, while a given text shows that button plus Cancel.
        if ((mask & 2) == 0 && positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                // The callback is checked at click time; without one, the positive button only
                // closes the dialog.
                if ((mask & 4) == 0 && onPositive != null) {
                    onPositive.invoke();
                }
            });
            // With a null listener, Cancel just closes the dialog.
            builder.setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.show();
    }

    public static void n(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Opens this app's system settings screen (to grant a denied permission). */
    public static void L(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void F(View view) {
        // The keyboard is hidden by the view's window token, so any view in that window works.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void h0(View view, boolean enabled, boolean visible) {
        view.setEnabled(enabled);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static int q(Context context, int dp) {
        // applyDimension returns a float, and the cast truncates it: q(ctx, 1) at density 1.5
        // gives 1 px, and q(ctx, 8) at density 2.625 gives 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static YearMonth w(LocalDate date) {
        return YearMonth.from(date);
    }

    /** The colour of a vote status (light palette). */
    public static int t(VoteItem.Status status) {
        // The default theme is always used here, whatever theme the screen shows.
        Context context = u();
        Theme theme = new DefaultTheme();
        VoteItem.Status.Style style = status.getStyleValue();
        if (style == null) {
            return theme.getNeutralColor(context);
        }
        switch (style) {
            case ACTIVE:
                return theme.accentColor(context);
            case NEW:
                return theme.getWarningColor(context);
            // Every style other than ACTIVE and NEW gets the positive colour.
            default:
                return theme.getPositiveColor(context);
        }
    }

    /** RxJava's throwIfFatal. */
    public static void W(Throwable error) {
        // It rethrows VirtualMachineError, ThreadDeath and LinkageError, and returns for any other
        // error, so the caller can go on handling that error.
        Exceptions.throwIfFatal(error);
    }
}
