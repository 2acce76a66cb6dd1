/*
 * Shows a vertical list of transports: it inflates its layout into itself, then gives the
 * RecyclerView found there a LinearLayoutManager and a TransportAdapter built around this view.
 * Callers can replace the onClick handler.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.TransportAdapter

class PassTransportListView(
        context: Context,
        attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    var onClick: (Any) -> Unit

    init {
        // Assigned first, so onClick already holds a value when this view is handed to the adapter
        // on the next line.
        onClick = {}
        val adapter = TransportAdapter(this)
        LayoutInflater.from(context)
                .inflate(2131493260, this, true)
                .let { view ->
                    findViewById<RecyclerView>(R.id.listRV)
                            .apply {
                                layoutManager = LinearLayoutManager(context)
                                this.adapter = adapter
                            }
                }
    }
}
