/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderP {
    public final ApiService api;

    public DataHolderP(ApiService api) {
        this.api = api;
    }
}
