/*
 * Holds a list row's FileAttachmentView and the adapter passed in. The view is found once by
 * resource id and null-checked, so a layout lacking it makes the constructor throw.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.votes.ui.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.FileAttachmentView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final FileAttachmentView fileView;

    public FileViewHolder(MultiTypeAdapter votesAdapter, View view) {
        super(view);
        this.adapter = votesAdapter;
        view = view.findViewById(2131296746);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.fileFV)");
        this.fileView = (FileAttachmentView) view;
    }
}
