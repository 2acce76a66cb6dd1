package services;

import app.base.BaseWrapper;

import data.OrganizationDataHolder;
import repository.SessionRenewer;

/**
 * Gives the organization data holder to the base session handling.
 */
public final class OrganizationPresenter extends BaseWrapper {
    public final OrganizationDataHolder organizationHolder;

    public OrganizationPresenter(SessionRenewer sessionRenewer, OrganizationDataHolder organizationDataHolder) {
        super(sessionRenewer);
        this.organizationHolder = organizationDataHolder;
    }
}
