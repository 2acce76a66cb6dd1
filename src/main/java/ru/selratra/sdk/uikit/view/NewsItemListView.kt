package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.NewsAdapter
import app.ui.NewsItem2
import ru.selratra.sdk.uikit.R

class NewsItemListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    val adapter: NewsAdapter
    private val recyclerView: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.news_list_view, this, true)

        adapter = NewsAdapter()

        recyclerView = findViewById(R.id.listRV)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

    }

    /**
    Выбирает все новости
     @param checked Значение: true - выбрать все, false - сбросить
     */
    fun setChoosingAll(checked: Boolean){
        // Marks every loaded item; getChoosing then returns them all, or none when checked is
        // false.
        adapter.let { adapter ->
            adapter.items.filterIsInstance<NewsItem2>().forEach { item -> item.isChecked = checked }
        }

        adapter.notifyDataSetChanged()
    }

    fun getChoosing(): List<NewsItem2>{
        // Compared with true explicitly, so a null isChecked counts as not chosen.
        return adapter.items.filterIsInstance<NewsItem2>().filter { item -> item.isChecked == true }
    }

    companion object {
        @JvmStatic
        fun deselectItem(view: NewsItemListView, id: Long) {
            val adapter = view.adapter
            val items = adapter.items.filterIsInstance<NewsItem2>()

            // Item ids are strings, so the numeric id is compared as its decimal text.
            val index = items.indexOfFirst { item -> item.id == id.toString() }

            // indexOfFirst returns -1 when nothing matches, so an unknown id is ignored.
            if (index < 0 || index > items.lastIndex) {
                return
            }

            val item = items[index]

            // "Deselect" here marks the item as read; only that row is redrawn.
            item.isNotRead = false
            adapter.notifyItemChanged(index)
        }
    }

    fun getItemCount(): Int{
        return adapter.items.size
    }
}
