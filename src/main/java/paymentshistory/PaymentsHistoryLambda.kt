/*
 * One callback class serves both uses, switched on kind; any kind other than 0 behaves like kind
 * 1.
 */
package paymentshistory

/**
 * The callbacks of the payment history screen by [kind]: 0 reads the screen's parameters from its
 * arguments (null when it has none), 1 is the app bar's navigation, which goes back.
 */
class PaymentsHistoryLambda(
    private val fragment: PaymentsHistoryFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Null arguments or a missing entry give null; a value of another type throws at the cast.
        0 -> fragment.arguments?.getSerializable("ARG_VALUE") as PaymentsHistoryParams?
        else -> fragment.activity?.onBackPressed()
    }
}
