/*
 * Adapter for paid receipt operations: rows come from one layout and are bound by
 * OperationViewHolder, which reads this adapter's colors and passes the adapter to its click
 * listener. Colors start as DefaultTheme and may be replaced.
 */
package app.ui.list;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import presentation.receipts.paid.ReceiptActionFunction;

public final class OperationAdapter extends ItemListAdapter
{
    public final ReceiptActionFunction listener;
    public Theme colors;

    public OperationAdapter(ReceiptActionFunction listener)
    {
        this.listener = listener;
        this.colors = new DefaultTheme();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new OperationViewHolder(this, ViewExtensionsKt.inflate(parent, 2131493076));
    }
}
