/*
 * Inflates a title above a KeyValueLineListView and exposes both as fields, so callers fill the
 * title and the key-value list directly.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.view.KeyValueLineListView

class GroupKeyValueLineListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val title: TextView
    val keyValueLineList: KeyValueLineListView

    init {
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_group_key_value_line_list, this, true)
        title = findViewById(R.id.titleTV)
        keyValueLineList = findViewById(R.id.keyValueLineListView)
    }
}
