/*
 * Loads pages of documents and queues file downloads for the document list. attach stores the
 * view, switches resultHandler to the attached set and registers a receiver for finished
 * downloads; detach unregisters that receiver, so the two calls go in pairs. Each load hands
 * page.onAvailable a LoadPageAction carrying the requested state code. The fragment learns the
 * outcome through notifyView, which forwards non-zero codes to its showState.
 */
package app.docs

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.Page
import Y0.BasePresenter
import callbacks.FragmentCallback
import com.google.android.gms.internal.measurement.f1_2
import app.flavor.AppUtils as AppInfo
import compat.ReceiverCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import dialog.ActionReceiver as DownloadCompleteReceiver
import app.prefs.SharedPreferencesManager as Storage
import services.DocsService as DocsUseCase
import app.docs.PageLoadAction as LoadPageAction
import Y0.AppealView

class DocsListPresenter(
    @JvmField val docsUseCase: DocsUseCase,
    val storage: Storage,
) : BasePresenter() {
    @JvmField val page = Page()

    /**
     * Set by the list screen; below API 32 a download first asks for WRITE_EXTERNAL_STORAGE through it.
     */
    @JvmField var rxPermissions: RxPermissions? = null

    var callback: FragmentCallback? = null

    /**
     * Holds DocsLoadHandlers.DETACHED until attach sets it to ATTACHED.
     */
    var resultHandler = DocsLoadHandlers.DETACHED

    private val downloadReceiver =
        DownloadCompleteReceiver(1, this)

    override fun attach(view: AppealView) {
        super.attach(view)

        val context = f1_2.u()

        resultHandler = DocsLoadHandlers.ATTACHED

        // The filter lets only the download-complete broadcast reach downloadReceiver. That
        // receiver was built with this presenter.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        ReceiverCompat.register(
            context,
            downloadReceiver,
            filter,
        )
    }

    /**
     * Queues the file with the system DownloadManager, saved under the public Downloads folder in
     * a subfolder named after the app, and sends the session, organization and account values from
     * storage as headers. Nothing is returned; completion arrives through the broadcast registered
     * in attach.
     */
    fun downloadFile(
        context: Activity,
        fileUrl: String,
        fileName: String,
        contentType: String,
    ) {
        var fileName = fileName

        // Appends an extension taken from the MIME type when the name has none.
        try {
            // Example: "report" with type "application/pdf" becomes "report.pdf", and "report.pdf"
            // is kept as is. An unknown type adds nothing, and an exception during the lookup
            // leaves the name as passed.
            val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
            if (extension.isEmpty()) {
                val mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType) ?: ""
                if (mimeExtension.isNotEmpty()) {
                    fileName += ".$mimeExtension"
                }
            }
        } catch (e: Exception) {
        }

        val downloadManager =
            context.getSystemService(
                Context.DOWNLOAD_SERVICE,
            ) as DownloadManager

        val downloadUri = Uri.parse(fileUrl)

        // A missing or non-numeric id is sent as 0 rather than left out; for example, "abc" gives
        // the header value "0".
        val orgId = storage.getOrganizationId()?.toLongOrNull() ?: 0L
        val custId = storage.getAccountId()?.toLongOrNull() ?: 0L

        val request = DownloadManager.Request(downloadUri)
        request.setTitle(fileName)
        request.setDescription(context.getString(R.string.file_download_description))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType(contentType)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "/" + f1_2.u().getString(R.string.app_name) + "/" + fileName,
        )
        // The session id is read straight from preferences under SESSION_ID and may be null there.
        request.addRequestHeader("Session-Id", storage.getPreferences().getString("SESSION_ID", null))
        request.addRequestHeader("Organization-Id", orgId.toString())
        request.addRequestHeader("Account-Id", custId.toString())
        request.addRequestHeader(
            "Selratra-Certificate",
            "<CERTIFICATE>",
        )
        request.addRequestHeader("Content-Type", "application/json")
        request.addRequestHeader("User-Agent", "AndroidResidentAccount/1.0")
        request.addRequestHeader("App-Source", AppInfo.getFlavorAppName())

        downloadManager.enqueue(request)
    }

    // State 5 starts over from the first page.
    fun loadDocs(
        state: Int = 1,
    ) {
        if (state == 5) {
            page.reset()
        }
        // Every call builds a fresh LoadPageAction with the given state. Only state 5 resets the
        // page first.
        page.onAvailable(
            LoadPageAction(this, state, false, 0),
        )
    }

    fun notifyView(viewCommand: Int) {
        // Code 0 (initialState) is never forwarded. A null view drops the code, and a non-null
        // view is cast to DocsListFragment.
        if (viewCommand != 0) {
            (getView() as DocsListFragment?)?.showState(viewCommand)
        }
    }

    /**
     * A download started from the list has finished (the receiver then opens the file): the list
     * is shown again as it was loaded.
     */
    fun onDownloadComplete() {
        notifyView(4)
    }

    override fun detach() {
        super.detach()

        // Must follow a matching attach, since it unregisters the receiver that attach registered.
        f1_2.u().unregisterReceiver(downloadReceiver)
    }

    companion object {
        /**
         * The code notifyView drops without telling the view.
         */
        const val initialState = 0

        /** loadDocs for Java callers (pull-to-refresh). */
        @JvmStatic
        fun loadDocs(presenter: DocsListPresenter, state: Int) = presenter.loadDocs(state)
    }
}
