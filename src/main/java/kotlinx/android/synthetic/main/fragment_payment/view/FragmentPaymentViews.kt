/*
 * The view properties that the payment screen (payment/ui/PaymentFragment.kt) reads from its layout
 * R.layout.fragment_payment, in the place of the Kotlin Android Extensions plugin that generated them.
 */
package kotlinx.android.synthetic.main.fragment_payment.view

import android.view.View
import app.selratra.ru.selratra.R

/**
 * These use the same ids as the Fragment properties but read from any View through findViewById,
 * which searches that view and its descendants, so call them on the fragment's root or on an
 * ancestor of the target.
 */
val View.message_tv: android.widget.TextView
    get() = findViewById(R.id.message_tv)

/**
 * Unlike the Fragment form there is no requireView, so nothing throws for lack of a fragment view.
 * A missing id gives null, and the non-null property then throws NullPointerException on read.
 */
val View.global_error_internet_connection_view: ru.selratra.sdk.uikit.view.GlobalErrorView
    get() = findViewById(R.id.global_error_internet_connection_view)

val View.payment_progress_bar: android.widget.ProgressBar
    get() = findViewById(R.id.payment_progress_bar)

val View.payment_content_swipe_refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.payment_content_swipe_refresh)

val View.payment_pay_button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById(R.id.payment_pay_button)

val View.payment_send_email_button: android.widget.Button
    get() = findViewById(R.id.payment_send_email_button)

/**
 * The View and Fragment forms share names but not receivers, so both packages can be imported
 * together and each call resolves by its receiver.
 */
val View.appTopBarView: ru.selratra.sdk.uikit.view.AppTopBarView
    get() = findViewById(R.id.appTopBarView)

val View.sumInput: ru.selratra.sdk.uikit.view.KeyInputColumnView
    get() = findViewById(R.id.sumInput)

val View.sumKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.sumKeyValue)

val View.periodKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.periodKeyValue)

val View.totalKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.totalKeyValue)

val View.commissionKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.commissionKeyValue)

val View.surchargeKeyValue: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.surchargeKeyValue)

val View.paymentReturnDate: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.paymentReturnDate)

val View.paymentReturn: ru.selratra.sdk.uikit.view.KeyValueColumnView
    get() = findViewById(R.id.paymentReturn)

val View.insuranceCardView: app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView
    get() = findViewById(R.id.insuranceCardView)

/**
 * A RelativeLayout is expected under this id; a view of another class throws ClassCastException on
 * read.
 */
val View.containerScreenVG: android.widget.RelativeLayout
    get() = findViewById(R.id.containerScreenVG)

val View.payment_container_pay_button: android.widget.LinearLayout
    get() = findViewById(R.id.payment_container_pay_button)

/**
 * Each read walks the tree again; nothing is cached.
 */
val View.offerListView: app.selratra.ru.selratra.presentation.ui.view.OfferListView
    get() = findViewById(R.id.offerListView)
