package repository;

import api.ApiService;

/**
 * Timestamps start at -1, which means no request or response has been recorded yet.
 */
public final class PollingState {
    public final ApiService api;
    public long lastRequestTime = -1;
    public long lastResponseTime = -1;

    public PollingState(ApiService api) {
        this.api = api;
    }

    /** The Organization-Id header of the next news request. */
    public final void setStartDate(long value) {
        this.lastRequestTime = value;
    }

    /** The Account-Id header of the next news request. */
    public final void setEndDate(long value) {
        this.lastResponseTime = value;
    }

    public final long getStartDate() {
        return this.lastRequestTime;
    }

    public final long getEndDate() {
        return this.lastResponseTime;
    }
}
