/*
 * Finds the row container, the value text and the check mark once, at creation, and keeps the
 * adapter so the binding code can reach it.
 */
package form;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;

/**
 * One selectable value of a calendar value list (MultiTypeAdapter kind 8): the row, its text and
 * the check mark shown while it is selected.
 */
public final class CalendarValueHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final View container;
    public final TextView valueText;
    public final View checkMark;

    public CalendarValueHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // If an id is missing from the inflated layout, the matching field stays null.
        this.container = view.findViewById(R.id.calendarValueContainer);
        this.valueText = view.findViewById(R.id.calendarValueTV);
        this.checkMark = view.findViewById(R.id.calendarValueCheckIV);
    }
}
