package services;

import app.base.BaseWrapper;

import repository.PageCacheHolder;
import repository.SessionRenewer;

/**
 * The settings use case: the settings list (GET /2.0/settings), the paper-receipts refusal and the
 * notification settings, all through the settings repository's API service.
 */
public final class SettingsService extends BaseWrapper {
    public final PageCacheHolder repository;

    public SettingsService(SessionRenewer sessionRenewer, PageCacheHolder repository) {
        super(sessionRenewer);
        this.repository = repository;
    }
}
