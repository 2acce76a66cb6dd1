/*
 * Focus listener for a FieldViewHolder that swaps the background of the row's contentItem layout.
 * Whether the drawable is the dark or light variant depends on whether the adapter's theme is a
 * DarkTheme. The theme is read on every focus change, so theme updates apply.
 */
package ui.fieldlist;

import android.view.View;
import android.widget.RelativeLayout;

import app.selratra.ru.selratra.R;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

import kotlin.jvm.internal.Intrinsics;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {

    public final FieldViewHolder holder;

    public FocusBackgroundListener(int i, FieldViewHolder fieldViewHolder) {
        this.tag = i;
        this.holder = fieldViewHolder;
    }

    public final int tag;

    @Override
    public final void onFocusChange(View view, boolean z) {
        FontScaleAdapter fontScaleAdapter = this.holder.adapter;
        View itemView = this.holder.itemView;
        // Only a view whose tag equals this listener's tag and that is gaining focus gets the
        // error-shaped background. Losing focus, or a view with another tag, restores the plain
        // field shape.
        if (Intrinsics.areEqual(view.getTag(), this.tag) && z) {
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.contentItem);
            boolean z2 = fontScaleAdapter.theme instanceof DarkTheme;
            int i = R.drawable.shape_field_error_dark;
            if (!z2) {
                i = R.drawable.shape_field_error_light;
            }
            relativeLayout.setBackgroundResource(i);
            return;
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) itemView.findViewById(R.id.contentItem);
        boolean z3 = fontScaleAdapter.theme instanceof DarkTheme;
        int i2 = R.drawable.shape_field_dark;
        if (!z3) {
            i2 = R.drawable.shape_field_light;
        }
        relativeLayout2.setBackgroundResource(i2);
    }
}
