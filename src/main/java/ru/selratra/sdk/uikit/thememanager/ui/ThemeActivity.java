/*
 * Base activity that decides which UI theme applies and keeps it in the theme field. getStartTheme
 * reads a stored code from a private preferences file and sets the theme from it, falling back to
 * the system night mode; setAppThemeBySystem writes a code derived from that night mode; syncTheme
 * applies themes passed in later and then calls the useAppTheme hook. getAppTheme throws until
 * some path has set the theme, so getStartTheme, syncTheme or setTheme must run first.
 */
package ru.selratra.sdk.uikit.thememanager.ui;

import app.ui.preferences.PreferencesReader;

import app.ui.theme.ThemeState;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import form.ViewSettingAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class ThemeActivity extends app.ui.theme.ThemeActivity {
    private final DefaultTheme defaultSelratraAppTheme = new DefaultTheme();
    protected Theme theme;

    public final Theme getAppThemeBySystemOrLight() {
        Integer num;
        Configuration configuration;
        Resources resources = getResources();
        if (resources == null || (configuration = resources.getConfiguration()) == null) {
            num = null;
        } else {
            // Masking with 48 keeps only the night-mode bits: 32 means night, 16 means not night,
            // and 0 means undefined, which goes to the fallback.
            num = Integer.valueOf(configuration.uiMode & 48);
        }
        // Dark and light each get a new instance, while the fallback reuses defaultSelratraAppTheme.
        return (num != null && num.intValue() == 32) ? new DarkTheme() : (num != null && num.intValue() == 16) ? new DefaultTheme() : this.defaultSelratraAppTheme;
    }

    /** The theme in force: the one set last, else the stored or system one. */
    public final Theme getCurrentTheme() {
        return this.theme != null ? this.theme : getAppThemeCurrent();
    }

    public final Theme getAppThemeCurrent() {
        ThemeState startTheme = getStartTheme();
        // Calling getStartTheme also assigns the theme field as a side effect, unless a subclass
        // overrides it.
        return startTheme instanceof Theme ? (Theme) startTheme : getAppThemeBySystemOrLight();
    }

    @Override // app.ui.theme.ThemeActivity
    public ThemeState getStartTheme() {
        Ref.IntRef container = new Ref.IntRef();
        PreferencesReader reader = new PreferencesReader(container, 0);
        SharedPreferences prefs = getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(\n  …ODE_PRIVATE\n            )");
        reader.invoke(prefs);
        // Code 0 follows the system night mode, 1 sets a new DefaultTheme, 2 a new DarkTheme, and
        // any other code the shared fallback instance.
        switch (container.element) {
            case 0:
                setTheme(getAppThemeBySystemOrLight());
                break;
            case 1:
                setTheme(new DefaultTheme());
                break;
            case 2:
                setTheme(new DarkTheme());
                break;
            default:
                setTheme(this.defaultSelratraAppTheme);
                break;
        }
        // Returns the theme set just above, so in this class the result is always a Theme.
        return getAppTheme();
    }

    public final Theme getAppTheme() {
        Theme theme = this.theme;
        if (theme != null) {
            return theme;
        }
        // Reading before any setTheme throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("theme");
        throw null;
    }

    public final void setAppThemeBySystem() {
        Integer num;
        Configuration configuration;
        Resources resources = getResources();
        if (resources == null || (configuration = resources.getConfiguration()) == null) {
            num = null;
        } else {
            num = Integer.valueOf(configuration.uiMode & 48);
        }
        int i;
        // Only night mode stores 2; light, undefined and unreadable configurations all store 1.
        if (num != null && num.intValue() == 32) {
            i = 2;
        } else {
            if (num != null) {
                num.intValue();
            }
            i = 1;
        }
        ViewSettingAction generator = new ViewSettingAction(i, 1);
        SharedPreferences prefs = getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(\n  …ODE_PRIVATE\n            )");
        generator.invoke(prefs);
    }

    @Override
    public void setContentView(int i) {
        // Inflating with a null parent drops the root view's XML layout params; layout-id calls
        // then go through the same View overload as direct view calls.
        View view = LayoutInflater.from(this).inflate(i, (ViewGroup) null);
        setContentView(view);
    }

    public final void setTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "<set-?>");
        this.theme = theme;
    }

    @Override // app.ui.theme.ThemeActivity
    public void syncTheme(ThemeState appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        // A state that is not a Theme is ignored, which keeps the current theme and skips the
        // hook.
        if (appTheme instanceof Theme) {
            setTheme((Theme) appTheme);
            useAppTheme(getAppTheme());
        }
    }

    public void useAppTheme(Theme theme) {
        // Empty hook apart from the null check, open for subclasses to override.
        Intrinsics.checkNotNullParameter(theme, "theme");
    }
}
