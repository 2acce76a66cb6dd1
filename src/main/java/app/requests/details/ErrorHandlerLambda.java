package app.requests.details;

import A8.o_2;

import extensions.FragmentExtensions;

import org.json.JSONException;
import org.json.JSONObject;

import presentation.models.DetailsRequestPresentationModel;

public final class ErrorHandlerLambda extends l7.j_2 implements k7.b_2 {
    public final int kind;

    public final RequestRatingPresenter presenter;

    public ErrorHandlerLambda(RequestRatingPresenter detailsRatingPresenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = detailsRatingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                l7.i_2.f(th, "it");
                RequestRatingPresenter detailsRatingPresenter = this.presenter;
                detailsRatingPresenter.showState(4);
                detailsRatingPresenter.onBaseError(th);
                return Y6.k_2.a;
            case 1:
                DetailsRequestPresentationModel detailsRequestPresentationModel = (DetailsRequestPresentationModel) obj;
                RequestRatingPresenter detailsRatingPresenter2 = this.presenter;
                detailsRatingPresenter2.showState(4);
                detailsRatingPresenter2.request = detailsRequestPresentationModel;
                RequestDetailsFragment detailsFragment = (RequestDetailsFragment) detailsRatingPresenter2.getView();
                if (detailsFragment != null) {
                    l7.i_2.e(detailsRequestPresentationModel, "it");
                    detailsFragment.bindRequestDetails(detailsRequestPresentationModel);
                    return Y6.k_2.a;
                }
                return Y6.k_2.a;
            case 2:
                Throwable th2 = (Throwable) obj;
                l7.i_2.f(th2, "it");
                RequestRatingPresenter detailsRatingPresenter3 = this.presenter;
                int state = detailsRatingPresenter3.state;
                detailsRatingPresenter3.showState(state != 3 ? state != 5 ? 0 : 4 : 2);
                detailsRatingPresenter3.onBaseError(th2);
                return Y6.k_2.a;
            default:
                Throwable th3 = (Throwable) obj;
                l7.i_2.f(th3, "it");
                RequestRatingPresenter detailsRatingPresenter4 = this.presenter;
                detailsRatingPresenter4.showState(4);
                if (th3 instanceof JSONException) {
                    try {
                        String message = th3.getMessage();
                        l7.i_2.c(message);
                        JSONObject jSONObject = new JSONObject(message);
                        String next = (String) jSONObject.keys().next();
                        RequestDetailsFragment detailsFragment2 = (RequestDetailsFragment) detailsRatingPresenter4.getView();
                        if (detailsFragment2 != null) {
                            l7.i_2.e(next, "firstKey");
                            String string = jSONObject.getString(next);
                            l7.i_2.e(string, "getString(name)");
                            FragmentExtensions.showMessage(detailsFragment2, o_2.p0(o_2.p0(o_2.p0(string, "\"", ""), "[", ""), "]", ""), null, null, 253);
                        }
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                } else {
                    detailsRatingPresenter4.onBaseError(th3);
                }
                return Y6.k_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
