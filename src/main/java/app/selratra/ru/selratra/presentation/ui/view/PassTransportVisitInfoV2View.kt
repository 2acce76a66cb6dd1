/*
 * Builds the visit form for a pass with transport: it inflates its layout, keeps the pass-type,
 * date, plate-variant, transport and comment subviews, and exposes the same views again under the
 * names the pass screen reads. The lateinit `value` holds the form's content list of
 * `PassKeyValue` entries, and many members read it. Keys such as has_plate, date, date-to and
 * new_transport decide which checks run and which setters act. Static companion functions do the
 * bulk work: `bindTransportInfo` fills the transport block from that content, and the animate
 * functions show or hide containers by bit flags. Callbacks are plain function properties that the
 * owner assigns.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import app.selratra.ru.selratra.domain.models.pass.convertToPassTransportVisitInfoViewKeyValue
import app.selratra.ru.selratra.domain.models.suggest.Suggest
import com.google.android.gms.internal.measurement.f1_2
import app.ui.dialog.DateUtils
import passinfo.KeyValue
import form.Hint as PlateHintParts
import passinfo.PlateKeyValue
import form.SuggestItem
import form.ContentValue as TransportInputState
import form.TransportInput as TransportPersonInput
import form.ContentThemeValue as TransportVisitValue
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import ru.selratra.sdk.uikit.thememanager.Theme
import pass.screens.PassValidators.validateDate
import pass.screens.PassValidators.validateVariantSelected
import app.ui.Checkable as IValidator
import app.ui.StateDecorator as SwitchState
import app.ui.SettingsItem2 as SwitchableItem
import java.util.Calendar
import java.util.Date

class PassTransportVisitInfoV2View (context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, UNSET_FLAG) {

    /**
     * Recomputed on each read: the current moment with the day of year raised by one. The default
     * lenient `Calendar` rolls the last day of a year over to the first day of the next year, and
     * the time of day is kept.
     */
    private val dateTomorrow: Date get() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
        return calendar.time
    }

    /**
     * Must be assigned before any member that reads `value.content` or `value.theme` runs
     * (`hasPlate`, `isValid`, `setDate`, `setDateEnd`, `hasNewTransport`, `bindTransportInfo`).
     * Reading it earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var value: TransportVisitValue
    /**
     * These default to no-ops, so subviews can fire before the owner assigns them.
     * `bindTransportInfo` forwards through lambdas that read these properties when they fire, so a
     * later reassignment still takes effect.
     */
    var onClickPassType: (String) -> Unit = {}
    var onClickTransport: () -> Unit = {}
    var onClickCalendar: () -> Unit = {}
    var onClickCalendarEnd: () -> Unit = {}
    var onClickTransportType: () -> Unit = {}
    var onInputComment: (String, Boolean) -> Unit = { _, _ -> }
    var canUseOnInputComment = true
    var onInputModel: (String) -> Unit = {}
    var onInputBrand: (String, Boolean) -> Unit = { _, _ -> }

    val clickHandlers = ArrayList<Any>()
    val inputHandlers = ArrayList<Any>()
    val changeHandlers = ArrayList<Any>()
    /**
     * The order of this list decides which failing view `getTopFirstInputWithError` picks first.
     */
    val validatedViews = arrayListOf<View>()

    @JvmField val passTypeList: PassTypeListView
    @JvmField val visitDateView: KeyInputColumnDateView
    @JvmField val endVisitDateView: KeyInputColumnDateView
    @JvmField val dateSuggestList: SuggestListView
    @JvmField val numberVariants: VariantsView
    @JvmField val transportVariants: VariantsView
    @JvmField val transportKeyValueList: KeyValueColumnListView
    @JvmField val transportInputInfo: PassTransportInputInfoView
    @JvmField val noTransportContainer: ViewGroup
    @JvmField val commentInput: KeyInputColumnView
    @JvmField val commentSuggestList: SuggestListView
    @JvmField val transportInfoContainer: ViewGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.pass_transport_visit_info_v2_view, this, true)
        passTypeList = findViewById(R.id.passTypeListView)
        visitDateView = findViewById(R.id.visitDateKeyInputColumnView)
        endVisitDateView = findViewById(R.id.endVisitDateKeyInputColumnView)
        dateSuggestList = findViewById(R.id.dateSuggestListView)
        numberVariants = findViewById(R.id.numberVariantsView)
        transportVariants = findViewById(R.id.transportVariantsView)
        transportKeyValueList = findViewById(R.id.transportInfoKeyValueColumnListView)
        transportInputInfo = findViewById(R.id.passTransportInputInfoView)
        noTransportContainer = findViewById(R.id.containerNoTransportVG)
        commentInput = findViewById(R.id.commentKeyInputColumnView)
        commentSuggestList = findViewById(R.id.commentSuggestListView)
        transportInfoContainer = findViewById(R.id.containerTransportInfoVG)
        // Only these five views take part in the error lookup. The end date and the pass-type list
        // are not included.
        validatedViews.clear()
        validatedViews.addAll(listOf(visitDateView, numberVariants, transportVariants, transportInputInfo, commentInput))
    }

    // The views under the names the pass screen's Java handlers read them by.
    @JvmField val titleView: PassTypeListView = passTypeList
    /**
     * These initializers must stay below the init block: Kotlin runs initializers in declaration
     * order, and they read views that are assigned only there.
     */
    @JvmField val dateView: KeyInputColumnDateView = visitDateView
    @JvmField val dateEndView: KeyInputColumnDateView = endVisitDateView
    @JvmField val dateSuggestView: SuggestListView = dateSuggestList
    @JvmField val hasPlateView: VariantsView = numberVariants
    /**
     * `hasPlateView`, `knownVariants` and `visitTypeVariants` are the same view, so a selection
     * made through one name is seen through the others.
     */
    @JvmField val knownVariants: VariantsView = numberVariants
    @JvmField val newTransportView: VariantsView = transportVariants
    @JvmField val transportInputView: PassTransportInputInfoView = transportInputInfo
    @JvmField val transportInfoList: KeyValueColumnListView = transportKeyValueList
    @JvmField val transportView: KeyInputColumnView = commentInput
    @JvmField val notesSuggestView: SuggestListView = commentSuggestList
    @JvmField val visitTypeVariants: VariantsView = numberVariants
    @JvmField val visitDateInput: KeyInputColumnDateView = visitDateView
    @JvmField val transportVariantsBlock: ViewGroup = noTransportContainer

    /** Suggest items of the has-plate and transport variants, built once; the comment notes shown. */
    @JvmField val knownSuggests = ArrayList<SuggestItem>()
    @JvmField val transportSuggests = ArrayList<SuggestItem>()
    @JvmField val notes = ArrayList<SuggestItem>()

    /** True when the has-plate answer is "yes", so the transport containers are in use. */
    fun isTransportSelected(): Boolean = numberVariants.selecting?.value == Suggest.Known.yes

    /** True while the transport input block is shown. */
    fun isTransportInfoShown(): Boolean = transportInputInfo.visibility == View.VISIBLE

    /**
     * All three results are computed before they are combined, so every check runs even when an
     * earlier one fails. The transport-variant check only applies when the content has a
     * new_transport entry; otherwise it counts as passed.
     */
    fun isValid(): Boolean {
        val validateDate = validateDate(visitDateView.keyInputColumnView)
        val validateNumber = validateVariantSelected(numberVariants)
        val validateRequiredTransport = if (hasNewTransport()) validateVariantSelected(transportVariants) else true
        return sequenceOf(validateDate, validateNumber, validateRequiredTransport).all { it }
    }

    /** The variants are checked alone while the has-plate choice is offered. */
    fun validateVariants(): Boolean = isValid()

    /** The form offers the has-plate yes/no choice, so the visit kind is chosen first. */
    fun isSelectionStep(): Boolean = hasPlate()

    /** No plate asked, or "no" chosen: only date and requester note are sent. */
    fun isRequesterMode(): Boolean = isPlateSelectionValid()

    /** A known transport can be picked only when the pass offers "new_transport". */
    fun isTransportSelectable(): Boolean = hasNewTransport()

    /**
     * Matches the text exactly against today's and tomorrow's dates formatted as dd.MM.yyyy. Any
     * other day, or the same day in another format, gives "". This is the reverse of
     * `selectDateSuggest`.
     */
    fun toDateSuggest(date: String): String {
        val todayDate = DateUtils.formatDate(Date(), "dd.MM.yyyy")
        val tomorrowDate =  DateUtils.formatDate(dateTomorrow, "dd.MM.yyyy")
        return when(date) {
            todayDate -> {
                Suggest.Date.today
            }
            tomorrowDate -> {
                Suggest.Date.tomorrow
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Takes the first has_plate entry. `String.toBoolean()` is true only for "true" in any letter
     * case, so "1", "yes" or a missing entry all give false.
     */
    fun hasPlate(): Boolean {
        var hasPlate = false
        findKeyValueAndInvoke(
            value.content,
            "has_plate",
            { pass: PassKeyValue ->
                hasPlate = pass.value.toBoolean()
            }
        )
        return hasPlate
    }

    /**
     * With no has_plate question this is always true. Otherwise only a selected "no" passes, and
     * both "yes" and no selection give false.
     */
    fun isPlateSelectionValid(): Boolean {
        if(hasPlate()) {
            return numberVariants.selecting?.value == Suggest.Known.no
        }
        return true
    }

    /**
     * The two container groups, `noTransportContainer` and `transportInfoContainer`, are not given
     * the theme here.
     */
    fun applyTheme(theme: Theme) {
        passTypeList.applyTheme(theme)
        visitDateView.applyTheme(theme)
        endVisitDateView.applyTheme(theme)
        dateSuggestList.applyTheme(theme)
        numberVariants.applyTheme(theme)
        transportVariants.applyTheme(theme)
        transportKeyValueList.applyTheme(theme)
        transportInputInfo.applyTheme(theme)
        commentInput.applyTheme(theme)
        commentSuggestList.applyTheme(theme)

    }

    /**
     * These are read from the inputs on each access; nothing is cached.
     */
    val date: String get() = visitDateView.keyInputColumnView.value

    val dateEnd: String get() = endVisitDateView.keyInputColumnView.value

    val note: String get() = commentInput.value

    /**
     * Acts only when the content has a date-to entry; otherwise the date is dropped without
     * notice.
     */
    fun setDateEnd(date: Date) {
        findKeyValueAndInvoke(value.content, "date-to") {
            endVisitDateView.setDate(date)
        }
    }

    /**
     * Scans `validatedViews` in list order for the first visible view that is a `Checkable`
     * reporting `isChecked`. It returns its top within this layout, or null when none matches.
     */
    fun getTopFirstInputWithError(): Int? {
        val viewWithEmptyInput = validatedViews.find { view ->
            view.visibility == View.VISIBLE &&
                    view is IValidator &&
                    view.isChecked
        }
        // For the transport block, the inner input's top is added to the block's top. For example,
        // a block at 400 with a failing inner input at 120 gives 520; with no inner failing input
        // the result stays 400.
        var top = viewWithEmptyInput?.top
        when (viewWithEmptyInput) {
            is PassTransportInputInfoView -> {
                val topFromChild = viewWithEmptyInput.top
                val innerTop = viewWithEmptyInput.getFirstInputWithError()?.top
                top = topFromChild + (innerTop ?: 0)
            }
        }
        return top
    }

    /**
     * Acts only when the content has a "date" entry, so date suggests are ignored for forms
     * without one.
     */
    fun setDate(date: Date) {
        findKeyValueAndInvoke(value.content, "date") {
            visitDateView.setDate(date)
        }
    }

    /**
     * Only the presence of the key counts; its value is ignored. Every item is cast, so the
     * content must hold only `PassKeyValue` entries here.
     */
    fun hasNewTransport(): Boolean {
        for (item in value.content) {
            if ((item as PassKeyValue).key == "new_transport") {
                return true
            }
        }
        return false
    }

    fun setTransportType(value: String) {
        transportInputInfo.setTypeKeyValueColumnView(value)
    }

    /**
     * The date comes from the visit-date input and the rest from the transport block, including
     * both check states. These are read whether or not the block is visible.
     */
    fun getPersonInput(): TransportPersonInput {
        val infoInput = transportInputInfo
        return TransportPersonInput(
            date,
            infoInput.number,
            infoInput.brand,
            infoInput.model,
            infoInput.saveTransportCheckBox.isChecked(),
            infoInput.autoNumberKeyInputColumnView.useRawSettingsSwitchableView.isChecked()
        )
    }

    companion object {
        /**
         * Passed to `LinearLayout` as `defStyleAttr`; 0 means no default style attribute.
         */
        const val UNSET_FLAG = 0b0000

        /** A date suggest chosen (today or tomorrow) sets the visit date. */
        @JvmStatic
        fun applySuggest(view: PassTransportVisitInfoV2View, suggest: SuggestItem) = selectDateSuggest(view, suggest)

        /** No transport: the transport containers go back to their flag state (6 shows the no-transport one). */
        @JvmStatic
        fun resetTransport(view: PassTransportVisitInfoV2View, flag: Int) = animateTransportContainers(view, flag)

        /**
         * Any other suggest value does nothing. The companion can read the private `dateTomorrow`
         * because it is nested in the class.
         */
        fun selectDateSuggest(view: PassTransportVisitInfoV2View, suggest: SuggestItem) {
            when (suggest.value) {
                Suggest.Date.today -> view.setDate(Date())
                Suggest.Date.tomorrow -> view.setDate(view.dateTomorrow)
            }
        }

        /** findKeyValueAndInvoke under the name the pass form's validation calls. */
        @JvmStatic
        fun withField(list: List<*>, key: String, action: (PassKeyValue) -> Unit) = findKeyValueAndInvoke(list, key, action)

        /**
         * Entries that are not `PassKeyValue` are skipped, only the first matching key is used,
         * and the action is never called when the key is absent.
         */
        @JvmStatic
        fun findKeyValueAndInvoke(list: List<*>, keyValue: String, byFun: (PassKeyValue) -> Unit) {
            list.filterIsInstance<PassKeyValue>().find { it.key == keyValue }?.let {
                byFun.invoke(it)
            }
        }

        /**
         * Converts the content, wires the callbacks, then fills the plate, raw-plate, switch,
         * brand, model and save-transport inputs in that order. Each input is hidden first and
         * bound only when its key is present; the theme is applied at the end.
         */
        @JvmStatic
        fun bindTransportInfo(view: PassTransportVisitInfoV2View) = with(view) {
            val pass = value

            // Each content item is cast, so a non-`PassKeyValue` item throws here.
            val passTransportKeyValues = pass.content.map {
                (it as PassKeyValue).convertToPassTransportVisitInfoViewKeyValue()
            }.toCollection(ArrayList())

            val theme = pass.theme
            val transportType = TransportInputState(passTransportKeyValues, theme)

            transportInputInfo.onClickTransport = {
                onClickTransport()
            }

            // `value` is assigned before `bindTransportType` receives the same state.
            transportInputInfo.value = transportType
            transportInputInfo.bindTransportType(transportType)

            // With no plate_number entry, the number stays "" and `isPlateRequired` falls back to
            // false.
            var number = ""
            PassTransportInputInfoView.findEntry(passTransportKeyValues, "plate_number") {
                number = it.value
            }
            val plateKey = PassTransportInputInfoView.findLabelByKey("plate_number", passTransportKeyValues)
            val plateHint = passTransportKeyValues.firstOrNull { it.key == "plate_number" }?.hint
            val isPlateRequired = passTransportKeyValues.firstOrNull { it.key == "plate_number" }?.require ?: false
            // This holds the plate_number label and number, not the another_plate_number values.
            // It is dropped below when no another_plate_number entry exists, so the raw input is
            // filled only in that case.
            var plateKeyValue: PlateKeyValue? = PlateKeyValue(plateKey, number, isPlateRequired)

            var anotherPlate: KeyValue? = null
            PassTransportInputInfoView.findEntry(passTransportKeyValues, "another_plate_number") {
                anotherPlate = KeyValue(it.value, it.title)
            }
            // `anotherPlate` is a var captured by a lambda, so Kotlin cannot smart-cast it. This
            // val copy allows the null check and non-null use below.
            val rawKeyValue = anotherPlate
            if (rawKeyValue == null) {
                plateKeyValue = null
            }

            val autoNumberView = transportInputInfo.autoNumberKeyInputColumnView
            val rawSwitch = autoNumberView.useRawSettingsSwitchableView
            val anotherPlateInput = autoNumberView.rawKeyInputColumnView
            val maskInput = autoNumberView.mask2KeyInputColumnView
            val plateInput = autoNumberView.maskKeyInputColumnView

            plateInput.setKeyValue(plateKey, number)
            val plateInputText = plateInput.input
            plateInputText.hint = plateHint
            f1_2.p(plateInputText, isPlateRequired, theme)

            // The hint holds the mask parts of the plate separated by spaces
            val hintParts = (plateHint ?: "").split(" ")
            // "A B C D E" keeps the first four parts and "A B" gives A, B, "", "". A null hint
            // becomes "", which splits to one empty part, so all four parts are empty.
            val hints = when {
                hintParts.size >= 4 -> PlateHintParts(hintParts[0], hintParts[1], hintParts[2], hintParts[3])
                hintParts.size == 3 -> PlateHintParts(hintParts[0], hintParts[1], hintParts[2], "")
                hintParts.size == 2 -> PlateHintParts(hintParts[0], hintParts[1], "", "")
                hintParts.size == 1 -> PlateHintParts(hintParts[0], "", "", "")
                else -> PlateHintParts("", "", "", "")
            }
            val numberParts = android.support.v4.media.session.a_2.t(number)
            maskInput.theme = theme
            f1_2.T(maskInput.getKey(), plateKey)
            maskInput.bindPart1(numberParts, hints)
            maskInput.bindPart2(numberParts, hints)
            maskInput.bindPart3(numberParts, hints)
            maskInput.bindPart4(numberParts, hints)
            MaskAutoNumberKeyInputColumnView.setErrorVisible(maskInput, false)
            maskInput.applyTheme(theme)
            f1_2.p(maskInput.getKey(), isPlateRequired, theme)

            // The raw input starts hidden and is touched again only in the `plateKeyValue` branch.
            anotherPlateInput.visibility = View.GONE
            plateKeyValue?.let { plate ->
                val isRequired = plate.isRequired
                f1_2.j0(anotherPlateInput, true, false, 4)
                anotherPlateInput.setKeyValue(plate.key, plate.value)
                val anotherPlateText = anotherPlateInput.input
                anotherPlateText.hint = ""
                f1_2.p(anotherPlateText, isRequired, theme)
                f1_2.p(anotherPlateInput.key, isRequired, theme)
            }
            // The first call passes (true, false). Once the switch is toggled, its listener passes
            // (!state, true), so turning the switch on sends false as the first argument.
            autoNumberView.setFieldsVisible(true, false)

            // The switch stays hidden unless an another_plate_number entry exists, and it starts
            // off (`SwitchState(false)`).
            rawSwitch.visibility = View.GONE
            if (rawKeyValue != null) {
                f1_2.j0(rawSwitch, true, false, 4)
                rawSwitch.bind(
                    SwitchableItem(false, rawKeyValue.value, rawKeyValue.label, null, SwitchState(false), theme, 0)
                ) { item ->
                    autoNumberView.setFieldsVisible(!item.state, true)
                }
            }

            // The theme is applied again after binding; the mask input was also themed above.
            plateInput.applyTheme(theme)
            anotherPlateInput.applyTheme(theme)
            maskInput.applyTheme(theme)
            rawSwitch.applyTheme(theme)

            val brandInput = transportInputInfo.brandKeyInputColumnView
            // Brand and model stay GONE unless their entry exists.
            brandInput.visibility = View.GONE
            PassTransportInputInfoView.findEntry(passTransportKeyValues, "brand") {
                f1_2.j0(brandInput, true, false, 4)
                brandInput.setKeyValue(it.title, it.value)
            }

            val modelInput = transportInputInfo.modelKeyInputColumnView
            modelInput.visibility = View.GONE
            PassTransportInputInfoView.findEntry(passTransportKeyValues, "auto_model") {
                f1_2.j0(modelInput, true, false, 4)
                modelInput.setKeyValue(it.title, it.value)
            }

            // Called with false first and again with true only when a save_transport entry exists.
            f1_2.j0(transportInputInfo.saveTransportCheckBox, false, false, 4)
            PassTransportInputInfoView.findEntry(passTransportKeyValues, "save_transport") {
                f1_2.j0(transportInputInfo.saveTransportCheckBox, true, false, 4)
            }

            transportInputInfo.applyTheme(theme)

            // These are forwarded the same way as `onClickTransport`, reading the view's current
            // callbacks when they fire.
            transportInputInfo.onInputModel = { model -> onInputModel(model) }
            transportInputInfo.onInputBrand = { brand, isSuggest -> onInputBrand(brand, isSuggest) }

        }

        // Bit 1 of the flag hides the transport key-value list, bit 2 hides the transport input.
        @JvmStatic
        fun animateTransportInfo(view: PassTransportVisitInfoV2View, flag: Int) = with(view) {
            // Flag 0 shows both views, 1 hides the list, 2 hides the input, and 3 hides both.
            val keyValueListVisible = (flag and 1) == 0
            val transportInfoVisible = (flag and 2) == 0
            f1_2.i0(transportKeyValueList, keyValueListVisible, keyValueListVisible, 250L)
            f1_2.i0(transportInputInfo, transportInfoVisible, transportInfoVisible, 250L)
        }

        // Bit 1 of the flag hides the "no transport" container, bit 2 hides the transport info container.
        @JvmStatic
        fun animateTransportContainers(view: PassTransportVisitInfoV2View, flag: Int) = with(view) {
            // For flag 6: 6 and 1 is 0, so the no-transport container is shown; 6 and 2 is 2, so
            // the transport info container is hidden.
            val noTransportVisible = (flag and 1) == 0
            val transportInfoVisible = (flag and 2) == 0
            f1_2.i0(noTransportContainer, noTransportVisible, noTransportVisible, 300L)
            f1_2.i0(transportInfoContainer, transportInfoVisible, transportInfoVisible, 300L)
        }

    }
}
