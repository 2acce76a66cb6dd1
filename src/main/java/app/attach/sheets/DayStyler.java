/*
 * Calendar day binder that creates a DayViewHolder for each cell view and, on every bind, runs a
 * DayBindAction in range or single-date mode according to the fragment's args. It resolves the
 * theme's text colors once in its constructor. Theme-specific backgrounds are looked up on demand,
 * with the dark or light drawable chosen by whether args.theme is a DarkTheme. DayBindAction reads
 * its color fields and calls its style helpers.
 */
package app.attach.sheets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calendar.DayViewHolder;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

public final class DayStyler
        implements com.kizitonwose.calendarview.ui.DayBinder {

    /**
     * Day cells are clickable holders; range pickers (args mode 1) bind with DayBindAction mode 0,
     * single-date pickers with the single-day mode.
     */
    @Override
    public com.kizitonwose.calendarview.ui.ViewContainer create(View view) {
        return new DayViewHolder(view, this.fragment);
    }

    @Override
    public void bind(com.kizitonwose.calendarview.ui.ViewContainer container, com.kizitonwose.calendarview.model.CalendarDay day) {
        new DayBindAction(this.fragment, day, (DayViewHolder) container, this, this.fragment.getArgs().mode == 1 ? 0 : 1).invoke();
    }

    public final CalendarDialogFragment fragment;
    public final int pastTextColor;
    public final int normalTextColor;
    public final int selectedTextColor;
    public final int rangeTextColor;
    public final int todayTextColor;
    public final int edgeTextColor;

    /**
     * The fragment must be attached, because requireContext throws otherwise. The colors are
     * captured here in final fields and do not follow a later theme change.
     */
    public DayStyler(CalendarDialogFragment fragment) {
        this.fragment = fragment;
        this.pastTextColor = fragment.getArgs().theme.getInactiveTextColor(fragment.requireContext());

        this.normalTextColor = fragment.getArgs().theme.getTextColor(fragment.requireContext());

        // selectedTextColor and todayTextColor both come from the theme's highlight color.
        this.selectedTextColor = fragment.getArgs().theme.getHighlightTextColor(fragment.requireContext());

        // The range color comes from one of two color resources, depending on whether the theme is
        // dark.
        this.rangeTextColor = androidx.core.content.ContextCompat.getColor(
                fragment.requireContext(),

                fragment.getArgs().theme instanceof DarkTheme
                        ? 2131099764
                        : 2131099763
        );

        this.todayTextColor = fragment.getArgs().theme.getHighlightTextColor(fragment.requireContext());

        this.edgeTextColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100933);
    }

    /**
     * Today style: the highlight color plus a dark- or light-theme today background, applied to
     * the text only.
     */
    public static void applyTodayStyle(DayStyler styler, TextView textView) {
        textView.setTextColor(styler.selectedTextColor);

        CalendarDialogFragment styleFragment = styler.fragment;
        boolean isDarkTheme = styleFragment.getArgs().theme instanceof DarkTheme;
        textView.setBackground(androidx.core.content.ContextCompat.getDrawable(styleFragment.requireContext(),
                isDarkTheme ? 2131230872 : 2131230871));
    }

    /**
     * Looks the band drawable up again on each call, and DayBindAction calls it separately for the
     * text and for its container instead of sharing one result.
     */
    public final Drawable createRangeBackground() {
        CalendarDialogFragment styleFragment = this.fragment;
        boolean isDarkTheme = styleFragment.getArgs().theme instanceof DarkTheme;
        return androidx.core.content.ContextCompat.getDrawable(styleFragment.requireContext(),
                isDarkTheme ? 2131230874 : 2131230873);
    }

    /**
     * Paints a range end: the edge color and edge background go on the text, and when a container
     * is given the band goes behind it as well. Pass null to draw a lone edge.
     */
    public final void applyEdgeStyle(TextView textView, ViewGroup day) {
        textView.setTextColor(edgeTextColor);

        CalendarDialogFragment styleFragment = fragment;
        boolean isDarkTheme = styleFragment.getArgs().theme instanceof DarkTheme;
        textView.setBackground(androidx.core.content.ContextCompat.getDrawable(styleFragment.requireContext(),
                isDarkTheme ? 2131230876 : 2131230875));

        View container = day;
        if (container == null) return;

        container.setBackground(createRangeBackground());
    }

    /**
     * Selected style for single-date mode, using rangeTextColor with a theme-picked selected
     * background.
     */
    public static void applySelectedStyle(DayStyler styler, TextView textView) {
        textView.setTextColor(styler.rangeTextColor);

        CalendarDialogFragment styleFragment = styler.fragment;
        boolean isDarkTheme = styleFragment.getArgs().theme instanceof DarkTheme;
        textView.setBackground(androidx.core.content.ContextCompat.getDrawable(styleFragment.requireContext(),
                isDarkTheme ? 2131230880 : 2131230879));
    }
}
