/*
 * Sends read marks for news ids and returns the request state it was built with.
 */
package services;

import app.base.BaseWrapper;
import app.selratra.ru.selratra.domain.models.news.NewsApiModel;

import io.reactivex.Single;
import mappers.HouseMapper;
import repository.PollingState;
import repository.SessionRenewer;

import java.util.List;

public final class NewsReadPresenter extends BaseWrapper {
    public final PollingState newsApi;

    public NewsReadPresenter(SessionRenewer sessionRenewer, PollingState pollingState) {
        super(sessionRenewer);
        this.newsApi = pollingState;
    }

    public final Single markNewsRead(List ids) {
        // The ids go out in a NewsMakeReadOrNotRequest, and the response is mapped with
        // HouseMapper(5).
        Single<NewsApiModel.NewsMakeReadOrNotResponse> readOrNot = this.newsApi.api.markNewsRead(new NewsApiModel.NewsMakeReadOrNotRequest(ids));
        HouseMapper mapper = new HouseMapper(5);
        // getClass() throws NullPointerException here if the API returned no Single, before map is
        // applied.
        readOrNot.getClass();
        // createCachedStream is applied first, then wrapStream.
        return wrapStream(createCachedStream(readOrNot.map(mapper)));
    }

    /** The request state the news requests read their headers from. */
    public final PollingState getModel() {
        return this.newsApi;
    }
}
