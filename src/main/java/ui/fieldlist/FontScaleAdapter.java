/*
 * Adapter for field rows that inflates a normal or a large item layout depending on the system
 * font scale and wraps it in a FieldViewHolder. Its public theme field is read by
 * FocusBackgroundListener.
 */
package ui.fieldlist;

import util.collections.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import app.ui.list.ItemListAdapter;

import com.google.android.gms.internal.measurement.f1_2;

import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView;

public final class FontScaleAdapter extends ItemListAdapter {
    public Theme theme;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = R.layout.item_field;
        try {
            BaseApp baseApp = BaseApp.instance;
            // Use the large layout when the system font is scaled up
            if (f1_2.u().getResources().getConfiguration().fontScale > 1.0f) {
                i2 = R.layout.item_field_large;
            }
        } catch (Exception unused) {
        }
        // Example: a scale of 1.15 gives the large layout, while 1.0, or any exception while
        // reading the scale, keeps the normal one.
        View inflate = ViewExtensionsKt.inflate(viewGroup, i2);
        return new FieldViewHolder(this, inflate);
    }
}
