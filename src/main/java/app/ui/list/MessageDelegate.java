/*
 * List delegate for payment message rows: it claims items that are PaymentMessageViewModel and
 * inflates a MessageViewHolder. It binds a row by passing the item's text, title and type, plus
 * this delegate's colors, to the row's MessageView.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.MessageView;

import ru.selratra.sdk.uikit.thememanager.Theme;

import delegate.DelegateItem;
import delegate.ItemDelegate;

import kotlin.jvm.internal.Intrinsics;

import payment.PaymentMessageViewModel;

public final class MessageDelegate implements ItemDelegate
{
    /**
     * Theme handed to every bound message; it has no initializer here, so it stays null until set.
     */
    public Theme colors;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        return new MessageViewHolder(this, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, DelegateItem delegateItem)
    {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        PaymentMessageViewModel item = (PaymentMessageViewModel) delegateItem;
        MessageView messageView = (MessageView)holder.itemView.findViewById(R.id.view_message_view);
        String title = item.title;
        messageView.show(item.text, title, item.type, holder.delegate.colors);
    }

    @Override
    public final boolean isForViewType(DelegateItem delegateItem)
    {
        return delegateItem instanceof PaymentMessageViewModel;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder)
    {
        // Recycling only casts and null-checks the holder and clears nothing from the row.
        MessageViewHolder holder = MessageViewHolder.class.cast(viewHolder);
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
