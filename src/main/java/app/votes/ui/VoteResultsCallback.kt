/*
 * Serves the vote results screen as its callbacks. The two-argument form looks for an existing
 * file in the app's external documents folder. If it finds one, it hands the file to the fragment
 * to open; if not, it starts a download through the presenter. The no-argument form either returns
 * the screen's VoteLinkArgs or triggers back navigation.
 */
package app.votes.ui

import android.os.Environment
import com.google.android.gms.internal.measurement.f1_2
import download.FileDownloadConsumer
import java.io.File
import kotlin.jvm.internal.Ref
import utils.prepareUrl

// kind 0: opens or downloads a file, kind 1: reads the screen argument, any other kind: goes back
class VoteResultsCallback(
    private val fragment: VoteResultsFragment,
    private val kind: Int = 0
) : Function2<String, String?, Any>, Function0<Any> {
    override fun invoke(url: String, mimeType: String?): Any {
        val presenter = fragment.presenter
        val context = f1_2.u()
        // The name is the current time in milliseconds, so the lookup below finds a file only if
        // one already carries that exact name.
        val fileName = System.currentTimeMillis().toString()
        val fileRef = Ref.ObjectRef<File?>()
        val documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // listFiles yields null when the folder is unavailable, so a missing folder also leads
        // into the download branch.
        fileRef.element = documentsDir?.listFiles()?.firstOrNull { it.name == fileName }
        if (fileRef.element == null) {
            fileRef.element = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
            val downloadUrl = prepareUrl(url)
            // The same Ref is passed to the consumer, which receives the new File target together
            // with the MIME type.
            presenter.safeSubscribe(
                presenter.service.downloadFile(downloadUrl),
                FileDownloadConsumer(presenter, fileRef, mimeType),
                DownloadErrorHandler(presenter, 0)
            )
        } else {
            (presenter.view as VoteResultsFragment?)?.openFile(fileRef.element as File, mimeType)
        }
        return Unit
    }

    /**
     * The two-argument invoke ignores kind, and this one branches on it. For kind 1, the cast
     * throws if the arguments or the entry are missing, because a null cannot be cast to
     * VoteLinkArgs.
     */
    override fun invoke(): Any = when (kind) {
        1 -> fragment.arguments?.getSerializable(VoteResultsFragment.ARG_VALUE) as VoteLinkArgs
        else -> fragment.requireActivity().onBackPressed()
    }
}
