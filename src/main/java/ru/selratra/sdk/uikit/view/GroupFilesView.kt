/*
 * Shows an optional title over a vertical list of file attachments. bindFiles resolves the title
 * from a string resource. It hides the whole view for an empty list and the title when it is
 * blank. It also builds a fresh MultiTypeAdapter, carrying the theme and click callback, on every
 * call. applyTheme only recolors the title.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import app.docs.MultiTypeAdapter
import app.flavor.CallbackArgFunction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selratra.sdk.uikit.model.FileAttachment
import ru.selratra.sdk.uikit.thememanager.Theme

class GroupFilesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val title: TextView
    val list: RecyclerView
    /**
     * Assigned only by bindFiles, so reading it before the first bind throws.
     */
    lateinit var adapter: MultiTypeAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_group_files_attachments, this)
        title = findViewById<TextView>(R.id.titleTV)
        list = findViewById<RecyclerView>(R.id.listRV)

    }

    fun bindFiles(
        titleId: Int? = null,
        files: ArrayList<FileAttachment>,
        theme: Theme,
        onClick: (FileAttachment) -> Unit,
    ) {
        val recyclerView = list
        // Captured before the local title below shadows the property.
        val titleView = title
        // A null titleId gives an empty title, which hides the title view.
        val title = titleId?.let { context.getString(it) } ?: ""
        visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        titleView.text = title
        adapter = MultiTypeAdapter(files, CallbackArgFunction(onClick, 0)).apply {
            this.data = theme
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun applyTheme(theme: Theme) {
        val textClr = theme.secondaryTextColor(context)
        title.setTextColor( textClr )
    }



}
