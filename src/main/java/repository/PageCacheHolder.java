package repository;

import api.ApiService;

/**
 * The settings repository: keeps the ApiService whose settings routes the settings use case calls.
 */
public final class PageCacheHolder {
    public final ApiService cache;
    // The same service under the name the settings presenters read it by.
    public final ApiService api;

    public PageCacheHolder(ApiService cache) {
        this.cache = cache;
        this.api = cache;
    }
}
