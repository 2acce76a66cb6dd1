/*
 * Styles one option row: the constructor resolves the option text and two divider views, and
 * applyOptionStyle colours the row from its position in the adapter's list, the option's checked
 * flag and whether the adapter's theme is dark.
 */
package app.form.ui;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.form_v2.Option;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends ViewHolder {
    public final OptionsAdapter adapter;
    public final TextView optionText;
    public final View leftDivider;
    public final View rightDivider;

    public OptionViewHolder(OptionsAdapter ap, View view) {
        super(view);
        this.adapter = ap;
        View findViewById = view.findViewById(2131297098);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.optionTV)");
        this.optionText = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131296681);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.dividerLeftView)");
        this.leftDivider = findViewById2;
        View findViewById3 = view.findViewById(2131296683);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.dividerRightView)");
        this.rightDivider = findViewById3;
    }

    /* Applies background and text colors by position and checked state */
    public final void applyOptionStyle(Option option, int position) {
        // First and last rows get drawable backgrounds while middle rows get a flat colour; first
        // is tested first, so in a single-item list, where position 0 is also the last index, the
        // row takes the first-row background.
        boolean isFirst = position == 0;
        boolean isLast = position == CollectionsKt.getLastIndex(this.adapter.items);
        TextView textView = this.optionText;
        if (isFirst) {
            // Each end picks one of four drawables: checked or not, crossed with dark theme or
            // not.
            textView.setBackgroundResource(option.isChecked()
                    ? (this.adapter.style instanceof DarkTheme ? 2131230903 : 2131230902)
                    : (this.adapter.style instanceof DarkTheme ? 2131230901 : 2131230900));
        } else if (isLast) {
            textView.setBackgroundResource(option.isChecked()
                    ? (this.adapter.style instanceof DarkTheme ? 2131230907 : 2131230906)
                    : (this.adapter.style instanceof DarkTheme ? 2131230905 : 2131230904));
        } else {
            // Unchecked middle rows become transparent, so only checked middle rows show a fill,
            // whose colour depends on the theme.
            textView.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(),
                    option.isChecked()
                            ? (this.adapter.style instanceof DarkTheme ? 2131099748 : 2131099747)
                            : android.R.color.transparent));
        }
        boolean dark = this.adapter.style instanceof DarkTheme;
        // The same two text colours are swapped by theme: in a dark theme a checked option takes
        // the colour an unchecked option takes in a light theme, and the reverse.
        int checkedColor = dark ? 2131100013 : 2131100014;
        int uncheckedColor = !dark ? 2131100013 : 2131100014;
        int color = !option.isChecked() ? uncheckedColor : checkedColor;
        textView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), color));
    }
}
