package services;

import app.base.BaseWrapper;
import app.selratra.ru.selratra.domain.models.exception.SelratraException;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

/**
 * The error step of a use case (BaseWrapper.wrapStream kind 0, wrapFlow kind 1): an HTTP error
 * becomes a SelratraException with the body's "message" and the status code, so the presenters
 * can tell session, validation and server errors apart; any other error passes unchanged.
 */
public final class ServiceCallback implements Function1 {
    public final BaseWrapper wrapper;
    public final int kind;

    public ServiceCallback(BaseWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            throwable = new SelratraException(BaseWrapper.extractErrorMessage(wrapper, httpException), httpException.code());
        }
        return kind == 0 ? Single.error(throwable) : Completable.error(throwable);
    }
}
