package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import repository.RequestTimestamps;
import repository.SessionRenewer;

/**
 * Vote use case: the vote list, vote details, ballot form and results presenters call the
 * repository's API (/2.0/voting/list, /2.0/voting/view, /2.0/{action}) through the shared call
 * pipeline of BaseWrapper. The presenters name the pipeline steps differently; each name below is
 * one of BaseWrapper's two steps: session renewal (createCachedStream) or error mapping
 * (wrapStream).
 */
public final class VoteService extends BaseWrapper {
    public final RequestTimestamps repository;
    public final RequestTimestamps requestTimestamps;

    public VoteService(SessionRenewer sessionRenewer, RequestTimestamps voteRepository) {
        super(sessionRenewer);
        Intrinsics.checkNotNullParameter(voteRepository, "voteRepository");
        this.repository = voteRepository;
        this.requestTimestamps = voteRepository;
    }

    public final Single withSchedulers(Single stream) {
        return createCachedStream(stream);
    }

    public final Single subscribeOnIo(Single stream) {
        return createCachedStream(stream);
    }

    public final Single observeOnMain(Single stream) {
        return wrapStream(stream);
    }

    public final Single applyErrorHandling(Single stream) {
        return createCachedStream(stream);
    }

    public final Single applySchedulers(Single stream) {
        return wrapStream(stream);
    }

    public final Single prepare(Single stream) {
        return createCachedStream(stream);
    }

    /** A file of a vote (its attachment link) under the ids the repository holds: organization, then account. */
    public final Single downloadFile(String url) {
        return applySchedulers(applyErrorHandling(repository.api.getFileByUrl(repository.lastUpdated, repository.lastChecked, url)));
    }

    public final Single execute(Single stream) {
        return wrapStream(stream);
    }
}
