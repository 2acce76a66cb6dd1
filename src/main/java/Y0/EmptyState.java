/*
 * ViewState subclass with no fields, exposing one shared INSTANCE.
 */
package Y0;

import app.client.ViewState;

public final class EmptyState extends ViewState {
    public static final EmptyState INSTANCE = new EmptyState();
}
