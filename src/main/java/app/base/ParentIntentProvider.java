/*
 * Declares a single method that returns an Intent; each implementer decides how it is built.
 */
package app.base;

import android.content.Intent;

public interface ParentIntentProvider {
    Intent getSupportParentActivityIntent();
}
