/*
 * Adapter that inflates each row from a single layout and binds it with M1.DetailsViewHolder,
 * which is given this adapter; colors has no initializer here.
 */
package app.ui.list;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.selratra.sdk.uikit.thememanager.Theme;

import M1.DetailsViewHolder;

public final class CategoryAdapter extends ItemListAdapter
{
    public Theme colors;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DetailsViewHolder(this, ViewExtensionsKt.inflate(parent, 2131493069));
    }
}
