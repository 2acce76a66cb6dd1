package repository;

import api.ApiService;

import com.google.gson.a_2;

/**
 * Pairs the API and session storage with its own instance, created once per repository.
 */
public final class GsonRepository {
    public final ApiService api;
    public final SessionStorage contentRepository;
    public final a_2 gson = new a_2();

    public GsonRepository(ApiService api, SessionStorage sessionStorage) {
        this.api = api;
        this.contentRepository = sessionStorage;
    }
}
