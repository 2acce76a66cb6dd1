/*
 * Click listener bound to a LoginCredentialsView. Its action code picks which of the view's
 * callbacks to fire: 0 for login, 1 for registration, and any other value for password recovery.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.LoginCredentialsView;

public final class LoginCredentialsClickListener implements View.OnClickListener {
    public final int action;
    public final LoginCredentialsView credentialsView;

    public LoginCredentialsClickListener(LoginCredentialsView loginCredentialsView, int i10) {
        this.action = i10;
        this.credentialsView = loginCredentialsView;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.action;
        LoginCredentialsView loginCredentialsView = this.credentialsView;
        switch (i10) {
            case 0:
                int i11 = LoginCredentialsView.defaultFlags;
                Intrinsics.checkNotNullParameter(loginCredentialsView, "this$0");
                // The login callback gets what ViewUtils.textOf returns for the login input and
                // for the password input. Both are read at click time, so the text current at that
                // moment is sent.
                loginCredentialsView.onClickLogin.invoke(ViewUtils.textOf(loginCredentialsView.loginInput), ViewUtils.textOf(loginCredentialsView.passwordInput));
                return;
            case 1:
                int i12 = LoginCredentialsView.defaultFlags;
                Intrinsics.checkNotNullParameter(loginCredentialsView, "this$0");
                loginCredentialsView.onClickRegistration.invoke();
                return;
            default:
                int i13 = LoginCredentialsView.defaultFlags;
                Intrinsics.checkNotNullParameter(loginCredentialsView, "this$0");
                // Recovery is the fallback, so an unexpected code such as 5 also fires password
                // recovery.
                loginCredentialsView.onClickPasswordRecovery.invoke();
                return;
        }
    }
}
