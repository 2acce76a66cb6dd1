/*
 * No-argument callback bound to a DeleteAccountFragment whose actionId picks one of three actions.
 * Id 0 closes the hosting activity unless the presenter reports loading. Id 1 submits the password
 * field's current text for deletion as it is. Any other id submits the text only when it is not
 * empty. Each call returns Unit.
 */
package account.settings;

import app.selratra.ru.selratra.R;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class PasswordDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int actionId;

    public final DeleteAccountFragment fragment;

    public PasswordDialogAction(DeleteAccountFragment deleteAccountFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                DeleteAccountFragment deleteAccountFragment = this.fragment;
                // While isLoading is true the click does nothing, and the screen stays open.
                if (!deleteAccountFragment.getPresenter().isLoading) {
                    deleteAccountFragment.requireActivity().finish();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                DeleteAccountFragment deleteAccountFragment2 = this.fragment;
                // No emptiness check on this path, so an empty password is sent as is.
                DeleteUserPresenter.deleteUser(deleteAccountFragment2.getPresenter(), ((KeyInputColumnView) deleteAccountFragment2.findViewById(R.id.passwordDeleteInput)).getValue());
                return kotlin.Unit.INSTANCE;
            default:
                DeleteAccountFragment deleteAccountFragment3 = this.fragment;
                String value = ((KeyInputColumnView) deleteAccountFragment3.findViewById(R.id.passwordDeleteInput)).getValue();
                // Empty input is ignored, so no request is made and the field is left unchanged.
                if (value.length() > 0) {
                    DeleteUserPresenter.deleteUser(deleteAccountFragment3.getPresenter(), value);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
