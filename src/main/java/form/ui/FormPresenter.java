/*
 * Drives the vote form screen: it loads a form, submits the vote answers and passes state codes to
 * the attached VoteFormFragment. Each request goes through the vote service's API call and a
 * HouseMapper, then through the service's prepare and execute steps. safeSubscribe then hands it
 * to FormEventHandler instances, each built with its own mode number. The constructor also
 * subscribes to the form use case's event and effect streams, and those two subscriptions last
 * until detach ends them.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.votes.VoteAnswer;
import app.selratra.ru.selratra.domain.models.votes.VoteApiModel;

import java.util.ArrayList;

import house.AnswerCollector;
import settings.TaskDispatcher;
import disposables.Subscriptions;
import kotlin.jvm.internal.Intrinsics;
import mappers.HouseMapper;
import Y0.BasePresenter;
import observers.PermissionSubscriber;
import repository.SessionStorage;
import services.AccountsUseCase;
import services.VoteService;
import kotlin.text.StringsKt;
import network.tls.UrlUtils;

public final class FormPresenter extends BasePresenter {
    /**
     * A viewId of this value means no state change, so showError leaves the view alone.
     */
    public static final int DEFAULT_VIEW_ID = 0;
    /** DEFAULT_VIEW_ID under the name the vote form's actions read. */
    public static final int voteState = DEFAULT_VIEW_ID;
    /**
     * Subscription to the form use case's events stream, kept so detach can end it.
     */
    public final PermissionSubscriber loadSubscription;
    public final services.FormPresenter formUseCase;
    /** The form use case under the name the vote form's actions read it. */
    public final services.FormPresenter formPresenter;
    /**
     * Subscription to the form use case's effects stream, kept so detach can end it.
     */
    public final PermissionSubscriber saveSubscription;
    public final VoteService voteUseCase;
    public final SessionStorage sessionRepository;
    /** Downloads the files that the form links to (FormEventHandler). */
    public final services.FileService repository;
    
    public FormPresenter(
        services.FormPresenter formV2UseCase,
        VoteService voteUseCase,
        services.FileService repository,
        SessionStorage sessionRepository
    ) {
        super();
        // The same use case is stored under two names, so formUseCase and formPresenter refer to
        // one object.
        this.formUseCase = formV2UseCase;
        this.formPresenter = formV2UseCase;
        this.voteUseCase = voteUseCase;
        this.sessionRepository = sessionRepository;
        this.repository = repository;

        PermissionSubscriber loadSubscriber = new PermissionSubscriber(
            new TaskDispatcher(
                19,
                new FormEventHandler(
                    this,
                    0
                )
            )
        );
        // Each subscriber wraps a FormEventHandler bound to this presenter: mode 0 for events
        // here, mode 1 for effects below.
        formUseCase.events.subscribe(
            loadSubscriber
        );
        this.loadSubscription = loadSubscriber;

        PermissionSubscriber saveSubscriber = new PermissionSubscriber(
            new TaskDispatcher(
                20,
                new FormEventHandler(
                    this,
                    1
                )
            )
        );
        formUseCase.effects.subscribe(
            saveSubscriber
        );
        this.saveSubscription = saveSubscriber;

    }

    /**
     * Sets the view state first, then fetches the form from the URL that UrlUtils builds from
     * method. A null method throws at the check before any request is sent.
     */
    public final void loadForm(int viewId, String method) {
        Intrinsics.checkNotNullParameter(
            method,
            "method"
        );
        this.showError(
            viewId
        );

        String url = UrlUtils.buildUrl(
            method
        );
        // The raw API response is mapped before prepare and execute, and the handlers in modes 3
        // and 4 are given to safeSubscribe with the resulting request.
        this.safeSubscribe(
            this.voteUseCase.execute(
                this.voteUseCase.prepare(
                    (
                        this.voteUseCase.repository.api.getVoteForm(
                            url
                        ).map(
                        new HouseMapper(
                            22
                        )
                        )
                    )
                )
            ),
            new FormEventHandler(
                this,
                3
            ),
            new FormEventHandler(
                this,
                4
            )
        );
    }

    /** A form button's action (revote): the form at its method is loaded again. */
    public final void processAction(int viewId, String method) {
        loadForm(viewId, method);
    }

    public final void submitVote(String voteId, String method) {
        Intrinsics.checkNotNullParameter(
            voteId,
            "voteId"
        );
        Intrinsics.checkNotNullParameter(
            method,
            "method"
        );

        // The answer list starts with two fixed entries: use_all_accounts with an empty value, and
        // accounts with the current session id.
        ArrayList<VoteAnswer> answer = new ArrayList<>();
        answer.add(
            new VoteAnswer(
                "use_all_accounts",
                ""
            )
        );
        answer.add(
            new VoteAnswer(
                "accounts",
                this.sessionRepository.getSessionId()
            )
        );

        // The collector gets the same list object that is later sent as the request's answers, so
        // anything it adds is submitted too.
        AnswerCollector visitor = new AnswerCollector(
            answer,
            2
        );
        this.formUseCase.withViewModel(
            visitor
        );

        // the vote id is appended unless the action already carries it
        if (!StringsKt.endsWith(
            method,
            voteId,
            false
        )
        ) {
            // Example: method votes/save with voteId 42 becomes votes/save/42, while votes/42
            // stays as it is. An empty voteId counts as already present.
            method = (method + '/') + voteId;
        }

        String url = UrlUtils.buildUrl(
            method
        );
        // The save request carries null as its first field and the answer list; its mapped result
        // is subscribed with the handlers in modes 5 and 6.
        this.safeSubscribe(
            this.voteUseCase.execute(
                this.voteUseCase.prepare(
                    (
                        this.voteUseCase.repository.api.saveVote(
                            url,
                            new VoteApiModel.VoteFormSaveRequest(
                                null,
                                answer
                            )
                        ).map(
                        new HouseMapper(
                            23
                        )
                        )
                    )
                )
            ),
            new FormEventHandler(
                this,
                5
            ),
            new FormEventHandler(
                this,
                6
            )
        );
    }

    /**
     * Passes the state code to the view only when it differs from DEFAULT_VIEW_ID and a view is
     * attached; otherwise nothing happens.
     */
    public final void showError(int viewId) {
        if (viewId != DEFAULT_VIEW_ID) {
            VoteFormFragment viewSafe = (VoteFormFragment) this.getView();
            if (viewSafe != null) {
                viewSafe.handleState(
                    viewId
                );
            }
        }
    }

    /** The screen state, as the form screen's handlers name it: the same as showError. */
    public final void setViewState(int state) {
        showError(state);
    }

    // The form engine, as the form screen's handlers name it.
    public final services.FormPresenter getFormPresenter() {
        return this.formUseCase;
    }

    /**
     * Returns the same object as getFormPresenter.
     */
    public final services.FormPresenter getFormViewModel() {
        return this.formUseCase;
    }

    @Override
    public final void detach() {
        super.detach();
        // After the base class detaches, the two stream subscriptions made in the constructor are
        // disposed.
        Subscriptions.unsubscribe(
            this.loadSubscription
        );
        Subscriptions.unsubscribe(
            this.saveSubscription
        );
    }
}
