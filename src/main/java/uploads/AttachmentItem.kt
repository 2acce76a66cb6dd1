package uploads

import java.io.Serializable

/**
 * A file attached to a form or a comment: id on the server, key (name or extension), title, file
 * name and size in bytes. sizeText is the size as the server gave it, shown when set.
 */
data class AttachmentItem(
    @JvmField val id: Long,
    @JvmField val key: String,
    @JvmField val title: String?,
    @JvmField val filename: String,
    @JvmField val name: String,
    @JvmField val size: Long,
) : Serializable {
    @JvmField
    var sizeText: String? = null
}
