package appeals2

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.internal.measurement.f1_2
import java.io.File
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.CommentInputView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyValueColumnView
import app.votes.ui.MultiTypeAdapter as MessagesAdapter
import appeals.AppealDeletingPresenter
import appeals.mapping.AppealMapper
import garvirel.DetailsAppealPresentationModel
import garvirel.MessagePresentationModel
import appeals.AppealArgs as Appeal
import Y0.AppealView
import Y0.BaseMainFragment
import form.ActionClickListener
import comments.CommentSendAction
import app.flavor.AppUtils as FlavorConfig
import app.attach.sheets.ListDiffCallback
import util.collections.setVisible
import mappers.AppealsStore as AppealFilesMapper
import app.ui.FocusChangeListener
import form.ActionHandler
import form.ClickHandler2 as ClickHandler
import form.DispatchingListener
import ru.selratra.sdk.uikit.model.FileAttachment as MessageFileItem
import a9.CommentItem as MessageItem
import appeals2.AppealDialogActions as GarviRelAction
import appeals2.AppealActionHandler as GarviRelCallback
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Экран детальной информации об обращении
 */
class GarviRelFragment:
                            BaseMainFragment(),
                            AppealView {

    lateinit var presenter: AppealPresenter
    lateinit var deletingPresenter: AppealDeletingPresenter

    // Кэш найденных View по идентификатору
    val _viewCache = LinkedHashMap<Int, View>()
    /**
     * The appeal is resolved once on first access; every later read returns the same value, even
     * if it was null.
     */
    val lazyAppealState: Lazy<Any?> = lazy(GarviRelAction(this, 0))
    val messagesAdapter = MessagesAdapter(GarviRelCallback(this, 0))
    val lazyRetry: Lazy<Any?> = lazy(GarviRelAction(this, 7))
    val retryAction = GarviRelAction(this, 5)

    /**
     * Присоединить фрагмент к активити
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = requireActivity().application
        val appComponent = (application as BaseApp).appComponent
        sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()
        presenter = AppealPresenter(appComponent.historyStoreProvider.get(), AppealMapper(), AppealFilesMapper())
        deletingPresenter = AppealDeletingPresenter(appComponent.historyStoreProvider.get())
    }

    /**
     * Создать фрагмент
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setTheme(resolveTheme())
    }

    /**
     * Открыть файл через Intent
     * @param file Файл для открытия
     */
    fun openFile(file: File) {
        try {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(intent, getString(R.string.open_file)))
        } catch (exception: Exception) {
            Toast.makeText(requireContext(), R.string.error_open_file, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Создать view фрагмента
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_appeal_details, group, false)

    /**
     * Метод показа данных обращения
     */
    fun showGarviRel(detailsAppeal: DetailsAppealPresentationModel) {
        // Устанавливаем статус обращения
        val status = detailsAppeal.status
        (findCachedViewById(R.id.statusKeyValueView) as KeyValueColumnView)
            .setValue(R.string.appeal_details_status, status.text, false, null)
        (findCachedViewById(R.id.statusKeyValueView) as KeyValueColumnView).setValueColor(status.color)

        // Устанавливаем тип обращения
        (findCachedViewById(R.id.typeKeyValueView) as KeyValueColumnView)
            .setValue(R.string.appeal_details_author_type, detailsAppeal.appealType, false, null)

        // Устанавливаем тему обращения
        (findCachedViewById(R.id.themeKeyValueView) as KeyValueColumnView)
            .setValue(R.string.appeal_details_theme, detailsAppeal.theme, false, null)

        // Заполняем сообщения в чате
        val newMessages = detailsAppeal.messages.mapNotNull { contentItem ->
            when (contentItem) {
                is MessagePresentationModel -> {
                    MessageItem(
                        text = contentItem.message,
                        date = contentItem.time,
                        authorName = contentItem.author,
                        files = ArrayList(contentItem.messageFiles.map { file ->
                            MessageFileItem(file.id, file.title, file.size, file.ext, file.url)
                        }),
                        id = contentItem.id,
                        accountType = contentItem.authorType,
                        theme = theme,
                        userType = FlavorConfig.getFlavorAppName()
                    )
                }
                else -> null
            }
        }
        // Заменяем элементы адаптера и применяем разницу со старым списком
        val oldItems = ArrayList<Any?>()
        // The adapter's own list is refilled in place, so the old contents are copied first;
        // without the copy the diff would compare the new list with itself and dispatch no
        // changes.
        val currentItems = messagesAdapter.items as ArrayList<Any?>
        oldItems.addAll(currentItems)
        currentItems.clear()
        currentItems.addAll(newMessages)
        // The list is redrawn whole: ListDiffCallback has no case for messages (its kind 10 is gone).
        messagesAdapter.notifyDataSetChanged()

        // Устанавливаем действия
        bindActions(detailsAppeal.buttons.orEmpty())

        // Работа с полем ввода: показываем его только при наличии формы
        val commentInputView = findCachedViewById(R.id.commentInputView) as CommentInputView
        val addMessageForm = detailsAppeal.addMessageForm
        // The input is hidden first, so it stays hidden when the details carry no add-message
        // form.
        commentInputView.visibility = View.GONE
        if (addMessageForm != null) {
            f1_2.j0(commentInputView, true, true, 4)
            ActionHandler(16, addMessageForm).invoke(commentInputView.inputView)
        }
    }

    /**
     * Отключить презентеры и очистить кэш View при уничтожении view
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Presenters are detached here because they are attached again in y on each view creation;
        // clearing the cache drops views from the destroyed layout.
        presenter.detach()
        deletingPresenter.detach()
        clearCache()
    }

    /**
     * Выполнить действие с обращением, если оно передано
     * @param block Блок кода для выполнения с обращением
     */
    fun withAppealState(block: (Appeal) -> Any?) {
        // A null appeal means the block is skipped entirely.
        val appeal = lazyAppealState.value as Appeal?
        if (appeal != null) {
            block(appeal)
        }
    }

    /**
     * Обновить UI при возвращении в фрагмент
     */
    override fun onResume() {
        super.onResume()

        updateToolbar()
    }

    /**
     * Обновить UI экрана
     */
    override fun updateToolbar() {
        super.updateToolbar()

        // Обновляем заголовок
        (activity as? MainActivity)?.setToolbarTitle((lazyAppealState.value as Appeal?)?.title ?: "")

        // Обновляем кнопки действий
        if (created)
            // Before the view exists, the cached lookups would return null and the casts would
            // throw, so actions are bound only once the view is initialized.
            bindActions(
                actions = presenter.details?.buttons.orEmpty()
            )
        // The appeal is reloaded only when the use case marks the appeals changed (an edit saved).
        if (created && presenter.useCase.refreshPending) {
            withAppealState(GarviRelCallback(this, 7))
        }
    }

    /**
     * Обработчик изменения темы
     * @param theme Новая тема
     */
    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }

        // Устанавливаем цвет фона
        val containerScreenVG = findCachedViewById(R.id.containerScreenVG) as RelativeLayout
        applyThemeToBackground(containerScreenVG, this.theme)

        // Устанавливаем цвета для View заголовка
        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)

        // Применяем тему к компонентам
        (findCachedViewById(R.id.statusKeyValueView) as KeyValueColumnView).applyTheme(theme)
        // Runs between the key-value views so the appeal-dependent part of the theme is applied
        // only when an appeal is present.
        withAppealState(GarviRelCallback(this, 9))
        (findCachedViewById(R.id.typeKeyValueView) as KeyValueColumnView).applyTheme(theme)
        (findCachedViewById(R.id.themeKeyValueView) as KeyValueColumnView).applyTheme(theme)

        // Применяем тему к полю ввода сообщений
        val commentInputView = findCachedViewById(R.id.commentInputView) as CommentInputView
        commentInputView.theme = theme
        val backgroundColor = theme.getBackgroundColor(commentInputView.context)
        val textColor = theme.getTextColor(commentInputView.context)
        val hintColor = theme.getHintColor(commentInputView.context)
        val iconColor = theme.getIconColor(commentInputView.context)
        val dividerColor = theme.getDividerColor(commentInputView.context)
        commentInputView.inputContainer.setBackgroundColor(backgroundColor)
        commentInputView.attachmentsView.theme = theme
        commentInputView.attachmentButton.setColorFilter(iconColor)
        commentInputView.sendButton.setColorFilter(iconColor)
        val inputView = commentInputView.inputView
        inputView.setHintTextColor(hintColor)
        inputView.setTextColor(textColor)
        f1_2.Z(inputView, theme)
        commentInputView.attachmentDivider.setBackgroundColor(dividerColor)
        commentInputView.inputDivider.setBackgroundColor(dividerColor)

        // Устанавливаем цвета ProgressBar
        applyThemeToProgressBar(theme, findCachedViewById(R.id.pbLoading) as ProgressBar)
    }

    /**
     * Очистить кэш View
     */
    override fun clearCache() =
        _viewCache.clear()

    /**
     * Геттер для View отображения ошибки интернет соединения
     */
    override val globalErrorInternetConnectionView: GlobalErrorView? get() =
        findCachedViewById(R.id.globalErrorInternetConnectionView) as GlobalErrorView

    /**
     * Геттер для On Click слушателя повторной попытки после ошибки интернет соединения
     */
    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() = retryAction

    /**
     * Геттер для ProgressBar
     */
    override val progressBar: ProgressBar? get() = findCachedViewById(R.id.progressBar) as ProgressBar

    /**
     * Настраиваем UI после создания view
     */
    override fun onActivityCreated(bundle: Bundle?) {
        // The title falls back to an empty string when no appeal was supplied.
        super.onActivityCreated(bundle)

        // Устанавливаем заголовок фрагмента
        val appTopBarView = findCachedViewById(R.id.appTopBarView) as AppTopBarView
        appTopBarView.updateToolbar(
            (lazyAppealState.value as Appeal?)?.title ?: "",
            null,
            null,
            GarviRelAction(this, 2) as () -> Unit
        )

        // Настраиваем SwipeRefreshLayout
        (findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout)
            .setOnRefreshListener(DispatchingListener(25, this))

        // Настраиваем список сообщений
        (findCachedViewById(R.id.rv_messages) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GarviRelFragment.messagesAdapter
        }

        // Настраиваем поле ввода комментария
        val commentInputView = findCachedViewById(R.id.commentInputView) as CommentInputView
        val sendAction = CommentSendAction(1, commentInputView, this)
        commentInputView.sendButton.setOnClickListener(ClickHandler(8, sendAction, commentInputView))
        val attachAction = GarviRelAction(this, 3)
        commentInputView.attachmentButton.setOnClickListener(ActionClickListener(23, attachAction))
        val focusAction = GarviRelAction(this, 4)
        commentInputView.inputView.onFocusChangeListener = FocusChangeListener(0, focusAction)

        // Подключаем презентеры
        presenter.attach(this)
        deletingPresenter.attach(this)

        // Runs last, after presenters are attached.
        withAppealState(GarviRelCallback(this, 5))
    }

    /**
     * Найти View по идентификатору с кэшированием
     * @param id Идентификатор View
     */
    fun findCachedViewById(id: Int): View? {
        // Only found views are cached; a miss, or a call with no root view, returns null and is
        // looked up again next time. The cache must be cleared when the view is destroyed, or it
        // would keep views of the old layout.
        val cachedView = _viewCache[id]
        if (cachedView == null) {
            val rootView = view
            if (rootView != null) {
                val foundView = rootView.findViewById<View>(id)
                if (foundView != null) {
                    _viewCache[id] = foundView
                    return foundView
                }
            }
            return null
        }
        return cachedView
    }

    /**
     * Устанавливает кнопки действий с обращением
     * @param actions Список доступных действий: текст кнопки и код действия
     */
    fun bindActions(actions: List<Pair<String, String>>) {
        // Action codes are matched by substring, and only the first match counts: for [("Remove",
        // "appeal_delete"), ("Drop", "delete_all")] the delete button shows "Remove".
        val deleteAction = actions.firstOrNull { it.second.contains("delete") }
        val updateAction = actions.firstOrNull { it.second.contains("update") }

        // Показываем/скрываем весь блок кнопок в зависимости от наличия действий
        (findCachedViewById(R.id.containerAppealActionsVG) as LinearLayout).setVisible(
            deleteAction != null || updateAction != null,
            false
        )

        // Настраиваем кнопку удаления обращения
        (findCachedViewById(R.id.tvDeleteAppeal) as TextView).apply {
            // Each button is hidden first, so it stays hidden when its action is absent from a
            // later list; the same view is rebound on every refresh.
            visibility = View.GONE

            if (deleteAction != null) {
                f1_2.j0(this, true, false, 4)
                visibility = View.VISIBLE

                text = deleteAction.first
                setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorNegative))
                f1_2.d0(this, theme)

                // Устанавливаем обработчик нажатия
                setOnClickListener(ButtonClickListener(this@GarviRelFragment, 0))
            }
        }

        // Настраиваем кнопку редактирования обращения
        (findCachedViewById(R.id.tvEditAppeal) as TextView).apply {
            visibility = View.GONE

            if (updateAction != null) {
                f1_2.j0(this, true, false, 4)
                visibility = View.VISIBLE

                text = updateAction.first
                // Both buttons use the negative color.
                setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorNegative))
                f1_2.d0(this, theme)

                // Устанавливаем обработчик нажатия
                setOnClickListener(ButtonClickListener(this@GarviRelFragment, 1))
            }
        }
    }

    /**
     * Устанавливает состояние загрузки и видимость элементов интерфейса
     * @param isLoading      Флаг отображения индикатора обновления
     * @param showContent    Флаг отображения основного контента
     * @param isInputVisible Флаг отображения поля ввода (опционально)
     * @param isProgressBar  Флаг отображения прогресс-бара
     */
    fun displayLoadingState(
        isLoading: Boolean = true,
        showContent: Boolean = false,
        isInputVisible: Boolean? = null,
        isProgressBar: Boolean = false
    ) {
        // Останавливаем анимацию обновления и показываем/скрываем индикатор
        (findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout).apply {
            // The pull-to-refresh animation is always stopped, whatever visibility is requested.
            isRefreshing = false
            setVisible(isLoading, isLoading)
        }

        // Показываем/скрываем основной контент
        (findCachedViewById(R.id.contentNestedScrollView) as NestedScrollView).setVisible(showContent, showContent)

        // Показываем/скрываем поле ввода (если указано)
        isInputVisible?.let {
            (findCachedViewById(R.id.commentInputView) as CommentInputView).setVisible(it, it)
        }

        // Отображаем прогресс-бар загрузки
        (findCachedViewById(R.id.progressBar) as ProgressBar).setVisible(isProgressBar, isProgressBar)

        // Скрываем вспомогательный лоадер
        (findCachedViewById(R.id.loader) as FrameLayout).setVisible(false, false)
    }

    companion object {
        /**
         * The presenter's screen states as a mask in which each set bit hides a part: 1 the
         * refresh layout unless the content shows in it, 4 the content, 16 the first-load progress
         * bar (38 loading, 54 error, 59 shown); isError marks the error state, whose error view the
         * refresh layout holds.
         */
        @JvmStatic
        fun setLoadingState(fragment: GarviRelFragment, isError: Boolean, mask: Int) = fragment.displayLoadingState(
            isLoading = mask and 1 == 0 || mask and 4 == 0 || isError,
            showContent = mask and 4 == 0,
            isProgressBar = mask and 16 == 0
        )
    }
}

/** A row bound from a key string resource, hidden when the value is empty. */
private fun KeyValueColumnView.setValue(keyResId: Int, value: String, hasNext: Boolean, action: (() -> Unit)?) =
    KeyValueColumnView.setValue(this, keyResId, value, hasNext, action)
