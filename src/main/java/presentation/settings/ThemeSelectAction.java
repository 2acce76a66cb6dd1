/*
 * A no-argument action for the theme settings screen, where the type picks what it does. Type 0
 * applies the light row and type 1 the dark row. Each sets the fragment's theme option and writes
 * a value under kind 1 in the theme-manager preferences file. It then changes the theme starting
 * from the tapped row's view and reports a freshly resolved theme to the fragment. Any other type
 * only sends a back press to the host activity.
 */
package presentation.settings;

import android.content.Context;
import android.content.SharedPreferences;

import form.ViewSettingAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.AppThemeSettingView;

import app.ui.theme.ThemeChangeHelper;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ThemeSelectAction extends Lambda implements Function0 {
    public final int type;
    public final ThemeSettingsFragment settingsFragment;

    public ThemeSelectAction(ThemeSettingsFragment themeSettingsFragment, int i) {
        super(0);
        this.type = i;
        this.settingsFragment = themeSettingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The light row sets option 2 on the fragment but writes value 1 under kind 1; the
                // dark row does the reverse, with option 1 and value 2.
                ThemeSettingsFragment.setThemeOption(this.settingsFragment, 2);
                final Context contextRequireContext = this.settingsFragment.requireContext();
                final ViewSettingAction viewSettingAction = new ViewSettingAction(1, 1);
                // This is the same private preferences file that SettingsSwitchListener reads and
                // writes, so turning the system default off restores a value written here.
                SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\n  \u2026ODE_PRIVATE\n            )");
                viewSettingAction.invoke(sharedPreferences);
                ThemeChangeHelper themeChangeHelper = ThemeChangeHelper.INSTANCE;
                Theme themeResolveTheme = this.settingsFragment.resolveTheme();
                AppThemeSettingView lightAppThemeSettingView = (AppThemeSettingView) this.settingsFragment.getCachedView(2131296932);
                Intrinsics.checkNotNullExpressionValue(lightAppThemeSettingView, "lightAppThemeSettingView");
                // The change starts from the light row's view; onThemeChanged then gets the theme
                // resolved again after the write.
                themeChangeHelper.changeThemeFromView(themeResolveTheme, lightAppThemeSettingView);
                this.settingsFragment.onThemeChanged(this.settingsFragment.resolveTheme());
                return unit;
            case 1:
                ThemeSettingsFragment.setThemeOption(this.settingsFragment, 1);
                final Context contextRequireContext2 = this.settingsFragment.requireContext();
                final ViewSettingAction viewSettingAction2 = new ViewSettingAction(2, 1);
                SharedPreferences sharedPreferences2 = contextRequireContext2.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(\n  \u2026ODE_PRIVATE\n            )");
                viewSettingAction2.invoke(sharedPreferences2);
                ThemeChangeHelper themeChangeHelper2 = ThemeChangeHelper.INSTANCE;
                Theme themeResolveTheme2 = this.settingsFragment.resolveTheme();
                AppThemeSettingView darkAppThemeSettingView = (AppThemeSettingView) this.settingsFragment.getCachedView(2131296612);
                Intrinsics.checkNotNullExpressionValue(darkAppThemeSettingView, "darkAppThemeSettingView");
                themeChangeHelper2.changeThemeFromView(themeResolveTheme2, darkAppThemeSettingView);
                this.settingsFragment.onThemeChanged(this.settingsFragment.resolveTheme());
                return unit;
            default:
                // Types other than 0 and 1 leave the theme alone; requireActivity throws if the
                // fragment is not attached to an activity.
                this.settingsFragment.requireActivity().onBackPressed();
                return unit;
        }
    }
}
