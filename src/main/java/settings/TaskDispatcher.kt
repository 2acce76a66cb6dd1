package settings

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import app.selratra.ru.selratra.fcm.PushPresenter
import zalranex.SerializableMarker as ThemeSettingsArg
import app.ui.camera.VideoCameraDetailsFragment as CameraFragment
import app.ui.camera.CameraItem
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.FirebaseMessaging
import presentation.consumption.ConsumptionFragment
import app.consumption.model.ConsumptionModel
import app.form.ui.VoteDetailsDateHolder
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueMapper
import io.reactivex.functions.Action as VoidAction
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Calendar
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import meters2.MetersCallback as ListingCallback
import meters2.MetersFragment as ListingFragment
import mappers.HouseMapper
import app.requests.details.MappingLambda
// import mask.SlotList
// import mask.SlotsListener
import presentation.model.MetersPresentationModel
import app.ui.navigation.ScreenFactory as ScreenCreator
// import pages.PageFragment
// import pages.PageScreen
import dialog.ArgsHolder
import app.meters.ui.ServiceTabsFragment
import app.meters.ui.MetersScreen as ServiceTabsScreen
import com.google.android.gms.tasks.OnCompleteListener as CompleteListener
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import presentation.settings.ThemeSettingsFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as TransportFunction
import presentation.videocamera.VideoCameraListFragment
import presentation.videocamera.AccountArgHolder as VideoCamerasScreen
import settings.SettingsItemWrapper as SettingsScreen
import presentation.videocamera.VideoCamerasTabsFragment
import form.ui.FormEventHandler
import form.ui.VoteArgs as VoteFormArg
import form.ui.VoteFormFragment
import app.vote.ui.VoteArg
import app.vote.ui.VoteDetailsFragment
import vote.ui.VoteListFragment
import vote.VoteScreen
import app.votes.ui.VoteLinkArgs as VoteResultsArg
import app.votes.ui.VoteResultsFragment

// Routes each callback to the behaviour selected by [kind], acting on [target].
class TaskDispatcher(val kind: Int, val target: Any) : TransportFunction, ScreenCreator, ValueConsumer<Any?>,
    VoidAction, CompleteListener<Any?>, ValueMapper<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return when (kind) {
            3 -> (target as MappingLambda).invoke(o) as ConsumptionModel?
            4 -> (target as MappingLambda).invoke(o) as ConsumptionModel?
            15 -> (target as MappingLambda).invoke(o) as MetersPresentationModel?
            else -> (target as MappingLambda).invoke(o) as MetersPresentationModel?
        }
    }

    /* Left out of the build: a listener of the input-mask library (mask.SlotsListener, SlotList), which no registry
       serves and the tree lacks; nothing builds this kind, and VoteDetailsDateHolder clamps the typed date itself
       (applyMaskedDate).
    /**
     * Rebuilds the typed slots as a clamped dd<sep>MM<sep>yyyy date. Any failure leaves the slots
     * as they were, because the exception is swallowed.
     */
    override fun onSlotsChanged(slots: SlotList) {
        val datePicker = target as VoteDetailsDateHolder
        val separator = datePicker.separator
        try {
            // Only the digit characters are kept, so separators typed by the user never reach the
            // parser. For example, slots holding "3", "1", ".", "1", "2" give "3112".
            val digits = slots
                .filter { it.value?.isDigit() == true }
                .joinToString("") { it.value.toString() }

            // Only the year and the day of the year are reset here. The time of day is still the
            // current time, so the lower bound is 1 January 1900 at the present clock time.
            val maxCal = Calendar.getInstance().clone() as Calendar
            maxCal[Calendar.YEAR] = 1900
            maxCal[Calendar.DAY_OF_YEAR] = 1

            datePicker.minDate = maxCal
            // The month is set before the day. getActualMaximum then reads December's length,
            // giving 31 December 2100 as the upper bound.
            val maxCal2 = Calendar.getInstance().clone() as Calendar
            maxCal2[Calendar.YEAR] = 2100
            maxCal2[Calendar.MONTH] = Calendar.DECEMBER
            maxCal2[Calendar.DAY_OF_MONTH] = maxCal2.getActualMaximum(Calendar.DAY_OF_MONTH)

            datePicker.maxDate = maxCal2
            // The year bounds are taken from the limits just set, so they are always 1900 and
            // 2100.
            datePicker.minYear = datePicker.minDate[Calendar.YEAR]
            datePicker.maxYear = datePicker.maxDate[Calendar.YEAR]

            // The input is parsed first and clamped second. This way, a date typed outside
            // 1900–2100 is pulled back inside the range before it is formatted.
            datePicker.parseDateInput(digits)
            datePicker.clampSelectedDate()

            // The output has a fixed width, for example 05.03.2024 with "." as the separator. The
            // month is stored zero-based, so 1 is added.
            val formatted = String.format(
                "%02d$separator%02d$separator%02d",
                datePicker.selectedDate[Calendar.DAY_OF_MONTH],
                datePicker.selectedDate[Calendar.MONTH] + 1,
                datePicker.selectedDate[Calendar.YEAR]
            )

            // Each slot takes the character at the same index. This assumes there are no more
            // slots than formatted characters; otherwise the indexing throws and the catch
            // swallows it.
            slots.forEachIndexed { index, slot ->
                slot.insert(0, formatted[index], false)
            }
        } catch (e: Exception) {
        }
    }
    */

    /* Left out of the build: FirebaseMessaging's topic-sync callback (onSuccess) and datatransport's
       CCT upload (send) are copies of library internals that the served firebase-messaging and
       transport libraries do not expose; nothing in the app calls them.
    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as v_2
        // The zero-delay call is made only when both checks pass and the flag read under the
        // subscriber's lock is false. In every other case this callback does nothing.
        if (messaging.e.h() && subscriber.h.a() != null) {
            val syncRunning = synchronized(subscriber) { subscriber.g }
            if (!syncRunning) {
                subscriber.h(0L)
                return
            }
        }
    }

    // Posts the gzipped JSON batch and maps the HTTP result to a response.
    @Throws(IOException::class)
    fun send(request: SendRequest): v1 {
        // Transport failures are turned into status-coded results, never thrown. Failures while
        // connecting give 500, and failures while encoding or writing give 400.
        val transport = target as TransportBackend
        val url = request.url as URL
        val tag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val urlConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s. The read timeout comes from the backend.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = transport.readTimeout
        urlConnection.doOutput = true
        // Redirects are not followed automatically. The 301, 302 and 307 responses are instead
        // returned with their Location, so the caller can decide whether to retry.
        urlConnection.instanceFollowRedirects = false
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // The body is always gzipped, so this header must stay in step with the GZIPOutputStream
        // below.
        urlConnection.setRequestProperty("Content-Encoding", "gzip")
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream writes its trailer, so the request body is complete before
            // the response code is read.
            urlConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = transport.dataEncoder
                    val body = request.body as LogBatch
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.config as JsonEncoderConfig
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.write(body)
                    context.finish()
                    // The JSON writer buffers its output, so it has to be flushed before the gzip
                    // stream closes; otherwise the tail of the body would be lost.
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return v1(500, null as URL?, 0L)
        } catch (e: UnknownHostException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return v1(500, null as URL?, 0L)
        } catch (e: EncodingException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return v1(400, null as URL?, 0L)
        } catch (e: IOException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return v1(400, null as URL?, 0L)
        }

        // Reading the response code is outside the try, so IOExceptions raised at this point still
        // propagate to the caller.
        val responseCode = urlConnection.responseCode
        val statusTag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(
                statusTag,
                String.format(
                    "Status Code: %d",
                    Integer.valueOf(responseCode)
                )
            )
        }

        Logging.debug(
            urlConnection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        Logging.debug(
            urlConnection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val redirect = urlConnection.getHeaderField("Location")
            // This throws if the Location header is absent, because URL cannot be built from a
            // null string.
            return v1(responseCode, URL(redirect), 0L)
        } else if (responseCode != 200) {
            return v1(responseCode, null as URL?, 0L)
        } else {
            urlConnection.inputStream.use { inputStream ->
                val responseStream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                responseStream.use { decodedStream ->
                    val nextCallTime = BatchResponse.fromJson(
                        BufferedReader(InputStreamReader(decodedStream))
                    ).nextRequestMillis
                    // The next-request delay is taken from the server only on a 200 response.
                    // Every other result carries 0.
                    return v1(responseCode, null as URL?, nextCallTime)
                }
            }
        }
    }
    */

    override fun accept(p0: Any?) {
        when (kind) {
            19 -> (target as FormEventHandler).invoke(p0)
            else -> (target as FormEventHandler).invoke(p0)
        }
    }

    override fun onRefresh() {
        when (kind) {
            2 -> (target as ConsumptionFragment).presenter.refresh()
            6 -> (target as VideoCameraListFragment).presenter.setState(5)

            11 -> (target as VoteDetailsFragment).let {
                it.presenter.loadVote(
                    5,
                    (it.argsLazy.value as VoteArg).voteItem.id
                )
                it.globalErrorInternetConnectionView?.visibility = View.GONE
            }

            14 -> (target as ListingFragment).let {
                it.presenter.let { presenter ->
                    if (presenter.state in listOf(2, 6, 4)) {
                        presenter.setState(
                            when (presenter.state) {
                                2 -> 3
                                4 -> 5
                                6 -> 7
                                else -> 0
                            }
                        )
                        presenter.safeSubscribe(
                            presenter.buildRequest(),
                            ListingCallback(presenter, 2),
                            ListingCallback(presenter, 3)
                        )
                    }
                }
                it.globalErrorInternetConnectionView?.visibility = View.GONE
            }

            17 -> (target as VoteFormFragment).let {
                // Without a vote code there is nothing to reload, so the error view is left
                // visible.
                val code = it.voteCode ?: return
                it.presenter.loadForm(5, code)
                it.globalErrorInternetConnectionView?.visibility = View.GONE
            }

            22 -> (target as VoteListFragment).let {
                it.isLoading = true
                // The page is reset here and again on the presenter below. Paging is switched off
                // until the first page arrives again from offset zero.
                it.presenter.page.reset()
                it.presenter.let { p ->
                    p.page.reset()
                    if (p.state in listOf(6, 2, 4)) {
                        // loadPage closes paging, moves the state on and refetches from the reset first page.
                        p.loadPage(
                            when (p.state) {
                                2 -> 3
                                4 -> 5
                                6 -> 7
                                else -> 0
                            }
                        )
                    }
                }
                it.globalErrorInternetConnectionView?.visibility = View.GONE
            }

            else -> (target as VoteResultsFragment).let {
                it.presenter.loadResults(7, (it.argLazy.value as VoteResultsArg).voteId)
            }
        }
    }

    override fun createFragment(tabArg: Any?): Any {
        return when (kind) {
            0 -> (target as SettingsScreen).let {
                val arg = it.item
                SettingsFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            1 -> (target as ArgsHolder).let {
                val arg = it.payload as ThemeSettingsArg
                ThemeSettingsFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            5 -> (target as VideoCamerasScreen).let {
                val arg = it.arg
                VideoCamerasTabsFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            7 -> (target as ArgsHolder).let {
                val arg = it.payload as CameraItem
                CameraFragment().apply {
                    // This screen alone uses the key "ARG_VALUE". Every other branch uses
                    // "arg_value", and the camera fragment must read back this exact key.
                    arguments = bundleOf("ARG_VALUE" to arg)
                }
            }

            /* Left out of the build: nothing builds kind 9, and its screen and fragment (pages.PageScreen, PageFragment)
               exist nowhere in the tree.
            9 -> (target as PageScreen).let {
                val arg = it.arg
                PageFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }
            */

            12 -> (target as ArgsHolder).let {
                val arg = it.payload as VoteArg
                VoteDetailsFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            18 -> (target as ArgsHolder).let {
                val arg = it.payload as VoteFormArg
                VoteFormFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            23 -> (target as VoteScreen).let {
                val arg = it.arg
                VoteListFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            21 -> (target as ServiceTabsScreen).let {
                val arg = it.arg
                ServiceTabsFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }

            else -> (target as ArgsHolder).let {
                val arg = it.payload as VoteResultsArg
                VoteResultsFragment().apply {
                    arguments = bundleOf("arg_value" to arg)
                }
            }
        }
    }

    override fun onComplete(task: PendingTask<Any?>) {
        when (kind) {
            13 -> PushPresenter.onTaskComplete(target as PushPresenter, task)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun run() {
        (target as () -> Any?).invoke()
    }
}
