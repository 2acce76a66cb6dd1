/*
 * Zero- and two-argument Kotlin functions that a GarviRelFragment hands to dialogs, pickers and
 * lazy values, with the action code choosing the work. The two-argument form is a dialog button
 * callback that starts deletion through AppealActionHandler 1. The zero-argument codes read the
 * appeal argument, go back, open the file picker, reload, restore the view state or return the
 * comment input's sending state.
 */
package appeals2;

import android.content.DialogInterface;
import android.os.Parcelable;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;

import appeals.AppealArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garvirel.DetailsAppealPresentationModel;

import gateways.RequestFileGateway;

import ru.selratra.sdk.uikit.view.CommentInputView;

import app.view.ViewStateUtils;

public final class AppealDialogActions extends Lambda implements Function0, Function2 {
    // Selects which action invoke() performs
    public final int action;
    public final GarviRelFragment fragment;

    // Dialog button callback: confirms deletion of the appeal
    public AppealDialogActions(GarviRelFragment garviRelFragment) {
        super(2);
        this.action = 1;
        this.fragment = garviRelFragment;
    }

    public AppealDialogActions(GarviRelFragment garviRelFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = garviRelFragment;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            case 0:
                // Code 0 reads the fragment's "APPEAL" argument; a missing value or any other type
                // gives null, and requireArguments throws when the fragment has no arguments at
                // all.
                Parcelable parcelable = this.fragment.requireArguments().getParcelable("APPEAL");
                if (parcelable instanceof AppealArgs) {
                    return (AppealArgs) parcelable;
                }
                return null;
            case 2:
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                AppealPresenter presenter = this.fragment.getPresenter();
                DetailsAppealPresentationModel detailsAppealPresentationModel = presenter.details;
                if (detailsAppealPresentationModel != null) {
                    AddMessageForm addMessageForm = detailsAppealPresentationModel.addMessageForm;
                    // Code 3 opens the file picker only once details with an add-message form are
                    // loaded and the presenter has a view.
                    if (addMessageForm != null) {
                        GarviRelFragment garviRelFragment2 = (GarviRelFragment) presenter.getView();
                        if (garviRelFragment2 != null) {
                            Intrinsics.checkNotNullParameter(addMessageForm.getFileForm().getParams().getMimeTypes(), "mimeTypes");
                            // The picker's result goes to AppealActionHandler 8, which uploads the
                            // picked Uri, and when the picker closes, code 6 restores the
                            // fragment's saved view state.
                            RequestFileGateway.show(garviRelFragment2.getChildFragmentManager(), garviRelFragment2.getTheme(), new AppealActionHandler(garviRelFragment2, 8)).onClosed = new AppealDialogActions(garviRelFragment2, 6);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                com.bumptech.glide.c_2.k(this.fragment, true);
                return Unit.INSTANCE;
            case 5:
                GarviRelFragment garviRelFragment3 = this.fragment;
                // Code 5 reloads through AppealActionHandler 6, which calls loadAppeal with the
                // held appeal's id.
                garviRelFragment3.withAppealState(new AppealActionHandler(garviRelFragment3, 6));
                return Unit.INSTANCE;
            case 6:
                ViewStateUtils.restoreViewState(this.fragment);
                return Unit.INSTANCE;
            // Codes not listed above, including 1, land here and return the comment input's
            // progressable sending.
            default:
                return ((CommentInputView) this.fragment.findCachedViewById(R.id.commentInputView)).getProgressableSending();
        }
    }

    @Override
    public Object invoke(Object obj, Object which) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) which).intValue();
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        GarviRelFragment garviRelFragment = this.fragment;
        // The button index is unboxed but not used, so whichever button this callback is attached
        // to starts deletion of the held appeal through AppealActionHandler 1.
        garviRelFragment.withAppealState(new AppealActionHandler(garviRelFragment, 1));
        return Unit.INSTANCE;
    }
}
