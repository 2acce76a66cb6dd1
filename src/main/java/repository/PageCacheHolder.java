package repository;

import api.ApiService;

/**
 * Only keeps a reference to the ApiService passed in.
 */
public final class PageCacheHolder {
    public final ApiService cache;

    public PageCacheHolder(ApiService cache) {
        this.cache = cache;
    }
}
