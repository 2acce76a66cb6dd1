/*
 * Inflates a news list row and binds a news item to it. bind picks the check-mark drawable from
 * four inputs: the item's checked state, whether it has an image, its one-style flag and its
 * theme. It also dims the row views when a checkable item is checked and passes a per-state number
 * to f1_2.Q for the title. A tap on the check mark flips the item's isChecked through
 * toggleChecked, which rebinds this same row, and only then reports the item to onChoose, so the
 * callback sees the new state. The item object is changed in place, so the caller sees the flip
 * too.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import app.ui.NewsItem2 as NewsItem
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme

class NewsItemView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {

    @JvmField val checkableContainer: ViewGroup
    @JvmField val contentContainer: ViewGroup
    @JvmField val readingMarkImage: ImageView
    private val checkedMarkImage: ImageView
    val image: ImageView
    @JvmField val title: TextView
    @JvmField val description: TextView
    @JvmField val date: TextView

    /**
     * The views that bind fades together; the check mark and the two containers are not in this
     * list, so they always keep full opacity.
     */
    private val views: List<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_news_item, this, true)

        checkableContainer = findViewById(R.id.containerCheckableVG)
        contentContainer = findViewById(R.id.containerContentVG)

        readingMarkImage = findViewById(R.id.imageMarkReadingIV)
        checkedMarkImage = findViewById(R.id.markCheckedIV)
        image = findViewById(R.id.imageIV)

        title = findViewById(R.id.titleTV)
        description = findViewById(R.id.descriptionTV)
        date = findViewById(R.id.dateTV)

        views = listOf(
            readingMarkImage,
            image,
            title,
            description,
            date
        )
    }

    /** The check mark, under the name the adapter uses. */
    @JvmField val checkableIcon: ImageView = checkedMarkImage

    fun toggleChecked(
        value: NewsItem,
        onChoose: (NewsItem) -> Unit
    ) {
        // Flips the flag on the caller's item before rebinding, so the drawable and alpha computed
        // by bind match the new state.
        value.isChecked = !value.isChecked
        bind(value, onChoose)
    }

    fun bind(
        newsItem: NewsItem,
        onChoose: (NewsItem) -> Unit
    ) {
        val c = newsItem.isCheckedAvailable
        val img = newsItem.image
        f1_2.j0(checkedMarkImage, c, false, 4)
        // Drawable choice, where a null image counts as empty. Checked with no image gives the
        // circled check (its on-dark variant under DarkTheme). Checked with an image gives the
        // plain check, unless isCheckedOneStyle asks for the circled one. Unchecked gives the
        // plain uncheck with an image and the circled uncheck without one.
        val res = if (newsItem.isChecked && img.isNullOrEmpty()) {
            if (newsItem.theme is DarkTheme) {
                R.drawable.ic_check_16_circle_on_dark
            } else {
                R.drawable.ic_check_16_circle
            }
        } else if (newsItem.isChecked && !img.isNullOrEmpty()) {
            if (newsItem.isCheckedOneStyle) {
                if (newsItem.theme is DarkTheme) {
                    R.drawable.ic_check_16_circle_on_dark
                } else {
                    R.drawable.ic_check_16_circle
                }
            } else {
                R.drawable.ic_check_16
            }
        } else if (!newsItem.isChecked && !img.isNullOrEmpty()) {
            R.drawable.ic_uncheck_16
        } else {
            R.drawable.ic_uncheck_16_circle
        }
        checkedMarkImage.setImageResource(res)

        for (v in views) {
            // Dims only when checking is available, so a checked item whose check mark is
            // unavailable stays at 1.0.
            v.alpha = if (c && newsItem.isChecked) 0.5f else 1.0f
        }

        // The title gets 32 only when checking is available and the item has no image; in every
        // other case it gets 0.
        if (c && img.isNullOrEmpty()) {
            f1_2.Q(title, null, null, 32, null, 11)
        } else {
            f1_2.Q(title, null, null, 0, null, 11)
        }

        // The listener captures this item and callback, so each bind replaces the previous one;
        // the rebind inside toggleChecked installs a fresh listener for the same item, so repeated
        // taps keep toggling it.
        checkedMarkImage.setOnClickListener {
            toggleChecked(newsItem, onChoose)
            onChoose(newsItem)
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
