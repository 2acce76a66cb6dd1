/*
 * Single-argument callbacks for the person-visit form, each kind acting on a different widget of
 * the PassPersonVisitInfoV2View it was built with. Kinds 0 to 2 react to date and comment input,
 * kinds 3 to 6 react to chosen suggestions, and kinds 7 and 8 show messages as errors on the
 * visit-date and comment inputs. Any other kind shows the empty-selection error on the person
 * variants. PassVisitorHandler installs kind 1 as the comment input listener and hands kind 5 to
 * the yes/no variants. Every branch returns Unit.
 */
package form;

import android.widget.EditText;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class PassFieldHandler extends Lambda implements Function1 {
    public final int kind;
    public final PassPersonVisitInfoV2View visitInfoView;

    public PassFieldHandler(PassPersonVisitInfoV2View passPersonVisitInfoV2View, int i) {
        super(1);
        this.kind = i;
        this.visitInfoView = passPersonVisitInfoV2View;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PassPersonVisitInfoV2View passPersonVisitInfoV2View = this.visitInfoView;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                PassKeyValue passKeyValue = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue, "keyValue");
                // The value is cleared on the model first, so the visit date input below is set to
                // the now-empty value.
                passKeyValue.setValue("");
                passPersonVisitInfoV2View.visitDateInput.getKeyInputColumnView().getInput().setText(passKeyValue.getValue());
                return unit;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "input");
                // The flag lets kind 4 fill the comment field from a suggestion without this
                // branch forwarding that text. When the flag allows it, the text goes to
                // onInputComment with false, and the suggestion list is shown if it is not VISIBLE
                // (0).
                if (passPersonVisitInfoV2View.getCanUseOnInputComment()) {
                    passPersonVisitInfoV2View.onInputComment.invoke(str, Boolean.FALSE);
                    if (passPersonVisitInfoV2View.commentSuggestList.getVisibility() != 0) {
                        passPersonVisitInfoV2View.commentSuggestList.setVisibility(0);
                    }
                }
                return unit;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "date");
                int defaultValue = PassPersonVisitInfoV2View.DEFAULT_VALUE;
                // The view turns the typed date into a suggestion value, and that value is marked
                // selected in the date suggestion list.
                String dateSuggestion = passPersonVisitInfoV2View.getDateSuggestion(str2);
                passPersonVisitInfoV2View.dateSuggestList.select(dateSuggestion);
                return unit;
            case 3:
                SuggestItem suggestItem = (SuggestItem) obj;
                Intrinsics.checkNotNullParameter(suggestItem, "suggest");
                PassPersonVisitInfoV2View.applySuggestDate(passPersonVisitInfoV2View, suggestItem);
                return unit;
            case 4:
                SuggestItem suggestItem2 = (SuggestItem) obj;
                Intrinsics.checkNotNullParameter(suggestItem2, "suggest");
                // The guard is off while the chosen suggestion is written into the comment input,
                // so kind 1, which checks getCanUseOnInputComment, skips this programmatic text.
                // The list is then hidden with GONE (8) and the guard restored.
                passPersonVisitInfoV2View.setCanUseOnInputComment(false);
                EditText input = passPersonVisitInfoV2View.commentInput.getInput();
                input.setText(suggestItem2.value);
                com.google.android.gms.internal.measurement.f1_2.S(input);
                passPersonVisitInfoV2View.commentSuggestList.setVisibility(8);
                passPersonVisitInfoV2View.setCanUseOnInputComment(true);
                return unit;
            case 5:
                SuggestItem suggestItem3 = (SuggestItem) obj;
                Intrinsics.checkNotNullParameter(suggestItem3, "suggest");
                int defaultValue2 = PassPersonVisitInfoV2View.DEFAULT_VALUE;
                String str3 = suggestItem3.value;
                Suggest.Known known = Suggest.Known.INSTANCE;
                // Compares against the known yes and no values. Yes runs animateContainers with 5;
                // no runs it with 6 and resends the current comment with false; any other value
                // changes nothing.
                if (Intrinsics.areEqual(str3, known.getYes())) {
                    PassPersonVisitInfoV2View.animateContainers(passPersonVisitInfoV2View, 5);
                } else if (Intrinsics.areEqual(str3, known.getNo())) {
                    PassPersonVisitInfoV2View.animateContainers(passPersonVisitInfoV2View, 6);
                    passPersonVisitInfoV2View.onInputComment.invoke(passPersonVisitInfoV2View.commentInput.getValue(), Boolean.FALSE);
                }
                return unit;
            case 6:
                SuggestItem suggestItem4 = (SuggestItem) obj;
                Intrinsics.checkNotNullParameter(suggestItem4, "suggest");
                int defaultValue3 = PassPersonVisitInfoV2View.DEFAULT_VALUE;
                passPersonVisitInfoV2View.onPersonSuggestSelected(suggestItem4);
                return unit;
            case 7:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "message");
                // Kinds 7 and 8 differ only in their target: the visit-date column or the comment
                // column.
                KeyInputColumnView.showError(passPersonVisitInfoV2View.visitDateInput.getKeyInputColumnView(), str4);
                return unit;
            case 8:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "message");
                KeyInputColumnView.showError(passPersonVisitInfoV2View.commentInput, str5);
                return unit;
            default:
                // The message content is ignored; only its presence is checked before the fixed
                // empty-selection text is shown and the error made visible.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                String string = passPersonVisitInfoV2View.getContext().getString(R.string.pass_error_empty_selecting);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ss_error_empty_selecting)");
                VariantsView variantsView = passPersonVisitInfoV2View.personVariants;
                variantsView.errorText.setText(string);
                VariantsView.setErrorVisible(variantsView, true);
                return unit;
        }
    }
}
