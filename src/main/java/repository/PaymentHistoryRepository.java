/*
 * Keeps the ApiService passed in; the final field cannot be swapped after construction.
 */
package repository;

import api.ApiService;

/**
 * The payment history routes of the backend (/2.0/payment-history), reached through api.
 */
public final class PaymentHistoryRepository {
    public final ApiService api;

    public PaymentHistoryRepository(ApiService api) {
        this.api = api;
    }
}
