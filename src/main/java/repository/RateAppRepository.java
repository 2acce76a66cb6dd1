/*
 * Holds nothing but the final api field, set once when the repository is built.
 */
package repository;

import api.ApiService;

/**
 * The rate-app repository: holds the API service whose app-rating routes the rate-app use case
 * calls.
 */
public final class RateAppRepository {
    public final ApiService api;

    public RateAppRepository(ApiService api) {
        this.api = api;
    }
}
