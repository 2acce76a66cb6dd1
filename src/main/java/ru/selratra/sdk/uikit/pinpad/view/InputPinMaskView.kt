package ru.selratra.sdk.uikit.pinpad.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import pinpad.KeyState
import pinpad.PinDotView
import pinpad.PinMaskCallback
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Отображает состояние пин-кода в виде системы точек
 *
 * Доступные колбеки см. [PinMaskCallback]
 * @sample InputPinMaskView.set
 */
class InputPinMaskView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Тема элементов view для пин-кода: цвета, текст ошибки
     *
     * @property theme интерфейс [Theme]
     */
    var theme: Theme = DefaultTheme()
        set(value) {
            field = value
            // Re-render every dot so the new theme colours apply, then re-mark the active dot.
            keyStates.forEach {
                it.value.render()
            }
            updateActiveKey()
        }

    private val containerLayout: LinearLayout
    @JvmField val keyStates = HashMap<Int, KeyState>()
    private val errorView: TextView

    var callback: PinMaskCallback? = null

    /**
     * Сообщение пользователю, в связи с неправильно введенным пин-кодом
     *
     * @param error сообщение, информирующее пользователя
     * @param changeActiveKey отобразить точки пин-кода в состоянии ошибки
     */
    fun showError(error: String?, changeActiveKey: Boolean) {
        errorView.text = error ?: ""
        val newVisibility = if (!error.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        // Animate only on a real change; repeated calls with the same visibility just update the
        // text.
        if (newVisibility != errorView.visibility) {
            // The start alpha is set opposite to the target so the fade always runs from a known
            // value.
            errorView.alpha = if (newVisibility == View.VISIBLE) 0f else 1f
            //Отображаем
            if (newVisibility == View.VISIBLE) {
                errorView.visibility = newVisibility
            }
            //Анимируем
            val animator = errorView.animate()
                .alpha(if (newVisibility == View.VISIBLE) 1f else 0f)
                .setDuration(500)
                .setListener(null)
            // On hide the view stays visible for the fade and becomes INVISIBLE when the animation
            // ends; INVISIBLE keeps its space in the layout.
            if (newVisibility != View.VISIBLE) {
                //Скрываем после окончания анимации
                animator.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        errorView.visibility = View.INVISIBLE
                    }
                })
            }
        }
        keyStates.forEach {
            // Sets or clears the error state on all dots at once.
            it.value.error = changeActiveKey
            it.value.render()
        }
    }

    /**
     * Добавляет переданную цифру в ближайшую позицию точки пин-кода
     *
     * @param value цифра
     *
     * @see [PinMaskCallback.onInputEnd] - при этом вызове колбек вызывает метод проверки пин-кода
     */
    fun set(value: Int) {
        //Убираем ошибку
        showError(null, false)

        //Находим первую не заполненную точку, если все заполнены - нулевую
        var activeIndex = 0
        // If every dot is filled the search finds nothing and activeIndex stays 0, so a fifth
        // digit overwrites the first dot.
        keyStates.size.also { total ->
            for (a in 0 until total) {
                if (keyStates[a]?.isFilled() != true) {
                    activeIndex = a
                    break
                }
            }
        }

        // Never true as written, since activeIndex is always less than the size or 0.
        if (activeIndex >= keyStates.size) return

        keyStates[activeIndex].also { state ->
            if (state != null) {
                state.digit = value
                state.active = false
                state.render()
                //Прячем с задержкой в 0.5 сек
                postDelayed({ state.markIfCompleted() }, 500)
            }
            // The previous digit is masked as soon as the next one is typed.
            if (activeIndex - 1 >= 0) {
                keyStates[activeIndex - 1]?.also { previousState ->
                    previousState.masked = true
                    previousState.render()
                }
            }

            // Index 3 is the fourth dot; the four dots are created in init. With digits 1,2,3,4
            // the callback gets [1,2,3,4] in HashMap iteration order.
            if (activeIndex == 3) {
                //Если ввели 4 цифры проверяем
                callback?.onInputEnd(keyStates.map { it.value.digit })
                postDelayed({
                    keyStates[activeIndex]?.markIfCompleted()
                }, 500)
            } else {
                //Иначе вводим следующую цифру
                keyStates[activeIndex + 1]?.also { nextState ->
                    nextState.active = true
                    nextState.render()
                }
            }
        }
    }

    /**
     * Сбрасывает активность всех точек пин-кода и делает активной первую не заполненную
     */
    fun updateActiveKey() {
        // First clear active on every dot so only one stays highlighted.
        keyStates.size.also { total ->
            for (a in 0 until total) {
                keyStates[a]?.active = false
                keyStates[a]?.render()
            }
            //Красим первую не заполненную точку, если все заполнены - нулевую
            var activeIndex = 0
            keyStates.size.also { total2 ->
                for (a in 0 until total2) {
                    if (keyStates[a]?.isFilled() != true) {
                        activeIndex = a
                        break
                    }
                }
            }
            // The chosen dot is unmasked and made active; with no empty dots this is dot 0.
            keyStates[activeIndex]?.also { state ->
                state.active = true
                state.masked = false
                state.render()
            }
        }
    }

    /**
     * Shows the typed part of the PIN (current) as masked dots, the rest empty, and marks the next
     * position; with an empty current input the mask starts over. The expected PIN is compared by
     * the screen, not here.
     */
    fun handlePinLengthMatch(expected: String?, current: String) {
        showError(null, false)
        keyStates.forEach { (index, state) ->
            state.digit = current.getOrNull(index)?.digitToIntOrNull() ?: -1
            state.masked = state.isFilled()
            state.error = false
        }
        updateActiveKey()
    }

    companion object {
        /**
         * Нулевой индекс
         */
        const val zeroIndex = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pin_mask, this, true)
        containerLayout = view.findViewById(R.id.containerMaskPinLL)
        errorView = view.findViewById(R.id.errorTV)

        //Заполняем контейнер
        containerLayout.removeAllViews()
        // Exactly four dots, keys 0..3, matching the check for index 3 in set; digit -1 marks an
        // empty dot.
        for (a in 0 until 4) {
            val dot = PinDotView(context)
            keyStates[a] = KeyState(this, dot).apply {
                digit = -1
            }
            containerLayout.addView(dot)
            keyStates[a]?.render()
        }
        // Highlights dot 0 at start since no dot is filled.
        updateActiveKey()
    }
}
