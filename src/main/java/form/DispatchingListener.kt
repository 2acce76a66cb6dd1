package form

// import ads.AdArgs
// import ads.AdFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import apartment.ApartmentInfoCallback as ApartmentCallback
import apartment.ApartmentInfoFragment
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView
import app.selratra.ru.selratra.presentation.ui.view.VideoPlayerView
import appeals2.AppealActionHandler as GarviRelAction
import appeals2.GarviRelFragment
import appeals2.AppealArgScreen as GarviRelScreen
import app.requests.details.MappingLambda
import app.appeals.form.AppealCreateFragment
import app.appeals.form.AppealsResultHandler as AppealFormCallback
import app.appeals.form.KeyHolder as AppealFormScreen
import appeals.AppealArgs as AppealPresentationModel
import appeals.ItemList as ScreenAppealsPresentationModel
import app.appeals.main.AppealsFragment
import app.appeals.main.AppealsPresenterCallback
import garvirel.DetailsAppealPresentationModel
// import document.DocumentArgs
// import document.DocumentFragment
import presentation.model.AppealDataPresentationModel
import meters3.MetersHistoryFragment as HomeFragment
// import logging.Logger
import mappers.HouseMapper as ApartmentInformationMapper
// import navigation.ArgumentScreen
import network.NetworkUtils
import news2.NewsListFragment
import org.videolan.libvlc.MediaPlayer
import app.docs.PageLoadAction
// import preview.PreviewFragment
// import preview.PreviewScreen
import repository.AppealsResponseMapper
import ru.selratra.sdk.uikit.view.NewsItemListView
import app.args.AppealsTabsFragment as SelectionFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.navigation.ScreenFactory
import app.args.ArgHolder as SelectionScreen

// The appeal screens' holders keep their argument as arg.
private val AppealFormScreen.args get() = arg
private val GarviRelScreen.args get() = arg

/**
 * One listener type serving many callbacks; [kind] selects the behaviour and
 * [payload] holds the object the callback works on.
 */
class DispatchingListener(@JvmField val kind: Int, @JvmField val payload: Any?) :
    SwipeRefreshLayout.OnRefreshListener,
    MediaPlayer.EventListener,
    io.reactivex.functions.Function<Any?, Any?>,
    ScreenFactory {

    /**
     * Each branch casts payload to the type its kind expects, so a listener built with a
     * mismatched kind and payload fails here with a ClassCastException.
     */
    override fun onRefresh() {
        when (kind) {
            // Refreshes the home presenter and then hides the view this listener was attached to;
            // 8 is View.GONE.
            2 -> {
                val fragment = payload as HomeFragment
                fragment.presenter.retry()
                val view = fragment.view
                if (view != null) {
                    view.visibility = 8
                }
            }
            5 -> {
                val fragment = payload as ApartmentInfoFragment
                val presenter = fragment.presenter
                val state = presenter.state
                // Loading states step forward by one when a request starts: 4 becomes 5 and 2
                // becomes 3. Any other state is left as it is, but the request is still sent.
                if (state == 4) {
                    presenter.setState(5)
                } else if (state == 2) {
                    presenter.setState(3)
                }
                val interactor = presenter.interactor
                val single = interactor.personalAccountSelector.api.getApartment()
                val mapper = ApartmentInformationMapper(16)
                // The error callback is kind 3 and the success callback is kind 2; both are given
                // the same presenter.
                presenter.safeSubscribe(
                    interactor.wrapStream(interactor.createCachedStream(single.map(mapper))),
                    ApartmentCallback(presenter, 0),
                    ApartmentCallback(presenter, 1)
                )
                val view = fragment.view
                if (view != null) {
                    view.visibility = 8
                }
            }
            7 -> {
                val fragment = payload as AppealCreateFragment
                val presenter = fragment.presenter
                // An appeal passed under "APPEAL" supplies the id to edit. Without one, appealId
                // stays null and the form is loaded for a new appeal.
                var appealId: Long? = null
                val arguments = fragment.arguments
                if (arguments != null) {
                    val appeal = arguments.getParcelable<AppealPresentationModel>("APPEAL")
                    if (appeal != null) {
                        appealId = appeal.id
                    }
                }
                val action = fragment.arguments?.getString("appeal_action")
                // The form is only loaded from state 2, which then moves to 3, so a repeated
                // trigger while loading does not start a second request.
                if (presenter.state == 2) {
                    presenter.setState(3)
                    val form = presenter.fetchForm(appealId, action)
                    // Kind 11 makes apply cast the mapper's result to AppealForm.
                    val mapAppealForm = DispatchingListener(11, presenter.formMapper::mapAppealForm)
                    presenter.safeSubscribe(
                        form.map(mapAppealForm),
                        AppealFormCallback(presenter, 4),
                        AppealFormCallback(presenter, 5)
                    )
                }
            }
            16 -> {
                val presenter = (payload as AppealsFragment).presenter
                // Only states 2, 4 and 6 start a reload, and each moves up by one, e.g. 6 becomes
                // 7. The else value 0 cannot be reached because of the check above.
                if (listOf(6, 2, 4).contains(presenter.loadingState)) {
                    val newState = when (presenter.loadingState) {
                        2 -> 3
                        4 -> 5
                        6 -> 7
                        else -> 0
                    }
                    presenter.changeState(newState)
                    val interactor = presenter.interactor
                    val repository = interactor.repository
                    val single = repository.api.getAppeals()
                    val responseMapper = AppealsResponseMapper(repository, 0)
                    val mapping = io.reactivex.functions.Function<Any?, Any?> { responseMapper.invoke(it) }
                    val appeals = interactor.wrapStream(interactor.createCachedStream(single.map(mapping)))
                    // Kind 18 makes apply cast each mapped result to
                    // ScreenAppealsPresentationModel.
                    val mapAppeals = DispatchingListener(18, presenter.appealsMapper::map)
                    presenter.safeSubscribe(
                        appeals.map(mapAppeals),
                        AppealsPresenterCallback(presenter, 2),
                        AppealsPresenterCallback(presenter, 3)
                    )
                }
            }
            /* Left out of the build: nothing builds kinds 20, 22 and 23. The ad and document screens (ads.AdFragment,
               document.DocumentFragment) exist nowhere, and NewsListFragment refreshes through its presenter itself.
            20 -> {
                val fragment = payload as AdFragment
                fragment.presenter.load(fragment.args.ad.adsId, null)
                val view = fragment.view
                if (view != null) {
                    view.visibility = 8
                }
            }
            22 -> {
                val fragment = payload as NewsListFragment
                // Old items are cleared and the page counter is reset before the first page is
                // requested again, so the new results do not pile on top of the previous list.
                val adapter = (fragment.`_$_findCachedViewById`(2131296579) as NewsItemListView).newsAdapter
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                fragment.presenter.page.reset()
                val presenter = fragment.presenter
                presenter.page.onAvailable(PageLoadAction(presenter, 5, false, 1))
                val view = fragment.view
                if (view != null) {
                    view.visibility = 8
                }
            }
            23 -> {
                val fragment = payload as DocumentFragment
                val id = fragment.args.resolveId()
                // No load happens when the args give no id, but the view is hidden in either case.
                if (id != null) {
                    fragment.presenter.load(id)
                }
                val view = fragment.view
                if (view != null) {
                    view.visibility = 8
                }
            }
            */
            else -> {
                val fragment = payload as GarviRelFragment
                fragment.withAppealState(GarviRelAction(fragment, 4))
            }
        }
    }

    /**
     * The payload is the mapping function. The kind only fixes the cast checked on its result, and
     * unlisted kinds expect AppealDataPresentationModel.
     */
    override fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val function = payload as (Any?) -> Any?
        return when (kind) {
            3 -> function(o) as Pair<*, *>
            4 -> function(o) as Pair<*, *>
            9 -> function(o) as AppealForm
            10 -> function(o) as app.files.FilePresentationModel // the uploaded file (AppealFormLambda)
            29 -> function(o) as app.files.FilePresentationModel // the chat's uploaded file (AppealActionHandler 8)
            11 -> function(o) as AppealForm
            17 -> function(o) as ScreenAppealsPresentationModel
            18 -> function(o) as ScreenAppealsPresentationModel
            27 -> function(o) as DetailsAppealPresentationModel
            28 -> function(o) as DetailsAppealPresentationModel
            else -> function(o) as AppealDataPresentationModel
        }
    }

    /* Left out of the build: datatransport's read of dropped-event counts from its SQLite event
       store (a copy of a transport-runtime internal that the served library does not expose).
    override fun c(): Any? {
        return when (kind) {
            12 -> {
                val store = (payload as m4.c_2) as m4.h_2
                val builder = com.google.firebase.messaging.p_2(18, false)
                builder.n = null
                builder.o = ArrayList()
                builder.p = null
                builder.m = ""
                val map = HashMap<Any?, Any?>()
                val database = store.s()
                // The read runs inside a transaction that is always ended in finally. It is only
                // marked successful when the query and its mapping finish without throwing.
                database.beginTransaction()
                val metrics = try {
                    val result = m4.h_2.z(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        S5.b_2(store, map, builder, 5)
                    ) as i4.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metrics
            }
            13 -> {
                val store = (payload as m4.d_2) as m4.h_2
                // Rows with a timestamp older than the current clock minus the configured age are
                // expired. For example, a clock of 10000 with an age of 3000 gives a cutoff of
                // 7000.
                val cutoff = store.m.e() - store.o.d
                val database = store.s()
                database.beginTransaction()
                val deleted = try {
                    val selectionArgs = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs
                    )
                    // Dropped counts are recorded for each transport as MESSAGE_TOO_OLD before the
                    // rows are deleted. The same selection args keep the count and the delete on
                    // the same cutoff.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.w(count, i4.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The result is the number of deleted event rows.
                    val result = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            14 -> {
                val store = (payload as l4.j_2).i as m4.h_2
                val database = store.s()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event rows and stamping the upload time share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.m.e())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val initializer = payload as l4.k_2
                @Suppress("UNCHECKED_CAST")
                for (context in (initializer.b as m4.h_2).u(B5.h_2(28)) as Iterable<f4.i_2>) {
                    initializer.c.a(context, 1, false)
                }
                null
            }
        }
    }
    */

    override fun createFragment(o: Any?): Any? {
        return when (kind) {
            6 -> {
                val screen = payload as SelectionScreen
                val arg = screen.arg
                val fragment: Fragment = SelectionFragment()
                // Screens turn their argument into a bundle under a fixed key. The receiving
                // fragment has to read that exact key: "arg_value" here, "ARG_VALUE" for ads and
                // documents.
                fragment.arguments = bundleOf(Pair("arg_value", arg))
                fragment
            }
            8 -> {
                val screen = payload as AppealFormScreen
                val args = screen.args
                val appeal = args.appeal
                val fragment: Fragment
                // The appeal takes priority over appealData, which takes priority over action.
                // Only one of them goes into the bundle.
                if (appeal != null) {
                    fragment = AppealCreateFragment()
                    fragment.arguments = bundleOf(Pair("APPEAL", appeal))
                } else {
                    val appealData = args.appealData
                    if (appealData != null) {
                        fragment = AppealCreateFragment()
                        fragment.arguments = bundleOf(Pair("appeal_data", appealData))
                    } else {
                        val action = args.action
                        fragment = AppealCreateFragment()
                        fragment.arguments = bundleOf(Pair("appeal_action", action))
                    }
                }
                fragment
            }
            /* Left out of the build: nothing builds kinds 19, 21 and 24, and their screens (preview.PreviewScreen,
               PreviewFragment, navigation.ArgumentScreen, ads.AdFragment, document.DocumentFragment) exist nowhere.
            19 -> {
                val screen = payload as PreviewScreen
                val arg = screen.arg
                val fragment: Fragment = PreviewFragment()
                fragment.arguments = bundleOf(Pair("arg_value", arg))
                fragment
            }
            21 -> {
                val screen = payload as ArgumentScreen
                val arg = screen.argument as AdArgs
                val fragment: Fragment = AdFragment()
                fragment.arguments = bundleOf(Pair("ARG_VALUE", arg))
                fragment
            }
            24 -> {
                val screen = payload as ArgumentScreen
                val arg = screen.argument as DocumentArgs
                val fragment: Fragment = DocumentFragment()
                fragment.arguments = bundleOf(Pair("ARG_VALUE", arg))
                fragment
            }
            */
            else -> {
                val screen = payload as GarviRelScreen
                val appeal = screen.args.appeal
                val fragment: Fragment = GarviRelFragment()
                fragment.arguments = bundleOf(Pair("APPEAL", appeal))
                fragment
            }
        }
    }

    /* Left out of the build: a date listener of the 1.x calendar library (i9.d_2), which no registry serves;
       nothing builds this kind, and KeyInputColumnDateView has no setDatePart2.
    override fun f(date: i9.d_2) {
        KeyInputColumnDateView.setDatePart2(payload as KeyInputColumnDateView, date)
    }
    */

    override fun onEvent(event: MediaPlayer.Event) {
        val videoPlayerView = payload as VideoPlayerView
        val playBackPosition = videoPlayerView.playBackPosition
        val errorLayout = videoPlayerView.errorLayout
        val retry = videoPlayerView.retry
        // The video surfaces are refreshed on every event, before the event type is handled.
        videoPlayerView.vlcMediaPlayer.updateVideoSurfaces()
        when (event.type) {
            // 256 is MediaChanged. itemCount is used as a flag recording that an error was shown,
            // and here it suppresses one play callback before being cleared.
            256 -> {
                errorLayout.alpha = 0.0f
                if (!NetworkUtils.isNetworkAvailable(videoPlayerView.context)) {
                    videoPlayerView.itemCount = true
                    videoPlayerView.playWhatsAppError.invoke()
                } else {
                    if (!videoPlayerView.itemCount) {
                        PlaybackState.setFlagsFromBits(playBackPosition, 5)
                        videoPlayerView.playIsClicked.invoke()
                    }
                    videoPlayerView.itemCount = false
                }
                Logger.logWithTag("selratra player MediaChanged", "SelratraApp")
            }
            258 -> {
                Logger.logWithTag("selratra player Opening", "SelratraApp")
                retry.visibility = 0
            }
            259 -> {
                Logger.logWithTag("selratra player Buffering", "SelratraApp")
            }
            260 -> {
                PlaybackState.setFlagsFromBits(playBackPosition, 5)
                videoPlayerView.playIsClicked.invoke()
                Logger.logWithTag("selratra player Playing", "SelratraApp")
            }
            262 -> {
                videoPlayerView.visibility = 8
                Logger.logWithTag("selratra player Stopped", "SelratraApp")
            }
            // At end of playback, an error is shown only when the position state says playback was
            // active.
            265 -> {
                if (playBackPosition.isPlay || playBackPosition.isPreparing) {
                    videoPlayerView.itemCount = true
                    videoPlayerView.playWhatsAppError.invoke()
                }
                Logger.logWithTag("selratra player EndReached", "SelratraApp")
                retry.visibility = 8
            }
            266 -> {
                videoPlayerView.itemCount = true
                videoPlayerView.playWhatsAppError.invoke()
                Logger.logWithTag("selratra player EncounteredError", "SelratraApp")
            }
            274 -> {
                // Vout means video output is ready, so the error layout is made opaque and the
                // player is shown.
                errorLayout.alpha = 1.0f
                videoPlayerView.visibility = 0
                retry.visibility = 8
                Logger.logWithTag("selratra player Vout", "SelratraApp")
            }
            else -> {
            }
        }
    }
}

// VideoPlayerView's members under the names the player events use: its playback state, the video
// surface, the loading indicator, the error flag and the error and play callbacks.
private val VideoPlayerView.playBackPosition: PlaybackState get() = state
private val VideoPlayerView.errorLayout: android.view.View get() = findViewById(app.selratra.ru.selratra.R.id.vlcVideoLayout)
private val VideoPlayerView.retry: android.view.View get() = findViewById(app.selratra.ru.selratra.R.id.loadingPB)
private var VideoPlayerView.itemCount: Boolean
    get() = hasError
    set(value) { hasError = value }
private val VideoPlayerView.playWhatsAppError: () -> Unit get() = onError
private val VideoPlayerView.playIsClicked: () -> Unit get() = onPlay

// The player's event log, written to logcat under the tag given.
private object Logger {
    fun logWithTag(message: String, tag: String) {
        android.util.Log.d(tag, message)
    }
}
