/*
 * View helpers for Kotlin and Java callers: visibility with optional fades, text setters and
 * listeners, dp sizes, margins, paddings, inflation, keyboard, tints, button progress and a
 * settings dialog. Many are aliases that forward to f1_2, and the rest act on views directly.
 * animateVisibility and animateVisibilityWithDuration share fade, which relies on each call
 * cancelling the previous fade first.
 */
@file:JvmName("ViewExtensionsKt")

package util.collections

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme

// The app's view extensions. Visibility helpers taking (visible, animate) show the view or hide it
// (GONE), fading when animate; the Java forms ending in a mask take Kotlin-style defaults.

@JvmOverloads
fun View.setVisible(visible: Boolean, animate: Boolean = true) = f1_2.j0(this, visible, animate)

/**
 * The mask passes unchanged to f1_2.j0, and the four forms below make the same call under other
 * names.
 */
fun setVisible(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

fun visible(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

fun setVisibleIf(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

fun setViewVisibility(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

fun setVisibleState(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

fun View.setVisibleState(visible: Boolean, animate: Boolean) = f1_2.j0(this, visible, animate)

fun View.updateVisibility(visible: Boolean, animate: Boolean) = f1_2.j0(this, visible, animate)

fun View.changeVisibility(visible: Boolean, animate: Boolean) = f1_2.j0(this, visible, animate)

fun applyVisibility(view: View, visible: Boolean, animate: Boolean) = f1_2.j0(view, visible, animate)

fun View.setShown(visible: Boolean) = f1_2.j0(this, visible, false)

fun View.setVisibilityFadeIn(visible: Boolean) = f1_2.j0(this, visible, true)

/**
 * Unlike setVisible, this defaults to no fade, so Java's one-argument form switches at once.
 */
@JvmOverloads
fun View.setVisibleOrGone(visible: Boolean, animate: Boolean = false) = f1_2.j0(this, visible, animate)

@JvmOverloads
fun View.toVisibleOrGone(visible: Boolean = true) = f1_2.j0(this, visible, false)

/**
 * INVISIBLE keeps the view's space in the layout, and alpha and any running fade are left as they
 * are.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Fades to VISIBLE or INVISIBLE (500 ms); without animation the visibility is set at once. */
fun View.animateVisibility(isVisible: Boolean, animate: Boolean = true) {
    val target = if (isVisible) View.VISIBLE else View.INVISIBLE
    // A view in the middle of a fade-out is still VISIBLE, because fade hides it only when the
    // fade ends. So the fade is cancelled and alpha restored to 1; an already invisible view needs
    // nothing.
    if (target == visibility) {
        if (isVisible) {
            animate().cancel()
            alpha = 1f
        }
        return
    }
    fade(isVisible, animate, 500, target)
}

/** Like animateVisibility, but the hidden state is GONE. */
@JvmOverloads
fun View.animateVisibilityWithDuration(isVisible: Boolean, animate: Boolean, duration: Long = 500) {
    val target = if (isVisible) View.VISIBLE else View.GONE
    if (target == visibility) return
    fade(isVisible, animate, duration, target)
}

private fun View.fade(isVisible: Boolean, animate: Boolean, duration: Long, target: Int) {
    // Cancelling first stops an earlier fade's end action from hiding the view after this call,
    // because a cancelled animation skips its end action.
    animate().cancel()
    if (!animate) {
        // Alpha is reset so that a view left transparent by an earlier fade-out can be seen.
        alpha = 1f
        visibility = target
        return
    }
    // Fading in starts at alpha 0 with the view shown at once. Fading out starts at 1 and stays
    // VISIBLE until the end; with 500 ms, alpha goes from 1 to 0 and then the view becomes
    // INVISIBLE or GONE.
    alpha = if (isVisible) 0f else 1f
    if (isVisible) visibility = View.VISIBLE
    animate().alpha(if (isVisible) 1f else 0f).setDuration(duration).withEndAction {
        if (!isVisible) visibility = target
    }
}

// Texts: the setters below show the text, or hide the view when it is empty.

fun TextView.setTextOrGone(text: CharSequence?) = f1_2.T(this, text)

/**
 * All of these setters forward to f1_2.T with the view and the text.
 */
fun TextView.setTextOrHide(value: CharSequence?) = f1_2.T(this, value)

fun TextView.setTextValue(text: CharSequence?) = f1_2.T(this, text)

fun TextView.bindText(text: CharSequence?) = f1_2.T(this, text)

fun TextView.toTextOrHide(text: CharSequence?) = f1_2.T(this, text)

fun TextView.setNumber(number: CharSequence?) = f1_2.T(this, number)

/** A vote or screen title: shown when there is one. */
fun TextView.applyTitleTheme(title: CharSequence?) = f1_2.T(this, title)

/**
 * A plain alias of text: an empty value is set as it is, not hidden.
 */
var CompoundButton.checkText: CharSequence?
    get() = text
    set(value) {
        text = value
    }

/** The compound drawable padding in dp (mask bit 0: left out, no padding). */
fun TextView.setDrawables(drawablePadding: Int?, start: Int?, end: Int?, mask: Int) {
    // Bit 0 of mask, or a null padding, gives 0 instead of keeping the old padding; a padding of 8
    // at density 2 gives 16 px.
    compoundDrawablePadding = if (mask and 1 == 0 && drawablePadding != null) drawablePadding.dp else 0
    // Drawables change only when start or end is given. A null side then becomes 0, meaning no
    // drawable, and top and bottom are cleared.
    if (start != null || end != null) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, 0, end ?: 0, 0)
    }
}

fun EditText.textOf(): String = f1_2.f0(this)

/**
 * Each call adds one more watcher, so two calls give two callbacks per edit. Null text is reported
 * as an empty string, and the returned watcher can be removed later.
 */
private fun EditText.afterChange(callback: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            callback(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

fun EditText.onTextChanged(callback: (String) -> Unit): TextWatcher = afterChange(callback)

fun EditText.setOnTextChanged(callback: (String) -> Unit): TextWatcher = afterChange(callback)

fun EditText.setTextChangeListener(callback: (String) -> Unit): TextWatcher = afterChange(callback)

fun EditText.addTextWatcher(callback: (String) -> Unit): TextWatcher = afterChange(callback)

fun EditText.onTextChangedFlow(callback: (String) -> Unit): TextWatcher = afterChange(callback)

fun EditText.attachInputHandler(callback: () -> Unit): TextWatcher = afterChange { callback() }

fun EditText.bindTextChanges(callback: (CharSequence?) -> Unit): TextWatcher = afterChange { callback(it) }

/** Calls the callback with the text when the keyboard's done (or any) action is pressed. */
fun EditText.addEditorActionListener(callback: (String) -> Unit) {
    // Done, next and IME_NULL, which a hardware Enter key sends, pass the text on. Returning false
    // leaves the action unconsumed, so its default handling still runs.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT) {
            callback(f1_2.f0(this))
        }
        false
    }
}

fun EditText.setOnEditorAction(callback: (String) -> Unit) = addEditorActionListener(callback)

// Sizes: dp values in px, with the application's display metrics where no view is given.

val Int.dp: Int
    get() = dpToPx()

/**
 * The float is converted before it is truncated: 1.5f.dp at density 2 gives 3, not 2.
 */
val Float.dp: Int
    get() = dpToPx()

fun dp(value: Int): Int = value.dpToPx()

/** dp in px for the context's display. */
fun dp(context: Context, value: Int): Int = f1_2.q(context, value)

/**
 * applyDimension returns a float that toInt truncates: 5 dp at density 1.5 is 7.5, so 7 px.
 */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun Float.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, f1_2.u().resources.displayMetrics).toInt()

/**
 * Uses Context.dpToPx on the context that f1_2.u() returns, so no view is needed.
 */
fun Int.dpToPx(): Int = f1_2.u().dpToPx(this)

fun Int.dpToPxInt(): Int = dpToPx()

/** Null leaves that margin (px) unchanged. */
fun View.setMarginsPx(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // If the params have no margins, or there are none because the view has no parent yet, nothing
    // is changed.
    val p = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { p.leftMargin = it }
    top?.let { p.topMargin = it }
    right?.let { p.rightMargin = it }
    bottom?.let { p.bottomMargin = it }
    // Assigning the params back makes the view request a layout; changing the fields alone would
    // not apply the new margins.
    layoutParams = p
}

/** The start margin, and the top one when given (dp). */
fun View.setMargins(start: Int, top: Int? = null) = setMarginsPx(left = start.dp, top = top?.dp)

// Java forms (left, top, bottom, mask): the bottom margin in px, used to keep empty and progress
// views centred under a collapsing app bar.
fun setMargins(view: View, left: Int?, top: Int?, bottom: Int?, mask: Int) = view.setMarginsPx(left, top, null, bottom)

/**
 * This form goes through f1_2.R. The five-argument forms around it call setMarginsPx and leave the
 * right margin as it is.
 */
fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) = f1_2.R(view, left, top, right, bottom, mask)

fun setTopOffset(view: View, left: Int?, top: Int?, bottom: Int?, mask: Int) = view.setMarginsPx(left, top, null, bottom)

fun setSpacing(view: View, left: Int?, top: Int?, bottom: Int?, mask: Int) = view.setMarginsPx(left, top, null, bottom)

fun updateMargins(view: View, left: Int?, top: Int?, bottom: Int?, mask: Int) = view.setMarginsPx(left, top, null, bottom)

fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) = view.setMarginsPx(left, top, right, bottom)

/** Null leaves that padding (px) unchanged. */
fun View.setPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)

/**
 * The values go to setPaddings as px without conversion, and the right padding keeps its value.
 */
fun setPaddingDpWithDefaults(view: View, left: Int?, top: Int?, bottom: Int?, mask: Int) =
    view.setPaddings(left = left, top = top, bottom = bottom)

/**
 * attachToRoot is false: the view takes this group's layout params but is not added, so the
 * caller, such as an adapter, must add it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int): View = inflate(layoutId)

fun Context.hideKeyboard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token picks the window whose keyboard closes; a detached view has no
    // token.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

// Tints

fun ImageView.setTint(@ColorRes color: Int) = setColorFilter(ContextCompat.getColor(context, color))

/**
 * A state list tints per view state, whereas the resource form applies one resolved colour as a
 * colour filter.
 */
fun ImageView.setTint(colors: ColorStateList) {
    imageTintList = colors
}

fun ImageView.setTintColorRes(@ColorRes color: Int) = setTint(color)

fun tint(view: ImageView, @ColorRes color: Int) = view.setTint(color)

/** An icon button on the theme: accent icon on the surface colour. */
fun applyThemeTo(button: ImageView, theme: Theme) {
    val context = button.context
    // The accent goes on the icon as a colour filter and the surface colour on the background as a
    // tint, both resolved for this context.
    button.setColorFilter(theme.accentColor(context))
    button.backgroundTintList = ColorStateList.valueOf(theme.surfaceColor(context))
}

fun TextView.applyButtonTheme(theme: Theme) = f1_2.b0(this, theme)

/** The button shows the progress text and takes no clicks until hideButtonProgress. */
fun TextView.showButtonProgress(onShown: () -> Unit) {
    // A disabled view gets no clicks, so a repeated tap cannot start the action twice; onShown
    // runs after the progress text is set.
    isEnabled = false
    text = context.getString(R.string.button_progress)
    onShown()
}

/**
 * The caller names the text to restore, because the progress text has replaced the old one.
 */
fun TextView.hideButtonProgress(@StringRes textRes: Int) {
    isEnabled = true
    setText(textRes)
}

/** Offers to open the app's settings, where a denied permission can be granted. */
fun openSettingsDialog(context: Context) {
    // Continue calls f1_2.L with the same context, and cancel only dismisses; show builds the
    // dialog and displays it at once.
    AlertDialog.Builder(context)
        .setMessage(R.string.permission_default_open_app_settings)
        .setPositiveButton(R.string.action_continue) { _, _ -> f1_2.L(context) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** The helpers above for callers that reach them through an object. */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

    @JvmStatic
    fun setVisibilityGroup(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

    @JvmStatic
    fun setShown(view: View, visible: Boolean, animate: Boolean, mask: Int) = f1_2.j0(view, visible, animate, mask)

    @JvmStatic
    fun setTint(view: ImageView, @ColorRes color: Int) = view.setTint(color)

    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) = f1_2.T(view, text)

    @JvmStatic
    fun textOf(view: EditText): String = f1_2.f0(view)

    /**
     * This resolves to the EditText extension, not to this two-argument member, so it adds a
     * watcher through afterChange.
     */
    @JvmStatic
    fun setTextChangeListener(view: EditText, callback: (String) -> Unit): TextWatcher = view.setTextChangeListener(callback)
}
