/*
 * Each delay's length in milliseconds. Long arithmetic keeps 86400000 × 90 = 7,776,000,000 from
 * overflowing an int.
 */
package rateapp;

/**
 * How long to wait before the rate-app prompt is shown again: SHORT after a low rating, LONG after
 * a high one (DispatchLambda 0).
 */
public enum RateAppDelay {
    SHORT(86400000L * 30),
    LONG(86400000L * 90);

    public final long durationMillis;

    RateAppDelay(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
