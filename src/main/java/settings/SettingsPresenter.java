/*
 * Presenter for the notification settings screen. It fetches the categories through the settings
 * service, maps them, and lets SettingsLoadLambda callbacks update the attached SettingsView.
 * setViewState forwards state codes to the view, skipping 0 and doing nothing when no view is
 * attached.
 */
package settings;

import app.selratra.ru.selratra.domain.models.settings.SettingsApiModel;

import mappers.HouseMapper;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import services.SettingsService;

import network.NetworkUtils;

public final class SettingsPresenter extends BasePresenter {
    /**
     * This is the one code that setViewState never forwards.
     */
    public static final int DEFAULT_STATE = 0;
    public final SettingsService settingsUseCase;

    public SettingsPresenter(SettingsService settingsService) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsUseCase");
        this.settingsUseCase = settingsService;
    }

    public final void loadNotificationSettings(int i) {
        // Passing 0 leaves the view's state unchanged before the request.
        setViewState(i);
        io.reactivex.Single<SettingsApiModel.NotificationSettingsCategoryResponse> request = this.settingsUseCase.repository.api.getNotificationSettingsCategories();
        HouseMapper houseMapper = new HouseMapper(25);
        // null check on the request
        request.getClass();
        io.reactivex.Single mapped = request.map(houseMapper);
        SettingsLoadLambda settingsLoadLambda = new SettingsLoadLambda(this, 0);
        // The result and the error both arrive in SettingsLoadLambda, as kind 0 and kind 1, and
        // those callbacks set the final state.
        safeSubscribe(mapped, settingsLoadLambda, new SettingsLoadLambda(this, 1));
    }

    /**
     * loadNotificationSettings under the name SettingsFragment calls it by.
     */
    public final void loadSettings(int i) {
        loadNotificationSettings(i);
    }

    /**
     * The offline card's button: the system page of the app's notification settings.
     */
    public final void openSettings() {
        SettingsView settingsView = (SettingsView) getView();
        if (settingsView != null && settingsView.getContext() != null) {
            NetworkUtils.openSettings(settingsView.getContext());
        }
    }

    public final void setViewState(int i) {
        SettingsView settingsView;
        if (!(i == 0 || (settingsView = (SettingsView) getView()) == null)) {
            settingsView.showState(i);
        }
    }
}
