/*
 * Every property goes through the private viewOf helper, which calls requireView and findViewById
 * with the type taken from the property. So each read searches the tree again and throws
 * IllegalStateException when the fragment has no view.
 */
package kotlinx.android.synthetic.main.notification_details_fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView

/**
 * The views of layout notification_details_fragment that NotificationDetailsFragment reads by
 * name, looked up in the fragment's view.
 */
private fun <T : View> Fragment.viewOf(id: Int): T = requireView().findViewById(id)

val Fragment.containerScreenVG: RelativeLayout get() = viewOf(R.id.containerScreenVG)
val Fragment.appTopBarView: AppTopBarView get() = viewOf(R.id.appTopBarView)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = viewOf(R.id.swipeRefreshLayout)
val Fragment.contentView: LinearLayout get() = viewOf(R.id.contentView)
val Fragment.dateTV: TextView get() = viewOf(R.id.dateTV)
val Fragment.titleTV: TextView get() = viewOf(R.id.titleTV)
val Fragment.contentTV: TextView get() = viewOf(R.id.contentTV)
/**
 * Typed as TextView, so the view under this id must be one or the read throws ClassCastException.
 */
val Fragment.emptyData: TextView get() = viewOf(R.id.emptyData)
val Fragment.globalErrorView: GlobalErrorView get() = viewOf(R.id.globalErrorView)
/**
 * The property is named progressBarView but reads the id progressBar.
 */
val Fragment.progressBarView: ProgressBar get() = viewOf(R.id.progressBar)
