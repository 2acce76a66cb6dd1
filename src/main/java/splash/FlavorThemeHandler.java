/*
 * One-argument callback, bound to a splash activity, that takes a Flavor and acts on it in one of
 * two ways chosen by the variant given at construction. Variant 0 runs a flag check through
 * ActivityRunner and, only while the flag stays false, applies a ViewSettingAction whose first
 * argument depends on the flavor. Any other variant applies the flavor's theme to the activity,
 * colors the splash root layout from the app theme, and for some flavors picks a light or dark
 * logo. Both paths return Unit, as Function1 requires.
 */
package splash;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity;

import com.google.android.gms.internal.measurement.ThemeUtils;

import kotlin.Unit;

import ext.ActivityRunner;

import form.ViewSettingAction;

import form.ui.RequiredFlagSetter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

public final class FlavorThemeHandler extends Lambda implements Function1 {
    /**
     * Selects the behaviour in invoke: 0 means the flag-checked view setting, and any other value
     * means theming.
     */
    public final int variant;
    /**
     * Activity that every branch reads views and the app theme from, and that ActivityRunner runs
     * actions against.
     */
    public final SplashScreenActivity activity;

    public FlavorThemeHandler(SplashScreenActivity splashScreenActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = splashScreenActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit2 = Unit.INSTANCE;
        SplashScreenActivity splashScreenActivity = this.activity;
        switch (i) {
            case 0:
                // The argument must be a Flavor; any other type fails this cast with
                // ClassCastException.
                Flavor selectedFlavor = (Flavor) obj;
                switch (selectedFlavor) {
                    case PIONER:
                        // A fresh holder is made on each call, so a flag from an earlier
                        // invocation never carries over; its element is read right after the run,
                        // so the view setting below depends on what RequiredFlagSetter left there.
                        final Ref.BooleanRef flagHolder = new Ref.BooleanRef();
                        ActivityRunner.run(splashScreenActivity, new RequiredFlagSetter(flagHolder, 12));
                        // The view setting is applied only while the flag is still false, its
                        // default; this flavor gets first argument 2, and every other flavor gets
                        // 0 in the default branch.
                        if (!flagHolder.element) {
                            ActivityRunner.run(splashScreenActivity, new ViewSettingAction(2, 1));
                        }
                        break;
                    default:
                        final Ref.BooleanRef defaultFlagHolder = new Ref.BooleanRef();
                        ActivityRunner.run(splashScreenActivity, new RequiredFlagSetter(defaultFlagHolder, 12));
                        if (!defaultFlagHolder.element) {
                            ActivityRunner.run(splashScreenActivity, new ViewSettingAction(0, 1));
                        }
                        break;
                }
                break;
            default:
                Flavor flavor = (Flavor) obj;
                // The light-mode logo is the default; the branches that set the logo switch to the
                // dark one only when the app theme is a DarkTheme.
                int i2 = R.drawable.ic_logo_light_mode;
                switch (flavor) {
                    case KVS:
                        // This flavor uses the default theme and the theme's surface color instead
                        // of its background color, and leaves the logo as laid out.
                        ThemeUtils.applyDefaultTheme(splashScreenActivity);
                        RelativeLayout relativeLayout = (RelativeLayout) splashScreenActivity._$_findCachedViewById(R.id.relativeSplash);
                        // The cached view lookup can return null, so the background is set only
                        // when the layout is present.
                        if (relativeLayout != null) {
                            relativeLayout.setBackgroundColor(splashScreenActivity.getAppTheme().getSurfaceColor(splashScreenActivity));
                        }
                        break;
                    case PSK:
                    case PIONER:
                    case INTERUYUT:
                        ThemeUtils.applyTheme(splashScreenActivity, splashScreenActivity.getAppTheme());
                        RelativeLayout relativeLayout2 = (RelativeLayout) splashScreenActivity._$_findCachedViewById(R.id.relativeSplash);
                        if (relativeLayout2 != null) {
                            relativeLayout2.setBackgroundColor(splashScreenActivity.getAppTheme().getBackgroundColor(splashScreenActivity));
                        }
                        ImageView imageView = (ImageView) splashScreenActivity._$_findCachedViewById(R.id.mark);
                        // Example: with a DarkTheme app theme the logo becomes ic_logo_dark_mode;
                        // with any other theme it stays ic_logo_light_mode.
                        if (splashScreenActivity.getAppTheme() instanceof DarkTheme) {
                            i2 = R.drawable.ic_logo_dark_mode;
                        }
                        imageView.setImageResource(i2);
                        break;
                    // Same theming and background as the group above, but the logo is not changed.
                    case DOMIUM:
                        ThemeUtils.applyTheme(splashScreenActivity, splashScreenActivity.getAppTheme());
                        RelativeLayout relativeLayout3 = (RelativeLayout) splashScreenActivity._$_findCachedViewById(R.id.relativeSplash);
                        if (relativeLayout3 != null) {
                            relativeLayout3.setBackgroundColor(splashScreenActivity.getAppTheme().getBackgroundColor(splashScreenActivity));
                        }
                        break;
                    case RIVERA:
                        ThemeUtils.applyTheme(splashScreenActivity, splashScreenActivity.getAppTheme());
                        RelativeLayout relativeLayout4 = (RelativeLayout) splashScreenActivity._$_findCachedViewById(R.id.relativeSplash);
                        if (relativeLayout4 != null) {
                            relativeLayout4.setBackgroundColor(splashScreenActivity.getAppTheme().getBackgroundColor(splashScreenActivity));
                        }
                        ImageView imageView2 = (ImageView) splashScreenActivity._$_findCachedViewById(R.id.mark);
                        if (splashScreenActivity.getAppTheme() instanceof DarkTheme) {
                            i2 = R.drawable.ic_logo_dark_mode;
                        }
                        imageView2.setImageResource(i2);
                        break;
                    case MUPDGB:
                        ThemeUtils.applyTheme(splashScreenActivity, splashScreenActivity.getAppTheme());
                        RelativeLayout relativeLayout5 = (RelativeLayout) splashScreenActivity._$_findCachedViewById(R.id.relativeSplash);
                        if (relativeLayout5 != null) {
                            relativeLayout5.setBackgroundColor(splashScreenActivity.getAppTheme().getBackgroundColor(splashScreenActivity));
                        }
                        ImageView imageView3 = (ImageView) splashScreenActivity._$_findCachedViewById(R.id.mark);
                        if (splashScreenActivity.getAppTheme() instanceof DarkTheme) {
                            i2 = R.drawable.ic_logo_dark_mode;
                        }
                        imageView3.setImageResource(i2);
                        break;
                    case OURHOUSE:
                        // Only the default theme is applied; the background and logo stay as laid
                        // out.
                        ThemeUtils.applyDefaultTheme(splashScreenActivity);
                        break;
                    // Flavors not listed get no theming at all.
                    default:
                        break;
                }
                break;
        }
        return unit2;
    }
}
