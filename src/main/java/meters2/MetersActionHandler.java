/*
 * Zero-argument callback bound to a MetersFragment whose kind picks one of three actions. Kind 0
 * opens the request form with the loaded meters' requestData as its description, and kind 1 opens
 * the appeal form with their appealsData. Any other kind sets the presenter's state to 1 and
 * reloads the meters. Kinds 0 and 1 do nothing unless the presenter holds loaded details and still
 * has a view attached.
 */
package meters2;

import kotlin.Unit;

import app.appeals.form.KeyHolder;
import app.appeals.form.KeyValue;

import Y0.BaseMainFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import P1.Arg;
import P1.ArgHolder;

import presentation.model.AppealDataPresentationModel;
import presentation.model.MetersPresentationModel;

public final class MetersActionHandler extends Lambda implements Function0 {
    public final int kind;
    public final MetersFragment view;

    public MetersActionHandler(MetersFragment view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                MetersPresenter presenter = view.getPresenter();
                // Before a load has stored details, this action does nothing.
                if (presenter.details != null) {
                    // The fragment comes from the presenter, not from this handler's own field, so
                    // a presenter with no view attached skips the navigation.
                    MetersFragment fragment = (MetersFragment)presenter.getView();
                    if (fragment != null) {
                        MetersPresentationModel details = presenter.details;
                        Intrinsics.checkNotNull(details);
                        String text = details.requestData;
                        // A null requestData throws here instead of opening a form with no
                        // description.
                        Intrinsics.checkNotNullParameter(text, "description");
                        BaseMainFragment.openScreen(fragment, new ArgHolder(new Arg("contacts_with_description", null, null, text, 6)));
                    }
                }

                return Unit.INSTANCE;
            case 1:
                MetersPresenter presenter2 = this.view.getPresenter();
                if (presenter2.details != null) {
                    MetersFragment fragment = (MetersFragment)presenter2.getView();
                    if (fragment != null) {
                        MetersPresentationModel details = presenter2.details;
                        Intrinsics.checkNotNull(details);
                        AppealDataPresentationModel data = details.appealsData;
                        BaseMainFragment.openScreen(fragment, new KeyHolder(new KeyValue(null, data, null, 5)));
                    }
                }

                return Unit.INSTANCE;
            default:
                MetersPresenter presenter3 = this.view.getPresenter();
                presenter3.setState(1);
                // Kinds 0 and 1 of MetersCallback handle the result: with meters the state becomes
                // 4, with only messages 9, with neither 6, and on error 2.
                presenter3.safeSubscribe(presenter3.buildRequest(), new MetersCallback(presenter3, 0), new MetersCallback(presenter3, 1));
                return Unit.INSTANCE;
        }
    }
}
