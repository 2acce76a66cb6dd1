/*
 * A final holder of one ApiService; every call goes straight through api.
 */
package repository;

import api.ApiService;

/**
 * The real estate routes of the backend (/2.0/accounts), reached through api.
 */
public final class RealEstateRepository {
    public final ApiService api;

    public RealEstateRepository(ApiService api) {
        this.api = api;
    }
}
