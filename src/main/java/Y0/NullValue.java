/*
 * Field-free ViewState subclass reached through its one shared INSTANCE.
 */
package Y0;

import app.client.ViewState;

public final class NullValue extends ViewState {
    public static final NullValue INSTANCE = new NullValue();
}
