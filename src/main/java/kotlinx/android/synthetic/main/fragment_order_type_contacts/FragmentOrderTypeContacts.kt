/*
 * Each property looks its view up again on every read through requireView. So it works only while
 * the fragment has a view, and throws IllegalStateException before onCreateView or after
 * onDestroyView.
 */
package kotlinx.android.synthetic.main.fragment_order_type_contacts

import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.RemovableItemsView

/**
 * The views of layout fragment_order_type_contacts that its fragments read by id (kotlinx.android.synthetic is gone).
 */
val Fragment.descriptionKeyInputView: KeyInputColumnView get() = requireView().findViewById(R.id.descriptionKeyInputView)
/**
 * Nothing is cached; each read searches the view tree again.
 */
val Fragment.contactsTitleTextView: TextView get() = requireView().findViewById(R.id.contactsTitleTextView)
/**
 * A label and its field come as a pair for each phone: cell, mobile, home and work.
 */
val Fragment.cellPhoneTextView: TextView get() = requireView().findViewById(R.id.cellPhoneTextView)
val Fragment.cellPhoneEditText: EditText get() = requireView().findViewById(R.id.cellPhoneEditText)
val Fragment.mobilePhoneTextView: TextView get() = requireView().findViewById(R.id.mobilePhoneTextView)
val Fragment.mobilePhoneEditText: EditText get() = requireView().findViewById(R.id.mobilePhoneEditText)
val Fragment.homePhoneTextView: TextView get() = requireView().findViewById(R.id.homePhoneTextView)
val Fragment.homePhoneEditText: EditText get() = requireView().findViewById(R.id.homePhoneEditText)
val Fragment.workPhoneTextView: TextView get() = requireView().findViewById(R.id.workPhoneTextView)
val Fragment.workPhoneEditText: EditText get() = requireView().findViewById(R.id.workPhoneEditText)
/**
 * If the layout lacks an id, findViewById returns null and the non-null property throws
 * NullPointerException on read.
 */
val Fragment.appNotificationView: AppNotificationView get() = requireView().findViewById(R.id.appNotificationView)
val Fragment.appTopBarView: AppTopBarView get() = requireView().findViewById(R.id.appTopBarView)
val Fragment.removableItemsView: RemovableItemsView get() = requireView().findViewById(R.id.removableItemsView)
val Fragment.contentLinearLayout: LinearLayout get() = requireView().findViewById(R.id.contentLinearLayout)
/**
 * Typed as AppCompatButton, so the view under this id must be one or the read throws
 * ClassCastException.
 */
val Fragment.checkoutButton: AppCompatButton get() = requireView().findViewById(R.id.checkoutButton)
val Fragment.containerScreenVG: ViewGroup get() = requireView().findViewById(R.id.containerScreenVG)
val Fragment.loaderProgressBar: ProgressBar get() = requireView().findViewById(R.id.loaderProgressBar)
/**
 * loader and loaderProgressBar are separate ids, so they are separate views.
 */
val Fragment.loader: View get() = requireView().findViewById(R.id.loader)
