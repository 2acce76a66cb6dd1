/*
 * Shows meter consumption history as a chart list, with pull-to-refresh and a click listener on
 * the online meter button. onAttach builds the presenter from the app component. onViewCreated
 * wires the views, attaches the presenter and subscribes it to a stream that fetches consumption
 * from the API, maps each response to a history model and then to a presentation model. The two
 * ConsumptionHandler callbacks, with indices 0 and 1, receive what the stream delivers.
 * bindConsumptionData writes the year label and replaces the chart's items.
 */
package presentation.consumption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.MetersApi
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.chart.ChartAdapter as ConsumptionAdapter
import Y0.AppealView
import Y0.BaseMainFragment
import appeals2.CallbackDispatcher
import repository.HistoryResponseMapper
import app.selratra.flow.ViewClickListener
import mappers.ConsumptionMapper
import app.requests.details.MappingLambda
import app.prefs.SharedPreferencesManager
import services.SettingsPresenter
import settings.TaskDispatcher
import presentation.consumption.ConsumptionHandler as ConsumptionCallback

class ConsumptionFragment : BaseMainFragment(), AppealView {
    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ConsumptionPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as BaseApp
        val appComponent = app.imageLoader
        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager
        val appContext = appComponent.context
        // Each attach builds a new presenter over a fresh ConsumptionMapper and MetersApi, so a
        // re-attached fragment does not reuse the previous presenter.
        presenter =
            ConsumptionPresenter(
                appComponent.notificationStore.get() as SettingsPresenter,
                ConsumptionMapper(appContext, MetersApi(appContext, 5, false)),
            )
    }

    /** The view found by id in this screen, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.fragment_consumption, container, false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.attach in onViewCreated, so each view lifetime gets exactly one
        // attach and one detach.
        presenter.detach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        requireView().findViewById<SwipeRefreshLayout>(R.id.layoutRefresher).setOnRefreshListener(TaskDispatcher(2, this))

        val chartRv = requireView().findViewById<RecyclerView>(R.id.rvConsumptionChart)
        chartRv.layoutManager = LinearLayoutManager(chartRv.context)
        // Set once here. bindConsumptionData casts it back to ConsumptionAdapter, so any other
        // adapter type would make that cast throw.
        chartRv.adapter = ConsumptionAdapter()

        requireView().findViewById<ConstraintLayout>(R.id.btnOnlineMeter).setOnClickListener(ViewClickListener(12, this))

        // The presenter is attached and put in mode 1 before the history stream is subscribed
        // below.
        presenter.attach(this)
        presenter.setMode(1)

        val settingsPresenter = presenter.metersUseCase
        val historyRepository = settingsPresenter.counterMapper
        // The API source is mapped through HistoryResponseMapper. createCachedStream then wraps
        // it, and applySchedulers is applied outermost.
        val historySource = historyRepository.api.getMetersConsumption()
        val historyStream =
            settingsPresenter.applySchedulers(
                settingsPresenter.createCachedStream(
                    historySource.map(CallbackDispatcher(19, HistoryResponseMapper(historyRepository, 0))),
                ),
            )
        val consumptionMapper = presenter.historyMapper

        // Each emitted history goes through the presenter's historyMapper, ConsumptionMapper.map,
        // before reaching the two handlers.
        presenter.safeSubscribe(
            historyStream.map(TaskDispatcher(3, MappingLambda(1, consumptionMapper, ConsumptionMapper::class.java, "map", "map(Lapp/selratra/ru/selratra/domain/models/meters/history/History;)Lapp/selratra/ru/selratra/presentation/ui/fragments/meters/consumption/models/ConsumptionPresentationModel;", 16))),
            ConsumptionCallback(presenter, 0),
            ConsumptionCallback(presenter, 1),
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            val settingsPresenter = presenter.metersUseCase
            // The flag is read and cleared before acting on it. A refresh requested while the
            // fragment was hidden therefore runs once, on the first show, and later shows do
            // nothing until it is set again.
            val pendingRefresh = settingsPresenter.pendingRefresh
            settingsPresenter.pendingRefresh = false
            if (pendingRefresh) {
                presenter.refresh()
            }
        }
    }

    fun bindConsumptionData(
        currentYear: String,
        list: ArrayList<out Any>,
        ) {
        // For a currentYear of X, the label reads "X", a space, then the consumption_addendum_year
        // string. requireView throws if there is no view.
        requireView().findViewById<TextView>(R.id.tvYear).setText(
            "${currentYear} ${getString(R.string.consumption_addendum_year)}",
        )

        val adapter = requireView().findViewById<RecyclerView>(R.id.rvConsumptionChart).adapter
        (adapter as ConsumptionAdapter).setItems(list)
    }
}
