/*
 * No-argument callback that applies a given Theme to the splash activity. Variant 0 applies the
 * theme and colors the splash root layout with the theme's background color. Any other variant
 * hands a variant 0 binder to FlavorKt.withBaseApp and then applies the theme to the logo view.
 */
package splash;

import android.widget.RelativeLayout;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.FlavorKt;
import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity;

import com.google.android.gms.internal.measurement.ThemeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.LogoV1View;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class SplashLogoBinder extends Lambda implements Function0 {
    public final int variant;
    public final SplashScreenActivity activity;
    /**
     * Theme applied by both variants and passed on to the nested binder.
     */
    public final Theme theme;

    public SplashLogoBinder(SplashScreenActivity splashScreenActivity, Theme theme, int variant) {
        super(0);
        this.variant = variant;
        this.activity = splashScreenActivity;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SplashScreenActivity splashScreenActivity = this.activity;
        Theme theme = this.theme;
        switch (i) {
            case 0:
                ThemeUtils.applyTheme(splashScreenActivity, theme);
                RelativeLayout relativeLayout = (RelativeLayout) splashScreenActivity._$_findCachedViewById(R.id.relativeSplash);
                // The cached view lookup can return null, so the background is colored only when
                // the layout is present.
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(theme.getBackgroundColor(splashScreenActivity));
                    break;
                }
                break;
            default:
                // The nested variant 0 binder is handed to withBaseApp; the logo view is themed on
                // the next line once that call returns, whatever withBaseApp did.
                FlavorKt.withBaseApp(new SplashLogoBinder(splashScreenActivity, theme, 0));
                ((LogoV1View) splashScreenActivity._$_findCachedViewById(R.id.logoV1View)).applyTheme(theme);
                break;
        }
        return Unit.INSTANCE;
    }
}
