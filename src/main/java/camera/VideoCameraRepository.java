/*
 * Passes the API service through to the camera requests and keeps no other state.
 */
package camera;

import api.ApiService;

/**
 * The video camera repository: holds the API service whose camera routes the camera use case
 * calls.
 */
public final class VideoCameraRepository {
    public final ApiService api;

    public VideoCameraRepository(ApiService api) {
        this.api = api;
    }
}
