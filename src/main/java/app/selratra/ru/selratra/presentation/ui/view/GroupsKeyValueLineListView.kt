/*
 * Inflates a layout holding one RecyclerView, gives it a vertical LinearLayoutManager and keeps a
 * KeyValueAdapter field that starts with an empty list.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.KeyValueAdapter

class GroupsKeyValueLineListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val list: RecyclerView
    /**
     * Declared as a var, so callers may swap in another adapter instance.
     */
    var adapter = KeyValueAdapter(arrayListOf<Any>(), {}, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_groups_key_value_line_list, this, true)
        list = findViewById(R.id.groupsKeyValueLineListView)
        list.layoutManager = LinearLayoutManager(context)
    }
}
