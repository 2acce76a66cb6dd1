/*
 * Binds rows for several different lists through one holder class, where a stored integer kind
 * decides which host type and which item type the row expects. Each secondary constructor fixes
 * the kind for one host type and attaches its click listener once, when the holder is created. No
 * secondary constructor uses kinds 2, 3 or 5, so those holders can only come from the primary
 * constructor. bind() switches on the kind, casts the host and the item to the matching types, and
 * fills in text, colors and icons, mostly taken from a Theme. Kind 3 also parses meter readings
 * into either a table or a single row, and it writes a flag on the shared HistoryRow.DEFAULT.
 */
package adapters

import accounts.ActionTask
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.ui.view.MessageView
import app.selratra.ru.selratra.presentation.ui.view.MeterHistoryInitDividerView
import app.selratra.ru.selratra.presentation.ui.view.MeterHistoryRowView
import app.selratra.ru.selratra.presentation.ui.view.MeterHistoryTableView
import app.selratra.ru.selratra.presentation.ui.view.MeterHistoryValueView
import app.selratra.ru.selratra.presentation.ui.view.SettingItemView
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel
import models.AppealDetailStatus
import garvirel.AppealDetailHost
import appeals.AppealArgs
import app.list.AppealHost
import marketplace.models.CategoryModel
import ui.clicks.DispatchingClickListener
import com.google.android.gms.internal.measurement.f1_2
import app.counters.CounterHistoryPresentationModel
import util.collections.bindText
import util.collections.dp
import util.collections.setDrawables
import util.collections.setPaddings
import util.collections.setTint
import util.collections.setVisible
import ui.fieldlist.AddButtonAdapter as PioneerItemAdapter
import form.ActionClickListener
import form.ClickHandler2
import form.HistoryAdapter
import form.HistoryRow
import form.TextStyle
import form.ValueRows
import history.CounterHistoryAdapter
import app.selratra.menu.MenuIcons
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel
import app.ui.list.ItemViewHolder as BaseViewHolder
import app.ui.list.ItemListAdapter
import app.home.menu.MenuAdapter
import presentation.model.MessagePresentationModel
import presentation.receipts.ReceiptViewHolderDelegate
import app.selratra.ru.selratra.domain.models.menu.MenuItemModel
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * One holder serves every kind. The host passed at construction must be the type that bind() casts
 * it to for that kind; if it is not, the `as` cast throws ClassCastException on the first bind.
 */
class ItemViewHolder : BaseViewHolder {
    /**
     * Fixed for the holder's lifetime. Values 1, 2, 3, 5 and 6 have their own branches in bind(),
     * and every other value, including 7, falls into the else branch.
     */
    val viewType: Int
    /**
     * Kept under the base adapter type and cast down in each bind branch. The same object also
     * serves as the source of the theme, the listener or the comparator.
     */
    val host: ItemListAdapter

    /* No adapter builds kind 4 (see bind).
    constructor(host: YearListHost, itemView: View) : this(host, itemView, 4) {
        val view = itemView
        view.setOnClickListener(ClickHandler2(18, host, this))
    }
    */

    constructor(host: ReceiptViewHolderDelegate, itemView: View) : this(host, itemView, 1) {
        // The click listener goes on the whole row and is built with this holder and its host. It
        // is set once here, not on every bind.
        val view = itemView
        view.setOnClickListener(DispatchingClickListener(3, host, this))
    }

    constructor(host: AppealDetailHost, itemView: View) : this(host, itemView, 7) {
        // Only the header layout is clickable for kind 7, not the whole item. The layout must
        // contain R.id.header, or the cast throws.
        val view = itemView.findViewById(R.id.header) as ConstraintLayout
        view.setOnClickListener(ClickHandler2(21, this, host))
    }

    constructor(host: AppealHost, itemView: View) : this(host, itemView, 6) {
        // For kind 6 the card is the click target. bind() later recolors the same cardView without
        // replacing this listener.
        val view = itemView.findViewById(R.id.cardView) as ConstraintLayout
        view.setOnClickListener(ClickHandler2(19, this, host))
    }

    /* No adapter builds kind 0 (see bind).
    /**
     * The nested list gets its layout manager and adapter once, here. bind() reuses that adapter
     * and only updates its theme and items.
     */
    constructor(host: ServicesHost, view: View) : this(host, view, 0) {
        val listView = view.findViewById(R.id.list) as RecyclerView
        listView.layoutManager = LinearLayoutManager(listView.context)
        val handler = host.handler
        val tracker = host.tracker
        listView.adapter = ServicesAdapter(handler, tracker)
    }
    */

    constructor(host: ItemListAdapter, itemView: View, itemViewType: Int) : super(itemView) {
        // The kind is stored before any bind, so every call to bind() takes the same branch for
        // this holder.
        this.viewType = itemViewType
        this.host = host
    }

    /**
     * The item must match the kind: IconTextModel for 1, MessagePresentationModel for 2,
     * CounterHistoryPresentationModel for 3, MenuItemModel for 5, AppealArgs for 6, and
     * AppealDetailModel for every other kind. A mismatch throws ClassCastException.
     */
    override fun bind(position: Int, item: Any) {
        when (this.viewType) {
            /* Kind 0 (category with its services) has no adapter in the tree: the marketplace list is drawn by adapters/CategoriesAdapter.
            0 -> {
                val item2 = item as CategoryModel
                val view: View = this.itemView
                val titleView = view.findViewById(R.id.title) as TextView
                val servicesHost: ServicesHost = host as ServicesHost
                titleView.setText(item2.title)
                titleView.setTextColor(servicesHost.theme.secondaryTextColor(titleView.context))
                // This relies on the adapter set in the ServicesHost constructor, so view type 0
                // must be created through that constructor.
                val servicesAdapter = (view.findViewById(R.id.list) as RecyclerView).adapter as ServicesAdapter
                servicesAdapter.theme = servicesHost.theme
                servicesAdapter.setItems(item2.items)
            }
            */

            1 -> {
                // The text color comes from the host's itemComparator, which here acts as the
                // theme source for receipt rows.
                val item3 = item as IconTextModel
                val receiptHost = (host as ReceiptViewHolderDelegate)
                val view2: View = this.itemView
                (view2.findViewById(R.id.imageView) as ImageView).setImageResource(item3.iconRes)
                (view2.findViewById(R.id.title) as TextView).setText(item3.title)
                (view2.findViewById(R.id.title) as TextView).setTextColor(receiptHost.itemComparator.primaryTextColor(view2.context))
                // Neighbouring rows mirror their horizontal padding
                val i11 = (position + 1) % 2
                // Worked numbers: at position 0, (0+1)%2 is 1, so the padding is left 16 and right
                // 4. At position 1, (1+1)%2 is 0, so it is left 4 and right 16. The vertical
                // padding is always 8.
                var i3 = 16
                var i21 = 4
                if (i11 == 0) {
                    i3 = 4
                    i21 = 16
                }
                // Padding is set on every bind, so a recycled row never keeps the padding from its
                // previous position.
                view2.setPaddings(i3, 8, i21, 8)
            }

            2 -> {
                // The item's color is translated into a message type before it reaches
                // MessageView.
                val item5: MessagePresentationModel = item as MessagePresentationModel
                // Button clicks inside the message go to the listener held by this adapter.
                val pioneerHost: PioneerItemAdapter = host as PioneerItemAdapter
                val view5: View = this.itemView
                // Only the exact strings "yellow", "red" and "green" are mapped. Any other value,
                // including different case, falls back to "info".
                val type: String = when (item5.color) {
                    "yellow" -> "warning"
                    "red" -> "danger"
                    "green" -> "success"
                    else -> "info"
                }
                (view5.findViewById(R.id.messageView) as MessageView).show(
                    item5.text,
                    item5.title,
                    type,
                    pioneerHost.listener
                )
            }

            // Each bind decides between a table of labelled values, a single plain row, or both,
            // and also sets the divider under the row.
            3 -> {
                val historyPresentationModel: CounterHistoryPresentationModel =
                        item as CounterHistoryPresentationModel
                val adapter: CounterHistoryAdapter = host as CounterHistoryAdapter
                // Both start as null. Whichever one stays null decides which of the views below is
                // filled.
                var valueRows: ValueRows? = null
                var historyRow: HistoryRow? = null
                // Multi-line "label:value" readings are shown as a table
                try {
                    // Worked example: value "T1:120\nT2:80" with flow "5\n3" gives two rows,
                    // ("T1", "120", "5") and ("T2", "80", "3").
                    val arrayList = ArrayList<HistoryRow>()
                    val strArr: List<String> = historyPresentationModel.value.split("\n")
                    // A single-line value skips table parsing entirely and goes straight to the
                    // single-row path.
                    if (strArr.size > 1) {
                        // Flow lines are matched to value lines by index, so the flow needs at
                        // least as many lines as the value.
                        val strArr2: List<String> = historyPresentationModel.flow.split("\n")
                        // The text color resource depends only on whether the adapter's theme is a
                        // DarkTheme. The same TextStyle instance is shared by every table row.
                        val r11 = if (adapter.theme is DarkTheme) 2131100016 else 2131100015
                        val textStyle = TextStyle(2131165281, r11)
                        strArr.forEachIndexed { index, str ->
                            val strArr3: List<String> = str.split(":")
                            // Lines without a colon are skipped. For "a:b:c", only "a" and "b" are
                            // used.
                            if (strArr3.size > 1) {
                                arrayList.add(
                                    HistoryRow(
                                        strArr3[0],
                                        strArr3[1],
                                        strArr2[index],
                                        historyPresentationModel.fixDate,
                                        false,
                                        listOf(textStyle),
                                        historyPresentationModel.isVisibleFlow,
                                        adapter.theme,
                                        48
                                    )
                                )
                            }
                        }
                        // The table is built even if no line produced a row; in that case rows is
                        // empty.
                        valueRows = ValueRows(
                            historyPresentationModel.period,
                            arrayList,
                            adapter.theme
                        )
                    }
                } catch (e11: Exception) {
                    // Any exception while parsing drops the table and leads to the single-row
                    // path. An example is a flow with fewer lines than the value, which makes
                    // strArr2[index] throw.
                    valueRows = null
                }
                // Otherwise the reading is shown as a single row
                if (valueRows == null || valueRows.rows.isEmpty()) {
                    // The single row gets an extra text style only when the model's own position
                    // field is 1, which is separate from the adapter position.
                    val arrayList4 = ArrayList<TextStyle>()
                    if (historyPresentationModel.position == 1) {
                        val r14 = if (adapter.theme is DarkTheme) 2131100016 else 2131100015
                        arrayList4.add(TextStyle(2131165280, r14))
                    }
                    // The single row uses the whole raw value and flow strings unsplit and carries
                    // the isReset flag. Table rows always pass false for that flag.
                    historyRow = HistoryRow(
                        historyPresentationModel.period,
                        historyPresentationModel.value,
                        historyPresentationModel.flow,
                        historyPresentationModel.fixDate,
                        historyPresentationModel.isReset,
                        arrayList4,
                        historyPresentationModel.isVisibleFlow,
                        adapter.theme,
                        32
                    )
                }
                // The divider shows only when the model's position field is 2.
                val showDivider: Boolean = historyPresentationModel.position == 2
                // DEFAULT is shared by every holder, so each bind overwrites it, and the value
                // from the most recently bound item is what remains.
                HistoryRow.DEFAULT.isVisibleFlow = historyPresentationModel.isVisibleFlow
                val theme: Theme = adapter.theme
                val historyView = this.itemView.findViewById(R.id.historyView) as MeterHistoryValueView
                val dividerView: MeterHistoryInitDividerView = historyView.initDivider
                val rowToday: MeterHistoryRowView = historyView.meterHistoryRow
                val rowInit: MeterHistoryRowView = historyView.initMeterHistoryRow
                // Each part starts as GONE so a recycled view keeps nothing from an earlier item.
                // Only the branches below touch the part again.
                rowInit.visibility = View.GONE
                if (historyRow != null) {
                    f1_2.j0(rowInit, true, false, 4)
                    rowInit.bind(historyRow)
                }
                rowToday.visibility = View.GONE
                // This takes the flow visibility from the first table row. When there is no table
                // or it has no rows, it defaults to true.
                val z2: Boolean = (valueRows?.rows?.getOrNull(0) as HistoryRow?)?.isVisibleFlow ?: true
                f1_2.j0(rowToday.flowView, z2, false, 4)
                val meterHistoryTableView: MeterHistoryTableView = historyView.meterHistoryTable
                meterHistoryTableView.visibility = View.GONE
                // The table receives a new LinearLayoutManager and a new HistoryAdapter on every
                // bind instead of reusing the old ones.
                if (valueRows != null) {
                    f1_2.j0(meterHistoryTableView, true, false, 4)
                    val tableTheme: Theme = valueRows.theme
                    // The period text uses the primary color of the theme stored in valueRows,
                    // which is the adapter's theme captured during parsing.
                    val i: Int = tableTheme.primaryTextColor(meterHistoryTableView.context)
                    meterHistoryTableView.periodView.setText(valueRows.period)
                    meterHistoryTableView.periodView.setTextColor(i)
                    meterHistoryTableView.rowsList.layoutManager =
                            LinearLayoutManager(meterHistoryTableView.context)
                    meterHistoryTableView.rowsList.adapter = HistoryAdapter(valueRows.rows, 0)
                }
                // Visibility is set in both directions, so a recycled divider is hidden again when
                // not needed.
                dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
                val dividerColor: Int = theme.dividerColor(dividerView.context)
                // The divider line and its title text share one theme color. Only the title
                // background resource changes with DarkTheme.
                dividerView.divider.setBackgroundColor(dividerColor)
                dividerView.title.setTextColor(dividerColor)
                dividerView.title.setBackgroundResource(
                    if (theme is DarkTheme) 2131230930 else 2131230929
                )
            }

            /* Kind 4 (year list) has no adapter in the tree: the year picker draws its list with yearpicker/YearsAdapter.
            4 -> {
                val item6: String = item as String
                val yearHost = this.host as YearListHost
                val view6: View = this.itemView
                // The bottom separator is hidden only on the last year. With an item count of 1,
                // the single row has no separator.
                view6.findViewById<View>(R.id.item_list_year_bottom_separate).setVisible(
                        position != yearHost.items.size - 1
                )
                // The check mark is shown only when this year equals the host's selectedYear,
                // compared as strings.
                view6.findViewById<ImageView>(R.id.item_list_year_state).setVisible(
                        item6 == yearHost.selectedYear
                )
                (view6.findViewById(R.id.yearTextView) as TextView).setText(item6.toString())
            }
            */

            5 -> {
                // Menu rows take their theme from the item itself rather than from the host.
                val item7: MenuItemModel = item as MenuItemModel
                val settingItemView: SettingItemView =
                        this.itemView.findViewById(R.id.itemView) as SettingItemView
                val host2 = this.host as MenuAdapter
                // The icon resource comes from MenuIcons, based on the menu item.
                val iconRes = MenuIcons.getIconRes(item7)
                val theme5: Theme = item7.theme
                // A new click action and listener are created on every bind. Setting them on the
                // container replaces whatever the previous item installed.
                val onClick = ActionTask(6, host2, this)
                settingItemView.titleText.bindText(item7.text)
                settingItemView.icon.setImageResource(iconRes)
                // The tint resource is chosen only by whether the item's theme is a DarkTheme.
                settingItemView.icon.setTint(
                        if (theme5 is DarkTheme) 2131099786 else 2131099785
                )
                // The badge comes straight from the item on every bind, so a recycled row reflects
                // the current item's badge.
                settingItemView.setBadge(item7.badge)
                settingItemView.container.setOnClickListener(ActionClickListener(0, onClick))
                // Theme is applied last, after the title, icon and badge have been set.
                settingItemView.applyTheme(theme5)
            }

            // Appeal rows take every color from the AppealHost theme: primary for the title and
            // the R.id.view text, secondary for the date and info, and background for the card.
            6 -> {
                val item8: AppealArgs = item as AppealArgs
                val theme3: Theme = (this.host as AppealHost).theme
                val view7: View = this.itemView
                // The three colors are resolved once per bind and reused for several views.
                val i7 = theme3.primaryTextColor(view7.context)
                val secondaryColor = theme3.secondaryTextColor(view7.context)
                val backgroundColor = theme3.backgroundColor(view7.context)
                val textView = view7.findViewById(R.id.appealTitle) as TextView
                textView.setText(item8.title)
                f1_2.N(textView)
                // The drawable padding is 2 only when a drawable was set for an unread appeal.
                // Read appeals get 0.
                var drawablePadding = 0
                // Only unread appeals call the drawable helper and get a padding of 2.
                if (!item8.isRead) {
                    f1_2.a(textView, 2131230926, 0, 14)
                    drawablePadding = 2
                }
                // This runs for read and unread appeals alike, with a padding of 0 or 2.
                textView.setDrawables(drawablePadding, null, null, 14)
                textView.setTextColor(i7)
                (view7.findViewById(R.id.cardView) as ConstraintLayout).setBackgroundColor(backgroundColor)
                (view7.findViewById(R.id.appealDate) as TextView).setText(item8.subtitle)
                (view7.findViewById(R.id.appealDate) as TextView).setTextColor(secondaryColor)
                (view7.findViewById(R.id.appealInfo) as TextView).setText(item8.note)
                (view7.findViewById(R.id.appealInfo) as TextView).setTextColor(secondaryColor)
                (view7.findViewById(R.id.view) as TextView).setText(item8.date)
                (view7.findViewById(R.id.view) as TextView).setTextColor(i7)
                // This selects the left icon by who owns the appeal.
                val str3 = item8.owner
                // Only the exact string "company" gives the first icon. "user" and every other
                // value give the second.
                val iconRes = if (str3 != "user" && str3 == "company") 2131231096 else 2131231322
                (view7.findViewById(R.id.leftIcon) as ImageView).setImageResource(iconRes)
                val status = item8.status
                (view7.findViewById(R.id.item_list_appeal_status) as TextView).setText(status.text)
                val statusTextView = view7.findViewById(R.id.item_list_appeal_status) as TextView
                // A new rounded background is created on each bind, filled with the status color,
                // with a corner radius of 10.dp converted to float.
                statusTextView.background = GradientDrawable().apply {
                    this.setColor(status.color)
                    this.setCornerRadius(10.dp.toFloat())
                }
            }

            else -> {
                // The else branch handles every kind not listed above, including 7, and expects an
                // AppealDetailModel.
                val item9: AppealDetailModel = item as AppealDetailModel
                // All colors come from the AppealDetailHost theme. The status badge is the
                // exception and uses the color from the model's status.
                val theme4: Theme = (this.host as AppealDetailHost).theme
                val view8: View = this.itemView
                val i8 = theme4.primaryTextColor(view8.context)
                val i9 = theme4.secondaryTextColor(view8.context)
                // The background color goes on the header, the same view that carries the click
                // listener set in the constructor.
                val backgroundColor2 = theme4.backgroundColor(view8.context)
                (view8.findViewById(R.id.text) as TextView).setText(item9.title)
                (view8.findViewById(R.id.text) as TextView).setTextColor(i8)
                (view8.findViewById(R.id.date) as TextView).setText(item9.subtitle)
                (view8.findViewById(R.id.date) as TextView).setTextColor(i9)
                (view8.findViewById(R.id.info) as TextView).setText(item9.note)
                (view8.findViewById(R.id.info) as TextView).setTextColor(i9)
                (view8.findViewById(R.id.value) as TextView).setText(item9.value)
                (view8.findViewById(R.id.value) as TextView).setTextColor(i8)
                // The status text and color come from the model and do not depend on the theme.
                val statuss: AppealDetailStatus = item9.status
                (view8.findViewById(R.id.statusTextView) as TextView).setText(statuss.text)
                (view8.findViewById(R.id.statusTextView) as TextView).setBackgroundColor(statuss.color)
                (view8.findViewById(R.id.header) as ConstraintLayout).setBackgroundColor(backgroundColor2)
                // The text and color are set again on the same view. The background assignment
                // below replaces the plain color set just above with a rounded drawable in the
                // same color.
                val statusTextView2 = view8.findViewById(R.id.statusTextView) as TextView
                statusTextView2.setText(statuss.text)
                // The corner radius matches the appeal list badge, 10.dp converted to float.
                statusTextView2.background = GradientDrawable().apply {
                    this.setColor(statuss.color)
                    this.setCornerRadius(10.dp.toFloat())
                }
            }
        }
    }
}
