/*
 * Holds one list row and keeps the FileView found in it, along with the adapter passed in.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.MultiTypeAdapter;
import app.selratra.ru.selratra.R;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.FileView;

public final class FileViewHolder2 extends RecyclerView.ViewHolder {
    public final FileView fileView;
    public final MultiTypeAdapter listener;

    public FileViewHolder2(MultiTypeAdapter listener, View view) {
        super(view);
        this.listener = listener;
        // The lookup runs once per holder; if the layout lacks fileFV, the null check throws
        // during construction instead of at later use.
        View foundView = view.findViewById(R.id.fileFV);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.id.fileFV)");
        this.fileView = (FileView) foundView;
    }
}
