/*
 * A bottom-sheet date picker that shows a month calendar with a top bar for moving between months
 * and years, a week header, three action buttons and a list of selectable values. onViewCreated
 * first finds every view, then binds each part, and starts with the calendar container shown and
 * the values container hidden; toggleContainers later swaps the two. The month and year item
 * builders mark as selected the entry that matches what the top bar currently shows. Arguments are
 * read lazily, callbacks default to no-ops, and deliverSelectedDate turns selectedDay into a
 * java.util.Date only in mode 2.
 */
package app.attach.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.kizitonwose.calendarview.model.CalendarDay as SelectedDayHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogImpl
import app.flavor.LambdaDispatcher
import util.collections.bindText
import util.collections.setVisible
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.CalendarActionsClickListener
import app.ui.CalendarTopBarClickListener
import app.ui.SelectableValue
import app.ui.dialog.DateUtils
import com.kizitonwose.calendarview.CalendarView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Date as DesugarDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.view.CalendarActionsView
import ru.selratra.sdk.uikit.view.CalendarTopBarView
import ru.selratra.sdk.uikit.view.CalendarValueListView
import ru.selratra.sdk.uikit.view.CalendarWeekHeaderView

class CalendarDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Computed once, on first read, from the action with code 0; a result of any other type throws
     * ClassCastException here.
     */
    val args: DateRangeArgs by lazy { CalendarDialogFragmentAction(this, 0).invoke() as DateRangeArgs }

    /**
     * "LLLL" is the standalone month name, so the title reads as the month name followed by the
     * four-digit year. SimpleDateFormat is not thread-safe, so this shared instance should stay on
     * one thread.
     */
    val monthTitleFormatter = SimpleDateFormat("LLLL yyyy", DateUtils.RU_LOCALE)
    /**
     * Captured when the fragment is constructed, so it does not move forward if the sheet stays
     * open past midnight.
     */
    val today: LocalDate = LocalDate.now()

    val dateRange = DateRange()

    var displayMode = 1

    var onNeutral: Function<Unit> = {}
    var onNegative: Function<Unit> = {}
    var onPositive: Function<Unit> = {}
    var onCancelCallback: Function<Unit> = {}

    lateinit var calendarTopBarView: CalendarTopBarView
    lateinit var calendarWeekHeaderView: CalendarWeekHeaderView
    lateinit var calendarView: CalendarView
    lateinit var calendarActionsView: CalendarActionsView
    lateinit var calendarValueListView: CalendarValueListView

    lateinit var containerCalendarBaseVG: ViewGroup
    lateinit var containerCalendarValuesVG: ViewGroup

    var selectedOffset = 0
    /**
     * Read by deliverSelectedDate; null means no day is chosen, and the callback then receives
     * null.
     */
    var selectedDay: SelectedDayHolder? = null
    var pendingDay: SelectedDayHolder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Recreated by the system, the sheet has lost its callbacks, so it closes rather than drop
        // the dates picked.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_calendar_dialog, container, false)
    }

    /**
     * The lateinit views must be assigned before applyTheme and the bind methods run, because
     * reading an unassigned lateinit field throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = requireView()
        val badgeIV: ImageView = root.findViewById(R.id.badgeIV)
        calendarTopBarView = root.findViewById(R.id.calendarTopBarView)
        calendarWeekHeaderView = root.findViewById(R.id.calendarWeekHeaderView)
        calendarView = root.findViewById(R.id.calendarView)
        calendarActionsView = root.findViewById(R.id.calendarActionsView)
        calendarValueListView = root.findViewById(R.id.calendarValuesListView)
        containerCalendarBaseVG = root.findViewById(R.id.containerCalendarBaseVG)
        containerCalendarValuesVG = root.findViewById(R.id.containerCalendarValuesVG)

        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener(DialogShowListener(dialog, this, 0))
        }

        applyTheme()

        bindTopBar(args.theme)
        bindWeekHeader()
        bindCalendarView()
        bindActions()
        bindValueList()

        showContainers(base = true, values = false)
    }

    private fun applyTheme() {
        val themeCopy = args.theme

        calendarTopBarView.applyTheme(themeCopy)
        calendarActionsView.applyTheme(themeCopy)
        calendarValueListView.applyTheme(themeCopy)
    }

    private fun bindTopBar(theme: Theme) {
        val topBarView = calendarTopBarView
        // The callbacks are reset to no-ops and the labels cleared before the click listeners are
        // attached. The real actions are assigned only after the theme is applied.
        topBarView.hasActionByYear = false
        topBarView.hasActionByMonth = false
        topBarView.onRight = {}
        topBarView.onLeft = {}
        topBarView.onMonth = {}
        topBarView.onYear = {}
        val monthView = topBarView.monthView
        monthView.bindText("")
        // Listener codes wire month to 3, year to 2, left arrow to 0 and right arrow to 1.
        monthView.setOnClickListener(CalendarTopBarClickListener(topBarView, 3))
        val yearView = topBarView.yearView
        yearView.bindText("")
        yearView.setOnClickListener(CalendarTopBarClickListener(topBarView, 2))
        topBarView.arrowLeftView.setOnClickListener(CalendarTopBarClickListener(topBarView, 0))
        topBarView.arrowRightView.setOnClickListener(CalendarTopBarClickListener(topBarView, 1))
        topBarView.applyTheme(theme)
        // The fragment actions with codes 4 to 7 handle right, left, month and year in that order.
        topBarView.onRight = CalendarDialogFragmentAction(this, 4)
        topBarView.onLeft = CalendarDialogFragmentAction(this, 5)
        topBarView.onMonth = CalendarDialogFragmentAction(this, 6)
        topBarView.onYear = CalendarDialogFragmentAction(this, 7)
    }

    private fun bindWeekHeader() {
        val weekHeaderView = calendarWeekHeaderView
        val theme = args.theme
        val textColor = theme.textColor(weekHeaderView.context)
        weekHeaderView.headerViews.forEach { it.setTextColor(textColor) }
    }

    private fun bindCalendarView() {
        val monthNow = YearMonth.now()
        // 120 months is ten years on each side, 241 months in all. With the current month being
        // March of year Y, the range runs from March Y−10 to March Y+10.
        val startMonthIndex = 120L
        val monthStart = YearMonth.now().minusMonths(startMonthIndex)
        val monthEnd = YearMonth.now().plusMonths(startMonthIndex)
        val firstDayOfWeek = WeekFields.of(DateUtils.RU_LOCALE).firstDayOfWeek

        // rotate the week so that it starts with the locale's first day
        val daysOfWeek = DayOfWeek.values().let {
            if (firstDayOfWeek != DayOfWeek.MONDAY) {
                val ordinal = firstDayOfWeek.ordinal
                // Example: if the first day were SUNDAY (ordinal 6), the slices give [SUNDAY] +
                // [MONDAY..SATURDAY]. Only the first element is later passed to setup.
                it.sliceArray(ordinal..it.lastIndex) + it.sliceArray(0 until ordinal)
            } else {
                it
            }
        }

        // The binder and scroll listener are set before setup, so the months rendered first
        // already use them.
        calendarView.dayBinder = DayStyler(this)
        calendarView.monthScrollListener = MonthScrollAction(this, 0)

        calendarView.setup(monthStart, monthEnd, daysOfWeek.first())
        try {
            // Runs after setup with the current month. Any exception is swallowed, so the sheet
            // still opens.
            LambdaDispatcher(24, this, monthNow).invoke()
        } catch (e: Exception) {
            // failures here are ignored
        }
    }

    private fun bindActions() {
        val actionsView = calendarActionsView
        // Each click builds a fresh action object: code 1 for neutral, 2 for negative and 3 for
        // positive.
        actionsView.onNeutral = { CalendarDialogFragmentAction(this, 1).invoke() }
        actionsView.onNegative = { CalendarDialogFragmentAction(this, 2).invoke() }
        actionsView.onPositive = { CalendarDialogFragmentAction(this, 3).invoke() }

        val themeCopy = args.theme
        val context = requireContext()

        val neutralText = context.getString(R.string.attach_calendar_button_neutral)
        val negativeText = context.getString(R.string.attach_calendar_button_negative)
        val positiveText = context.getString(R.string.attach_calendar_button_positive)

        actionsView.positiveText.bindText(positiveText)
        // Click listener codes are 2 for positive, 1 for negative and 0 for neutral, so each text
        // view forwards to the matching lambda above.
        actionsView.positiveText.setOnClickListener(CalendarActionsClickListener(actionsView, 2))
        actionsView.negativeText.bindText(negativeText)
        actionsView.negativeText.setOnClickListener(CalendarActionsClickListener(actionsView, 1))
        actionsView.neutralText.bindText(neutralText)
        actionsView.neutralText.setOnClickListener(CalendarActionsClickListener(actionsView, 0))

        actionsView.applyTheme(themeCopy)
    }

    private fun bindValueList() {
        // Uses the same action class as the calendar's scroll listener, but with code 1.
        calendarValueListView.onClick = MonthScrollAction(this, 1)
        calendarValueListView.applyTheme(args.theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BottomSheetDialogFragment creates a BottomSheetDialog, which is why this cast holds.
        val bottomSheetDialog = dialog as BottomSheetDialogImpl

        // Combined with the expanded state below, the sheet opens fully, and dragging it down
        // dismisses it without stopping at a collapsed height.
        bottomSheetDialog.behavior.skipCollapsed = true
        // 3 = expanded
        bottomSheetDialog.behavior.state = 3

        return dialog
    }

    /**
     * Builds twelve items from the month string resources. An item is selected when its text
     * equals the top bar's month, ignoring case. If nothing matches, for example while the top bar
     * label is still empty, no item is selected.
     */
    fun buildMonthItems(): List<SelectableValue> {
        val months = Array(12) {
            ""
        }.also {
            val resources = requireContext()
            it[0] = resources.getString(R.string.calendar_m1)
            it[1] = resources.getString(R.string.calendar_m2)
            it[2] = resources.getString(R.string.calendar_m3)
            it[3] = resources.getString(R.string.calendar_m4)
            it[4] = resources.getString(R.string.calendar_m5)
            it[5] = resources.getString(R.string.calendar_m6)
            it[6] = resources.getString(R.string.calendar_m7)
            it[7] = resources.getString(R.string.calendar_m8)
            it[8] = resources.getString(R.string.calendar_m9)
            it[9] = resources.getString(R.string.calendar_m10)
            it[10] = resources.getString(R.string.calendar_m11)
            it[11] = resources.getString(R.string.calendar_m12)
        }
        val iterable = months.asIterable()
        val theme = args.theme
        val monthTitle = calendarTopBarView.month
        return iterable.map {
            SelectableValue(it, it.equals(monthTitle, ignoreCase = true), theme)
        }
    }

    fun formatMonthTitle(time: Date): String {
        // Capitalises only the first character and uses the default locale for that, not
        // RU_LOCALE. Example: a lowercase month name followed by a year gets an uppercase first
        // letter.
        return monthTitleFormatter.format(time).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The stored function must take no arguments; a value of another arity would throw
        // ClassCastException here when the user cancels.
        @Suppress("UNCHECKED_CAST")
        (onCancelCallback as () -> Unit).invoke()
    }

    /**
     * Outside mode 2 the callback is never called. Inside mode 2 it gets midnight of the selected
     * day, or null.
     */
    fun deliverSelectedDate(callback: (Date?) -> Unit) {
        val mode = args.mode
        if (mode == 2) {
            val day = selectedDay
            callback(if (day != null) toJavaDate(day.date) else null)
        }
    }

    companion object {

        /**
         * The calendar container wins when both are visible, so the sheet switches to values. When
         * neither is visible, the calendar is shown.
         */
        fun toggleContainers(fragment: CalendarDialogFragment) {
            val valuesVisible = fragment.containerCalendarValuesVG.visibility == View.VISIBLE
            val baseVisible = fragment.containerCalendarBaseVG.visibility == View.VISIBLE
            when {
                baseVisible -> {
                    fragment.showContainers(base = false, values = true)
                }
                valuesVisible -> {
                    fragment.showContainers(base = true, values = false)
                }
                else -> {
                    fragment.showContainers(base = true, values = false)
                }
            }
        }

        fun CalendarDialogFragment.showContainers(base: Boolean, values: Boolean) {
            containerCalendarBaseVG.setVisible(base)
            containerCalendarValuesVG.setVisible(values)
        }

        /**
         * Returns 21 years, from Y−10 to Y+10, centred on the top bar's year when it parses,
         * otherwise on the current calendar year. If the top bar year is null, no item is
         * selected.
         */
        fun buildYearItems(fragment: CalendarDialogFragment): ArrayList<SelectableValue> {
            val items = ArrayList<SelectableValue>()
            var current = Calendar.getInstance().get(Calendar.YEAR)
            val yearAsInt = fragment.calendarTopBarView.yearAsInt
            if (yearAsInt != null) {
                current = yearAsInt
            }
            val start = current - 10
            val end = current + 10
            val theme = fragment.args.theme
            for (year in start..end) {
                val yearTitle = year.toString()
                val isSelected = fragment.calendarTopBarView.yearAsInt == year
                items.add(SelectableValue(yearTitle, isSelected, theme))
            }
            return items
        }

        /**
         * Start of day in the system zone. If a daylight-saving shift skips midnight, atStartOfDay
         * returns the first valid time of that day.
         */
        fun toJavaDate(localDate: LocalDate): Date {
            return DesugarDate.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        }
    }
}
