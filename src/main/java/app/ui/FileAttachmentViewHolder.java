/*
 * Holds a list row's FileAttachmentView and the adapter passed in. The view is found once by
 * resource id and null-checked, so building the holder on a layout without it throws right away,
 * with a message naming fileAttachmentFAV.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.docs.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.FileAttachmentView;

public final class FileAttachmentViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final FileAttachmentView attachmentView;

    public FileAttachmentViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        view = view.findViewById(2131296745);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.fileAttachmentFAV)");
        this.attachmentView = (FileAttachmentView) view;
    }
}
