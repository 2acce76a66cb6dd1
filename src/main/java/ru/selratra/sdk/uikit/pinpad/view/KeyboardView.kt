/*
 * Shows a PIN keypad as a three-column RecyclerView grid. init inflates the layout and installs
 * the default keys with DefaultTheme, so the adapter exists before anyone sets callback. setupKeys
 * builds a fresh adapter on each call. setKeys instead changes the existing adapter's list in
 * place and sends DiffUtil updates for the change.
 */
package ru.selratra.sdk.uikit.pinpad.view

import adapters.KeyboardAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attach.sheets.ListDiffCallback
import pinpad.KeyboardCallback
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.pinpad.model.DigitKey
import ru.selratra.sdk.uikit.pinpad.model.EmptyKey
import ru.selratra.sdk.uikit.pinpad.model.IconKey
import ru.selratra.sdk.uikit.pinpad.model.Key
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Отображает заданные или дефолтные клавиши пин-кода через RecyclerView
 *
 * @sample KeyboardView.setKeys
 *
 * @property callback колбек с информацией по нажатиям на кнопки клавиатуры
 * @property adapter Адаптер списка клавиш клавиатуры
 */
class KeyboardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val recyclerView: RecyclerView

    /**
     * Only setupKeys assigns it, and init calls setupKeys, so it is set once construction
     * finishes.
     */
    lateinit var adapter: KeyboardAdapter
        private set

    /**
     * Колбек для сообщения об нажатиях в пользовательском интерфейсе
     */
    var callback: KeyboardCallback? = null
        set(value) {
            // The callback is passed on to the current adapter, so taps reach the new callback at
            // once. setupKeys passes it on again whenever it builds a new adapter.
            field = value
            adapter.callback = value
        }

    /**
     * Устанавливает клавиши в стандартном стиле
     */
    fun setupKeys(theme: Theme) {
        // With 3 columns, the 12 keys fill four rows: 1-3, 4-6, 7-9, then empty, 0 and delete.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val pinKeys = ArrayList<Key>()
        pinKeys.clear()
        pinKeys.add(DigitKey(1, theme))
        pinKeys.add(DigitKey(2, theme))
        pinKeys.add(DigitKey(3, theme))
        pinKeys.add(DigitKey(4, theme))
        pinKeys.add(DigitKey(5, theme))
        pinKeys.add(DigitKey(6, theme))
        pinKeys.add(DigitKey(7, theme))
        pinKeys.add(DigitKey(8, theme))
        pinKeys.add(DigitKey(9, theme))
        //Добавление пустого элемента
        pinKeys.add(EmptyKey(theme))
        pinKeys.add(DigitKey(0, theme))
        // The delete key's id is -2, the empty key's is -3, and each digit key's id equals its
        // digit, so ids can tell the special keys apart.
        pinKeys.add(IconKey(-2, R.drawable.ic_pin_code_delete_24, theme))
        adapter = KeyboardAdapter(context, pinKeys.toMutableList())
        adapter.callback = callback
        recyclerView.adapter = adapter
    }

    /**
     * Установка новых клавиш
     */
    fun setKeys(keys: List<Key>) {
        // The snapshot must be copied before the list is changed, because newItems is the
        // adapter's own list.
        val oldItems = ArrayList<Key>().apply {
            addAll(adapter.items)
        }
        // This assumes the adapter keeps its items in an ArrayList; any other list type throws
        // ClassCastException here.
        val newItems = adapter.items as ArrayList<Key>
        newItems.clear()
        newItems.addAll(keys)
        val diffCallback = ListDiffCallback(oldItems, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list has already changed, so dispatching the diff brings the RecyclerView in line
        // with it. Replacing 12 keys with 12 equal keys dispatches no changes.
        diffResult.dispatchUpdatesTo(adapter)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_keyboard, this, true)
        recyclerView = findViewById(R.id.keyboardRV)
        setupKeys(DefaultTheme())
    }
}
