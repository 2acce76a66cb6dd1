/*
 * The view properties that the payment screen (payment/ui/PaymentFragment.kt) reads from its layout
 * R.layout.fragment_payment, in the place of the Kotlin Android Extensions plugin that generated them.
 */
package kotlinx.android.synthetic.main.fragment_payment

import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R

/**
 * Each property is read anew from requireView. It throws IllegalStateException when the fragment
 * has no view, and nothing is cached between reads.
 */
val Fragment.message_tv: android.widget.TextView
    get() = requireView().findViewById(R.id.message_tv)

val Fragment.global_error_internet_connection_view: ru.selratra.sdk.uikit.view.GlobalErrorView
    get() = requireView().findViewById(R.id.global_error_internet_connection_view)

val Fragment.payment_progress_bar: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.payment_progress_bar)

val Fragment.payment_content_swipe_refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = requireView().findViewById(R.id.payment_content_swipe_refresh)

val Fragment.payment_pay_button: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(R.id.payment_pay_button)

val Fragment.payment_send_email_button: android.widget.Button
    get() = requireView().findViewById(R.id.payment_send_email_button)

/**
 * appTopBarView and containerScreenVG are also declared for Fragment in other layouts' packages. A
 * file must import the one from this package, because importing both makes the call ambiguous.
 */
val Fragment.appTopBarView: ru.selratra.sdk.uikit.view.AppTopBarView
    get() = requireView().findViewById(R.id.appTopBarView)

val Fragment.sumInput: ru.selratra.sdk.uikit.view.KeyInputColumnView
    get() = requireView().findViewById(R.id.sumInput)

val Fragment.sumKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.sumKeyValue)

val Fragment.periodKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.periodKeyValue)

val Fragment.totalKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.totalKeyValue)

val Fragment.commissionKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.commissionKeyValue)

val Fragment.surchargeKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.surchargeKeyValue)

/**
 * As with every property here, the result is cast to the declared type; a missing id makes the
 * non-null property throw NullPointerException on read.
 */
val Fragment.paymentReturnDate: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.paymentReturnDate)

val Fragment.paymentReturn: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = requireView().findViewById(R.id.paymentReturn)

val Fragment.insuranceCardView: app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView
    get() = requireView().findViewById(R.id.insuranceCardView)

/**
 * Typed as RelativeLayout here, while the contacts layout's property of the same name is a
 * ViewGroup. The view under this id must be a RelativeLayout or the read throws
 * ClassCastException.
 */
val Fragment.containerScreenVG: android.widget.RelativeLayout
    get() = requireView().findViewById(R.id.containerScreenVG)

val Fragment.payment_container_pay_button: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.payment_container_pay_button)

/**
 * OfferListView and InsuranceCardView are the app's own views; the others are platform, AndroidX
 * or uikit views.
 */
val Fragment.offerListView: app.selratra.ru.selratra.presentation.ui.view.OfferListView
    get() = requireView().findViewById(R.id.offerListView)
