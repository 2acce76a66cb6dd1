/*
 * Keeps the badge values of the main screen by fetching the unread push count and the menu badges,
 * storing them in an ordered map and forwarding each one to the attached view. attach sets the
 * view and registers two local broadcast receivers whose callbacks call refresh on news or
 * notification detail events, and detach unregisters both. refresh clears the map and starts the
 * requests, and BadgeCountUpdater fills the map back in as each result arrives.
 */
package presenters;

import app.flavor.CallbackArgFunction;

import app.selratra.ru.selratra.domain.models.menu.BunchMenu;
import app.selratra.ru.selratra.domain.models.notifications.NotificationsApiModel;
import app.selratra.ru.selratra.fcm.FcmUtilsKt;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callback.PairCallback;

import com.google.android.gms.internal.measurement.f1_2;

import dialog.ActionReceiver;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import mappers.HouseMapper;

import Y0.AppealView;
import Y0.BasePresenter;


import io.reactivex.Single;

import receivers.ReceiverHolder;

import repository.NotificationsRepository;
import repository.PersonalAccountSelector;

import services.AppealStore;
import services.NewsReadPresenter;
import services.NotificationsPresenter;

public final class MainPresenter extends BasePresenter {
	public final NotificationsPresenter notificationsCase;
	public final PersonalAccountSelector userRepository;
	public final ReceiverHolder newsReceiver;
	public final ReceiverHolder notificationsReceiver;
	/**
	 * Maps a badge id to its display string, or to null for a zero count; iteration follows the
	 * order in which results were stored.
	 */
	public final LinkedHashMap badges;

	public MainPresenter(NewsReadPresenter newsUseCase, NotificationsPresenter notificationsViewCase, AppealStore appealsUseCase, PersonalAccountSelector userRepository) {
		Intrinsics.checkNotNullParameter(newsUseCase, "newsUseCase");
		Intrinsics.checkNotNullParameter(notificationsViewCase, "notificationsViewCase");
		Intrinsics.checkNotNullParameter(appealsUseCase, "appealsUseCase");
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		this.notificationsCase = notificationsViewCase;
		this.userRepository = userRepository;

		this.newsReceiver = new ReceiverHolder(6);
		this.notificationsReceiver = new ReceiverHolder(14);
		this.badges = new LinkedHashMap();
	}

	public final void attach(PairCallback view) {

		Intrinsics.checkNotNullParameter(view, "view");
		// The view is cast to AppealView for the base class, so it must implement both AppealView
		// and PairCallback or a ClassCastException is thrown.
		super.attach((AppealView) view);
		BadgeCountUpdater newsUpdater = new BadgeCountUpdater(this, 0);

		// The callback is set before the receiver is registered, so any matching broadcast already
		// has a BadgeCountUpdater to run refresh.
		this.newsReceiver.callback = newsUpdater;
		LocalBroadcastManager.getInstance(f1_2.u()).registerReceiver((ActionReceiver) this.newsReceiver.receiver, new IntentFilter("action_news_details"));

		BadgeCountUpdater notificationsUpdater2 = new BadgeCountUpdater(this, 1);

		this.notificationsReceiver.callback = notificationsUpdater2;
		LocalBroadcastManager.getInstance(f1_2.u()).registerReceiver((ActionReceiver) this.notificationsReceiver.receiver, new IntentFilter("action_notifications_details"));
	}

	@Override
	public final void attach(AppealView view) {
		attach((PairCallback) view);
	}

	/** The screens' name for attach: shows badges on the view and refreshes them on the broadcasts. */
	public final void subscribeToBroadcasts(PairCallback view) {
		attach(view);
	}

	/** The badge values received so far, keyed by menu id ("notifications" for the push count). */
	public final java.util.Set<java.util.Map.Entry<String, String>> getActiveCounters() {
		// This is the map's live entry view: when refresh clears badges, the view empties too, and
		// entries come back as results are stored.
		return this.badges.entrySet();
	}

	public final void refresh() {
		// Clearing first drops the badges of menu items that a new menu no longer contains.
		this.badges.clear();

		ErrorHandler logErrorOne = ErrorHandler.logErrorOne;
		// The push count is requested only when an FCM token exists and is non-null; without one,
		// the notifications badge stays absent after the clear.
		if (FcmUtilsKt.hasFCMToken(f1_2.u())) {
			String token = FcmUtilsKt.getFCMToken(f1_2.u());
			if (token != null) {
				NotificationsPresenter notificationsPresenter = notificationsCase;
                notificationsPresenter.getClass();
                NotificationsRepository dataHolder = notificationsPresenter.notificationsApi;
                dataHolder.getClass();
                Single<NotificationsApiModel.PushNotReadAmountResponse> pushNotReadAmount = dataHolder.api.getPushNotReadAmount(token);
                HouseMapper mapper = new HouseMapper(7);
                pushNotReadAmount.getClass();
                // The mapped count reaches BadgeCountUpdater type 2, which writes the
                // notifications badge.
                safeSubscribe(notificationsPresenter.wrapStream(notificationsPresenter.createCachedStream(pushNotReadAmount.map(mapper))), new BadgeCountUpdater(this, 2), new CallbackArgFunction(logErrorOne, 1));
			}
		}

		ErrorHandler logErrorTwo = ErrorHandler.logErrorTwo;
		Single<BunchMenu> menuSource = userRepository.api.getMenu();
		HouseMapper mapper = new HouseMapper(13);
		menuSource.getClass();
		// The menu request runs on every refresh regardless of the token check, and
		// BadgeCountUpdater type 3 takes the default branch to write one badge per menu item.
		safeSubscribe(menuSource.map(mapper), new BadgeCountUpdater(this, 3), new CallbackArgFunction(logErrorTwo, 2));
	}

	@Override
	public final void detach() {
		super.detach();

		// Both receivers are unregistered after the base detach, undoing the two registrations
		// made in attach.
		ReceiverHolder receiver = this.newsReceiver;
		receiver.getClass();
        LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver((ActionReceiver) receiver.receiver);

		ReceiverHolder notificationsReceiver = this.notificationsReceiver;
		notificationsReceiver.getClass();

		LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver((ActionReceiver) notificationsReceiver.receiver);

	}
}
