/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderT {
    public final ApiService api;

    public DataHolderT(ApiService api) {
        this.api = api;
    }
}
