package services;

import app.base.BaseWrapper;

import camera.VideoCameraRepository;

import io.reactivex.Single;

import repository.SessionRenewer;

/**
 * The video camera use case. The presenters call the camera routes through repository.api and
 * pass the request through the two wrappers below, outer(inner(request)), as the other use cases
 * do with wrapStream(createCachedStream(request)): the inner one renews the session and retries,
 * the outer one turns errors into the app's exception. The presenter subscribes on its schedulers.
 */
public final class VideoCameraService extends BaseWrapper {
    public final VideoCameraRepository repository;

    public VideoCameraService(SessionRenewer sessionRenewer, VideoCameraRepository videoCameraRepository) {
        super(sessionRenewer);
        this.repository = videoCameraRepository;
    }

    public final Single subscribeOn(Single request) {
        return createCachedStream(request);
    }

    public final Single observeOn(Single request) {
        return wrapStream(request);
    }

    public final Single subscribeOnBackground(Single request) {
        return createCachedStream(request);
    }

    public final Single observeOnMain(Single request) {
        return wrapStream(request);
    }
}
