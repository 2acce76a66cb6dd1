/*
 * Hosts a vertical list of mixed item types. init inflates the layout and gives its RecyclerView a
 * LinearLayoutManager and the adapter held in adapter, which callers fill. onClick and
 * onClickAction are public slots that start as the EmptyListener and NoOpFunction defaults.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import kotlin.jvm.functions.Function2 as ButtonAction
import kotlin.jvm.functions.Function1 as ValueCallback
import form.EmptyListener
import form.MultiTypeAdapter
import form.NoOpFunction

class ReceiptsColumnCardView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

	var onClick: ValueCallback<Any?, Any?> = EmptyListener.SELECT_ACTION as ValueCallback<Any?, Any?>
	var onClickAction: ButtonAction<Any?, Any?, Any?> = NoOpFunction.NO_OP_24 as ButtonAction<Any?, Any?, Any?>
	/**
	 * It is created in its initializer before init runs, so it already exists when init attaches
	 * it to the list.
	 */
	val adapter = MultiTypeAdapter(this)

	init {
		LayoutInflater.from(context).inflate(R.layout.receipt_card_column, this, true)

		val list = findViewById<RecyclerView>(R.id.listRV)
		list.layoutManager = LinearLayoutManager(context)
		list.adapter = adapter
	}
}
