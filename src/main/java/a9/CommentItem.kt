package a9

import ru.selratra.sdk.uikit.model.FileAttachment
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * One message of an appeal's chat as the comments list shows it: author and account type (a
 * "company" answer or a resident), the app's user type, the date and time, the text and its files.
 */
data class CommentItem(
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val date: String,
    @JvmField val authorName: String,
    @JvmField val accountType: String,
    @JvmField val userType: String,
    @JvmField val files: ArrayList<FileAttachment>,
    @JvmField val theme: Theme
)
