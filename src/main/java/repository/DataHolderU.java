/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderU {
    public final ApiService api;

    public DataHolderU(ApiService api) {
        this.api = api;
    }
}
