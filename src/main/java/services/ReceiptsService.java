package services;

import app.base.BaseWrapper;

import repository.ReceiptsRepository;
import repository.SessionRenewer;

/**
 * Receipts use case: holds the receipts repository next to the base session handling.
 */
public final class ReceiptsService extends BaseWrapper {
    public final ReceiptsRepository repository;

    public ReceiptsService(SessionRenewer sessionRenewer, ReceiptsRepository receiptsRepository) {
        super(sessionRenewer);
        this.repository = receiptsRepository;
    }
}
