/*
 * Only keeps the ApiService given at construction; the field is final, so it never changes.
 */
package repository;

import api.ApiService;

/**
 * The notifications repository: holds the API service whose push-history routes the
 * notifications use case calls.
 */
public final class NotificationsRepository {
    public final ApiService api;

    public NotificationsRepository(ApiService api) {
        this.api = api;
    }
}
