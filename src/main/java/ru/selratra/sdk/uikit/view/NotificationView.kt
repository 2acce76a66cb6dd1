/*
 * Inflates a notification row and binds a notification item to it. bind chooses a circled check or
 * uncheck drawable from isChecked alone and passes one shared number (32 when checking is
 * available, else 0) to f1_2.Q for both title and description. It paints the background container
 * with the theme's checked colour only when the item is both checkable and checked, and
 * transparent otherwise. Tapping the check mark flips the item's isChecked in place, rebinds the
 * row, then calls onChoose with the updated item.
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
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.f1_2
import app.ui.NewsItem3 as NotificationItem
import ru.selratra.sdk.uikit.R

class NotificationView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val container: ViewGroup
    private val backgroundContainer: ViewGroup
    @JvmField val title: TextView
    @JvmField val description: TextView
    private val address: TextView
    @JvmField val date: TextView

    private val newMark: ImageView
    private val checkedMark: ImageView
    private val chevron: ImageView

    private val views: List<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_notification_old, this, true)

        container = findViewById(R.id.containerNotificationVG)
        backgroundContainer = findViewById(R.id.containerNotificationBackgroundVG)
        title = findViewById(R.id.titleTV)
        description = findViewById(R.id.descriptionTV)
        address = findViewById(R.id.addressTV)
        date = findViewById(R.id.dateTV)

        newMark = findViewById(R.id.markNewIV)
        checkedMark = findViewById(R.id.markCheckedIV)
        chevron = findViewById(R.id.chevronIV)

        views = listOf(
            newMark,
            title,
            description,
            date
        )
    }

    /** The row views the list adapter binds: the row, the unread mark, the chevron, the extra line. */
    @JvmField val contentContainer: ViewGroup = container
    /**
     * These public names point at the same view objects as the private fields, fixed at
     * construction, so changes made through either name affect the same row.
     */
    @JvmField val readingMarkImage: ImageView = newMark
    @JvmField val iconImage: ImageView = chevron
    @JvmField val extraText: TextView = address

    fun toggleChecked(
        notification: NotificationItem,
        onChoose: (NotificationItem) -> Unit
    ) {
        // Changes the item before rebinding, so the drawable and background computed by bind
        // reflect the new state.
        notification.isChecked = !notification.isChecked
        bind(notification, onChoose)
    }

    fun bind(
        notification: NotificationItem,
        onChoose: (NotificationItem) -> Unit
    ) {
        val c = notification.isCheckedAvailable
        // Unlike the news row, theme plays no part here: checked always shows the on-dark circled
        // check.
        val res = if (notification.isChecked) {
            R.drawable.ic_check_16_circle_on_dark
        } else {
            R.drawable.ic_uncheck_16_circle
        }
        f1_2.j0(checkedMark, c, false, 4)
        checkedMark.setImageResource(res)

        // Computed once, so title and description always receive the same value.
        val lr = if (c) { 32 } else { 0 }
        f1_2.Q(title, null, null, lr, null, 11)
        f1_2.Q(description, null, null, lr, null, 11)

        val color = notification.theme.checkedBackgroundColor(context)
        // Used for every row that is not both checkable and checked, so a previously checked
        // colour is cleared on rebind.
        val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)

        val bColor = if (c && notification.isChecked) { color } else { transparentColor }
        backgroundContainer.setBackgroundColor(bColor)

        // Rebinding inside the listener installs a new listener for the same item and callback
        // before onChoose runs.
        checkedMark.setOnClickListener {
            toggleChecked(notification, onChoose)
            onChoose(notification)
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
