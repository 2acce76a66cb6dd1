package services;

import app.base.BaseWrapper;

import kotlin.jvm.internal.Intrinsics;

import repository.RemoteSource;
import repository.SessionRenewer;

/**
 * Visitor use case: the visitor pass form asks the repository's API for the known visitors
 * (GET /3.0/visitors) through the shared call pipeline of BaseWrapper.
 */
public final class VisitorService extends BaseWrapper {
    public final RemoteSource repository;

    public VisitorService(SessionRenewer sessionRenewer, RemoteSource visitorRepository) {
        super(sessionRenewer);
        Intrinsics.checkNotNullParameter(visitorRepository, "visitorRepository");
        this.repository = visitorRepository;
    }
}
