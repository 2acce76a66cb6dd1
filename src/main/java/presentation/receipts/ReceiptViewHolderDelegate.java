/*
 * Adapter that keeps a Theme, starting as a DefaultTheme, and the function given at construction,
 * and builds each row holder by inflating one fixed layout resource into an ItemViewHolder tied to
 * this adapter.
 */
package presentation.receipts;

import app.requests.details.MappingLambda;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import app.ui.list.ItemListAdapter;

import adapters.ItemViewHolder;

public final class ReceiptViewHolderDelegate extends ItemListAdapter {

    public Theme itemComparator;
    public final kotlin.jvm.functions.Function1 viewModelFactory;

    public ReceiptViewHolderDelegate(kotlin.jvm.functions.Function1 viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
        this.itemComparator = new DefaultTheme();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not read, so every row gets the same layout and the same
        // holder type.
        return new ItemViewHolder(this, ViewExtensionsKt.inflate(viewGroup, 2131493084));
    }
}
