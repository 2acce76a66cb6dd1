/*
 * Keeps the ApiService passed to its constructor in a public field.
 */
package repository;

import api.ApiService;

public final class DataHolderS {
    public final ApiService api;

    public DataHolderS(ApiService api) {
        this.api = api;
    }
}
