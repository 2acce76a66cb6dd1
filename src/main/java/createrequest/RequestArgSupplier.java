/*
 * Zero-argument callbacks bound to one CreateRequestFragment, where the id picks what each call
 * does. Some calls read the ids, the action or the request back from the fragment's arguments;
 * others open the attachment picker or the rate dialog, or go back. The readers use the keys
 * ActionDispatcher case 1 writes and return null when the fragment has no arguments. Case 3 chains
 * other callbacks: the picker hands a picked Uri to RequestFormUpdater's upload branch, and when
 * it closes, case 7 restores the view state.
 */
package createrequest;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import events.AppEvent;
import gateways.RequestFileGateway;
import kotlin.jvm.functions.Function0;
import app.view.ViewStateUtils;
import dialogs.RateAppDialogs;
import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import kotlin.jvm.internal.Lambda;

public final class RequestArgSupplier extends Lambda implements Function0 {
    public final int $arity;
    public final CreateRequestFragment receiver;

    public RequestArgSupplier(CreateRequestFragment createRequestFragment, int i) {
        // super(0) declares no parameters; the second constructor argument is the case selector,
        // not a parameter count.
        super(0);
        this.$arity = i;
        this.receiver = createRequestFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                {
                    BaseBundle bundle = this.receiver.getArguments();
                    Long none = null;
                    Long accountId;
                    if (bundle != null) {
                        accountId = bundle.getLong("ACCOUNT_ID", -1L);
                    } else {
                        accountId = null;
                    }
                    // -1 marks a missing id
                    return accountId == null || accountId.longValue() != -1L ? accountId : none;
                }
            case 1:
                {
                    BaseBundle bundle = this.receiver.getArguments();
                    return bundle != null ? bundle.getString("ACTION") : null;
                }
            case 2:
                com.bumptech.glide.c_2.k(this.receiver, true);
                return Unit.INSTANCE;
            case 3:
                {
                    CreateRequestFragment createRequestFragment = this.receiver;
                    // The RequestFormUpdater with id 8 falls into its Uri upload branch, and
                    // onClosed is set on the object show returns, after the picker has been shown.
                    RequestFileGateway.show(createRequestFragment.getChildFragmentManager(), createRequestFragment.getTheme(), new RequestFormUpdater(createRequestFragment, 8)).onClosed = new RequestArgSupplier(createRequestFragment, 7);
                    return Unit.INSTANCE;
                }
            case 4:
                this.receiver.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 5:
                {
                    // The event is posted before navigating back, and the back press is skipped
                    // when the fragment is no longer attached to an activity.
                    AppEvent.post(new AppEvent(22));
                    androidx.fragment.app.FragmentActivity activity = this.receiver.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CreateRequestFragment createRequestFragment = this.receiver;
                    // Requires the hosting activity to be a ThemeActivity, or the cast throws; the
                    // entered comment goes to RequestFormUpdater case 7.
                    RateAppDialogs.show((ThemeActivity) createRequestFragment.requireActivity(), createRequestFragment.getChildFragmentManager(), new RequestFormUpdater(createRequestFragment, 7));
                    return Unit.INSTANCE;
                }
            case 7:
                ViewStateUtils.restoreViewState(this.receiver);
                return Unit.INSTANCE;
            case 8:
                {
                    BaseBundle bundle = this.receiver.getArguments();
                    Long none = null;
                    Long orgId;
                    if (bundle != null) {
                        orgId = bundle.getLong("ORG_ID", -1L);
                    } else {
                        orgId = null;
                    }
                    // -1 marks a missing id
                    return orgId == null || orgId.longValue() != -1L ? orgId : none;
                }
            default:
                {
                    // Any id not listed, including the ones that match no case, returns the opened
                    // request or null.
                    Bundle bundle = this.receiver.getArguments();
                    return bundle != null ? (AppealDetailModel) bundle.getParcelable("REQUEST") : null;
                }
        }
    }
}
