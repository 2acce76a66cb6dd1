/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderM {
    public final ApiService api;

    public DataHolderM(ApiService api) {
        this.api = api;
    }
}
