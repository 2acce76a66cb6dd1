/*
 * Inflates calendar_week_header and gathers its seven day-column TextViews into headerViews, in id
 * order header1TV through header7TV, so index 0 is the first column. The list is filled once in
 * the constructor, and callers set each column's text through it.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.R

class CalendarWeekHeaderView : LinearLayout {

    // region GET VIEW

    val headerViews = ArrayList<TextView>()

    // endregion

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.calendar_week_header, this, true)

        // get views
        val header1 = findViewById<TextView>(R.id.header1TV)
        val header2 = findViewById<TextView>(R.id.header2TV)
        val header3 = findViewById<TextView>(R.id.header3TV)
        val header4 = findViewById<TextView>(R.id.header4TV)
        val header5 = findViewById<TextView>(R.id.header5TV)
        val header6 = findViewById<TextView>(R.id.header6TV)
        val header7 = findViewById<TextView>(R.id.header7TV)

        // headerViews starts empty, so after this call it holds exactly seven entries.
        headerViews.addAll(arrayOf(header1, header2, header3, header4, header5, header6, header7).toList())
    }

    // endregion

}
