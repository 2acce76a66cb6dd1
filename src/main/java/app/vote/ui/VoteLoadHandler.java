/*
 * Callback that VotePresenter attaches to a vote load, with kind choosing its role. Kind 1
 * receives the loaded VoteView, switches the presenter to state 4 and, if a fragment is attached,
 * fills it: title, status and its color, period, description, file attachments, and the action
 * buttons found by their codes. Kind 0 receives an error and shows state 4. Kind 2, like any other
 * kind, shows state 2; both error kinds pass the error to onBaseError.
 */
package app.vote.ui;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.votes.File;
import app.selratra.ru.selratra.domain.models.votes.VoteItem;
import app.selratra.ru.selratra.domain.models.votes.VoteView;

import ru.selratra.sdk.uikit.model.FileAttachment;

import com.google.android.gms.internal.measurement.f1_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import util.collections.ViewExtensions;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import ru.selratra.sdk.uikit.view.GroupFilesView;
import ru.selratra.sdk.uikit.view.KeyValueColumnView;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import buttons.ButtonUtils;
import app.view.ViewStateUtils;

public final class VoteLoadHandler extends Lambda implements Function1 {
    public VoteLoadHandler(VotePresenter votePresenter, int kind) {
        super(1);
        this.presenter = votePresenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        VotePresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                presenter.showState(4);
                presenter.onBaseError(error);
                return unit;
            }
            case 1: {
                VoteView voteView = (VoteView) obj;
                presenter.showState(4);
                // With no attached view, the state change above still runs and nothing is bound.
                VoteDetailsFragment fragment = (VoteDetailsFragment) presenter.getView();
                if (fragment != null) {
                    // titleTV
                    TextView titleView = (TextView) fragment.findCachedViewById(2131297412);
                    ViewExtensions.setTextOrHide(titleView, voteView.getVoteItem().getTheme());
                    VoteItem voteItem = voteView.getVoteItem();
                    // statusKeyValueView
                    KeyValueColumnView statusView = (KeyValueColumnView) fragment.findCachedViewById(2131297346);
                    KeyValueColumnView.setValue(statusView, 2131821256, voteItem.getStatus().getTitle(), false, null);
                    boolean isComplete = voteItem.getStatus().getStyleValue() == VoteItem.Status.Style.COMPLETE;
                    Theme theme = fragment.getScreenTheme();
                    // The theme's completed color is used only when the screen theme is dark and
                    // the status style is COMPLETE. Every other case uses the value f1_2.t returns
                    // for the status.
                    int statusColor = theme instanceof DarkTheme && isComplete
                            ? theme.getCompletedColor(fragment.requireContext())
                            : f1_2.t(voteItem.getStatus());
                    ((KeyValueColumnView) fragment.findCachedViewById(2131297346)).setValueColor(statusColor);
                    VoteItem periodItem = voteView.getVoteItem();
                    // periodKeyValueView
                    KeyValueColumnView periodView = (KeyValueColumnView) fragment.findCachedViewById(2131297174);
                    KeyValueColumnView.setValue(periodView, 2131821255, periodItem.getPeriod(), false, null);
                    VoteItem descriptionItem = voteView.getVoteItem();
                    // descriptionKeyValueView
                    KeyValueColumnView descriptionView = (KeyValueColumnView) fragment.findCachedViewById(2131296638);
                    KeyValueColumnView.setValue(descriptionView, 2131821254, descriptionItem.getDescription(), false, null);
                    Iterable<File> files = voteView.getVoteItem().getFiles();
                    // Capacity hint: the Iterable's size when it is a Collection, otherwise 10.
                    ArrayList<FileAttachment> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (File file : files) {
                        String size;
                        try {
                            // The size string is read as a byte count and formatted in short form.
                            // For example, "2048" becomes a short size label, while a non-numeric
                            // "n/a" fails to parse and is shown unchanged by the catch below.
                            long bytes = Long.parseLong(file.getSize());
                            size = Formatter.formatShortFileSize(f1_2.u(), bytes);
                        } catch (Exception e) {
                            size = file.getSize();
                        }
                        // A missing or non-numeric id becomes -1.
                        Long fileId = StringsKt.toLongOrNull(file.getId());
                        attachments.add(new FileAttachment(fileId != null ? fileId.longValue() : -1L,
                                file.getTitle(), size, file.getExtensions(), file.getUrl()));
                    }
                    // groupFilesView
                    GroupFilesView groupFilesView = (GroupFilesView) fragment.findCachedViewById(2131296808);
                    groupFilesView.bindFiles(2131821260, attachments, fragment.getScreenTheme(), new ReceiptCallbackDispatcher(16, fragment));
                    // containerVoteDetailsActionsVG
                    View actionsContainer = (LinearLayout) fragment.findCachedViewById(2131296567);
                    // The actions container and secondary button are hidden first, so a reload
                    // starts clean. Each button found below shows the container again.
                    actionsContainer.setVisibility(8);
                    // voteSecondaryButton
                    View secondaryButtonView = (AppCompatButton) fragment.findCachedViewById(2131297493);
                    secondaryButtonView.setVisibility(8);
                    // The "client_vote_my" button goes on the secondary button with action kind 0.
                    Button myVoteButton = ButtonUtils.findButton("client_vote_my", voteView.getButtons());
                    if (myVoteButton != null) {
                        View container = (LinearLayout) fragment.findCachedViewById(2131296567);
                        container.setVisibility(0);
                        AppCompatButton secondaryButton = (AppCompatButton) fragment.findCachedViewById(2131297493);
                        ViewStateUtils.bindButton(secondaryButton, myVoteButton, new VoteButtonAction(fragment, voteView, myVoteButton, 0));
                        AppCompatButton styledSecondaryButton = (AppCompatButton) fragment.findCachedViewById(2131297493);
                        f1_2.c0(styledSecondaryButton, fragment.getAppTheme());
                    }
                    boolean hasResult = ButtonUtils.findButton("client_vote_result", voteView.getButtons()) != null;
                    boolean hasStart = ButtonUtils.findButton("client_vote_start", voteView.getButtons()) != null;
                    // votePrimaryButton
                    View primaryButtonView = (AppCompatButton) fragment.findCachedViewById(2131297490);
                    // The primary button is visible when either a result or a start button exists,
                    // and gone when neither does.
                    primaryButtonView.setVisibility(!hasResult && !hasStart ? 8 : 0);
                    Button resultButton = ButtonUtils.findButton("client_vote_result", voteView.getButtons());
                    if (resultButton != null) {
                        View container = (LinearLayout) fragment.findCachedViewById(2131296567);
                        container.setVisibility(0);
                        AppCompatButton styledPrimaryButton = (AppCompatButton) fragment.findCachedViewById(2131297490);
                        f1_2.b0(styledPrimaryButton, fragment.getScreenTheme());
                        AppCompatButton primaryButton = (AppCompatButton) fragment.findCachedViewById(2131297490);
                        ViewStateUtils.bindButton(primaryButton, resultButton, new VoteButtonAction(fragment, voteView, resultButton, 1));
                    }
                    Button startButton = ButtonUtils.findButton("client_vote_start", voteView.getButtons());
                    // When both result and start buttons exist, this block runs last. The start
                    // button's handler and app-theme styling then replace the result button's on
                    // the shared primary button.
                    if (startButton != null) {
                        View container = (LinearLayout) fragment.findCachedViewById(2131296567);
                        container.setVisibility(0);
                        AppCompatButton styledPrimaryButton = (AppCompatButton) fragment.findCachedViewById(2131297490);
                        f1_2.b0(styledPrimaryButton, fragment.getAppTheme());
                        AppCompatButton primaryButton = (AppCompatButton) fragment.findCachedViewById(2131297490);
                        ViewStateUtils.bindButton(primaryButton, startButton, new VoteButtonAction(fragment, voteView, startButton, 2));
                    }
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Reached for kind 2 and any other kind besides 0 and 1.
                presenter.showState(2);
                presenter.onBaseError(error);
                return unit;
            }
        }
    }

    public final int kind;
    public final VotePresenter presenter;
}
