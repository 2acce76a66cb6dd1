/*
 * Fills the offer list from the ThemedContent passed in. The list's state is set first, then the
 * adapter's items are replaced with content.content and its click handler is set. Finally the
 * adapter is refreshed and f1_2.j0 is given whether there are any offers.
 */
package U8;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.OfferListView;

import com.google.android.gms.internal.measurement.f1_2;

import form.ThemedContent;

import payment.ui.OfferCallbacks;
import payment.ui.PaymentFragment;

/**
 * Kind 4 (PaymentsPresenter): puts the payment form's offers into the offer list, posted so it
 * runs after the list's pending layout; the list shows only when it has offers, and a tapped
 * link opens its document (OfferCallbacks kind 1).
 */
public final class ListUpdateRunnable implements Runnable {
    public final View listView;
    public final PaymentFragment fragment;
    public final ThemedContent content;
    public final int kind;

    public ListUpdateRunnable(View listView, PaymentFragment fragment, ThemedContent content, int kind) {
        this.listView = listView;
        this.fragment = fragment;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // listView must be an OfferListView or this cast throws ClassCastException.
        OfferListView offerListView = (OfferListView) this.listView;
        offerListView.setState(this.content);
        // The items are cleared and refilled in place, so the adapter keeps the same list object.
        // No per-item notifications are sent, so notifyDataSetChanged is what redraws the rows.
        offerListView.getAdapter().items.clear();
        offerListView.getAdapter().items.addAll(this.content.content);
        offerListView.getAdapter().onClick = new OfferCallbacks(this.fragment, 1);
        offerListView.getAdapter().notifyDataSetChanged();
        f1_2.j0(offerListView, !this.content.content.isEmpty(), false, 4);
    }
}
