/*
 * Drives account deletion for the delete-account screen. deleteUser switches the view to state 1,
 * sends the confirmation password through the authorization use case's API, and subscribes two
 * DeleteAccountCallback handlers to the wrapped result. showDeleteError switches the view to state
 * 2 and puts the status message, or no message, under the password field. The attached view may be
 * absent, so each view access is null-checked and skipped while the presenter is detached.
 */
package account.settings;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.delete_user.DeleteUserApiModel;
import app.selratra.ru.selratra.domain.models.delete_user.DeleteUserStatus;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

import mappers.HouseMapper;

import Y0.BasePresenter;

import services.AuthorizationUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserPresenter extends BasePresenter {

    /**
     * Source of the deletion request: its session renewer's API issues the call, and its wrap and
     * cache helpers shape the resulting stream.
     */
    public final AuthorizationUseCase authorizationUseCase;

    /**
     * Read by the dialog's close action, which finishes the activity only while this is false.
     */
    public boolean isLoading;

    public DeleteUserPresenter(AuthorizationUseCase authorizationUseCase) {
        super();
        Intrinsics.checkNotNullParameter(authorizationUseCase, "authorizationUseCase");
        this.authorizationUseCase = authorizationUseCase;
    }

    /**
     * Static, so callers pass the presenter explicitly; a null password throws before any view or
     * network work.
     */
    public static void deleteUser(DeleteUserPresenter deleteUserPresenter, String confirmPassword) {
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) deleteUserPresenter.getView();
        if (deleteAccountFragment != null) {
            deleteAccountFragment.showState(1);
        }
        AuthorizationUseCase authorizationUseCase = deleteUserPresenter.authorizationUseCase;
        authorizationUseCase.getClass();
        io.reactivex.Single<DeleteUserApiModel.Response> deleteRequest = authorizationUseCase.sessionRenewer.api.deleteUser(new DeleteUserApiModel.Request(confirmPassword));
        // HouseMapper(4) maps each response before the use case caches and wraps the stream for
        // subscription.
        HouseMapper houseMapper = new HouseMapper(4);
        deleteRequest.getClass();
        // The two callbacks share this presenter and differ only by their index, 0 and 1; which
        // outcome each one handles is decided inside DeleteAccountCallback.
        deleteUserPresenter.safeSubscribe(authorizationUseCase.wrapStream(authorizationUseCase.createCachedStream(deleteRequest.map(houseMapper))), new DeleteAccountCallback(deleteUserPresenter, 0), new DeleteAccountCallback(deleteUserPresenter, 1));
    }

    /**
     * The request failed: the status's message (or none) is shown under the password.
     */
    public final void showDeleteError(DeleteUserStatus deleteUserStatus) {
        showDeleteError$default(this, deleteUserStatus, 0);
    }

    /**
     * No-argument form; it passes mask 1, so the status is forced to null and the field shows an
     * error with no message.
     */
    public final void showDeleteError() {
        showDeleteError$default(this, null, 1);
    }

    /**
     * Bit 1 of the mask means the status argument was omitted. For example, showDeleteError()
     * passes (null, 1) and ends in showError(field, null), while showDeleteError(status) passes
     * mask 0 and shows status.getMessage().
     */
    public static void showDeleteError$default(DeleteUserPresenter deleteUserPresenter, DeleteUserStatus deleteUserStatus, int i) {
        String str;
        DeleteUserStatus deleteUserStatus2;
        if ((i & 1) != 0) {
            deleteUserStatus2 = null;
        } else {
            deleteUserStatus2 = deleteUserStatus;
        }
        DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) deleteUserPresenter.getView();
        if (deleteAccountFragment != null) {
            deleteAccountFragment.showState(2);
        }
        DeleteAccountFragment deleteAccountFragment2 = (DeleteAccountFragment) deleteUserPresenter.getView();
        if (deleteAccountFragment2 != null) {
            KeyInputColumnView keyInputColumnView = (KeyInputColumnView) deleteAccountFragment2.findViewById(R.id.passwordDeleteInput);
            // Throws if the password field is not found in the view.
            Intrinsics.checkNotNullExpressionValue(keyInputColumnView, "passwordKeyInputColumnView");
            if (deleteUserStatus2 != null) {
                str = deleteUserStatus2.getMessage();
            } else {
                str = null;
            }
            KeyInputColumnView.showError(keyInputColumnView, str);
        }
    }
}
