/*
 * Loads visitor data for the pass form and holds the lists that the result handlers fill. loadPage
 * first shows the requested state and then subscribes to the visitor request. Its success path and
 * its error path each run one PageLoadAction, built from the same query and state and wrapped in a
 * RetryCallback. setState passes every non-zero state to the attached PassPersonVisitFragment. The
 * lists are final and shared with other code, so handlers replace their contents in place rather
 * than swapping the objects.
 */
package app.pass.form;

import app.selratra.ru.selratra.domain.models.Page;
import app.selratra.ru.selratra.domain.models.pass.Person;

import form.ActionHandler;

import java.util.ArrayList;

import loading.PageLoadAction;

import Y0.BasePresenter;

import news2.CaseDispatchLambda;

import services.OrganizationPresenter;
import services.VisitorService;

public final class PassFormPresenter extends BasePresenter {
	public static final int STATE_IDLE = 0;
	public final OrganizationPresenter passUseCase;
	public final VisitorService visitorUseCase;
	public final ArrayList formValues = new ArrayList();
	public final ArrayList actions = new ArrayList();
	public final ArrayList items = new ArrayList();
	/** The requester notes loaded for the comment suggestions (GET /3.0/pass/requester_note). */
	public final ArrayList notes = new ArrayList();
	public final ArrayList variants = new ArrayList();
	public final int pageSize = 25;
	/**
	 * Paging starts at page 1 with a size of 25, the same value as pageSize.
	 */
	public final Page page = new Page(1, 25);
	public Person person;

	public PassFormPresenter(OrganizationPresenter passUseCase, VisitorService visitorUseCase) {
		this.passUseCase = passUseCase;
		this.visitorUseCase = visitorUseCase;
	}

	public final void setState(int state) {
		// State 0 is never sent to the view, and nothing is shown while no view is attached.
		if (state != STATE_IDLE) {
			PassPersonVisitFragment fragment = (PassPersonVisitFragment) this.getView();
			if (fragment != null) {
				fragment.showState(state);
			}
		}
	}

	public final void loadPage(int state, String query) {
		PageLoadAction onComplete = new PageLoadAction(this, query, state);
		// Both callbacks wrap one PageLoadAction, so success and failure end in the same follow-up
		// step; the index only selects the RetryCallback branch.
		RetryCallback onError = new RetryCallback(onComplete, 0);
		RetryCallback onSuccess = new RetryCallback(onComplete, 1);
		this.setState(state);

		VisitorService visitorService = this.visitorUseCase;
		this.safeSubscribe(
				visitorService.wrapStream(visitorService.createCachedStream(visitorService.repository.api.getVisitors(null, null, null))),
				new CaseDispatchLambda(7, this, onSuccess),
				new ActionHandler(onError, this)
		);
	}
}
