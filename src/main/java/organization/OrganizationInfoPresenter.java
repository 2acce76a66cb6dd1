/*
 * Keeps the last state in a field so loadData can tell a first load from a refresh: with content
 * shown it uses refreshing state 5, otherwise loading state 1. fetchOrganization builds the
 * request from the use case's account API and keeps only the cells. It then passes the request
 * through the use case's cache and stream wrappers before subscribing OrganizationCallback kinds 0
 * and 1.
 */
package organization;

import Y0.BasePresenter;

import app.selratra.ru.selratra.domain.models.organization.OrganizationInformation;

import kotlin.jvm.internal.Intrinsics;

import services.ConfigPresenter;

/**
 * Presenter of OrganizationInfoFragment: loads GET /2.0/organization through the information use
 * case and hands its cells to the screen.
 */
public final class OrganizationInfoPresenter extends BasePresenter {
    public final ConfigPresenter configPresenter;
    /**
     * Read by OrganizationCallback; the states are those of InformationPresenter (1 loading,
     * 2 error, 3 retrying, 4 content, 5 refreshing the content).
     */
    public int state;

    public OrganizationInfoPresenter(ConfigPresenter configPresenter) {
        Intrinsics.checkNotNullParameter(configPresenter, "informationUseCase");
        this.configPresenter = configPresenter;
    }

    /**
     * The state is always stored; the view follows it while one is attached.
     */
    public final void setViewState(int state) {
        this.state = state;
        OrganizationInfoFragment view = (OrganizationInfoFragment) getView();
        if (view == null) {
            return;
        }
        // Each known state maps to four flags passed to updateLoadingState; any other state only
        // updates the stored value.
        switch (state) {
            case 1:
                view.updateLoadingState(false, false, false, true);
                break;
            case 2:
                view.updateLoadingState(true, false, false, false);
                break;
            case 3:
                view.updateLoadingState(true, true, false, false);
                break;
            case 4:
                view.updateLoadingState(true, false, true, false);
                break;
            case 5:
                view.updateLoadingState(true, true, true, false);
                break;
        }
    }

    /**
     * First load and pull-to-refresh: the loading state, then the request.
     */
    public final void loadData() {
        // For example, after content (4) a pull-to-refresh sends 5, while after an error (2) or on
        // the first load it sends 1.
        setViewState(this.state == 4 ? 5 : 1);
        fetchOrganization();
    }

    /**
     * The request alone (the retry after a connection error).
     */
    public final void fetchOrganization() {
        ConfigPresenter useCase = this.configPresenter;
        // Called directly, this leaves the state unchanged before the request, so a retry keeps
        // whatever the view already shows until the callback sets 4 or 2.
        safeSubscribe(useCase.wrapStream(useCase.createCachedStream(useCase.personalAccountSelector.api.getOrganization().map(OrganizationInformation::getCells))),
                new OrganizationCallback(this, 0), new OrganizationCallback(this, 1));
    }
}
