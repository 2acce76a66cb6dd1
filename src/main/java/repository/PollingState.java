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
}
