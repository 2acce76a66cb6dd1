/*
 * Keeps the given ApiService, and the SessionStorage as contentRepository, plus one Gson instance
 * created per object.
 */
package repository;

import api.ApiService;

import com.google.gson.Gson;

public final class GsonRepository {
    public final ApiService api;
    public final SessionStorage contentRepository;
    public final Gson gson = new Gson();

    public GsonRepository(ApiService api, SessionStorage sessionStorage) {
        this.api = api;
        this.contentRepository = sessionStorage;
    }
}
