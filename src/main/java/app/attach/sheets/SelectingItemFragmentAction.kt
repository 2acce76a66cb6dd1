/*
 * Serves two SelectingItemFragment actions by code: type 0 reads the ListDialogArgs argument, and
 * any other code touches the callback field and returns Unit.
 */
package app.attach.sheets

internal class SelectingItemFragmentAction(private val fragment: SelectingItemFragment, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                // A missing argument bundle makes this cast throw.
                fragment.arguments?.getSerializable("arg_value") as ListDialogArgs
            }
            else -> {
                // Null check of the callback
                fragment.callback.javaClass
                Unit
            }
        }
    }
}
