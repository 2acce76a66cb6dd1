package services;

import app.base.BaseWrapper;

import repository.RealEstateRepository;
import repository.SessionRenewer;

/**
 * Real estate use case: holds the real estate repository next to the base session handling.
 */
public final class RealEstateService extends BaseWrapper {
    public final RealEstateRepository repository;

    public RealEstateService(SessionRenewer sessionRenewer, RealEstateRepository realEstateRepository) {
        super(sessionRenewer);
        this.repository = realEstateRepository;
    }
}
