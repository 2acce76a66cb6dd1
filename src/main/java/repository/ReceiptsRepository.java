/*
 * Only the final api field; the holder itself adds no request logic.
 */
package repository;

import api.ApiService;

/**
 * The receipts routes of the backend (/3.0/receipts), reached through api.
 */
public final class ReceiptsRepository {
    public final ApiService api;

    public ReceiptsRepository(ApiService api) {
        this.api = api;
    }
}
