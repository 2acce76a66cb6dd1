package app.selratra.ru.selratra.presentation.ui.form_v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.selratra.ru.selratra.R

import ru.selratra.sdk.uikit.view.GroupFilesView

/**
 * Inflates item_field_label into itself, so the layout's ids must exist there or the lookups fail.
 */
class FieldLabelView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val orderText: TextView
    val labelText: TextView
    @JvmField val image: ImageView
    @JvmField val files: GroupFilesView

    /**
     * The views are looked up once after inflation and stay fixed for the view's lifetime.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_field_label, this, true)

        orderText = findViewById(R.id.orderTV)
        labelText = findViewById(R.id.labelTV)
        image = findViewById(R.id.imageIV)
        files = findViewById(R.id.filesFV)
    }

    /** The label and order texts under the names the Java holders read. */
    @JvmField val label: TextView = labelText
    @JvmField val order: TextView = orderText

    /** Views of the label looked up by the holders, kept by id. */
    @JvmField val viewCache = LinkedHashMap<Int, android.view.View>()

}
