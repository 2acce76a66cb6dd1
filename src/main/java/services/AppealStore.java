/*
 * Each method builds a call on the appeals repository's api, maps the response where needed, and
 * passes it through createCachedStream and then wrapStream. Uploads take their appeal id and
 * number from the repository's last stored values rather than from the caller.
 */
package services;

import app.base.BaseWrapper;
import app.selratra.ru.selratra.domain.models.appeals.ScreenAppeals;
import app.selratra.ru.selratra.domain.models.appeals.view.DetailsAppeal;
import app.selratra.ru.selratra.domain.models.file.File;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import repository.AppealFormParser;
import repository.AppealsResponseMapper;
import repository.SessionRenewer;

/**
 * Appeals use case: the appeal list, an appeal's details and file uploads, through the shared call
 * pipeline. refreshPending asks the list to reload when it is shown again.
 */
public final class AppealStore extends BaseWrapper {
    public final AppealFormParser repository;
    /**
     * Starts false, and a true value stays until some caller sets it back.
     */
    public boolean refreshPending;

    public AppealStore(SessionRenewer sessionRenewer, AppealFormParser appealsRepository) {
        super(sessionRenewer);
        this.repository = appealsRepository;
    }

    public final Single<ScreenAppeals> getAppeals() {
        // Mapper kind 0 yields ScreenAppeals and kind 2 yields DetailsAppeal, as the casts show; a
        // fresh mapper is built per call.
        AppealsResponseMapper mapper = new AppealsResponseMapper(repository, 0);
        return wrapStream(createCachedStream(repository.api.getAppeals().map(body -> (ScreenAppeals) mapper.invoke(body))));
    }

    public final Single<DetailsAppeal> loadDetails(long appealId) {
        AppealsResponseMapper mapper = new AppealsResponseMapper(repository, 2);
        return wrapStream(createCachedStream(repository.api.getAppealView(appealId).map(body -> (DetailsAppeal) mapper.invoke(body))));
    }

    /**
     * Sends the bytes as the multipart field "file" to the storage URL that the form gives.
     */
    public final Single<File> uploadFile(String url, String fileName, String mimeType, byte[] bytes) {
        Intrinsics.checkNotNullParameter(url, "url");
        // If MediaType.parse cannot read mimeType, the body gets no content type instead of
        // failing.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse(mimeType), bytes));
        // lastAppealId and lastAppealNumber are read at call time, so the upload goes to whichever
        // appeal the repository held last.
        return wrapStream(createCachedStream(repository.api.uploadFile(repository.lastAppealId, repository.lastAppealNumber, url, part)));
    }
}
