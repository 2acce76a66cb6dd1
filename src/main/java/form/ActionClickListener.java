/*
 * Wraps a callback as a click listener. The kind chosen at construction picks one of three switch
 * branches in onClick. Each branch reads a static constant from a view class and then invokes the
 * same stored callback, so every kind ends in the same call.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.SettingItemView;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.GlobalErrorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Lambda action;

    public ActionClickListener(int kind, Function0 callback) {
        this.kind = kind;
        // The callback is stored cast to Lambda, so a Function0 that is not a Lambda subclass
        // throws ClassCastException here, not at click time.
        this.action = (Lambda) callback;
    }

    /** The GlobalErrorView retry action (kind 2). */
    public ActionClickListener(Function0 callback) {
        // Delegates with kind 2, which falls into the default branch.
        this(2, callback);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int flags = SettingItemView.DEFAULT_FLAGS;
                ((Function0) this.action).invoke();
                break;
            }

            case 1: {
                int style = AppNotificationView.DEFAULT_STYLE;
                ((Function0) this.action).invoke();
                break;
            }

            default: {
                int style = GlobalErrorView.DEFAULT_STYLE;
                ((Function0) this.action).invoke();
                break;
            }
        }

    }
}
