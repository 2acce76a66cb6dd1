package Y0;

import app.client.ViewState;

/**
 * Identity-based state; a new LoadingState never equals INSTANCE.
 */
public final class LoadingState extends ViewState {
    public static final LoadingState INSTANCE = new LoadingState();
    /** The same state under the name the paid receipt screens use. */
    public static final LoadingState LOADING = INSTANCE;
}
