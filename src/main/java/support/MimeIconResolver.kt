package support

import android.webkit.MimeTypeMap

/**
 * The file extension a document's icon shows, taken from its MIME type ("application/pdf" gives
 * "pdf"); an unknown type gives an empty extension, the plain icon.
 */
object MimeIconResolver {
    @JvmStatic
    fun extensionOf(mimeType: String): String =
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
}
