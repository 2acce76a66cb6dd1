/*
 * A screen wrapping a fragment factory, keyed by that factory's runtime class name, so factories
 * of the same class share a key.
 */
package app.ui.navigation;

import router.Screen;

public final class RequestTask implements Screen {
    public final ScreenFactory factory;
    public final String screenKey;

    public RequestTask(ScreenFactory factory) {
        this.factory = factory;
        this.screenKey = factory.getClass().getName();
    }
}
