/*
 * Shows one notification: it draws the copy passed in the screen arguments at once, then reloads
 * it by id through the presenter, which answers through setState and showNotification. The
 * presenter is built in onAttach, attached in onViewCreated and detached in onDestroyView, so it
 * exists before any view callback runs. The arguments are read lazily through
 * NotificationDetailsAction kind 0.
 */
package notifications.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.notifications.Notification
import app.selratra.ru.selratra.presentation.app.BaseApp

import Y0.BaseMainFragment
import notificationdetails.NotificationDetailsArgs as Arg

import com.google.android.gms.internal.measurement.appContext
import com.google.android.gms.internal.measurement.applyStatusBarTheme

import kotlinx.android.synthetic.main.notification_details_fragment.*

import ru.selratra.sdk.uikit.view.GlobalErrorView

import ru.selratra.sdk.uikit.thememanager.Theme

import util.collections.animateVisibilityWithDuration
import util.collections.setTextOrHide

import A0.setViewVisible

/**
 * Экран показа пришедшего сообщения
 */
class NotificationDetailsFragment : BaseMainFragment(), NotificationDetailsView, Y0.AppealView {
    /**
     * The bundle is read and cast on first access only; later reads reuse the cached value.
     */
    val argsLazy = lazy(NotificationDetailsAction(this, 0))

    override val titleResId = 2131820979

    /**
     * Kind 2 falls into the action's else branch, so retrying after a connection error reloads the
     * notification by id.
     */
    override val onClickRepeatAfterInternetConnectionError = NotificationDetailsAction(this, 2)

    lateinit var presenter: NotificationDetailsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val x = requireActivity().application as BaseApp
        val appComponent = x.imageLoader
        sharedPreferencesManager = appComponent.tokenStore.get()
        // Creating the presenter here, before any view exists, lets onViewCreated and
        // onDestroyView use the lateinit field safely.
        presenter = NotificationDetailsPresenter(appComponent.stepPolicy.get())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.notification_details_fragment,
            container,
            false
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onViewCreated, so the presenter stops holding the destroyed views.
        presenter.detach()
    }

    /**
     * No state passes refreshing, so every state stops the pull-to-refresh spinner. State 1 shows
     * only the progress bar. States 2 and 5 pass null for the content view, and state 5 also
     * passes null for the empty view. State 5 is also the code onRefresh hands to
     * loadNotification.
     */
    override fun setState(state: Int) {
        when (state) {
            4 -> applyVisibility(true, dataContainerVisible = true)
            2 -> applyVisibility(true, dataContainerVisible = null, emptyViewVisible = true)
            1 -> applyVisibility(progressVisible = true)
            3 -> applyVisibility(true, emptyViewVisible = true)
            5 -> applyVisibility(true, dataContainerVisible = null, emptyViewVisible = null)
        }
    }

    /**
     * Every default hides its view, so each caller names only the views it wants shown.
     */
    private fun applyVisibility(
        swipeRefreshVisible: Boolean = false,
        refreshing: Boolean = false,
        dataContainerVisible: Boolean? = false,
        emptyViewVisible: Boolean? = false,
        progressVisible: Boolean = false
    ) {
        swipeRefreshLayout.setViewVisible(swipeRefreshVisible)
        swipeRefreshLayout.isRefreshing = refreshing
        contentView.setViewVisible(dataContainerVisible)
        emptyData.setViewVisible(emptyViewVisible)
        progressBar.setViewVisible(progressVisible)
    }

    /**
     * The lazy value is typed Any because the action returns Any, so it is cast back here.
     */
    val args: Arg
        get() = argsLazy.value as Arg

    override val messageTextView: TextView
        get() = emptyData

    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = globalErrorView

    override val progressBar: ProgressBar
        get() = progressBarView

    override fun showNotification(content: Notification) = bindNotification(content)

    /**
     * Nothing is sent without a notification id; otherwise the event goes out as a local broadcast
     * to any receiver of that action.
     */
    override fun openDetails() {
        val notificationId = args.notificationId
        if (notificationId != null) {
            val event = OpenNotificationDetails(notificationId)
            val broadcastManager = LocalBroadcastManager.getInstance(appContext())
            val intent = Intent("action_notifications_details")
            intent.putExtra("extra_value", event)
            broadcastManager.sendBroadcast(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only on a restart after the view was created is a leftover connection-error view hidden.
        if (created) {
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appTopBarView.updateToolbar(
            "",
            onAction = NotificationDetailsAction(this, 1)
        )
        // Draws the copy passed in the arguments at once; the load by id below can replace it.
        args.notification?.let { bindNotification(it) }
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        presenter.attach(this)
        val item = args.item
        // Only unread items are marked, so reopening a read item sends no request.
        if (item != null && !item.readStatus) {
            presenter.markAsRead(item.pushId)
        }
        // The presenter is attached first, so results of this load have a view to reach.
        args.notificationId?.let { presenter.loadNotification(it) }
    }

    /**
     * Pull-to-refresh loads the notification again under the refresh spinner.
     */
    private fun onRefresh() {
        args.notificationId?.let { presenter.loadNotification(it, 5) }
    }

    private fun bindNotification(n: Notification) {
        dateTV.setTextOrHide(n.sentDate)
        titleTV.setTextOrHide(n.title)
        n.body.let {
            // An empty body hides the content text instead of showing a blank block.
            contentTV.animateVisibilityWithDuration(it.isNotEmpty(), it.isNotEmpty())
            contentTV.text = it
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.applyStatusBarTheme(theme)

        applyThemeToBackground(containerScreenVG, screenBackground())
        appTopBarView.applyTheme(theme)
        applyTextColorFromState(dateTV)
        applyTextColorFromTheme(titleTV)
        applyTextColorFromTheme(contentTV)
    }
}
