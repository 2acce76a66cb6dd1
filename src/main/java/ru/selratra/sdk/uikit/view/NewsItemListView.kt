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
import ru.selratra.sdk.uikit.thememanager.Theme

class NewsItemListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    @JvmField val adapter: NewsAdapter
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

    val choosing: List<NewsItem2> get() {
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

    /** Turns the check marks of every row on or off with selection mode. */
    fun refreshChoosingAvailable(available: Boolean) {
        adapter.items.filterIsInstance<NewsItem2>().forEach { item ->
            item.isCheckedAvailable = available
            if (!available) item.isChecked = false
        }
        adapter.notifyDataSetChanged()
    }

    /** Calls listener when the list is scrolled to its last row. */
    fun setOnLoadMoreListener(listener: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The row count the listener last ran for: it runs once per end reached, not per scroll step.
            private var reachedAt = -1

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                val manager = view.layoutManager as LinearLayoutManager
                val count = adapter.itemCount
                if (dy > 0 && count != reachedAt && manager.findLastVisibleItemPosition() >= count - 1) {
                    reachedAt = count
                    listener()
                }
            }
        })
    }

    /** Rows take the theme with their next bind; the list background follows it now. */
    fun applyTheme(theme: Theme) {
        adapter.items.filterIsInstance<NewsItem2>().forEach { item -> item.theme = theme }
        setBackgroundColor(theme.backgroundColor(context))
        adapter.notifyDataSetChanged()
    }
}
