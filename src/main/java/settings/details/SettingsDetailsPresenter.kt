package settings.details

import Y0.BasePresenter
import app.selratra.ru.selratra.domain.models.settings.SettingsApiModel
import app.selratra.ru.selratra.domain.models.settings.SettingsItemsData
import io.reactivex.Completable
import io.reactivex.Single
import repository.SettingsMapper
import services.SettingsService

/**
 * Loads and changes one settings page: the paper receipts refusal
 * (GET/POST /2.0/settings/refusal_of_paper_receipts) or the notification settings of a category
 * (GET/POST /2.0/settings/notification_settings), one switch per account.
 */
class SettingsDetailsPresenter(val settingsUseCase: SettingsService) : BasePresenter() {

    private var categoryCode: Int? = null
    private var notificationCategories: List<Int> = emptyList()

    private val detailsView: SettingsDetailsView?
        get() = view as SettingsDetailsView?

    /**
     * The paper receipts refusal page.
     */
    fun setLoadMode(loadMode: LoadMode) {
        categoryCode = null
        load(loadMode, settingsUseCase.repository.api.getPaperReceiptsRefusal())
    }

    /**
     * The notification settings of a category, for the given notifications.
     */
    fun setLoadMode(loadMode: LoadMode, categoryCode: Int, notificationCategories: List<Int>) {
        this.categoryCode = categoryCode
        this.notificationCategories = notificationCategories
        val token = tokenOf()
        load(loadMode, settingsUseCase.repository.api.updateNotificationSettings(token, categoryCode, notificationCategories, emptyList()))
    }

    private fun tokenOf(): String {
        val storage = (settingsUseCase.wrapped as repository.SessionRenewer).preferences
        return storage.store.preferences.getString("TOKEN", null) ?: ""
    }

    private fun load(loadMode: LoadMode, request: Single<SettingsApiModel.SettingsItemsData>) {
        detailsView?.updateStateFor(if (loadMode == LoadMode.USE_CACHE) State.Loading else State.LoadRemote)
        val mapped: Single<SettingsItemsData> = request.map { SettingsMapper.ITEMS_DATA_MAPPER.invoke(it) as SettingsItemsData }
        safeSubscribe(
            settingsUseCase.wrapStream(settingsUseCase.createCachedStream(mapped)),
            { data: Any? ->
                val items = data as SettingsItemsData
                val view = detailsView
                if (items.items.isEmpty()) {
                    view?.updateStateFor(State.EmptyResultFromRemote)
                } else {
                    view?.updateStateFor(State.LoadRemoteSuccess)
                    (view as? SettingsDetailsFragment)?.showItems(items)
                }
                Unit
            },
            { error: Any? ->
                detailsView?.updateStateFor(State.Error)
                onBaseError(error as Throwable)
                Unit
            }
        )
    }

    /**
     * Sends a switch change: the refusal for the item's account, or the notification switch
     * (config id) of the category. Once sent, the page is loaded again so that the switches show
     * what the backend keeps.
     */
    fun updateItem(item: SettingsItemsData.Item, value: Boolean) {
        val api = settingsUseCase.repository.api
        val request: Completable = if (categoryCode == null) {
            api.setPaperReceiptsRefusal(
                item.data.organizationId?.toLongOrNull() ?: 0L,
                item.data.accountId?.toLongOrNull() ?: 0L,
                item.data.lkUserId?.toLongOrNull() ?: 0L,
                SettingsApiModel.SettingsValueRequest(value = value)
            )
        } else {
            api.setNotificationSettings(
                SettingsApiModel.SettingsValueRequest(
                    data = listOf(SettingsApiModel.SettingsValueRequest.SettingsValue(value, item.data.configId?.toIntOrNull()))
                )
            )
        }
        safeSubscribe(
            settingsUseCase.wrapFlow(settingsUseCase.createCachedFlow(request)),
            {
                val code = categoryCode
                if (code == null) setLoadMode(LoadMode.REALTIME_DATA) else setLoadMode(LoadMode.REALTIME_DATA, code, notificationCategories)
                Unit
            },
            { error: Any? ->
                onBaseError(error as Throwable)
                Unit
            }
        )
    }
}
