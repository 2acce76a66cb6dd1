/*
 * A Runnable that restyles an AppTopBarView for a Theme. The constructor's argument order picks
 * the job: (view, theme) sets kind 0, which applies the whole theme and then calls f1_2.j0 on the
 * view, while (theme, view) sets kind 1, which only tints the icon.
 */
package form.ui;

import com.google.android.gms.internal.measurement.f1_2;

import androidx.core.content.ContextCompat;

import app.selratra.ru.selratra.R;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.AppTopBarView;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class AppTopBarThemeTask implements Runnable {

    /**
     * This is fixed by whichever constructor was used; run treats 0 as a full theme change and any
     * other value as an icon tint only.
     */
    public final int kind;

    public final AppTopBarView view;

    public final Theme theme;

    public AppTopBarThemeTask(Theme theme, AppTopBarView appTopBarView) {
        this.kind = 1;
        this.theme = theme;
        this.view = appTopBarView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AppTopBarView appTopBarView = this.view;
        Theme theme = this.theme;
        switch (i) {
            case 0:
                appTopBarView.applyTheme(theme);
                f1_2.j0(appTopBarView, true, false, 6);
                return;
            default:
                int i2 = AppTopBarView.initMarker;
                Intrinsics.checkNotNullParameter(theme, "$theme");
                Intrinsics.checkNotNullParameter(appTopBarView, "this$0");
                try {
                    // Dark themes take the dark icon colour resource and every other Theme takes
                    // the light one. Any exception while tinting is swallowed, so the icon keeps
                    // its previous tint.
                    appTopBarView.iconView.setColorFilter(ContextCompat.getColor(appTopBarView.getContext(), (theme instanceof DarkTheme ? R.color.appIconBack_dark : R.color.appIconBack_light)));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }

    public AppTopBarThemeTask(AppTopBarView appTopBarView, Theme theme) {
        this.kind = 0;
        this.view = appTopBarView;
        this.theme = theme;
    }
}
