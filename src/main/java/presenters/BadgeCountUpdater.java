/*
 * Turns broadcast events and server results into badge updates for MainPresenter, with its
 * behaviour chosen by the type given at construction. Types 0 and 1 are the callbacks
 * MainPresenter.attach puts on its news and notification receivers, and both just re-run refresh.
 * Type 2 takes the unread push count, and any other type takes the menu list; refresh subscribes
 * to both of these results. Each badge value is stored in the presenter's badges map first and
 * then pushed to the view when one is attached.
 */
package presenters;

import app.selratra.ru.selratra.domain.models.menu.Menu;

import callback.PairCallback;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import n2.NewsAction;

import notifications.details.OpenNotificationDetails;

import kotlin.Unit;

public final class BadgeCountUpdater extends Lambda implements Function1 {
    public final MainPresenter presenter;
    public final int type;

    public BadgeCountUpdater(MainPresenter mainPresenter, int type) {
        super(1);
        this.type = type;
        this.presenter = mainPresenter;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        String str = null;
        switch (this.type) {
            case 0:
                NewsAction details = (NewsAction) obj;
                Intrinsics.checkNotNullParameter(details, "it");
                this.presenter.refresh();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((OpenNotificationDetails) obj, "it");
                this.presenter.refresh();
                return Unit.INSTANCE;
            case 2: {
				int intValue = ((Number) obj).intValue();
				// A zero count is stored as null rather than "0", so 5 becomes "5" and 0 leaves
				// the key with a null value.
				if (intValue == 0) {
					str = null;
				} else {
					str = String.valueOf(intValue);
				}

				MainPresenter mainPresenter = this.presenter;

                mainPresenter.badges.put("notifications", str);

                // With no view attached the value is still kept in badges, so a later reader of
                // getActiveCounters sees it.
                PairCallback pairCallback = (PairCallback) mainPresenter.getView();
                if (pairCallback != null) {
                    pairCallback.onPairReceived("notifications", str);
                    return Unit.INSTANCE;
                }
                
                return Unit.INSTANCE;
            }
			default: {
				Iterable iterable = (List) obj;
				Intrinsics.checkNotNullParameter(iterable, "menu");
				Iterator it = iterable.iterator();
				while (it.hasNext()) {
					Menu menu = (Menu) it.next();
					int badge = menu.getBadge();
					String id = menu.getId();
					// Each menu entry follows the same zero-to-null rule, keyed by its own id, so
					// a list with badges 3 and 0 stores "3" and null.
					if (badge == 0) {
						str = null;
					} else {
						str = String.valueOf(badge);
					}
					MainPresenter mainPresenter = this.presenter;

                    mainPresenter.badges.put(id, str);
                    
                    PairCallback pairCallback = (PairCallback) mainPresenter.getView();
                    if (pairCallback != null) {
                        pairCallback.onPairReceived(id, str);
                    }

				}
				return Unit.INSTANCE;
			}
        }
    }
}
