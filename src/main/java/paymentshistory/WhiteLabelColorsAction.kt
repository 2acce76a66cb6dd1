/*
 * Writes the palette's two colours into the Ref.IntRef holders it shares with the caller, so the
 * caller sees the new values once this runs.
 */
package paymentshistory

import app.selratra.ru.selratra.domain.models.Flavor
import kotlin.jvm.internal.Ref
import palette.ThemePalette

/**
 * Under white labels the payment history tabs take their colours from the theme: the chosen tab
 * gets the palette's selected colour and the others its text colour.
 */
class WhiteLabelColorsAction(
    private val selectedColor: Ref.IntRef,
    private val fragment: PaymentsHistoryFragment,
    private val textColor: Ref.IntRef,
    private val palette: ThemePalette
) : (Flavor) -> Unit {
    /**
     * The palette read its colours when it was built, so every run writes the same two values.
     */
    override fun invoke(flavor: Flavor) {
        selectedColor.element = palette.selectedTextColor
        textColor.element = palette.textColor
    }
}
