package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/*
  Работает как обычный RecyclerView.
  Но отрисует сразу же всю таблицу даже если внутренних ScrollView / RecyclerView (vertical)
  Работает только для вертикального скроллинга )
*/
class AppFixRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * Only the height spec is changed. The width spec is always passed through unchanged.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // True only when the parent gives no height limit but still passes a non-zero size.
        val isHeightInfinite = MeasureSpec.getSize(heightSpec) != 0
                && MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED

        // The size is reset to 0 and the mode stays UNSPECIFIED, so the list measures tall enough
        // to draw every item at once.
        if (isHeightInfinite) {
            // Если внутренняя вьюха с неизвестной высотой ( тоесть не имеет wrap_context или своего макимального размера )
            // То занимает ровно столько места сколько потребуется для отрисовки всех ячеек
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
