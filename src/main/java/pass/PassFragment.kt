/*
 * Shows one pass's details as a list of label and value rows with pull-to-refresh, while
 * PassPresenter does the loading and reports back through showPassKeyValues and showState.
 * onAttach builds the presenter and seeds its passKeyValues from the navigation arguments, so
 * updateTitle can build the toolbar title in onActivityCreated before any details arrive.
 * onActivityCreated then wires swipe-to-refresh to updatePassList, attaches the presenter and
 * starts the visitor type load, and onDestroyView detaches it again. showState turns numeric
 * states into one of the visibility combinations that setLoadingState applies.
 */
package pass

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import app.selratra.ru.selratra.domain.models.pass.getOptions
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import Y0.BaseMainFragment
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setVisible
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.ColumnValue

class PassFragment : BaseMainFragment(), IPassView {

    private lateinit var presenter: PassPresenter

    /**
     * Parsed once, on first access. It is null when the fragment has no arguments, and then no
     * values are seeded and no visitor type load starts.
     */
    private val lazyViewModel: PassFragmentArgs? by lazy { arguments?.let { PassFragmentArgs.fromBundle(it) } }

    /**
     * Looked up through requireView on every read, so reading it before onCreateView or after the
     * view is destroyed throws.
     */
    override val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progressBar)

    override val titleResId: Int
        get() = R.string.slide_menu_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs the application to be a BaseApp, otherwise the cast throws.
        val injector = (requireActivity().application as BaseApp).injector()
        sharedPreferencesManager = injector.sharedPreferencesManager()
        // Built here, so the lateinit presenter is set before onActivityCreated attaches it and
        // before onDestroyView detaches it.
        presenter = PassPresenter(injector.rateOrganizationPresenter())
        // The row opened from the list gives the title and the pass id before the details load.
        lazyViewModel?.let { args -> presenter.passKeyValues.addAll(args.keyValues) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pass, container, false)
    }

    /**
     * Reads the option stored under "id" in the argument key values. onLoaded runs only when the
     * arguments, that option and its type are all non-null, and it gets the context that
     * requireContext returns at that moment.
     */
    private fun loadVisitorType(onLoaded: (Context, String) -> Unit) {
        val onType = { type: String -> onLoaded(requireContext(), type) }
        val option = lazyViewModel?.let { args -> args.keyValues.getOptions("id") }
        option?.type?.let { value -> onType(value) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateTitle()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            presenter.updatePassList()
        }
        presenter.attach(this)
        // Runs after attach, so anything the presenter reports while loading reaches an attached
        // view.
        loadVisitorType { context, type ->
            presenter.loadVisitorType(context, type)
        }
    }

    /**
     * For example, type "Guest" and number "15" give "Guest 15". The number is added only when the
     * type has already put text in the title, so a number alone never shows, and with neither
     * value the title stays empty.
     */
    private fun updateTitle() {
        val title = StringBuilder()
        presenter.passKeyValues.branchFirst("type") { type ->
            title.append(type.value)
        }
        if (title.isNotEmpty()) {
            presenter.passKeyValues.branchFirst("number") { number ->
                title.append(" ")
                title.append(number.value)
            }
        }
        // The toolbar action opens the side menu only when the host activity is a MainActivity,
        // otherwise it does nothing.
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).updateToolbar(
            title.toString(),
            onAction = {
                (activity as? MainActivity)?.openSideMenu()
            }
        )
    }

    // Runs the action for the first entry with the given key, if any
    private fun List<PassKeyValue>.branchFirst(key: String, action: (PassKeyValue) -> Unit) {
        // Later entries with the same key are ignored.
        firstOrNull { keyValue -> keyValue.key == key }?.let(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onActivityCreated, so the presenter is released together with
        // the view it drives.
        presenter.detach()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        requireView().findViewById<RelativeLayout>(R.id.containerScreenVG).setBackgroundColor(theme.backgroundColor(requireContext()))
        requireView().findViewById<KeyValueColumnListView>(R.id.keyValueColumnListView).applyTheme(theme)
    }

    override fun showPassKeyValues(keyValues: List<PassKeyValue>) {
        // The rows are rebuilt on every call, so the list shows exactly the given values, in their
        // order, with the current theme.
        val rows = ArrayList(keyValues.map { ColumnValue(it.label, it.value, null, theme, null, 36) })
        KeyValueColumnListView.setItems(requireView().findViewById(R.id.keyValueColumnListView), rows)
    }

    // 1: loading, 2 and 3: empty, 4: content, 5: refreshing by swipe
    override fun showState(state: Int) {
        when (state) {
            1 -> setLoadingState(progressVisible = true)
            2, 3 -> setLoadingState(refreshVisible = true, emptyVisible = true)
            4 -> setLoadingState(refreshVisible = true, contentVisible = true)
            5 -> {
                // State 5 keeps the content visible only if it was already showing, so a refresh
                // over loaded details does not blank them, while a refresh from the empty state
                // shows no content. Values outside 1 to 5 change nothing.
                val contentVisible = (requireView().findViewById<RelativeLayout>(R.id.contentVG) as View).visibility == View.VISIBLE
                setLoadingState(refreshVisible = true, refreshing = true, contentVisible = contentVisible)
            }
        }
    }

    /**
     * Each flag defaults to false, so callers name only what should show, and every view left out
     * is hidden and the refresh spinner stops.
     */
    fun setLoadingState(refreshVisible: Boolean = false, refreshing: Boolean = false, contentVisible: Boolean = false, emptyVisible: Boolean = false, progressVisible: Boolean = false) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = refreshing
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setVisible(refreshVisible)
        requireView().findViewById<RelativeLayout>(R.id.contentVG).setVisible(contentVisible)
        requireView().findViewById<TextView>(R.id.emptyData).setVisible(emptyVisible)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisible(progressVisible)
    }
}
