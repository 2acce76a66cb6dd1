/*
 * Click listener that runs a ContainerNavigator on every click; both branches do the same, so the
 * navigator's own kind decides what happens.
 */
package requests;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ContainerNavigator navigator;

    public ButtonClickListener(ContainerNavigator containerNavigator, int kind) {
        this.kind = kind;
        this.navigator = containerNavigator;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.navigator.invoke();
                return;
            default:
                this.navigator.invoke();
                return;
        }
    }
}
