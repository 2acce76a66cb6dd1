/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderR {
    public final ApiService api;

    public DataHolderR(ApiService api) {
        this.api = api;
    }
}
