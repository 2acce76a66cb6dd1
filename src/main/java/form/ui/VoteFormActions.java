/*
 * Callbacks for the vote form screen, packed into one Function1 where kind decides what the
 * argument is and what happens. The kinds cover button clicks that submit or reopen a vote, group
 * observers that show and bind the footer buttons, setters for field error messages, sending a
 * rating comment, and refreshing the progress panel from the form view model. The observers chain
 * into the click handlers: kind 1 binds the complete button to a new kind 0, kind 3 binds the edit
 * text to a new kind 2, and FormActionsTask creates kinds 1 and 3. Every kind acts on the same
 * VoteFormFragment.
 */
package form.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import account.settings.FormActionLambda;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Group;
import app.selratra.ru.selratra.domain.models.form_v2.Option;

import buttons.ButtonUtils;
import app.view.ViewStateUtils;

import com.google.android.gms.internal.measurement.f1_2;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import services.FormPresenter;

import presenters.RateAppPresenter;

import ru.selratra.sdk.uikit.view.ProgressDetailsView;

import app.form.model.FormViewModel;

public final class VoteFormActions extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0–9 have their own case, and any other value runs the
     * progress update.
     */
    public final int kind;

    public final VoteFormFragment fragment;

    public VoteFormActions(VoteFormFragment voteFormFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = voteFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        VoteFormFragment voteFormFragment = this.fragment;
        switch (i) {
            case 0:
                Button button2 = (Button) obj;
                Intrinsics.checkNotNullParameter(button2, "it");
                // The flag starts true and is handed to FormActionLambda. It is read as soon as
                // withViewModel returns, so only a change made during that call can stop the
                // submit.
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                booleanRef.element = true;
                FormPresenter formPresenter = voteFormFragment.getPresenter().formPresenter;
                formPresenter.withViewModel(new FormActionLambda(formPresenter, booleanRef, voteFormFragment, 6));
                if (booleanRef.element) {
                    // While the flag is still set, the vote is sent with the vote item id from the
                    // fragment's arguments and the URL of the clicked button's action.
                    com.bumptech.glide.c_2.k(voteFormFragment, false);
                    String id = voteFormFragment.getArg().voteView.getVoteItem().getId();
                    voteFormFragment.getPresenter().submitVote(id, button2.getAction().getUrl());
                } else {
                    // When the flag was cleared nothing is sent, and a message from a string
                    // resource is shown instead.
                    String message = voteFormFragment.getString(2131820777);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error\u2026e_default_format_message)");
                    voteFormFragment.showMessage(null, message, "", null, null, null, true, null);
                }
                return unit;
            case 1:
                Group group = (Group) obj;
                Intrinsics.checkNotNullParameter(group, "group");
                // A group with no send_result button changes nothing, so the complete button stays
                // as it was.
                Button button3 = ButtonUtils.findButton("send_result", group.getButtons());
                if (button3 != null) {
                    // Reveals the actions, colours the complete button, then binds it to the
                    // Button model with a new kind 0 callback.
                    VoteFormFragment.updateActionVisibility(voteFormFragment, true, 4);
                    AppCompatButton appCompatButton = (AppCompatButton) voteFormFragment.findCachedViewById(R.id.actionVoteCompleteButton);
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "actionVoteCompleteButton");
                    f1_2.b0(appCompatButton, voteFormFragment.getCompleteButtonColor());
                    AppCompatButton appCompatButton2 = (AppCompatButton) voteFormFragment.findCachedViewById(R.id.actionVoteCompleteButton);
                    Intrinsics.checkNotNullExpressionValue(appCompatButton2, "actionVoteCompleteButton");
                    ViewStateUtils.bindButton(appCompatButton2, button3, new VoteFormActions(voteFormFragment, 0));
                }
                return unit;
            case 2:
                Button button4 = (Button) obj;
                Intrinsics.checkNotNullParameter(button4, "it");
                String url = button4.getAction().getUrl();
                // voteCode is overwritten even when the URL is null, which drops any earlier code.
                // Only a non-null URL is passed to processAction with 1.
                voteFormFragment.voteCode = url;
                if (url != null) {
                    form.ui.FormPresenter presenter = voteFormFragment.getPresenter();
                    int i2 = form.ui.FormPresenter.voteState;
                    presenter.processAction(1, url);
                }
                return unit;
            case 3:
                Group group2 = (Group) obj;
                Intrinsics.checkNotNullParameter(group2, "group");
                // Follows the same pattern as kind 1 for the revote button: show with 2, colour
                // the edit text view, and bind it to a new kind 2.
                Button button5 = ButtonUtils.findButton("revote", group2.getButtons());
                if (button5 != null) {
                    VoteFormFragment.updateActionVisibility(voteFormFragment, true, 2);
                    TextView textView = (TextView) voteFormFragment.findCachedViewById(R.id.actionVoteEditTV);
                    Intrinsics.checkNotNullExpressionValue(textView, "actionVoteEditTV");
                    f1_2.d0(textView, voteFormFragment.getEditButtonColor());
                    TextView textView2 = (TextView) voteFormFragment.findCachedViewById(R.id.actionVoteEditTV);
                    Intrinsics.checkNotNullExpressionValue(textView2, "actionVoteEditTV");
                    ViewStateUtils.bindButton(textView2, button5, new VoteFormActions(voteFormFragment, 2));
                }
                return unit;
            case 4:
                Field field3 = (Field) obj;
                Intrinsics.checkNotNullParameter(field3, "updatedField");
                // Kinds 4 and 5 set the same error text; kind 6 uses a different string resource.
                field3.setErrorMessage(voteFormFragment.getString(2131820743));
                return unit;
            case 5:
                Field field4 = (Field) obj;
                Intrinsics.checkNotNullParameter(field4, "updatedField");
                field4.setErrorMessage(voteFormFragment.getString(2131820743));
                return unit;
            case 6:
                Field field5 = (Field) obj;
                Intrinsics.checkNotNullParameter(field5, "updatedField");
                field5.setErrorMessage(voteFormFragment.getString(2131820742));
                return unit;
            case 7:
                Group group3 = (Group) obj;
                Intrinsics.checkNotNullParameter(group3, "group");
                Button button6 = ButtonUtils.findButton("send_result", group3.getButtons());
                if (button6 != null) {
                    // Unlike kind 0, this submits straight from the group's send_result button,
                    // with no flag check through the view model first.
                    String id = voteFormFragment.getArg().voteView.getVoteItem().getId();
                    voteFormFragment.getPresenter().submitVote(id, button6.getAction().getUrl());
                }
                return unit;
            case 8:
                Group group4 = (Group) obj;
                Intrinsics.checkNotNullParameter(group4, "group");
                Button button7 = ButtonUtils.findButton("revote", group4.getButtons());
                if (button7 != null) {
                    // Kind 8 looks up revote in a group and then behaves like kind 2: the URL is
                    // stored as voteCode and acted on only when non-null.
                    String revoteUrl = button7.getAction().getUrl();
                    voteFormFragment.voteCode = revoteUrl;
                    if (revoteUrl != null) {
                        form.ui.FormPresenter presenter2 = voteFormFragment.getPresenter();
                        int i3 = form.ui.FormPresenter.voteState;
                        presenter2.processAction(1, revoteUrl);
                    }
                }
                return unit;
            case 9:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "comment");
                // Sends the comment through rateAppPresenter, which must be initialized before
                // this kind runs or the call throws.
                RateAppPresenter rateAppPresenter = voteFormFragment.rateAppPresenter;
                if (rateAppPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                    throw null;
                }
                rateAppPresenter.sendRating(str);
                return unit;
            default:
                FormViewModel formViewModel = (FormViewModel) obj;
                Intrinsics.checkNotNullParameter(formViewModel, "formUI");
                // Progress update: counts the answered fields in the view model, then writes the
                // count, the total and a percentage into the progress details view.
                ArrayList fields = formViewModel.fields;
                int answered;
                if (fields.isEmpty()) {
                    answered = 0;
                } else {
                    answered = 0;
                    for (Field field : (ArrayList<Field>) fields) {
                        // By default a field counts as answered when its answers text is
                        // non-empty; the two cases below can override that.
                        boolean z = field.getAnswers().length() > 0;
                        Iterator<String> valueIterator = field.getValues().iterator();
                        boolean isTextArea = false;
                        boolean hasText = false;
                        // For each selected value, the option with that value is looked up. When
                        // one is found, its label field sets isTextArea and hasText, so with
                        // several matching values the last one wins.
                        while (valueIterator.hasNext()) {
                            String value = valueIterator.next();
                            Iterable options = field.getOptions();
                            if (options != null) {
                                Iterator optionIterator = options.iterator();
                                Object candidate;
                                // find the option whose value matches the selected value
                                do {
                                    if (!optionIterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = optionIterator.next();
                                } while (!Intrinsics.areEqual(((Option) candidate).getValue(), value));
                                Option option = (Option) candidate;
                                if (option != null) {
                                    Field labelField = option.getLabel().getField();
                                    Field.Type labelType = labelField.getTypeValue();
                                    isTextArea = labelType != null ? labelType.isTextArea() : false;
                                    hasText = labelField.getValue().length() > 0;
                                }
                            }
                        }
                        Field.Type typeValue = field.getTypeValue();
                        boolean isDate = typeValue != null ? typeValue.isDate() : false;
                        // isValidDate runs for every field, but its result is used only for date
                        // fields.
                        boolean validDate = VoteFormFragment.isValidDate(voteFormFragment, field.getValue());
                        // Text-area labels take precedence. For example, a value whose option
                        // label is a text area with empty text gives false even when answers are
                        // set. Otherwise a date field counts only if its value is a valid date,
                        // and all other fields keep the answers check.
                        if (isTextArea) {
                            z = hasText;
                        } else if (isDate) {
                            z = validDate;
                        }
                        // If ++answered turns negative, the int has wrapped past its maximum, and
                        // the code throws rather than report a wrong count.
                        if (z && ++answered < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                int size = fields.size();
                // The description joins the quiz_complete_count string for the answered count with
                // the answer_num plural for the total, separated by a space.
                String string = voteFormFragment.requireContext().getString(R.string.quiz_complete_count, Integer.valueOf(answered));
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026   answersCount\n        )");
                String quantityString = voteFormFragment.requireContext().getResources().getQuantityString(R.plurals.answer_num, size, Integer.valueOf(size));
                Intrinsics.checkNotNullExpressionValue(quantityString, "requireContext().resourc\u2026 questionsTotal\n        )");
                String description = string + " " + quantityString;
                ProgressDetailsView progressDetailsView = (ProgressDetailsView) voteFormFragment.findCachedViewById(R.id.progressDetailsView);
                // The title view is given null and the description view the joined text, both
                // through f1_2.T.
                f1_2.T(progressDetailsView.getTitleView(), null);
                f1_2.T(progressDetailsView.getDescriptionView(), description);
                // The percentage is computed in float and then truncated: 3 of 4 gives 75 and 1 of
                // 3 gives 33. With no fields, 0/0 is NaN, which casts to 0.
                progressDetailsView.getProgressBar().setProgress((int) ((float) answered / size * 100));
                ((ProgressDetailsView) voteFormFragment.findCachedViewById(R.id.progressDetailsView)).setProgressVisibility(voteFormFragment.shouldShowProgress());
                return unit;
        }
    }
}
