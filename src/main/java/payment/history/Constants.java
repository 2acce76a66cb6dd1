/*
 * Holds one shared MultiHelper, built once with argument 5 when the class loads.
 */
package payment.history;

import app.util.MultiHelper;

public abstract class Constants {
    public static final MultiHelper DEFAULT_VALUE = new MultiHelper(5);
}
