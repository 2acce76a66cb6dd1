/*
 * Supplies nine no-argument callbacks for the appeal creation screen, picked by type code. They
 * read the fragment arguments, open the file picker or the rating dialog, navigate back, reload
 * the form, or restore view state. Several codes build further callbacks of this class or of
 * AppealFormLambda around the same fragment, so a single fragment reference connects the screen's
 * flows. Codes 2 and 3 make the same call, and any code above 7 restores view state.
 */
package app.appeals.form;

import android.os.Bundle;

import gateways.RequestFileGateway;
import dialogs.RateAppDialogs;
import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity;
import app.view.ViewStateUtils;
import events.AppEvent;
import appeals.AppealArgs;

public final class FormCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final AppealCreateFragment fragment;

    public FormCallback(AppealCreateFragment appealCreateFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = appealCreateFragment;
    }

    @Override
    public final Object invoke() {
        Long l;
        switch (this.type) {
            case 0:
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    // Returns the 'appeal_action' argument, or null when the fragment has no
                    // arguments. Code 5 passes this value to loadForm.
                    return bundle.getString("appeal_action");
                }
                return null;
            case 1:
                AppealCreateFragment appealCreateFragment = this.fragment;
                // The picked file goes to AppealFormLambda code 4 for upload. When the picker
                // closes, code 8 restores the view state.
                RequestFileGateway.show(appealCreateFragment.getChildFragmentManager(), appealCreateFragment.getTheme(), new AppealFormLambda(appealCreateFragment, 4)).onClosed = new FormCallback(appealCreateFragment, 8);
                return kotlin.Unit.INSTANCE;
            case 2:
                com.bumptech.glide.c_2.k(this.fragment, true);
                return kotlin.Unit.INSTANCE;
            case 3:
                com.bumptech.glide.c_2.k(this.fragment, true);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.fragment.requireActivity().onBackPressed();
                return kotlin.Unit.INSTANCE;
            case 5:
                AppealCreateFragment appealCreateFragment2 = this.fragment;
                // Reloading is skipped while the presenter is in state 6, the state that
                // AppealFormLambda sets when an upload starts.
                if (appealCreateFragment2.getPresenter().state != 6) {
                    AppealFormPresenter presenter = appealCreateFragment2.getPresenter();
                    Bundle bundle2 = appealCreateFragment2.getArguments();
                    AppealArgs appealArgs;
                    // The appeal id is null when there are no arguments or no 'APPEAL' parcelable.
                    if (bundle2 != null && (appealArgs = (AppealArgs) bundle2.getParcelable("APPEAL")) != null) {
                        l = appealArgs.id;
                    } else {
                        l = null;
                    }
                    presenter.loadForm(l, (String) new FormCallback(appealCreateFragment2, 0).invoke());
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                this.fragment.requireActivity().onBackPressed();
                // Navigates back first, then posts an app event with code 1.
                AppEvent.send(new AppEvent(1));
                return kotlin.Unit.INSTANCE;
            case 7:
                AppealCreateFragment appealCreateFragment3 = this.fragment;
                // The comment from the rating dialog goes to AppealFormLambda code 3. The activity
                // must be a ThemeActivity, or the cast fails.
                RateAppDialogs.show((ThemeActivity) appealCreateFragment3.requireActivity(), appealCreateFragment3.getChildFragmentManager(), new AppealFormLambda(appealCreateFragment3, 3));
                return kotlin.Unit.INSTANCE;
            default:
                ViewStateUtils.restoreViewState(this.fragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
