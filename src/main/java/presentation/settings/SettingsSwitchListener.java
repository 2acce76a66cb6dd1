/*
 * Handles the switches and rows of the theme settings screen, where the type picks the branch.
 * Types 0 and 1 clear the system-default switch and then run a ThemeSelectAction for the light or
 * dark row. The default type reacts to the system-default switch itself. It stores the theme
 * values through PreferencesUtils and the theme-manager preferences file, changes the theme
 * starting from the switch view, and then redraws the fragment and reports the resolved theme. The
 * light and dark rows write value 1 or 2 under kind 1 in the same file, so both paths share that
 * state.
 */
package presentation.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity;

import form.ViewSettingAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.ui.preferences.PreferencesReader;
import preferences.PreferencesUtils;

import ru.selratra.sdk.uikit.view.SettingsSwitchableView;

import app.ui.theme.ThemeChangeHelper;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import app.ui.SettingsItem2;
import app.ui.ThemeOption;

public final class SettingsSwitchListener extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 means the light row, 1 the dark row, and anything else the
     * system-default switch.
     */
    public final int type;
    public final ThemeSettingsFragment settingsFragment;

    public SettingsSwitchListener(ThemeSettingsFragment themeSettingsFragment, int i) {
        super(1);
        this.type = i;
        this.settingsFragment = themeSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        ThemeSettingsFragment themeSettingsFragment = this.settingsFragment;
        switch (i) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((ThemeOption) obj, "it");
                    // The action is built first but run only after the switch is cleared, so the
                    // switch is already off when the chosen theme is applied.
                    ThemeSelectAction themeSelectAction = new ThemeSelectAction(themeSettingsFragment, 0);
                    // Switch off the system-default setting before applying the selected theme
                    if (((SettingsSwitchableView) themeSettingsFragment.getCachedView(2131297296)).isChecked()) {
                        SettingsSwitchableView settingDefaultSystemView = (SettingsSwitchableView) themeSettingsFragment.getCachedView(2131297296);
                        SettingsItem2 item = settingDefaultSystemView.item;
                        // The switch is turned off by editing its bound item and binding it again
                        // with its own callback; if no item is bound, it stays checked, but the
                        // theme is still applied.
                        if (item != null) {
                            item.state = false;
                            settingDefaultSystemView.setItem(item, settingDefaultSystemView.itemCallback);
                        }
                    }
                    themeSelectAction.invoke();
                    return unit;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter((ThemeOption) obj, "it");
                    // Same steps as type 0, except that the action applies the dark row.
                    ThemeSelectAction themeSelectAction = new ThemeSelectAction(themeSettingsFragment, 1);
                    // Switch off the system-default setting before applying the selected theme
                    if (((SettingsSwitchableView) themeSettingsFragment.getCachedView(2131297296)).isChecked()) {
                        SettingsSwitchableView settingDefaultSystemView = (SettingsSwitchableView) themeSettingsFragment.getCachedView(2131297296);
                        SettingsItem2 item = settingDefaultSystemView.item;
                        if (item != null) {
                            item.state = false;
                            settingDefaultSystemView.setItem(item, settingDefaultSystemView.itemCallback);
                        }
                    }
                    themeSelectAction.invoke();
                    return unit;
                }
            default:
                SettingsItem2 settingItem = (SettingsItem2) obj;
                Intrinsics.checkNotNullParameter(settingItem, "it");
                // state is the switch's new value: true turns the system-default setting on, false
                // turns it off.
                if (settingItem.state) {
                    Context contextRequireContext = themeSettingsFragment.requireContext();
                    // IntRef lets the reader hand the saved value out of its callback; it stays 0
                    // if the reader sets nothing.
                    IntRef savedTheme = new IntRef();
                    PreferencesUtils.apply(contextRequireContext, new PreferencesReader(savedTheme, 0));
                    int savedValue = savedTheme.element;
                    // The value just read is stored under kind 2; then kind 1 is set to 0, a value
                    // the light and dark rows never write.
                    PreferencesUtils.apply(themeSettingsFragment.requireContext(), new ViewSettingAction(savedValue, 2));
                    PreferencesUtils.apply(themeSettingsFragment.requireContext(), new ViewSettingAction(0, 1));
                    // Kind 1 is set to 0 a second time, this time straight into the theme-manager
                    // preferences file; mode 0 is MODE_PRIVATE.
                    final Context contextRequireContext3 = themeSettingsFragment.requireContext();
                    final ViewSettingAction viewSettingAction2 = new ViewSettingAction(0, 1);
                    SharedPreferences sharedPreferences = contextRequireContext3.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\n  \u2026ODE_PRIVATE\n            )");
                    viewSettingAction2.invoke(sharedPreferences);
                    ThemeChangeHelper themeChangeHelper = ThemeChangeHelper.INSTANCE;
                    // The theme is DefaultTheme unless the host is a BaseActivity whose
                    // system-or-light theme is non-null; a detached fragment, with a null
                    // activity, also gets DefaultTheme.
                    Theme defaultTheme = new DefaultTheme();
                    FragmentActivity activity = themeSettingsFragment.getActivity();
                    if (activity != null) {
                        Theme appThemeBySystemOrLight = defaultTheme;
                        if (activity instanceof BaseActivity) {
                            appThemeBySystemOrLight = ((BaseActivity) activity).getAppThemeBySystemOrLight();
                        }
                        Theme theme = appThemeBySystemOrLight;
                        if (theme != null) {
                            defaultTheme = theme;
                        }
                    }
                    SettingsSwitchableView settingDefaultSystemView = (SettingsSwitchableView) themeSettingsFragment.getCachedView(2131297296);
                    Intrinsics.checkNotNullExpressionValue(settingDefaultSystemView, "settingDefaultSystemView");
                    themeChangeHelper.changeThemeFromView(defaultTheme, settingDefaultSystemView);
                    // Both theme-state flags are passed as false while the system default is on.
                    themeSettingsFragment.setAppThemeStates(false, false);
                } else {
                    Context contextRequireContext4 = themeSettingsFragment.requireContext();
                    IntRef savedTheme2 = new IntRef();
                    final PreferencesReader preferencesReader = new PreferencesReader(savedTheme2, 1);
                    SharedPreferences sharedPreferences2 = contextRequireContext4.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(\n  \u2026ODE_PRIVATE\n            )");
                    preferencesReader.invoke(sharedPreferences2);
                    // A stored 0 is turned into 1 below, the light row's value; for example, a
                    // stored 2 stays 2, so the dark choice comes back.
                    final int iIntValue = savedTheme2.element;
                    Context contextRequireContext5 = themeSettingsFragment.requireContext();
                    final ViewSettingAction viewSettingAction3 = new ViewSettingAction(iIntValue == 0 ? 1 : iIntValue, 1);
                    SharedPreferences sharedPreferences3 = contextRequireContext5.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(\n  \u2026ODE_PRIVATE\n            )");
                    viewSettingAction3.invoke(sharedPreferences3);
                    ThemeChangeHelper themeChangeHelper2 = ThemeChangeHelper.INSTANCE;
                    Theme themeResolveTheme = themeSettingsFragment.resolveTheme();
                    SettingsSwitchableView settingDefaultSystemView2 = (SettingsSwitchableView) themeSettingsFragment.getCachedView(2131297296);
                    Intrinsics.checkNotNullExpressionValue(settingDefaultSystemView2, "settingDefaultSystemView");
                    // As on the other path, the theme change starts from the switch view;
                    // afterwards the fragment reloads its theme state.
                    themeChangeHelper2.changeThemeFromView(themeResolveTheme, settingDefaultSystemView2);
                    themeSettingsFragment.loadThemeState();
                }
                // The switch is drawn anew and the choice shows at once, as the light and dark rows do.
                themeSettingsFragment.setupViews();
                // resolveTheme is called again after all the writes above instead of reusing an
                // earlier result.
                themeSettingsFragment.onThemeChanged(themeSettingsFragment.resolveTheme());
                return unit;
        }
    }
}
