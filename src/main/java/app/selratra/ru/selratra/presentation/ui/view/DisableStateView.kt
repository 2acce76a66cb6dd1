/*
 * Shows a no-signal state made of a description, an optional icon and an optional info icon. The
 * static bindState fills these from a NoSignalInfo and relies on the views found in init.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setTextOrHide
import util.collections.setVisibleOrGone
import form.NoSignalInfo

class DisableStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun bindState(view: DisableStateView, value: NoSignalInfo) {
            val onClick: () -> Unit = {}

            view.apply {
                val newInfoIconResId = value.infoIconResId

                description.setTextOrHide(value.description)

                val descriptionIconResId = value.iconResId

                // Hidden first so that an icon from an earlier bind does not stay visible when the
                // new value has no iconResId; only a non-null id reaches the calls below.
                icon.visibility = View.GONE
                if (descriptionIconResId != null) {
                    f1_2.j0(icon, true, false, 4)
                    icon.setImageResource(descriptionIconResId)
                }

                infoIcon.setVisibleOrGone(newInfoIconResId != null)
                if (newInfoIconResId != null) {
                    infoIcon.setImageResource(newInfoIconResId)
                    infoIcon.setOnClickListener { onClick() }
                }
            }
        }
    }

    val icon: ImageView
    val description: TextView

    val infoIcon: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_signal_no, this, true)
        icon = findViewById(R.id.iconIV)
        description = findViewById(R.id.descriptionTV)
        infoIcon = findViewById(R.id.iconInfoIV)
    }
}
