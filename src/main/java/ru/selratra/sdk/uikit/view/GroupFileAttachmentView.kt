/*
 * Shows file attachments in a horizontal RecyclerView backed by a MultiTypeAdapter. set hands a
 * list to the adapter, and the getters read it back from the adapter's items, mapping it to ids
 * where asked. A ParentTouchInterceptor is added to the list as an item touch listener.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import app.docs.MultiTypeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selratra.sdk.uikit.model.FileAttachment
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.GroupFileAttachmentAction
import app.ui.ParentTouchInterceptor

class GroupFileAttachmentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val list: RecyclerView
    val adapter = MultiTypeAdapter( this, GroupFileAttachmentAction(this, 1) )
    var onDelete : (FileAttachment) -> Unit = {}
    var onClick  : (FileAttachment) -> Unit = {}
    var theme    : Theme = DefaultTheme()

    init {
        val touchInterceptor = ParentTouchInterceptor()

        val v = LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_group_file_attachment, this)

        list = v.findViewById<RecyclerView>(R.id.listRV)
        list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list?.adapter = adapter
        list?.addOnItemTouchListener(touchInterceptor)
    }



    /**
     * Casts the adapter's items without a check, so it assumes that only FileAttachment items were
     * passed through set.
     */
    fun getFileAttachments(): List<FileAttachment> = adapter.items as List<FileAttachment>
    /**
     * Ids come back in list order, and an empty list gives an empty list.
     */
    fun getFileAttachmentsIds(): List<Long> = getFileAttachments().map{it.id}

    fun set(files: List<FileAttachment>) {
        adapter.setItems( files )
    }
}
