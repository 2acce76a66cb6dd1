/*
 * Copies the response body into the referenced file, closing both streams, then asks the attached
 * results screen to open it.
 */
package download

import app.votes.ui.VoteResultPresenter
import app.votes.ui.VoteResultsFragment
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Success callback of a vote-results file download: writes the body into the file held by
 * [fileRef], then has the screen open it as [mimeType].
 */
class FileDownloadConsumer(
    private val presenter: VoteResultPresenter,
    private val fileRef: Ref.ObjectRef<File?>,
    private val mimeType: String?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val body = result as ResponseBody
        // An empty file holder means the body is neither written nor opened.
        val file = fileRef.element ?: return
        // Both streams close even if the copy fails; with no attached view the file is written but
        // not opened.
        body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
        (presenter.view as VoteResultsFragment?)?.openFile(file, mimeType)
    }
}
