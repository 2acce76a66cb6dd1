/*
 * Inflates a titled list layout and exposes its title and RecyclerView for callers to fill.
 * onDelete holds a delete callback that defaults to doing nothing and is assigned by
 * GroupFilesAttachmentsWithAddingView.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.selratra.sdk.uikit.model.FileAttachment

class GroupFilesAttachmentsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val title: TextView
    val list : RecyclerView
    var onDelete : (FileAttachment) -> Unit = {}

    init {
        // Inflation comes before the lookups so that titleTV and listRV exist when they are
        // searched for.
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_group_files_attachments, this)
        title = findViewById<TextView>(R.id.titleTV)
        list = findViewById<RecyclerView>(R.id.listRV)
    }
}
