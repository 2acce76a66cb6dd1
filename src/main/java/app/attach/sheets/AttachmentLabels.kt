/*
 * Reads the attachment source labels once, when built. The fragment must be attached and the array
 * must hold at least four entries, or construction throws.
 */
package app.attach.sheets

import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R

/**
 * The labels of AttachmentFragment's pick sources (R.array.attachment_sources), by which it picks
 * each row's icon: m the camera, n an image, o a document, p any file.
 */
class AttachmentLabels(fragment: Fragment) {
    private val labels = fragment.requireContext().resources.getStringArray(R.array.attachment_sources)

    val m: String = labels[0]
    val n: String = labels[1]
    val o: String = labels[2]
    val p: String = labels[3]
}
