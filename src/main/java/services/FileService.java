/*
 * Has a single download path: the full url and the ids stored in AccountIdentifiers go to
 * getFileByUrl, and the response body comes back through the base class's two wrapping steps.
 */
package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import repository.AccountIdentifiers;
import repository.SessionRenewer;

/**
 * The file use case: downloads a file by its full link with the stored organization and account
 * ids in the headers.
 */
public final class FileService extends BaseWrapper {
    public final AccountIdentifiers fileApi;

    public FileService(SessionRenewer sessionRenewer, AccountIdentifiers accountIdentifiers) {
        super(sessionRenewer);
        this.fileApi = accountIdentifiers;
    }

    public final Single<ResponseBody> downloadFile(String url) {
        AccountIdentifiers ids = this.fileApi;
        // The ids are read when downloadFile runs, not when the service is built.
        return wrapStream(createCachedStream(ids.api.getFileByUrl(ids.organizationId, ids.accountId, url)));
    }
}
