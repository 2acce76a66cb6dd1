/*
 * Routes each broadcast to one of several handlers, picked by an index fixed at construction, and
 * works on a target object cast to the type that branch expects. The first two branches react to a
 * finished DownloadManager download: they notify a presenter, query the download's local file and
 * media type, turn the file into a content URI through FileProvider, then either hand it to the
 * PDF screen or open it in another app from the documents list. The remaining branches read a
 * Serializable from the "extra_value" extra and pass it to a function held by the target. A target
 * of the wrong type for its index throws ClassCastException when a broadcast arrives.
 */
package dialog

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
/*
import androidx.fragment.app.h_2
*/
import appealcreate.AppealCreateEditAction
/*
import com.bumptech.glide.manager.p_2
import com.bumptech.glide.manager.q_2
*/
import com.google.android.gms.internal.measurement.e1_2
import com.google.firebase.messaging.FirebaseMessaging
/*
import com.google.firebase.messaging.r_2
*/
import app.docs.DocsListFragment
import app.docs.DocsListPresenter
import P1.PlainSerializable as FillingOrderInfoAction
import java.io.File
import java.net.URI
import n2.NewsAction as NewsDetailsAction
import notifications.details.OpenNotificationDetails as NotificationDetailsAction
import app.pass.form.PassMarker as PassPersonCreatingAction
import app.selratra.state.EmptySerializable as PassTransportCreatingAction
import requestcreate.RequestCreateEditAction
import receivers.ReceiverHolder as ActionSubscriber
import form.ui.VoteAction as VoteFormAction
import receivers.ReceiverHolder as VoteFormSubscriber
/*
import w6.j_2
*/

// One receiver type serving several unrelated broadcast sources, chosen by caseIndex.
class ActionReceiver : BroadcastReceiver {

    /**
     * Chosen once per instance and never changed; it decides both which branch runs and what type
     * target must have.
     */
    val caseIndex: Int
    /**
     * Holds the presenter or subscriber the chosen branch works on; it is nullable, so a branch
     * that casts it to a non-null type throws if it was never set.
     */
    var target: Any? = null

    constructor() : super() {
        // Index 5 has no branch in onReceive, so a receiver built this way returns without acting
        // on every broadcast.
        caseIndex = 5
    }

    /**
     * The caller must pair the index with a target of the matching type, for example 0 with a
     * PdfDetailsPresenter or 1 with a DocsListPresenter.
     */
    constructor(caseIndex: Int, target: Any?) : super() {
        this.caseIndex = caseIndex
        this.target = target
    }

    /* Left out: Picasso's network receiver (library internals); the served Picasso registers its own.
    constructor(dispatcher: j_2) : super() {
        caseIndex = 13
        target = dispatcher
    }
    */

    /* Left out: Firebase Messaging's connectivity receiver (library internals); the served library registers its own.
    fun registerConnectivityReceiver() {
        // Both checks are the same log-level test; the API 23 branch adds no extra condition.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                "FirebaseMessaging",
                3
            ))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as r_2).n.b.registerReceiver(this, intentFilter)
    }
    */


    override fun onReceive(context: Context?, intent: Intent?) {
        // A when with no else branch: any index without a branch, such as 4, 5 or 6, falls through
        // and the broadcast is ignored.
        when (caseIndex) {
            0 -> {
                val presenter = target as PdfDetailsPresenter
                // The presenter is notified before any intent or context check, so it hears of
                // completion even when the file cannot be found.
                presenter.onDownloadComplete()
                if (intent != null) {
                    if (context != null) {
                        // -1 is the default for a missing extra; because DownloadManager ids are
                        // non-negative, -1 marks a broadcast that names no download.
                        val downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, -1L
                        )
                        if (downloadId != -1L) {
                            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE)
                                    as DownloadManager
                            val downloadQuery = DownloadManager.Query().setFilterById(downloadId)
                            // The query filters by the single id, so at most one row is expected
                            // and only the first is read.
                            val c: Cursor? = downloadManager.query(downloadQuery)
                            if (c != null) {
                                try {
                                    if (c.moveToFirst()) {
                                        val mimeIndex = c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                                        val uriIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                        // getColumnIndex returns -1 for an unknown column; both
                                        // indexes must be valid before either string is read.
                                        if (uriIndex >= 0 && mimeIndex >= 0) {
                                            val mimeType = c.getString(mimeIndex)
                                            val uriFrom = c.getString(uriIndex)
                                            if (uriFrom != null) {
                                                // URI.create plus File(URI) needs an absolute file:
                                                // URI; anything else throws
                                                // IllegalArgumentException, which the outer catch
                                                // swallows.
                                                val file = File(URI.create(uriFrom))
                                                // Turns the private file path into a content URI
                                                // under the fixed provider authority so another app
                                                // can read it; a file outside the provider's
                                                // configured paths makes this throw, and the catch
                                                // swallows it.
                                                val uriTo = FileProvider.getUriForFile(
                                                    context,
                                                    "app.selratra.ru.selratra.interuyut.provider",
                                                    file
                                                )
                                                if (uriTo != null) {
                                                    // The presenter's view may already be gone, so the
                                                    // nullable cast and safe call skip the display
                                                    // instead of crashing.
                                                    val currentView = presenter.view as PdfDetailsFragment?
                                                    currentView?.showDownloadedFile(
                                                        file = file,
                                                        uri = uriTo,
                                                        mimeType = mimeType
                                                    )
                                                }
                                            } else {
                                                // Shown only when the row exists but has no local
                                                // URI, meaning there is no file to display; the text
                                                // comes from a string resource.
                                                Toast.makeText(
                                                    context,
                                                    context.getString(2131820794),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        }
                                    }
                                    // Closing happens inside the try, after the row has been read.
                                    c.close()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            // Same download lookup as branch 0, but the file is opened straight away in an
            // external viewer instead of being shown in the fragment.
            1 -> {
                val presenter = target as DocsListPresenter
                // Called before the null checks, exactly as in branch 0.
                presenter.onDownloadComplete()
                if (intent != null) {
                    if (context != null) {
                        val downloadId =
                            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                        if (downloadId != -1L) {
                            val downloadManager =
                                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            val downloadQuery = DownloadManager.Query().setFilterById(downloadId)
                            val c: Cursor? = downloadManager.query(downloadQuery)
                            if (c != null) {
                                try {
                                    if (c.moveToFirst()) {
                                        val mimeIndex = c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                                        val uriIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                        if (uriIndex >= 0 && mimeIndex >= 0) {
                                            val mimeType = c.getString(mimeIndex)
                                            val uri = c.getString(uriIndex)
                                            if (uri != null) {
                                                val file = File(URI.create(uri))
                                                val uriTo = FileProvider.getUriForFile(
                                                    context,
                                                    "app.selratra.ru.selratra.interuyut.provider",
                                                    file
                                                )
                                                // The let runs only while the presenter still has a
                                                // DocsListFragment view.
                                                if (uriTo != null) {
                                                    (presenter.view as DocsListFragment?)?.let { currentView ->
                                                        try {
                                                            val openFile =
                                                                Intent(Intent.ACTION_VIEW).apply {
                                                                    // The read grant lets the viewing app open the
                                                                    // content URI; NEW_TASK makes the viewer start in
                                                                    // its own task.
                                                                    flags =
                                                                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                                                                    setDataAndType(
                                                                        uriTo,
                                                                        mimeType
                                                                    )
                                                                }
                                                            // Throws ActivityNotFoundException when no installed
                                                            // app handles this media type, which leads to the
                                                            // toast below.
                                                            currentView.startActivity(openFile)
                                                        } catch (e: Exception) {
                                                            // Uses the fragment's own context and a second
                                                            // string resource, separate from the missing-file
                                                            // message.
                                                            Toast.makeText(
                                                                currentView.requireContext(),
                                                                currentView.getString(2131820795),
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }
                                                        // Runs whether or not the viewer started, so the
                                                        // fragment's dialog is dismissed in both cases.
                                                        currentView.alertDialog?.dismiss()
                                                    }
                                                }
                                            } else {
                                                Toast.makeText(
                                                    context,
                                                    context.getString(2131820794),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        }
                                    }
                                    c.close()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            // Branch 2, like branches 3 and 7 to 12, follows one pattern: take the Serializable
            // under "extra_value", cast it to the action type and invoke the target's stored
            // function with it.
            2 -> {
                // The cast to a non-null type throws when the extra is missing. The function-type
                // cast is checked only as a one-argument function, so a wrong parameter type fails
                // only inside the call.
                if (intent != null) {
                    ((target as e1_2).m as (FillingOrderInfoAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as FillingOrderInfoAction
                    )
                }
            }
            // VoteFormSubscriber and ActionSubscriber are both import aliases of the same
            // ReceiverHolder class, so branches 3 and 7 to 12 differ only in the action type they
            // cast to.
            3 -> {
                if (intent != null) {
                    ((target as VoteFormSubscriber).onAction as (VoteFormAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as VoteFormAction
                    )
                }
            }
            /* Left out: cases 4, 5 and 6 copy Glide's connectivity monitor, Firebase Messaging's sync
               receiver and an AndroidX receiver (library internals); the served libraries bring their own.
            4 -> {
                val manager = target as q_2
                // The work is handed to the shared executor instead of running on the receiver's
                // thread.
                q_2.g.execute(p_2(manager, 2))
            }
            5 -> {
                // The target may already be null after an earlier broadcast, so later deliveries
                // do nothing.
                val receiver = target as r_2?
                if (receiver != null && receiver.a()) {
                    if (Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ))
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    // The sync is started with zero delay, then this receiver unregisters itself
                    // and drops the target so it fires only once.
                    FirebaseMessaging.b(receiver, 0L)
                    receiver.n.b.unregisterReceiver(this)
                    target = null
                }
            }
            6 -> {
                (target as h_2).h()
            }
            */
            7 -> {
                // The intent guard is the only check; a missing or differently typed extra still
                // throws at the cast.
                if (intent != null) {
                    ((target as ActionSubscriber).onAction as (AppealCreateEditAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as AppealCreateEditAction
                    )
                }
            }
            // Unlike the other branches, this one casts to a nullable type, so an intent without
            // "extra_value" passes null to the callback instead of throwing.
            8 -> {
                // The callback itself must accept null, as the nullable function type implies.
                if (intent != null) {
                    ((target as ActionSubscriber).onAction as (NewsDetailsAction?) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as NewsDetailsAction?
                    )
                }
            }
            // Delivers a notification-details action to the subscriber under the same extra key.
            9 -> {
                if (intent != null) {
                    ((target as ActionSubscriber).onAction as (NotificationDetailsAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as NotificationDetailsAction
                    )
                }
            }
            // Delivers the person-pass action; the extra must be present and of that type.
            10 -> {
                if (intent != null) {
                    ((target as ActionSubscriber).onAction as (PassPersonCreatingAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as PassPersonCreatingAction
                    )
                }
            }
            // Delivers the request create/edit action in the same way as branch 7.
            11 -> {
                if (intent != null) {
                    ((target as ActionSubscriber).onAction as (RequestCreateEditAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as RequestCreateEditAction
                    )
                }
            }
            // Delivers the transport-pass action; as the last branch, any higher index is ignored.
            12 -> {
                if (intent != null) {
                    ((target as ActionSubscriber).onAction as (PassTransportCreatingAction) -> Unit).invoke(
                        intent.getSerializableExtra(
                            "extra_value"
                        ) as PassTransportCreatingAction
                    )
                }
            }
            /* Left out: Picasso's network receiver (library internals); the served Picasso brings its own.
            else -> {
                val dispatcher = target as j_2
                if (intent != null) {
                    val action = intent.action
                    // Airplane mode is passed as message 10 with 1 for on and 0 for off; intents
                    // without "state" are ignored.
                    if (Intent.ACTION_AIRPLANE_MODE_CHANGED == action) {
                        if (intent.hasExtra("state")) {
                            val airplaneModeOn =
                                intent.getBooleanExtra("state", false)
                            val state = if (airplaneModeOn) 1 else 0
                            dispatcher.h.sendMessage(
                                dispatcher.h.obtainMessage(
                                    10,
                                    state,
                                    0
                                )
                            )
                        }
                    } else if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                        // context is assumed non-null here; the current network info, which may be
                        // null, is sent as message 9.
                        val info =
                            (context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                        dispatcher.h.sendMessage(dispatcher.h.obtainMessage(9, info))
                    }
                }
            }
            */
        }
    }

}
