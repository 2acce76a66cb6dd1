/*
 * Holds one row's SettingsSwitchableView and the adapter passed in. The view is looked up once by
 * resource id and null-checked, so a row layout without it throws in the constructor, with a
 * message naming settingsSwitchableView.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import form.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.SettingsSwitchableView;

public final class SettingsSwitchableViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final SettingsSwitchableView settingsView;

    public SettingsSwitchableViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        view = view.findViewById(2131297302);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.settingsSwitchableView)");
        this.settingsView = (SettingsSwitchableView) view;
    }
}
