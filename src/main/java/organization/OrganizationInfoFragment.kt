/*
 * Shows an organization's details as a key-value list, with OrganizationPresenter doing the
 * loading. onAttach takes the presenter, the menu storage and the inherited
 * sharedPreferencesManager from the application component. onActivityCreated then attaches the
 * presenter and starts the first load, and swipe-to-refresh runs the same load again.
 * onDestroyView detaches the presenter. A connection error is shown 500 ms after it is reported,
 * and only if the fragment is still added; its retry button calls fetchOrganization.
 */
package organization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.organization.OrganizationCell
import app.selratra.ru.selratra.presentation.app.BaseApp
import Y0.AppealView
import Y0.BaseMainFragment
import app.ui.ColumnValue
import app.ui.ColumnValueType
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setVisible
import kotlinx.android.synthetic.main.fragment_organization_info.*
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme
import organization.OrganizationInfoPresenter as OrganizationPresenter
import app.selratra.menu.MenuStorage

/**
 * Информация об организации
 */
class OrganizationInfoFragment : BaseMainFragment(),
    AppealView {

    /**
     * Assigned in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: OrganizationPresenter
    lateinit var menuStorage: MenuStorage


    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as BaseApp).getImageLoader().also {
            sharedPreferencesManager = it.tokenStore.get()
            presenter = OrganizationPresenter(it.balanceStore.get())
            menuStorage = it.clock.get()
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        // activity is null once the fragment is detached, and then this call is skipped.
        activity?.let { f1_2.e0(it, theme) }

        // contentLayout is read from the fragment's view, so this needs the view to exist when the
        // theme changes.
        contentLayout.setBackgroundColor(theme.getContentBackgroundColor(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_organization_info, container, false)
    }

    /**
     * Инициализация MVP
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pull-to-refresh repeats the same loadData call that the first display uses.
        swipeRefresh.setOnRefreshListener {
            presenter.loadData()
        }

        // The presenter is attached before loadData so that it has a view to report its results
        // to.
        presenter.attach(this)
        presenter.loadData()
    }

    fun showOrganizationCells(organizationElements: List<OrganizationCell>) {
        // type is matched exactly, so "phone" becomes PHONE, while "Phone", null or any other
        // value becomes TEXT. A null detailText becomes "".
        val infoItems = organizationElements.map { info ->
            ColumnValue(
                key = info.text,
                value = info.detailText ?: "",
                type = when (info.type) {
                    "site" -> ColumnValueType.SITE
                    "email" -> ColumnValueType.EMAIL
                    "phone" -> ColumnValueType.PHONE
                    else -> ColumnValueType.TEXT
                },
                theme = theme
            )
        }

        // Replaces all items in the list, so an empty input clears it.
        contentKeyValueList.setItems(infoItems)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with attach in onActivityCreated, so the presenter no longer points at a destroyed
        // view.
        presenter.detach()
    }

    /**
     * A retry after a connection error calls fetchOrganization, not the loadData that
     * swipe-to-refresh uses.
     */
    private val retryListener: () -> Unit = {
        presenter.fetchOrganization()
    }


    public override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return globalErrorView
    }

    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() {
        return retryListener
    }

    override val progressBar: ProgressBar? get() {
        // Looked up on every access. It is null while there is no view, and then
        // updateLoadingState skips it.
        return view?.findViewById(R.id.progressBar)
    }

    /**
     * Отображает представление с ошибкой соединения с задержкой
     */
    override fun showErrorInternetConnection() {
        // If globalErrorView is null, nothing is posted and no error appears.
        globalErrorInternetConnectionView?.postDelayed({
            showInternetErrorIfNeeded()
        }, 500)
    }

    /**
     * Called with no arguments, this shows swipeRefresh without its spinner and hides both the
     * content and the progress bar.
     */
    fun updateLoadingState(
        isSwipeRefreshVisible: Boolean = true,
        isLoading: Boolean = false,
        isContentVisible: Boolean = false,
        isProgressVisible: Boolean = false
    ) {
        swipeRefresh.setVisible(isSwipeRefreshVisible)
        swipeRefresh.isRefreshing = isLoading
        contentKeyValueList.setVisible(isContentVisible)
        progressBar?.setVisible(isProgressVisible)
    }

    private fun showInternetErrorIfNeeded() {
        // Ошибка показывается только для добавленного фрагмента, исключения игнорируются
        try {
            // The post runs 500 ms later, when the fragment may already have been removed, so the
            // check happens at run time.
            if (isAdded) {
                super.showErrorInternetConnection()
            }
        } catch (ignored: Exception) {
        }
    }
}
