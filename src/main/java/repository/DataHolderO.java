/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderO {
    public final ApiService api;

    public DataHolderO(ApiService api) {
        this.api = api;
    }
}
