package paymentshistory

import java.io.Serializable

/**
 * The argument ("ARG_VALUE") of the payment history screen: whether the account filter of the
 * app bar is on.
 */
data class PaymentsHistoryParams(val organizationEnabled: Boolean = true) : Serializable
