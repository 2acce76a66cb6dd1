/*
 * Shares one Feature instance and a one-element array holding that instance.
 */
package app.support.dispatch;

import features.Feature;

public abstract class Empty {
    public static final Feature EMPTY = new Feature();

    public static final Feature[] EMPTY_ARRAY = new Feature[]{Empty.EMPTY};
}
