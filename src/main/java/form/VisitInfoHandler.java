/*
 * Handles callbacks from the transport visit form view, with kind choosing the reaction: clearing
 * the date, forwarding comment and model text, picking suggests, reacting to the known and
 * transport answers, and showing field errors. VisitFormBinder passes kinds 1, 6 and 7 as
 * listeners. Each kind casts its argument to the type it expects and null-checks it, so a wrong
 * type or null throws. The comment branches share the view's canUseOnInputComment flag, which
 * decides whether text changes reach onInputComment.
 */
package form;

import android.view.View;
import android.widget.EditText;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class VisitInfoHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke: 0 to 9 each have their own case, and any other value shows the
     * transport error.
     */
    public final int kind;
    public final PassTransportVisitInfoV2View view;

    public VisitInfoHandler(PassTransportVisitInfoV2View view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PassKeyValue keyValue = (PassKeyValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyValue, "keyValue");
                // The value is cleared before it is written to the date input, so the field shows
                // the empty value the key-value now holds.
                keyValue.setValue("");
                this.view.visitDateView.getKeyInputColumnView().getInput().setText(keyValue.getValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                String comment = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "input");
                PassTransportVisitInfoV2View infoView = this.view;
                boolean canUseOnInputComment = infoView.getCanUseOnInputComment();
                View commentSuggestList = infoView.commentSuggestList;
                // When the flag is off, the text is dropped and the suggest list's visibility
                // stays as it is.
                if (canUseOnInputComment) {
                    infoView.getOnInputComment().invoke(comment, Boolean.FALSE);
                    // 0 is View.VISIBLE; typing reopens the list so suggests can be picked again
                    // after a choice hid it.
                    if (commentSuggestList.getVisibility() != 0) {
                        commentSuggestList.setVisibility(0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                String date = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
                this.view.dateSuggestList.select(this.view.toDateSuggest(date));
                return kotlin.Unit.INSTANCE;
            case 3:
                SuggestItem selectedSuggest = (SuggestItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedSuggest, "suggest");
                PassTransportVisitInfoV2View.applySuggest(this.view, selectedSuggest);
                return kotlin.Unit.INSTANCE;
            case 4:
                SuggestItem commentSuggest = (SuggestItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentSuggest, "suggest");
                PassTransportVisitInfoV2View commentOwner = this.view;
                // The flag is cleared around setText so that the comment text listener, if it runs
                // for this change, neither forwards the suggest value as typed input nor reopens
                // the list. It is set back afterwards so typing works again.
                commentOwner.setCanUseOnInputComment(false);
                EditText input = commentOwner.commentInput.getInput();
                input.setText(commentSuggest.value);
                com.google.android.gms.internal.measurement.f1_2.S(input);
                // 8 is View.GONE, which hides the list once a suggest is chosen.
                commentOwner.commentSuggestList.setVisibility(8);
                commentOwner.setCanUseOnInputComment(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                String model = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "input");
                PassTransportVisitInfoV2View modelOwner = this.view;
                modelOwner.getOnInputModel().invoke(model);
                return kotlin.Unit.INSTANCE;
            case 6:
                SuggestItem knownSuggest = (SuggestItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(knownSuggest, "suggest");
                PassTransportVisitInfoV2View knownOwner = this.view;
                String knownValue = knownSuggest.value;
                // Only the yes and no values act; any other suggest value returns without changes.
                if (kotlin.jvm.internal.Intrinsics.areEqual(knownValue, Suggest.Known.INSTANCE.getYes())) {
                    PassTransportVisitInfoV2View.animateTransportContainers(knownOwner, 5);
                    // Transport info is animated, bound and the transport variants hidden only
                    // when the info is not already shown, so a repeated yes does not rebind it.
                    if (!knownOwner.isTransportInfoShown()) {
                        PassTransportVisitInfoV2View.animateTransportInfo(knownOwner, 5);
                        knownOwner.transportVariants.setVisibility(8);
                        PassTransportVisitInfoV2View.bindTransportInfo(knownOwner);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(knownValue, Suggest.Known.INSTANCE.getNo())) {
                    PassTransportVisitInfoV2View.animateTransportContainers(knownOwner, 6);
                    // Choosing no re-sends the comment input's current value, with the same false
                    // flag the typing path uses.
                    knownOwner.getOnInputComment().invoke(knownOwner.commentInput.getValue(), Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                SuggestItem transportSuggest = (SuggestItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transportSuggest, "suggest");
                PassTransportVisitInfoV2View transportOwner = this.view;
                String transportValue = transportSuggest.value;
                // Only new and select act: new shows and binds the transport info, while select
                // calls onClickTransport first and then runs the other animation.
                if (kotlin.jvm.internal.Intrinsics.areEqual(transportValue, Suggest.Transport.INSTANCE.getNew())) {
                    PassTransportVisitInfoV2View.animateTransportInfo(transportOwner, 5);
                    PassTransportVisitInfoV2View.bindTransportInfo(transportOwner);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(transportValue, Suggest.Transport.INSTANCE.getSelect())) {
                    transportOwner.getOnClickTransport().invoke();
                    PassTransportVisitInfoV2View.animateTransportInfo(transportOwner, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                String dateError = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateError, "message");
                // Date and comment errors are shown on their own inputs with the given message.
                KeyInputColumnView.showError(this.view.visitDateView.getKeyInputColumnView(), dateError);
                return kotlin.Unit.INSTANCE;
            case 9:
                String commentError = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentError, "message");
                KeyInputColumnView.showError(this.view.commentInput, commentError);
                return kotlin.Unit.INSTANCE;
            default:
                // The incoming message is only null-checked; the shown text always comes from a
                // fixed string resource.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
                VariantsView variantsView = this.view.transportVariants;
                variantsView.errorText.setText(this.view.getContext().getString(2131821007));
                VariantsView.setErrorVisible(variantsView, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
