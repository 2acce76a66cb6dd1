/*
 * Callback interface that hands one ResultValue to its receiver.
 */
package listeners;

import app.results.ResultValue;

public interface ResultListener {
    void onResult(ResultValue resultValue);
}
