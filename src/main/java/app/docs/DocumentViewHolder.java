/*
 * Holds one document row and reads its theme and its title and description colours once, at
 * construction, so each bind only applies the cached values.
 */
package app.docs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class DocumentViewHolder extends ViewHolder {

    public final MultiTypeAdapter adapter;
    public final Theme theme;
    public final int titleColor;
    public final int descriptionColor;

    public DocumentViewHolder(final MultiTypeAdapter adapter, View itemView) {

        super(itemView);

        this.adapter = adapter;
        // adapter.data must be the DocsListFragment set by the type-0 adapter constructor; any
        // other object fails this cast.
        this.theme = ((DocsListFragment) adapter.data).getUiTheme();

        final Context itemContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
        this.titleColor = this.theme.getTitleColor(itemContext);

        final Context itemContext1 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext1, "itemView.context");
        this.descriptionColor = this.theme.getDescriptionColor(itemContext1);

    }
}
