/*
 * The contract the push history screen implements on top of AppealView.
 */
package notificationdetails

import Y0.AppealView
import androidx.fragment.app.Fragment
import network.NetworkUtils

/** The push history list screen. */
interface NotificationsView : AppealView {

    /** One of the bulk actions on the checked items (1 delete, 2 and 3 unread, 4 read, 5 read all). */
    fun onSelectionAction(numberAction: Int)

    /** The list came back empty. */
    fun onEmptyAction()

    /** Shows the connection error when offline; the screen then loads its first page. */
    fun refreshIfNeeded() {
        // The cast to Fragment means only a Fragment can use this default. When the device is
        // online, it does nothing.
        if (!NetworkUtils.isNetworkAvailable((this as Fragment).requireContext())) showErrorInternetConnection()
    }
}
