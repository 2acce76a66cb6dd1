/*
 * Adjusts the login screen's branding for a Flavor, with action choosing the step. Action 0 hides
 * the credentials view's own logo and title, leaves its footer visible, and shows the separate
 * white-label container and logo image; it swaps that image when isGreenProspect holds. Any other
 * action picks the logo image from the flavor's ordinal and, in some cases, from whether the
 * current theme is DarkTheme; for one flavor it also sets the image size.
 */
package login;

import kotlin.Unit;

import util.collections.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.LoginCredentialsView;

public final class LoginFlavorHandler extends Lambda implements Function1 {
    public final int action;
    public final LoginActivity activity;

    public LoginFlavorHandler(LoginActivity activity, int i) {
        super(1);
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                Flavor flavor = (Flavor) obj;
                Intrinsics.checkNotNullParameter(flavor, "it");
                LoginActivity loginActivity = this.activity;
                // Each read of loginCredentialsView repeats the lateinit check, so the activity
                // must set it before this handler runs.
                LoginCredentialsView credentialsView = loginActivity.loginCredentialsView;
                if (credentialsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginCredentialsView");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE in the Android View API.
                credentialsView.logoView.setVisibility(8);
                credentialsView.titleView.setVisibility(8);
                LoginCredentialsView credentialsView2 = loginActivity.loginCredentialsView;
                if (credentialsView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginCredentialsView");
                    throw null;
                }
                credentialsView2.footerView.setVisibility(8);
                LoginCredentialsView credentialsView3 = loginActivity.loginCredentialsView;
                if (credentialsView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginCredentialsView");
                    throw null;
                }
                credentialsView3.footerView.setVisibility(0);
                // The container and logo image are looked up by id through the activity's view
                // cache, and the null checks throw if the layout lacks them.
                View container = (RelativeLayout) loginActivity._$_findCachedViewById(2131296571);
                Intrinsics.checkNotNullExpressionValue(container, "containerWhiteLabelLogoLL");
                container.setVisibility(0);
                View logo = (ImageView) loginActivity._$_findCachedViewById(2131297496);
                Intrinsics.checkNotNullExpressionValue(logo, "whiteLabelLogoIV");
                logo.setVisibility(0);
                if (flavor.isGreenProspect()) {
                    ((ImageView) loginActivity._$_findCachedViewById(2131297496)).setImageResource(2131231187);
                }
                return Unit.INSTANCE;
            }
            default: {
                Flavor flavor = (Flavor) obj;
                Intrinsics.checkNotNullParameter(flavor, "flavor");
                int ordinal = flavor.ordinal();
                LoginActivity loginActivity = this.activity;
                // the logo image depends on the flavor and, for some flavors, on the theme
                switch (ordinal) {
                    case 1:
                    case 6:
                    case 5:
                        ((ImageView) loginActivity._$_findCachedViewById(2131297496))
                                .setImageResource(loginActivity.getAppTheme() instanceof DarkTheme ? 2131231170 : 2131231169);
                        break;
                    case 8: {
                        ImageView logoView = (ImageView) loginActivity._$_findCachedViewById(2131297496);
                        loginActivity.getAppTheme();
                        // This case sets the same image whatever the theme.
                        logoView.setImageResource(2131231176);
                        break;
                    }
                    case 9: {
                        ((ImageView) loginActivity._$_findCachedViewById(2131297496))
                                .setImageResource(loginActivity.getAppTheme() instanceof DarkTheme ? 2131231177 : 2131231176);
                        ViewGroup.LayoutParams layoutParams = ((ImageView) loginActivity._$_findCachedViewById(2131297496))
                                .getLayoutParams();
                        // The logo is resized to 127 by 124 dp, converted to pixels by dpToPx. The
                        // values are written into the view's existing layout params object.
                        layoutParams.width = ViewExtensionsKt.dpToPx(127);
                        layoutParams.height = ViewExtensionsKt.dpToPx(124);
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
