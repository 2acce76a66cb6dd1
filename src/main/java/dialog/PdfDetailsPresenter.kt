/*
 * Moves the PDF screen between numbered view states: 1 is set while a cache download or a save
 * runs, and onDownloadComplete sets 4. Cache downloads go through fileService with handlers built
 * around this presenter. Saves go straight to the system download manager with the stored session,
 * organization and account headers. A receiver for the completion broadcast is registered in
 * attachView and unregistered in detach, so the two must come in pairs.
 */
package dialog

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.dispatch.LambdaDispatcher
import app.flavor.DispatchLambda
import app.prefs.SharedPreferencesManager
import app.selratra.ru.selratra.R
import app.requests.details.DelegatingCallback
import com.google.android.gms.internal.measurement.f1_2
import com.tbruyelle.rxpermissions2.RxPermissions
import compat.ReceiverCompat
import java.io.File
import services.FileService
import Y0.BasePresenter

/**
 * The PDF screen's presenter: downloads the file by its link into the cache and shows it; saves it
 * into Downloads (asking for WRITE_EXTERNAL_STORAGE below API 32) and offers to open it when the
 * download manager reports it done; shares the shown file.
 */
class PdfDetailsPresenter(
    val fileService: FileService,
    val preferences: SharedPreferencesManager,
) : BasePresenter() {

    /**
     * The downloaded file being shown; set only after a complete copy (DispatchLambda 7).
     */
    @JvmField
    var file: File? = null

    /**
     * Must be set before saveAndOpenFileAsPdf runs below API 32; otherwise reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rxPermissions: RxPermissions

    /**
     * One instance for the presenter's whole life, so detach unregisters the same receiver that
     * attachView registered.
     */
    private val downloadReceiver = ActionReceiver(0, this)

    fun attachView(view: PdfDetailsFragment) {
        attach(view)
        // ActionReceiver 0 reports a finished save to this presenter.
        ReceiverCompat.register(f1_2.u(), downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun detach() {
        super.detach()
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // detach without a prior attachView fails.
        f1_2.u().unregisterReceiver(downloadReceiver)
    }

    /**
     * State 0 is the initial state and is never sent to the view.
     */
    fun setViewState(state: Int) {
        // With no attached view, for example after detach, the safe call drops the state.
        if (state != 0) {
            (getView() as PdfDetailsFragment?)?.showState(state)
        }
    }

    fun setState(state: Int) = setViewState(state)

    /**
     * Loads the file into the cache under fileName (by default the link's last segment); the
     * success handler writes and shows it (state 4), the error handler shows state 2.
     */
    fun downloadPdfFile(url: String, fileName: String = url.substringAfterLast('/')) {
        setViewState(1)
        val target = File(f1_2.u().cacheDir, fileName)
        // The success handler gets the target file along with the response; LambdaDispatcher 7
        // takes the errors.
        safeSubscribe(fileService.downloadFile(url), DispatchLambda(7, this, target), LambdaDispatcher(7, this))
    }

    /**
     * The top bar's save action: from API 32 on the file is saved at once; below, after the write
     * permission is granted (WriteFilePermissionCallback explains a refusal).
     */
    fun saveAndOpenFileAsPdf(activity: FragmentActivity, url: String, fileName: String, mimeType: String) {
        if (Build.VERSION.SDK_INT >= 32) {
            saveFile(activity, url, fileName, mimeType)
        } else {
            // The request's subscription is handed to add. The result reaches
            // WriteFilePermissionCallback through DelegatingCallback kind 12, and that callback
            // carries all the save arguments.
            add(
                rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(DelegatingCallback(12, WriteFilePermissionCallback(this, activity, url, fileName, mimeType)))
            )
        }
    }

    /**
     * Saves the file into Downloads/<app name>/ through the download manager, with the session,
     * organization and account headers; the progress shows until the download finishes.
     */
    fun saveFile(activity: FragmentActivity, url: String, fileName: String, mimeType: String) {
        // A missing or non-numeric stored id is sent as 0; for example, 'abc' gives the header
        // value '0'.
        val orgId = preferences.getOrganizationId()?.toLongOrNull() ?: 0L
        val accountId = preferences.getAccountId()?.toLongOrNull() ?: 0L
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(fileName)
        request.setDescription(activity.getString(R.string.file_download_description))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType(mimeType)
        // Example: app name 'Docs' and fileName 'a.pdf' give Downloads/Docs/a.pdf.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "/" + activity.getString(R.string.app_name) + "/" + fileName,
        )
        request.addRequestHeader("Session-Id", preferences.getPreferences().getString("SESSION_ID", null))
        request.addRequestHeader("Organization-Id", orgId.toString())
        request.addRequestHeader("Account-Id", accountId.toString())
        // enqueue returns at once and the transfer runs inside the download manager, so state 1
        // lasts until onDownloadComplete is called.
        setViewState(1)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /**
     * The saved file is done (ActionReceiver 0 then offers to open it): the document shows again.
     */
    fun onDownloadComplete() {
        setViewState(4)
    }

    fun shareFile(context: Context, file: File) {
        LambdaDispatcher(this, context).invoke(file)
    }

    fun openDownloadedFile(uri: Uri, mimeType: String) {
        val view = getView() as PdfDetailsFragment? ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // Assigning flags replaces any earlier ones; the read grant lets the opening app read a
        // content URI it does not own.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        view.startActivity(intent)
    }
}
