/*
 * Inflates a visit form made of a without-FIO person input, a visitor key-value view, a date
 * input, a transport input block and a date suggest list. Assigning `mode` switches which of the
 * visitor view and the transport block are shown through `applyModeVisibility`. The other members
 * pass text into the subviews or read it back on each access.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import passinfo.VisitInputMode
import ru.selratra.sdk.uikit.view.KeyValueColumnView
import java.util.Calendar
import java.util.Date

class PassTransportVisitInfoView (context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0) {
    private val dateTomorrow: Date get() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
        return calendar.time
    }
    /**
     * Both getters read the inputs live on each access.
     */
    val date: String get() = visitDateInput.keyInputColumnView.value

    val inputWithoutFIO: String get() = passPersonWithoutFIO.input

    val passPersonWithoutFIO: PassPersonWithoutFIOView
    val visitorKeyValue: KeyValueColumnView
    val visitDateInput: KeyInputColumnDateView
    val transportInputInfo: PassTransportInputInfoView
    val dateSuggestList: SuggestListView
    /**
     * The initializer sets the backing field without running the setter, so no visibility is
     * applied until the first assignment. Ordinal 0 maps to flags 19 and ordinal 1 to 21; any
     * other ordinal leaves visibility as it is.
     */
    var mode = VisitInputMode.SELECT
        set(value) {
            field = value
            when(value.ordinal) {
                0 -> applyModeVisibility(this, 19)
                1 -> applyModeVisibility(this, 21)
            }
        }
    var onClickCalendar: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.pass_transport_visit_info_view, this, true)
        passPersonWithoutFIO = findViewById(R.id.passPersonWithoutFIOView)
        visitorKeyValue = findViewById(R.id.visitorKeyValueView)
        visitDateInput = findViewById(R.id.visitDateKeyInputColumnView)
        transportInputInfo = findViewById(R.id.visitPassTransportInputInfoView)
        dateSuggestList = findViewById(R.id.dateSuggestListView)
    }

    fun setTransport(
        value: String
    ) {
        // `invalidate` asks for a redraw after the text changes.
        visitorKeyValue.valueTextView.text = value
        visitorKeyValue.invalidate()
    }

    // The visit value of this view is never assigned, so this always fails.
    fun setDate(date: Date) {
        throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    fun setTransportType(value: String) {
        transportInputInfo.setTypeKeyValueColumnView(value)
    }

    // The visit value of this view is never assigned, so this always fails.
    fun setTypeKeyValueColumnView(text: String) {
        throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    fun setContentBrandSuggests(content: List<String>) {
        val contentBrandSuggests = transportInputInfo.contentBrandSuggests
        // The suggest list is replaced as a whole, not merged.
        contentBrandSuggests.clear()
        contentBrandSuggests.addAll(content)
    }

    companion object {
        // Bit 2 of the flags hides the visitor key-value view, bit 4 hides the transport input.
        fun applyModeVisibility(view: PassTransportVisitInfoView, flags: Int) {
            // Flags 19 have bit 2 set and bit 4 clear, so the visitor view is hidden and the
            // transport input is shown. Flags 21 do the opposite.
            val visitorKeyValueVisible = (flags and 2) == 0
            val transportInputInfoVisible = (flags and 4) == 0

            // The person input and the date input get true whatever the flags are.
            f1_2.j0(view.passPersonWithoutFIO, true, false, 4)
            f1_2.j0(view.visitDateInput, true, false, 4)
            f1_2.j0(view.visitorKeyValue, visitorKeyValueVisible, false, 4)
            f1_2.j0(view.transportInputInfo, transportInputInfoVisible, false, 4)
        }
    }
}
