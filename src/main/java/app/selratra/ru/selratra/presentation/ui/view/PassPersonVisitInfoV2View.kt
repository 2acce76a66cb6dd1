/*
 * Binds a PersonsState of PassKeyValue fields into a pass form section that holds the pass type,
 * visit dates, a FIO choice, person inputs and a comment. bindValue must run first, because it
 * sets the lateinit value that setDate, hasFioInput and the other readers use. It also rebuilds
 * the name inputs in the order their keys appear in value.content. The companion helpers look
 * fields up by key through findAndInvoke and fall back to defaults when a key is absent. Suggest
 * choices come back in through onPersonSuggestSelected and applySuggestDate, which rebind, call
 * onClickPerson or set the date, and pass bit flags to animateInputFields.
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
import app.selratra.ru.selratra.domain.models.suggest.Suggest
import com.google.android.gms.internal.measurement.f1_2
import util.collections.checkText
import form.CheckboxValue
import form.KeyValueDateSetter
import form.PersonHint
import passviews.VisitorInput as PersonInput
import form.PersonLabels
import form.PersonValue
import form.PersonsState
import form.RequireFlags as RequiredFlags
import form.SuggestItem
import form.TypedValue
import java.util.Calendar
import java.util.Date
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.dialog.DateUtils
import app.ui.Checkable

class PassPersonVisitInfoV2View(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Reading this before bindValue throws UninitializedPropertyAccessException, so setDate,
     * hasFioInput and isPersonValid all require a prior bind.
     */
    lateinit var value: PersonsState

    /** The bound visit, or null before bindValue. */
    val visitValue: PersonsState? get() = if (this::value.isInitialized) value else null

    /**
     * Callbacks default to no-ops so they can be invoked before anyone assigns them; of these,
     * this class itself only invokes onClickPerson.
     */
    var onClickPassType: (Any?) -> Unit = { }
    var onClickPerson: () -> Unit = { }
    var onClickCalendar: () -> Unit = { }
    var onClickCalendarEnd: () -> Unit = { }
    @JvmField var onInputComment: (Any?, Any?) -> Unit = { _, _ -> }
    var canUseOnInputComment = true

    @JvmField val passTypeList: PassTypeListView
    @JvmField val visitDateInput: KeyInputColumnDateView
    @JvmField val endVisitDateInput: KeyInputColumnDateView
    @JvmField val dateSuggestList: SuggestListView

    @JvmField val personFioVariants: VariantsView
    @JvmField val personVariants: VariantsView

    @JvmField val personKeyValueList: KeyValueColumnListView
    @JvmField val personInputInfo: PassPersonInputInfoView

    private val noPersonContainer: ViewGroup
    /** The person's rows and the "no person" block, for the person chosen from the list dialog. */
    val visitorList: KeyValueColumnListView get() = personKeyValueList
    val placeholderView: ViewGroup get() = noPersonContainer
    @JvmField val commentInput: KeyInputColumnView
    @JvmField val commentSuggestList: SuggestListView
    private val personInfoContainer: ViewGroup

    /**
     * getTopFirstInputWithError scans this list in order, so its order decides which error wins;
     * the end date input is not in it.
     */
    private val inputViews = arrayListOf<View>()
    @JvmField val dateItems = arrayListOf<SuggestItem>()
    @JvmField val personItems = arrayListOf<Suggest>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_person_visit_info_v2, this, true)

        passTypeList = findViewById(R.id.passTypeListView)

        visitDateInput = findViewById(R.id.visitDateKeyInputColumnView)
        endVisitDateInput = findViewById(R.id.endVisitDateKeyInputColumnView)
        dateSuggestList = findViewById(R.id.dateSuggestListView)

        personFioVariants = findViewById(R.id.personFIOVariantsView)
        personVariants = findViewById(R.id.personVariantsView)

        personKeyValueList = findViewById(R.id.personInfoKeyValueColumnListView)
        personInputInfo = findViewById(R.id.passPersonInputInfoView)

        noPersonContainer = findViewById(R.id.containerNoPersonVG)
        commentInput = findViewById(R.id.commentKeyInputColumnView)
        commentSuggestList = findViewById(R.id.commentSuggestListView)

        personInfoContainer = findViewById(R.id.containerPersonInfoVG)

        inputViews.addAll(listOf(
            visitDateInput,
            personFioVariants,
            personInputInfo,
            commentInput
        ))
    }

    // The views under the names the pass form's click handler reads them by.
    @JvmField val fioVariants: VariantsView = personFioVariants
    /**
     * These aliases read fields assigned in init, so they must stay below the init block, since
     * Kotlin runs initializers in textual order.
     */
    @JvmField val personVariantsBlock: ViewGroup = noPersonContainer
    @JvmField val personInputView: PassPersonInputInfoView = personInputInfo

    fun bindValue(value: PersonsState) {
        this.value = value

        // Clears any input listener left from a previous bind before the inputs are set up again.
        personInputInfo.onInput = { }

        // The checkbox state is true only when the field's value reads "true", ignoring case; a
        // missing "save_visitor" field leaves it false but leaves requiredSaving true, because
        // getBooleanValue defaults to true.
        val saveVisitor = getStringValueOrEmpty("save_visitor", value.content).toBoolean()
        val requiredSaving = getBooleanValue("save_visitor", value.content)
        val saveVisitorText = getStringValue("save_visitor", value.content)

        val chk = CheckboxValue(
            saveVisitorText,
            saveVisitor,
            requiredSaving
        )
        val firstName = getStringValueOrEmpty("name", value.content)
        val secondName = getStringValueOrEmpty("middlename", value.content)
        val lastName = getStringValueOrEmpty("lastname", value.content)
        val hint = PersonHint(
            getStringValue("name", value.content),
            getStringValue("middlename", value.content),
            getStringValue("lastname", value.content)
        )
        val requiredFlags = RequiredFlags(
            getBooleanValue("name", value.content),
            getBooleanValue("middlename", value.content),
            getBooleanValue("lastname", value.content)
        )

        // Each index is the field's position in value.content, or -1 when the key is absent; the
        // casts expect every item to be a PassKeyValue.
        val f = value.content.indexOfFirst { (it as PassKeyValue).key == "name" }
        val l = value.content.indexOfFirst { (it as PassKeyValue).key == "lastname" }
        val s = value.content.indexOfFirst { (it as PassKeyValue).key == "middlename" }

        val content = arrayListOf(
            TypedValue(type = "first", index = f),
            TypedValue(type = "last", index = l),
            TypedValue(type = "second", index = s),
        )

        val viewTheme = value.theme

        val v = PersonValue(firstName, secondName, lastName, hint, requiredFlags, content, chk, viewTheme)

        // Captured before removeAllViews so it can be added back as the last child, after the name
        // inputs.
        val personInputCheckBox = personInputInfo.savingCheckBox
        personInputInfo.value = v
        personInputInfo.inputsContainer.apply {


            // bindValue runs again when "new person" is picked, and Android rejects adding a view
            // that still has a parent, so the old children are detached first.
            removeAllViews()

            if(content.size > 1) {
                // Sorts the inputs into content order. For example, if lastname is at index 0,
                // name is at 1 and middlename is absent (-1), the order becomes second, last,
                // first; a missing field still gets its input.
                content.sortWith(compareBy<TypedValue> { it.index })
            }
            content.forEachIndexed { index, item ->
                val v = when (item.type) {
                    "first" -> personInputInfo.firstName
                    "last" -> personInputInfo.lastName
                    "second" -> personInputInfo.secondName
                    else -> null
                }
                if(v != null) {
                    addView(v)
                    // The first placed input gets 8 and each later one gets 24 as this argument.
                    f1_2.Q(v, null, if (index > 0) 24 else 8, null, null, 13)
                }
            }
            addView(personInputCheckBox)
        }

        // Each column shows the bound value under the hint label, or the PersonLabels default when
        // the hint is null, and writes edits back into personInputInfo.input.
        personInputInfo.setupColumn(
            column =  personInputInfo.firstName,
            value = v.firstName,
            key = v.hint.firstName ?: PersonLabels.firstName,
            required = v.require.firstRequired
        ) {
            personInputInfo.input.firstName = it.toString()
        }

        personInputInfo.setupColumn(
            column =  personInputInfo.secondName,
            value = v.secondName,
            key = v.hint.secondName ?: PersonLabels.secondName,
            required = v.require.secondRequired
        ) {
            personInputInfo.input.secondName = it.toString()
        }

        personInputInfo.setupColumn(
            column =  personInputInfo.lastName,
            value = v.lastName,
            key = v.hint.lastName ?: PersonLabels.lastName,
            required = v.require.lastRequired
        ) {
            personInputInfo.input.lastName = it.toString()
        }

        // The checkbox is hidden but still carries the bound checked state, which getPersonInput
        // reads as saving.
        personInputCheckBox.apply {
            visibility = View.GONE
            f1_2.j0(this, true, false, 4)

            checkText = v.saving.text
            isChecked = v.saving.checked
        }

        // Only the person inputs take value.theme here; the other children are themed through
        // applyTheme.
        personInputInfo.applyTheme(viewTheme)
    }

    fun setDate(date: Date) {
        // When content has no "date" field, nothing is set.
        findAndInvoke(value.content, "date", KeyValueDateSetter(date, this, 0) as (PassKeyValue) -> Unit)
    }

    fun setDateEnd(date: Date) {
        findAndInvoke(value.content, "date-to", KeyValueDateSetter(date, this, 1) as (PassKeyValue) -> Unit)
    }

    private val dateTomorrow: Date
        get() = Calendar.getInstance().let {
            it.time = Date()
            // Calendar is lenient by default, so on the last day of the year the day-of-year
            // overflow rolls into the first day of the next year.
            it.set(Calendar.DAY_OF_YEAR, it[Calendar.DAY_OF_YEAR] + 1)
            it.time
        }

    /**
     * Compares the whole "dd.MM.yyyy" text, so any other format returns the empty string rather
     * than a suggestion.
     */
    fun getDateSuggestion(date: String): String {
        val today = DateUtils.formatDate(Date(), "dd.MM.yyyy") == date
        val tomorrow = DateUtils.formatDate(dateTomorrow, "dd.MM.yyyy") == date
        return if (today) Suggest.Date.today else if (tomorrow) Suggest.Date.tomorrow else ""
    }

    fun hasFioInput(): Boolean {
        var hasFio = false
        // Stays false when there is no "has_fio" field.
        findAndInvoke(value.content, "has_fio") { hasFio = it.value.toBoolean() }
        return hasFio
    }

    fun getDate(): String {
        return visitDateInput.keyInputColumnView.value
    }

    fun getDateEnd(): String {
        return endVisitDateInput.keyInputColumnView.value
    }


    /**
     * The date sent is only the start date; the end date input is not included.
     */
    fun getPersonInput(): PersonInput = PersonInput(
        saving = personInputInfo.savingCheckBox.isChecked,
        date = getDate(),
        firstName = personInputInfo.getFirst(),
        secondName = personInputInfo.getSecond(),
        lastName = personInputInfo.getLast()
    )

    fun isPersonValid(): Boolean {
        return if (hasFioInput()) {
            // With the FIO choice offered, the form is valid only once the selected variant is
            // Suggest.Known.no; no selection yet gives false.
            personFioVariants.selecting?.value == Suggest.Known.no
        } else {
            true
        }
    }

    /** The form offers the FIO yes/no choice, so the visitor kind is chosen first. */
    fun isSelectionStep(): Boolean = hasFioInput()

    /** No FIO asked, or "no" chosen: the requester comes himself and only date and comment are sent. */
    fun isRequesterMode(): Boolean = isPersonValid()

    fun getTopFirstInputWithError(): Int? {
        // Takes the first input in inputViews order that is visible and implements the app's
        // Checkable with isChecked set.
        val view = inputViews.firstOrNull { view ->
            view.visibility == View.VISIBLE && view is Checkable && view.isChecked
        }

        return when(view) {
            is PassPersonInputInfoView -> {
                // For the name block this adds the erroring input's own top to the block's top,
                // giving a deeper scroll target; it falls back to the block's top when no input
                // reports an error.
                return view.top + (view.getFirstInputWithError()?.top ?: 0)
            }

            else -> view?.top
        }
    }

    fun applyTheme(theme: Theme) {
        passTypeList.applyTheme(theme)
        visitDateInput.applyTheme(theme)
        endVisitDateInput.applyTheme(theme)
        dateSuggestList.applyTheme(theme)
        personFioVariants.applyTheme(theme)
        personVariants.applyTheme(theme)
        personKeyValueList.applyTheme(theme)
        personInputInfo.applyTheme(theme)
        commentInput.applyTheme(theme)
        commentSuggestList.applyTheme(theme)
    }

    /**
     * Any value other than new or select does nothing.
     */
    fun onPersonSuggestSelected(item: SuggestItem) {
        when (item.value) {
            Suggest.Person.new -> {
                // 6 has bit 1 clear and bit 2 set, so the input fields' flags are true and the
                // key-value list's are false; the rebind then resets the inputs from value.
                animateInputFields(this, 6)
                bindValue(value)
            }

            Suggest.Person.select -> {
                onClickPerson()
                // 5 has bit 1 set and bit 2 clear, so the input fields' flags are false and the
                // key-value list's are true.
                animateInputFields(this, 5)
            }

            else -> { }
        }
    }

    companion object {
        /** Default style value of the view (none). */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun applySuggestDate(view: PassPersonVisitInfoV2View, item: SuggestItem) {
            // Other suggest values leave the date unchanged.
            when (item.value) {
                Suggest.Date.today -> view.setDate(Date())
                Suggest.Date.tomorrow -> view.setDate(view.dateTomorrow)
            }
        }

        /**
         * Returns the field's required flag, or true when the key is missing.
         */
        fun getBooleanValue(key: String, items: List<*>): Boolean {
            var required = true
            findAndInvoke(items, key) { required = it.required }
            return required
        }

        /**
         * Returns the field's label, or an empty string when the key is missing.
         */
        fun getStringValue(key: String, items: List<*>): String {
            var hint = ""
            findAndInvoke(items, key) { hint = it.label }
            return hint
        }

        /**
         * Returns the field's raw value, or an empty string when the key is missing.
         */
        fun getStringValueOrEmpty(key: String, items: List<*>): String {
            var value = ""
            findAndInvoke(items, key) { value = it.value }
            return value
        }

        /** findAndInvoke under the name the pass form's validation calls. */
        @JvmStatic
        fun withField(items: List<*>, key: String, action: (PassKeyValue) -> Unit) = findAndInvoke(items, key, action)

        @JvmStatic
        fun findAndInvoke(items: List<*>, key: String, action: (PassKeyValue) -> Unit) {
            // Items that are not PassKeyValue are skipped, only the first match runs the action
            // when keys repeat, and a missing key runs nothing.
            val item = items.filterIsInstance<PassKeyValue>().find { it.key == key } ?: return
            action(item)
        }

        // Bit 1 hides the no-person container, bit 2 hides the person info container.
        @JvmStatic
        fun animateContainers(view: PassPersonVisitInfoV2View, visibility: Int) {
            // For example, 0 gives true for both containers, 1 gives false for the no-person
            // container only, and 3 gives false for both.
            val showNoPerson = (visibility and 1) == 0
            val showInfo = (visibility and 2) == 0

            f1_2.i0(view.noPersonContainer, showNoPerson, showNoPerson, 300L)
            f1_2.i0(view.personInfoContainer, showInfo, showInfo, 300L)
        }

        // Bit 1 hides the person input fields, bit 2 hides the person key-value list.
        fun animateInputFields(view: PassPersonVisitInfoV2View, visibility: Int) {
            val showPersonInputInfo = (visibility and 1) == 0
            val showPersonKeyValueList = (visibility and 2) == 0

            f1_2.i0(view.personInputInfo, showPersonInputInfo, showPersonInputInfo, 350L)
            f1_2.i0(view.personKeyValueList, showPersonKeyValueList, showPersonKeyValueList, 350L)
        }
    }
}
