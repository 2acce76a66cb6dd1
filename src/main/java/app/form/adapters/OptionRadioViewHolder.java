/*
 * Wraps one inflated row for OptionRadioAdapter, keeping the adapter reference that binds read
 * their settings from and the row's OptionRadioView.
 */
package app.form.adapters;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.form_v2.view.OptionRadioView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OptionRadioViewHolder extends ViewHolder {

    public final OptionRadioAdapter adapter;
    public final OptionRadioView radioView;

    public OptionRadioViewHolder(OptionRadioAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The inflated layout must contain a view with this id that is an OptionRadioView, or the
        // check or the cast throws.
        View findViewById = view.findViewById(R.id.optionRadioView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.optionRadioView)");
        this.radioView = (OptionRadioView) findViewById;
    }
}
