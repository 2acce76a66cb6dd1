/*
 * Holder that inflates the message row layout into the parent and keeps its delegate, so binding
 * can read the delegate's colors.
 */
package app.ui.list;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder
{
    public final MessageDelegate delegate;

    public MessageViewHolder(MessageDelegate delegate, ViewGroup parent)
    {
        super(ViewExtensionsKt.inflate(parent, 2131493079));
        this.delegate = delegate;
    }
}
