/*
 * Inflates the third real estate creation step, with a document type row, date and number inputs
 * and an attachments group, and exposes them as fields. Callback properties hold handlers for the
 * type row, the attachments and the entered input, all defaulting to no-ops.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsWithAddingView
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnView

class ZalraNexStep3View(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    var onClickDocumentType : () -> Unit = {}
    var onClickDocumentAttachments : () -> Unit = {}
    /**
     * Takes the step's input model from the form package. This class never calls it.
     */
    var onInput : (form.RealEstateStep3Input) -> Unit = {}

    val documentTypeView: KeyValueColumnView
    @JvmField val documentDateView: KeyInputColumnView
    @JvmField val documentNumberView: KeyInputColumnView
    val attachmentsView: GroupFilesAttachmentsWithAddingView

    init {
        LayoutInflater.from(context).inflate(R.layout.column_real_estate_creating_step3, this, true)
        documentTypeView = findViewById(R.id.documentTypeKeyValueView)
        documentDateView = findViewById(R.id.documentDateKeyInputColumnView)
        documentNumberView = findViewById(R.id.documentNumberKeyInputColumnView)
        attachmentsView = findViewById(R.id.groupFilesAttachmentsView)
    }
}
