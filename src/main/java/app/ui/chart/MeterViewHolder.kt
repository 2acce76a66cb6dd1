/*
 * Binds one of three kinds of list rows, chosen when the holder is built: a meter's consumption
 * bar chart, a meter card with lock state, value rows and two action buttons, or a meter's reading
 * history table. Each secondary constructor fixes the type code, the host it keeps and the
 * payload. For the chart the payload is the row view itself; otherwise it is a nested adapter
 * created once per holder and wired to an inner RecyclerView. bind then casts item and host by
 * that code, reads the host's theme anew each time and hands only the new items to the inner
 * adapter. Holders are recycled, so the branches reset what a previous item may have left behind:
 * axis bounds, tints, visibility and backgrounds.
 */
package app.ui.chart

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consumption.model.CounterDataModel
import app.counters.CounterDataPresentationModel
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.ui.view.CountersTableHeaderView
import app.ui.NumberValue
import app.ui.list.ItemListAdapter as ItemAdapter
import app.ui.list.ItemViewHolder
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import util.collections.setNumber
import util.collections.setTint
import util.collections.setVisible
import history.CounterHistoryAdapter
import app.selratra.ru.selratra.presentation.ui.fragments.meters.history.adapter.CounterDataAdapter as CountersOwner
import app.ui.chart.ChartAdapter as HomeFragment
import ui.fieldlist.ClickRouter
import ui.fieldlist.DualActionAdapter
import ui.fieldlist.FontScaleAdapter
import presentation.model.MeterItemPresentationModel
import renderer.GroupedBarRenderer
import ru.selratra.sdk.uikit.view.MeterInfoView
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import java.text.DecimalFormat

/**
 * The primary constructor is private, so every instance comes from a secondary constructor: 0 for
 * the chart row, 1 for the card with buttons, 2 for the history table. bind relies on that pairing
 * of type, host and payload when it casts them.
 */
class MeterViewHolder private constructor(
    val type: Int,
    val host: ItemAdapter,
    val payload: Any,
    view: View
) : ItemViewHolder(view) {

    companion object {

        /**
         * Dark themes get white text on the dark outline and light themes get black text, matching
         * the two outline drawables.
         */
        fun styleButton(
            button: Button,
            theme: Theme
        ) {
            val isDark = theme is DarkTheme
            button.setBackgroundResource(
                if (isDark) R.drawable.button_outline_dark else R.drawable.button_outline
            )
            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    if (isDark) {
                        R.color.white
                    } else {
                        R.color.black
                    }
                )
            )
        }
    }

    /**
     * Chart row: the row view is passed both as the item view and as the payload, which bind later
     * reads for the context that resolves the chart color.
     */
    constructor(
        fragment: HomeFragment,
        view: View,
        decimalFormat: DecimalFormat
    ) : this(0, fragment, view, view)

    /**
     * History row: a new CounterHistoryAdapter per holder is stored as payload and attached to the
     * inner list. The type 2 bind fetches it back from that list to hand over history entries.
     */
    constructor(
        owner: CountersOwner,
        view: View
    ) : this(
        2,
        owner,
        CounterHistoryAdapter(),
        view
    ) {
        itemView.findViewById<RecyclerView>(R.id.items).run {
            layoutManager = LinearLayoutManager(context)
            (payload as CounterHistoryAdapter).theme = owner.theme
            adapter = (payload as CounterHistoryAdapter)
        }
    }

    /**
     * Card row: a FontScaleAdapter payload takes the DualActionAdapter's handler as its theme and
     * later shows item.values in the inner list.
     */
    constructor(
        actionAdapter: DualActionAdapter,
        view: View
    ) : this(
        1,
        actionAdapter,
        FontScaleAdapter(),
        view
    ) {
        (payload as FontScaleAdapter).theme = actionAdapter.handler
        itemView.findViewById<RecyclerView>(R.id.items_subtitle).run {
            // A fixed size tells the inner list that content changes never change its own size, so
            // it can skip relayout of itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = (payload as FontScaleAdapter)
        }
        // Both buttons route clicks through the same adapter, told apart by index 0 for the report
        // button and 1 for the appeal button. They are wired once per holder, not per bind.
        itemView.findViewById<Button>(R.id.report).setOnClickListener(ClickRouter(actionAdapter, 0))
        itemView.findViewById<Button>(R.id.button_appeal).setOnClickListener(ClickRouter(actionAdapter, 1))
    }

    /**
     * Dispatches on type. Codes 0 and 1 match their constructors, and any other code, in practice
     * 2, is treated as the history row. Each branch casts item and host, so an item of another
     * model class throws ClassCastException.
     */
    override fun bind(
        position: Int,
        item: Any
    ) {
        when (type) {
            0 -> {
                item as CounterDataModel
                host as HomeFragment
                with(itemView) {
                    findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(
                        host.theme.backgroundColor(context)
                    )
                    findViewById<MeterInfoView>(R.id.meter_info).bindMeter(
                        NumberValue(
                            item.imageByType,
                            host.theme,
                            context.getString(item.nameByType),
                            item.counterSerial,
                            if (item.isReplaced) context.getString(R.string.replaced) else null
                        )
                    )
                    // The chart is configured from scratch on every bind: no touch, no
                    // description, no left axis, values drawn above bars, and the right axis drawn
                    // with grid lines in the chart color.
                    with(findViewById<HorizontalBarChart>(R.id.chart)) {
                        val chartColor = ContextCompat.getColor((payload as View).context, R.color.charts)
                        val axisColor = host.theme.secondaryTextColor(context)
                        val fontColor = host.theme.primaryTextColor(context)
                        setDrawBarShadow(false)
                        setDrawValueAboveBar(true)
                        description.isEnabled = false
                        setDrawGridBackground(false)
                        setTouchEnabled(false)
                        xAxis.run {
                            setPosition(XAxis.XAxisPosition.BOTTOM)
                            setDrawAxisLine(false)
                            setDrawGridLines(false)
                            // Granularity 1 keeps x labels on whole steps, one per group, and
                            // ReversedAxisFormatter turns each step into text using the current
                            // item.
                            granularity = 1f
                            isGranularityEnabled = true
                            // Twelve labels match the twelve groups the grouped layout below
                            // reserves room for.
                            setLabelCount(12)
                            valueFormatter = ReversedAxisFormatter(item)
                            textSize = 12f
                            textColor = axisColor
                        }
                        axisLeft.isEnabled = false
                        axisRight.run {
                            textSize = 10f
                            textColor = axisColor
                            setDrawAxisLine(false)
                            setDrawGridLines(true)
                            gridColor = chartColor
                            isEnabled = true
                        }
                        extraBottomOffset = 12f
                        setFitBars(true)
                        renderer = GroupedBarRenderer(this, animator, viewPortHandler)
                        // Bars grow in over 200 ms on each bind.
                        animateY(200)
                        data = item.barData
                        // 0.3 is the width for plain bars; the grouped branch overrides it.
                        barData.barWidth = 0.3f
                        // Group sizes 2 and 3 get grouped bars with a centered circle legend;
                        // every other size shows plain bars with no legend.
                        when (item.sizeGroup) {
                            2, 3 -> {
                                // negative widths and spaces lay the groups out backwards from the end of the axis
                                val barWidth = if (item.sizeGroup == 3) -0.2f else -0.25f
                                // itemOffset is the space between groups, and barSpace is the
                                // space between bars inside a group.
                                val itemOffset = if (item.sizeGroup == 3) -0.25f else -0.4f
                                val barSpace = -0.05f
                                legend.run {
                                    isEnabled = true
                                    xEntrySpace = 8f
                                    textColor = fontColor
                                    textSize = 10f
                                    form = Legend.LegendForm.CIRCLE
                                    formSize = 9f
                                    horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                                }
                                xAxis.setCenterAxisLabels(true)
                                // getGroupWidth needs positive magnitudes, so the width is flipped
                                // for this call and set back to the negative value afterwards. By
                                // the library's formula, sets × (width + space) + group space,
                                // three data sets give 3 × (0.2 + 0.05) + 0.25 = 1.0 and two give
                                // 2 × (0.25 + 0.05) + 0.4 = 1.0. Twelve groups therefore end at
                                // 12.
                                barData.barWidth = -1 * barWidth
                                val rangeEnd = 0f + barData.getGroupWidth(-1 * itemOffset, -1 * barSpace) * 12
                                // The axis is pinned to 0..rangeEnd and groupBars starts from
                                // rangeEnd, so all twelve groups fit the fixed range.
                                xAxis.axisMinimum = 0f
                                xAxis.axisMaximum = rangeEnd
                                barData.barWidth = barWidth
                                groupBars(rangeEnd, itemOffset, barSpace)
                            }
                            else -> {
                                // This clears the grouped layout's legend, centered labels and
                                // fixed bounds. A recycled holder that last showed grouped bars
                                // then draws plain bars on an auto-fitted axis.
                                legend.isEnabled = false
                                xAxis.run {
                                    setCenterAxisLabels(false)
                                    resetAxisMinimum()
                                    resetAxisMaximum()
                                }
                            }
                        }
                        // Grouping moves x values, so the data's ranges are recomputed first, then
                        // the chart's axes, and only then is it redrawn.
                        data.notifyDataChanged()
                        notifyDataSetChanged()
                        invalidate()
                    }
                }
            }
            1 -> {
                item as MeterItemPresentationModel
                host as DualActionAdapter
                with(itemView) {
                    // An empty label means the button is hidden; non-empty text serves both as the
                    // visibility flag and as the caption.
                    val showButtonAppeal = item.appealsButton
                    val showButtonReport = item.requestButton
                    (payload as FontScaleAdapter).theme = host.handler
                    findViewById<TextView>(R.id.title).run {
                        setText(item.nameByType)
                        // Lock wins over theme: a locked meter's title uses the locked color in
                        // both themes.
                        setTextColor(ContextCompat.getColor(context,
                            when {
                                item.lock -> R.color.locked
                                host.handler is DarkTheme -> R.color.title_dark
                                else -> R.color.title
                            }
                        ))
                    }
                    findViewById<TextView>(R.id.number).run {
                        setNumber(item.number)
                        setTextColor(ContextCompat.getColor(context,
                            when {
                                item.lock -> R.color.locked
                                host.handler is DarkTheme -> R.color.gray_light_dark
                                else -> R.color.gray_light
                            }
                        ))
                    }
                    findViewById<ImageView>(R.id.image).run {
                        setImageResource(item.imageByType)
                        // Lock takes precedence over the error lock type. The else clears the tint
                        // so a recycled image doesn't keep a previous item's color.
                        when {
                            item.lock -> {
                                setTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.locked)))
                            }
                            item.lockType == "error" -> {
                                setTint(ColorStateList.valueOf(ContextCompat.getColor(context, if (host.handler is DarkTheme) R.color.gray_light_dark else R.color.gray_light)))
                            }
                            else -> drawable.setTintList(null)
                        }
                        invalidate()
                    }
                    findViewById<RelativeLayout>(R.id.service_container).run {
                        setBackgroundResource(
                            when {
                                // The error lock type gets the error wrapper; every other case
                                // gets the plain one, each in a dark or light variant.
                                item.lockType == "error" -> if (host.handler is DarkTheme) R.drawable.shape_services_wrapper_error_dark else R.drawable.shape_services_wrapper_error
                                else -> if (host.handler is DarkTheme) R.drawable.shape_services_wrapper_dark else R.drawable.shape_services_wrapper
                            }
                        )
                    }
                    findViewById<LinearLayout>(R.id.buttons).run {
                        // The button row collapses only when both labels are empty.
                        visibility = if (showButtonReport.isNotEmpty() || showButtonAppeal.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    findViewById<Button>(R.id.report).run {
                        visibility = if (showButtonReport.isNotEmpty()) View.VISIBLE else View.GONE
                        text = showButtonReport
                    }
                    findViewById<Button>(R.id.button_appeal).run {
                        visibility = if (showButtonAppeal.isNotEmpty()) View.VISIBLE else View.GONE
                        text = showButtonAppeal
                    }
                    with(findViewById<RelativeLayout>(R.id.layout_error)) {
                        val lockMessages = item.lockMessages
                        // With no lock messages the block is gone. Otherwise its background is the
                        // appeal wrapper only for the error lock type and transparent for anything
                        // else.
                        if (lockMessages.isNotEmpty()) {
                            visibility = View.VISIBLE
                            setBackgroundResource(
                                when {
                                    item.lockType == "error" -> if (host.handler is DarkTheme) R.drawable.shape_appeal_wrapper_dark else R.drawable.shape_appeal_wrapper
                                    else -> android.R.color.transparent
                                }
                            )
                            val textView = itemView.findViewById<TextView>(R.id.layout_error_text)
                            textView.text = lockMessages
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (item.lockType in listOf("error")) {
                                        if (host.handler is DarkTheme) R.color.error_dark else R.color.error
                                    } else if (item.lock) {
                                        R.color.locked
                                    } else if (host.handler is DarkTheme) {
                                        R.color.gray_light_dark
                                    } else {
                                        R.color.gray_light
                                    }
                                )
                            )
                        } else {
                            visibility = View.GONE
                        }
                    }
                    (payload as FontScaleAdapter).setItems(item.values)
                    // Both buttons are restyled on each bind with the host's current handler
                    // theme.
                    findViewById<Button>(R.id.report).run {
                        visibility = if (showButtonReport.isNotEmpty()) View.VISIBLE else View.GONE
                        styleButton(this, host.handler)
                    }
                    findViewById<Button>(R.id.button_appeal).run {
                        visibility = if (showButtonAppeal.isNotEmpty()) View.VISIBLE else View.GONE
                        styleButton(this, host.handler)
                    }
                }
            }
            else -> {
                item as CounterDataPresentationModel
                host as CountersOwner
                with(itemView) {
                    // All colors below come from the owner's current theme: header, divider line
                    // and both container backgrounds.
                    val items = item.counterHistories
                    (payload as CounterHistoryAdapter).theme = host.theme
                    val bg = host.theme.headerColor(context)
                    val colorCode = host.theme.dividerColor(context)
                    val container = host.theme.backgroundColor(context)
                    findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(container)
                    findViewById<CountersTableHeaderView>(R.id.header).setBackgroundColor(bg)
                    findViewById<CountersTableHeaderView>(R.id.header).run {
                        applyTheme(host.theme)
                    }
                    findViewById<LinearLayout>(R.id.adapterContainer).setBackgroundColor(container)
                    findViewById<View>(R.id.top_line).setBackgroundColor(colorCode)
                    // The meter info block is built the same way as in the chart row, with the
                    // replaced label only when isReplaced is true.
                    findViewById<MeterInfoView>(R.id.meter_info).bindMeter(
                        NumberValue(
                            item.imageByType,
                            host.theme,
                            context.getString(item.nameByType),
                            item.counterSerial,
                            if (item.isReplaced) context.getString(R.string.replaced) else null
                        )
                    )
                    // Follows the first history entry; with no entries the flow column is hidden.
                    findViewById<CountersTableHeaderView>(R.id.header).flowTextView.setVisible(items.firstOrNull()?.isVisibleFlow ?: false, false)
                    (findViewById<RecyclerView>(R.id.items).adapter as CounterHistoryAdapter).setItems(items)
                }
            }
        }
    }
}
