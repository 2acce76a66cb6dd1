/*
 * One lambda class supplies the error and result callbacks for RequestRatingPresenter's
 * subscriptions, with the kind given at construction choosing the branch. Kind 0 and the default
 * branch handle failures after forcing view state 4. Kind 1 stores a loaded
 * DetailsRequestPresentationModel on the presenter and binds it into the view when one is
 * attached. Kind 2 maps the presenter's current state to a fallback state before reporting the
 * error. Every branch returns Unit, which lets the class serve as a Kotlin Function1 callback.
 */
package app.requests.details;

import kotlin.text.StringsKt;

import ui.TraceLogger;

import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

import presentation.models.DetailsRequestPresentationModel;

public final class ErrorHandlerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are explicit, and any other value takes the default
     * JSON-aware error branch.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                RequestRatingPresenter detailsRatingPresenter = this.presenter;
                detailsRatingPresenter.showState(4);
                detailsRatingPresenter.onBaseError(th);
                return kotlin.Unit.INSTANCE;
            case 1:
                DetailsRequestPresentationModel detailsRequestPresentationModel = (DetailsRequestPresentationModel) obj;
                RequestRatingPresenter detailsRatingPresenter2 = this.presenter;
                detailsRatingPresenter2.showState(4);
                // The model is stored before the view check, so the presenter keeps it even when
                // no view is attached.
                detailsRatingPresenter2.request = detailsRequestPresentationModel;
                // getView can be null while the screen is detached; in that case nothing is bound
                // and Unit is still returned.
                RequestDetailsFragment detailsFragment = (RequestDetailsFragment) detailsRatingPresenter2.getView();
                if (detailsFragment != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(detailsRequestPresentationModel, "it");
                    detailsFragment.bindRequestDetails(detailsRequestPresentationModel);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                RequestRatingPresenter detailsRatingPresenter3 = this.presenter;
                int state = detailsRatingPresenter3.state;
                // Rolls the state back: 3 becomes 2, 5 becomes 4, and any other value, such as 0
                // or 1, becomes 0.
                detailsRatingPresenter3.showState(state != 3 ? state != 5 ? 0 : 4 : 2);
                detailsRatingPresenter3.onBaseError(th2);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th3, "it");
                RequestRatingPresenter detailsRatingPresenter4 = this.presenter;
                detailsRatingPresenter4.showState(4);
                // Only a JSONException is read as carrying a JSON object in its message; the value
                // under that object's first key becomes the text shown to the user.
                if (th3 instanceof JSONException) {
                    try {
                        String message = th3.getMessage();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                        JSONObject jSONObject = new JSONObject(message);
                        // Throws NoSuchElementException when the object has no keys, and the catch
                        // below handles that case.
                        String next = (String) jSONObject.keys().next();
                        RequestDetailsFragment detailsFragment2 = (RequestDetailsFragment) detailsRatingPresenter4.getView();
                        if (detailsFragment2 != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "firstKey");
                            String string = jSONObject.getString(next);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(name)");
                            // Removes double quotes and square brackets from the value, so a value
                            // of ["Too late"] is shown as Too late.
                            TraceLogger.showMessage$default(detailsFragment2, StringsKt.replace(StringsKt.replace(StringsKt.replace(string, "\"", "", false), "[", "", false), "]", "", false), null, null, 253);
                        }
                    } catch (JSONException | NoSuchElementException e) {
                        // A message that is not a JSON object, or one with no keys, falls back to
                        // the generic error handling.
                        detailsRatingPresenter4.onBaseError(th3);
                    }
                } else {
                    // Errors of any other type go straight to the generic handler.
                    detailsRatingPresenter4.onBaseError(th3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets a caller write throw sneakyThrow(e); the method
        // itself never returns normally.
        throw (T) thrown;
    }
}
