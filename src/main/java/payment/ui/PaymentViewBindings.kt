/*
 * Two view extensions fill a payment screen row with one call each. The value row delegates to the
 * view's static setter, with no chevron and no tap action by default. The input row sets its key
 * and value, then its hint.
 */
package payment.ui

import androidx.annotation.StringRes
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnView

/**
 * The key and value of a row of the payment screen; [enabled] shows the chevron and [onClick]
 * runs on a tap. An empty value hides the row.
 */
internal fun KeyValueColumnView.bind(
    @StringRes keyResId: Int,
    value: String,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null
) = KeyValueColumnView.setValue(this, keyResId, value, enabled, onClick)

/** The key, the value and the hint of the input field of the payment screen. */
internal fun KeyInputColumnView.bind(
    @StringRes keyResId: Int,
    value: String,
    @StringRes hintResId: Int,
    displayIfValueNoEmpty: Boolean
) {
    setKeyValue(keyResId, value, null, displayIfValueNoEmpty)
    // The hint is a string resource id, resolved through the view's own context on each bind.
    input.hint = context.getString(hintResId)
}
