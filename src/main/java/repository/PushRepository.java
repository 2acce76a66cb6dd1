/*
 * Holds only a final ApiService; callers reach every route directly through it.
 */
package repository;

import api.ApiService;

/**
 * The push repository: the device registration routes are called through its api.
 */
public final class PushRepository {
    public final ApiService api;

    public PushRepository(ApiService api) {
        this.api = api;
    }
}
