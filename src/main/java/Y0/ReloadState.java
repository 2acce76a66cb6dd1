/*
 * ViewState subclass with no state of its own, exposed as INSTANCE.
 */
package Y0;

import app.client.ViewState;

public final class ReloadState extends ViewState {
    public static final ReloadState INSTANCE = new ReloadState();
}
