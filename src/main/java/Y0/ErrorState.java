/*
 * ViewState subclass without fields, offered as a single shared INSTANCE.
 */
package Y0;

import app.client.ViewState;

public final class ErrorState extends ViewState {
    public static final ErrorState INSTANCE = new ErrorState();
}
