/*
 * Sends every click it receives to the document type handler of step 3.
 */
package common

import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep3View

/** Clicks of the real estate wizard's fields: kind 14 is the document type field of step 3. */
class ViewClickAction(private val kind: Int, private val view: ZalraNexStep3View) : () -> Unit {
    override fun invoke() {
        // With only an else branch, the kind never changes the target.
        when (kind) {
            else -> view.onClickDocumentType()
        }
    }
}
