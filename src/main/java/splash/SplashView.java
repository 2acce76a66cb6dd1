/*
 * Splash screen view type that adds nothing to AppealView.
 */
package splash;

import Y0.AppealView;

public interface SplashView extends AppealView {
}
