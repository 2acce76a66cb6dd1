/*
 * Builds the transport part of a pass form as a compound LinearLayout. It inflates its layout,
 * holds the type, brand, model and plate-number inputs, the brand suggestion list and the save
 * checkbox, and reads field data from the ContentValue in value. Every lookup of a field by key
 * goes through findEntry, which the bind methods and the companion helpers build on. Brand
 * suggestions flow in through showSuggestions, and a picked suggestion is written back into the
 * brand input, whose text listener is set up in init.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import app.ui.Checkable
import com.google.android.gms.internal.measurement.f1_2
import form.ContentValue
import form.InputRule
import form.KeyValueItem
import form.TransportInput
import form.SuggestItem
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnView
import ru.selratra.sdk.uikit.thememanager.Theme
import util.applyInputRule
import util.collections.setOnTextChanged
import app.meters.ui.UiBindingLambda
import java.util.ArrayList

class PassTransportInputInfoView(
        context: Context,
        attrs: AttributeSet?) : LinearLayout(context, attrs, 0), Checkable {
    @JvmField val typeKeyValueColumnView: KeyValueColumnView
    @JvmField val brandKeyInputColumnView: KeyInputColumnView
    @JvmField val modelKeyInputColumnView: KeyInputColumnView
    @JvmField val brandSuggestListView: SuggestListView
    @JvmField val saveTransportCheckBox: CheckBox
    @JvmField val autoNumberKeyInputColumnView: AutoNumberKeyInputColumnView
    /**
     * Reports checked when any view in children is Checkable and checked; the save checkbox is not
     * in children, so it never counts here.
     */
    override fun isChecked(): Boolean {
        return children.any { it is Checkable && it.isChecked() }
    }

    var canUseOnInputBrand = true

    var contentBrandSuggests: MutableList<String> = ArrayList<String>()

    /**
     * Must be assigned before updateBrandVisibility, showSuggestions, setTypeKeyValueColumnView,
     * isFieldRequired or hasEntry runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var value: ContentValue

    var errorableViews: MutableList<View> = ArrayList<View>()
    private val children = ArrayList<View>()
    val input = TransportInput("", "", "", "", false, false)

    var onInput: (String) -> Unit = {}

    var onInputModel: (String) -> Unit = {}

    var onInputBrand: (String, Boolean) -> Unit = { _, _ -> }

    var onClickTransport: () -> Unit = {}

    init {
        // Attaches the inflated layout to this view, so the findViewById lookups below must come
        // after it to find their targets.
        LayoutInflater.from(context).inflate(2131493259, this, true)

        val containerInputsVG: ViewGroup = findViewById(R.id.containerInputsVG)
        typeKeyValueColumnView = findViewById<KeyValueColumnView>(R.id.typeKeyValueColumnView)
        brandKeyInputColumnView = findViewById<KeyInputColumnView>(R.id.brandKeyInputColumnView)
        modelKeyInputColumnView = findViewById<KeyInputColumnView>(R.id.modelKeyInputColumnView)
        brandSuggestListView = findViewById<SuggestListView>(R.id.brandSuggestListView)
        saveTransportCheckBox = findViewById<CheckBox>(R.id.saveTransportCheckBox)
        autoNumberKeyInputColumnView = findViewById<AutoNumberKeyInputColumnView>(R.id.autoNumberKeyInputColumnView)

        // children feeds isChecked and applyTheme, while errorableViews feeds
        // getFirstInputWithError and leaves out the type row.
        children.apply {
            addAll(listOf(
                    typeKeyValueColumnView, brandKeyInputColumnView, modelKeyInputColumnView,
                    brandSuggestListView, autoNumberKeyInputColumnView))
        }

        errorableViews.addAll(listOf(
                brandKeyInputColumnView, modelKeyInputColumnView,
                brandSuggestListView, autoNumberKeyInputColumnView))
        // Every change to the brand text is passed to a UiBindingLambda built from the brand input
        // and this view.
        brandKeyInputColumnView.input.setOnTextChanged { UiBindingLambda(8, brandKeyInputColumnView, this).invoke(it) }
    }

    /** The inputs under the names the pass form's validation reads. */
    @JvmField val plateNumberInput: AutoNumberKeyInputColumnView = autoNumberKeyInputColumnView
    /**
     * Kotlin runs these initializers after the init block above, in declaration order, so they
     * copy views that are already assigned.
     */
    @JvmField val brandInput: KeyInputColumnView = brandKeyInputColumnView
    @JvmField val modelInput: KeyInputColumnView = modelKeyInputColumnView

    /** Shows the brand input's icon only while no suggestions are visible and a brand is filled in. */
    fun updateBrandVisibility(suggests: List<SuggestItem>) {
        // The visibility read here is the list's state before showSuggestions sets it VISIBLE.
        // With brand "Lada", an empty or hidden list shows the icon, and a visible non-empty list
        // hides it.
        val suggestsShown = suggests.isNotEmpty() && brandSuggestListView.visibility == View.VISIBLE
        val currentBrand = findValueByKey("brand", value.items)
        val showIcon = !suggestsShown && currentBrand.isNotEmpty()
        f1_2.j0(brandKeyInputColumnView.symbol, showIcon, false, 4)
    }

    fun bindTransportType(contentValue: ContentValue) {
        // The resource defaults stay in place when the content has no select_transport_type entry;
        // otherwise all four values come from that entry.
        var title: String = context.getString(R.string.key_pass_transport_type)
        var valueText = ""
        var hint: String = context.getString(2131820725)
        var required = false

        findEntry(contentValue.items, "select_transport_type") {
            required = it.required
            title = it.title
            valueText = it.value
            hint = it.hint
        }

        typeKeyValueColumnView.valueTextView.hint = hint
        typeKeyValueColumnView.setValueTextIsSelectable(false)
        typeKeyValueColumnView.setKeyValue(title, valueText, contentValue.theme, { onClickTransport() })
        // A required entry gets a trailing asterisk on its key label.
        if (required) {
            typeKeyValueColumnView.keyTextView.append(" *")
        }

        typeKeyValueColumnView.visibility = View.GONE
    }

    fun showSuggestions(bool: Boolean, values: List<String>) {
        val list = mutableListOf<SuggestItem>()
        // With bool true, the suggestions already shown are kept and the new values are appended
        // after them; with false, the list holds only the new values.
        if (bool) {
            list.addAll(brandSuggestListView.content)
        }
        val accept = value
        list.addAll(values.map { SuggestItem(it, false, accept.theme) })

        // A lone suggestion equal to the typed brand, ignoring case and surrounding spaces, is
        // dropped. Typed " lada " against the only suggestion "LADA" leaves an empty list.
        if (list.size == 1) {
            if (brandKeyInputColumnView.value.trim().equals(list.first().value, true)) {
                list.clear()
            }
        }

        updateBrandVisibility(list)
        brandSuggestListView.apply {
            visibility = View.VISIBLE
            // Picking a suggestion sets the brand input's text, which triggers the brand text
            // listener from init.
            setContent(list, { item ->
                brandKeyInputColumnView.input.setText((item as SuggestItem).value)
            })
            // Paging asks for more brands by calling onInputBrand with the current brand text and
            // true.
            onPaging = {
                onInputBrand(this@PassTransportInputInfoView.brand, true)
            }
        }
    }

    val brand: String
        get() = brandKeyInputColumnView.value

    val model: String
        get() = modelKeyInputColumnView.value

    val number: String
        get() = autoNumberKeyInputColumnView.getNumber()

    fun getFirstInputWithError(): View? {
        // Scans in errorableViews order (brand, model, suggestion list, plate number) and returns
        // the first visible view that is Checkable and checked, or null when none is.
        return errorableViews.find { it.visibility == View.VISIBLE && it is Checkable && it.isChecked() }
    }

    fun applyTheme(theme: Theme) {
        // Only KeyInputColumnView and KeyValueColumnView children are themed here, and input
        // columns also get the secondary text color for their hints; children of other types are
        // left as they are.
        children.forEach {
            when (it) {
                is KeyInputColumnView -> it.run {
                    it.applyTheme(theme)
                    this.input.setHintTextColor(
                        theme.getSecondaryTextColor(context)
                    )
                }
                is KeyValueColumnView -> it.applyTheme(theme)
            }
        }
        // The checkbox is not in children, so it is themed on its own, with its text in the
        // secondary color.
        saveTransportCheckBox.run {
            f1_2.Y(this, theme)
            val col = theme.getSecondaryTextColor(context)
            setTextColor(col)
        }
    }


    companion object {
        /** Flags of a default setup of the inputs (none). */
        const val DEFAULT_FLAG = 0

        /** Whether the transport form marks the entry of [key] as required. */
        @JvmStatic
        fun isFieldRequired(view: PassTransportInputInfoView, key: String): Boolean {
            var required = false
            // Stays false when no item has the key.
            findEntry(view.value.items, key) { required = it.require }
            return required
        }


        @JvmStatic
        fun setupInput(
            transport: PassTransportInputInfoView,
            keyValue: KeyInputColumnView,
            key: String,
            hint: String
        ) {
            // Fills the column with the key, an empty value and the hint, then applies an
            // InputRule to its text field.
            keyValue.setKeyValueFull(key, "", hint, null)
            applyInputRule(keyValue.input, InputRule(1, 10))
        }

        @JvmStatic
        fun findValueByKey(key: String, list: ArrayList<KeyValueItem>): String {
            // Returns "" when the key is missing; with duplicate keys, the first item wins.
            var result = ""
            findEntry(list, key) { result = it.value }
            return result
        }

        @JvmStatic
        fun findLabelByKey(key: String, list: ArrayList<KeyValueItem>): String {
            // Same lookup as findValueByKey, but returns the item's title, or "" when the key is
            // missing.
            var result = ""
            findEntry(list, key) { result = it.title }
            return result
        }

        @JvmStatic
        fun PassTransportInputInfoView.hasEntry(key: String): Boolean {
            var found = false
            findEntry(value.items, key) { found = true }
            return found
        }

        /** Invokes [action] for the first item whose key equals [key], if there is one. */
        @JvmStatic
        fun findEntry(list: List<KeyValueItem>, key: String, action: (KeyValueItem) -> Unit) {
            // firstOrNull stops at the first match, so later items with the same key are never
            // visited, and a missing key leaves action uncalled.
            list.firstOrNull { it.key == key }?.let { action(it) }
        }
    }

    fun setTypeKeyValueColumnView(text: String) {
        // The item's value is changed in place before rebinding, so bindTransportType reads the
        // new text; any error on the type row is cleared afterwards.
        findEntry(value.items, "select_transport_type") { it.value = text }
        bindTransportType(value)
        KeyValueColumnView.clearError(typeKeyValueColumnView)
    }
}
