/*
 * Result callbacks for OrderPresenter, chosen by kind. Kinds 0, 2 and 4 take a successful result
 * and every other kind a Throwable. Kind 0 binds a loaded Form, kinds 2 and 4 show a SaveOrder
 * response's text as a notification, and the error kinds pass the Throwable to onBaseError. Every
 * branch first moves the view state, and all branches return Unit.
 */
package P1;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.marketplace.save.SaveOrder;
import app.selratra.ru.selratra.domain.models.marketplace.services.Form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler extends Lambda implements Function1 {

    public final int kind;
    public final OrderPresenter presenter;

    public ResponseHandler(OrderPresenter orderPresenter, int i) {
        super(1);
        kind = i;
        presenter = orderPresenter;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                Form it = (Form) input;
                Intrinsics.checkNotNullParameter(it, "it");
                OrderPresenter orderPresenter = presenter;
                // State 3 is set before binding, so the view leaves the loading state before it
                // shows the form. A detached view gets only the state change.
                orderPresenter.setState(3);
                OrderContactsFragment orderContactsFragment = (OrderContactsFragment) orderPresenter.getView();
                if (orderContactsFragment != null) {
                    orderContactsFragment.bindForm(it);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) input;
                Intrinsics.checkNotNullParameter(it2, "it");
                OrderPresenter orderPresenter2 = presenter;
                // A failed form load uses state 2, while the save errors below use state 3.
                orderPresenter2.setState(2);
                orderPresenter2.onBaseError(it2);
                return Unit.INSTANCE;
            case 2:
                SaveOrder.Response it3 = (SaveOrder.Response) input;
                Intrinsics.checkNotNullParameter(it3, "it");
                OrderPresenter orderPresenter3 = presenter;
                // submitOrder uses this kind for a successful save.
                orderPresenter3.setState(3);
                OrderContactsFragment orderContactsFragment2 = (OrderContactsFragment) orderPresenter3.getView();
                if (orderContactsFragment2 != null) {
                    orderContactsFragment2.showNotification(it3.getText());
                }
                return Unit.INSTANCE;
            case 3:
                Throwable it4 = (Throwable) input;
                Intrinsics.checkNotNullParameter(it4, "it");
                OrderPresenter orderPresenter4 = presenter;
                // A failed save puts the view in state 3, the same as a successful one, before the
                // base error handling runs.
                orderPresenter4.setState(3);
                orderPresenter4.onBaseError(it4);
                return Unit.INSTANCE;
            case 4:
                SaveOrder.Response it5 = (SaveOrder.Response) input;
                Intrinsics.checkNotNullParameter(it5, "it");
                OrderPresenter orderPresenter5 = presenter;
                orderPresenter5.setState(3);
                OrderContactsFragment orderContactsFragment3 = (OrderContactsFragment) orderPresenter5.getView();
                if (orderContactsFragment3 != null) {
                    orderContactsFragment3.showNotification(it5.getText());
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 4 lands here and treats its input as a Throwable.
                Throwable it6 = (Throwable) input;
                Intrinsics.checkNotNullParameter(it6, "it");
                OrderPresenter orderPresenter6 = presenter;
                orderPresenter6.setState(3);
                orderPresenter6.onBaseError(it6);
                return Unit.INSTANCE;
        }
    }
}
