/*
 * Turns a click on the request details screen into one of three actions, chosen by the kind given
 * at construction. Kind 0 opens the request form for the current request. Kind 1 shows a
 * text-input dialog whose result goes to a FormUpdateLambda. Every other kind shows a rating
 * dialog whose result goes to an ActionLambda. All data is read from the owning fragment when the
 * click happens, not when the handler is built.
 */
package app.requests.details;

import android.view.View;

import app.attach.sheets.DialogArgs;
import app.attach.sheets.DialogArgs2;
import app.attach.sheets.RatingValue;
import app.util.MultiHelper;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import Y0.BaseMainFragment;
import dialogs.RatingDialog;
import createrequest.RequestArg;
import createrequest.RequestArgHolder;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches, so any other value, negative or
     * large, falls through to the rating dialog.
     */
    public final int kind;
    public final RequestDetailsFragment owner;

    public ClickHandler(RequestDetailsFragment requestDetailsFragment, int i) {
        this.kind = i;
        this.owner = requestDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RequestDetailsFragment requestDetailsFragment = this.owner;
                AppealDetailModel requestModel = requestDetailsFragment.getRequestModel();
                Long orgId = (Long) requestDetailsFragment.orgIdLazy.getValue();
                Long accountId = (Long) requestDetailsFragment.accountIdLazy.getValue();
                RequestArg formArg = new RequestArg(requestModel, null, orgId, accountId, 2);
                BaseMainFragment.navigateTo(requestDetailsFragment, new RequestArgHolder(formArg));
                break;
            case 1:
                RequestDetailsFragment closureFragment = this.owner;
                // The id is read at click time and handed to the dialog callback, so the callback
                // works on the request shown when the dialog opened.
                long requestId = closureFragment.getRequestModel().id;
                String closureTitle = closureFragment.getString(2131820663);
                String closureMessage = closureFragment.getString(2131820825);
                String commentHint = closureFragment.getString(2131821147);
                String sendText = closureFragment.getString(2131821165);
                String closureCancelText = closureFragment.getString(2131820662);
                Theme inputTheme = closureFragment.getTheme();
                MultiHelper.showInputDialog(closureFragment.getChildFragmentManager(), new DialogArgs2(closureTitle, closureMessage, commentHint, sendText, closureCancelText, inputTheme), new FormUpdateLambda(0, requestId, closureFragment));
                break;
            default:
                RequestDetailsFragment ratingFragment = this.owner;
                String ratingTitle = ratingFragment.getString(2131821151);
                String ratingSubtitle = ratingFragment.getString(2131820784);
                String ratingMessage = ratingFragment.getString(2131820786);
                String ratingHint = ratingFragment.getString(2131820787);
                // The dialog's starting value is 0.0, and only its hint text comes from resources.
                RatingValue ratingValue = new RatingValue(0.0f, null, ratingHint, 2);
                String evaluateText = ratingFragment.getString(2131821102);
                // Fragment.getString and requireContext both need the fragment to be attached to a
                // context. A click after detachment throws IllegalStateException here and in the
                // lines above.
                String yesText = ratingFragment.requireContext().getString(2131820604);
                String ratingCancelText = ratingFragment.requireContext().getString(2131820662);
                Theme ratingTheme = ratingFragment.getTheme();
                RatingDialog.show(ratingFragment.getChildFragmentManager(), new DialogArgs(ratingTitle, ratingSubtitle, ratingMessage, ratingValue, evaluateText, yesText, ratingCancelText, ratingTheme), new ActionLambda(ratingFragment, 2));
                break;
        }
    }
}
