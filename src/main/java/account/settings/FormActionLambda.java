/*
 * Dispatches each Function1 call by kind. Each kind casts the argument and the captured first,
 * second and third values to the types it needs, so a kind built with the wrong captures throws
 * ClassCastException when invoked. The form kinds change Field objects in place and pass them on
 * through FormPresenter or the option views. The camera kind turns an answer into list groups and
 * sets the presenter's view state. The list kinds look up a matching id in a captured list.
 */
package account.settings;

import app.form.adapters.OptionRadioAdapter;
import app.form.model.FormViewModel;
import app.selratra.ru.selratra.presentation.ui.form_v2.view.OptionRadioView;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import form.ui.VoteFormActions;
import form.ui.VoteFormFragment;
import kotlin.Unit;
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import services.FormPresenter;
import android.widget.TextView;
import app.selratra.ru.selratra.domain.models.EmptyMessage;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraItem;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraList;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraListKeyValue;
import form.Action2;
import form.ThemedTitle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import presentation.videocamera.VideoCameraListFragment;
import presentation.videocamera.VideoCameraPresenter;
import ru.selratra.sdk.uikit.model.FileAttachment;
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsView;

/**
 * Several one-argument callbacks merged into one class; kind picks the behaviour and what the three
 * captured values are. Written here: the form engine's field update (the three-value constructor),
 * the cameras answer (1), the vote form's kinds 2 to 6, the insurance card (8), a receipt card's
 * action tap (9) and the removal of a vote file (10). No caller builds any other kind.
 */
public final class FormActionLambda extends Lambda implements Function1 {
    /** Kind of the form engine's field update: FormPresenter, field name, field callback. */
    public static final int UPDATE_FIELD = 0;

    public final int kind;
    /**
     * Typed as Object so that one class can capture different values for each kind; each case
     * casts them back.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public FormActionLambda(Object first, Object second, Object third, int kind) {
        // The 1 is the arity recorded by the Kotlin Lambda base class.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The form engine's field update: the field named name goes to callback, then the form is shown again. */
    public FormActionLambda(FormPresenter presenter, String name, Function1 callback) {
        this(presenter, name, callback, UPDATE_FIELD);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case UPDATE_FIELD: {
                FormViewModel viewModel = (FormViewModel) obj;
                // The argument is the whole FormViewModel; a null one makes Intrinsics throw
                // NullPointerException.
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                String name = (String) this.second;
                // Every field whose name matches goes to the callback, so duplicate names call it
                // more than once and no match calls it never. The view model is sent to effects
                // afterwards in every case.
                for (Object item : viewModel.fields) {
                    Field field = (Field) item;
                    if (Intrinsics.areEqual(field.getName(), name)) {
                        ((Function1) this.third).invoke(field);
                    }
                }
                ((FormPresenter) this.first).effects.send(viewModel);
                return Unit.INSTANCE;
            }
            case 2: {
                // A tap on a row of the radio options: the option goes to the adapter's choice
                // callback (its last one), which sends it to the form.
                OptionRadioAdapter adapter = (OptionRadioAdapter) this.first;
                Option option = (Option) obj;
                Intrinsics.checkNotNullParameter(option, "option");
                // A disabled adapter ignores the tap, so nothing reaches the form.
                if (adapter.enabled) {
                    ((Function1) adapter.onImageError).invoke(option);
                }
                return Unit.INSTANCE;
            }
            case 3:
            case 4: {
                // The done key on the text input of an option in the option panels: the typed
                // text becomes the option's own field value.
                String text = (String) obj;
                // Both kinds only set the captured field's value; nothing is sent from here.
                Intrinsics.checkNotNullParameter(text, "text");
                ((Field) this.first).setValue(text);
                return Unit.INSTANCE;
            }
            case 5: {
                // The done key on the text input of a radio option: the text is kept in the
                // option's field and handed to the view's input callback, which sends it.
                String text = (String) obj;
                // The value is set before the input callback runs, so the field already holds the
                // text when that callback sends it.
                Intrinsics.checkNotNullParameter(text, "text");
                ((Field) this.first).setValue(text);
                ((OptionRadioView) this.second).getOnInput().invoke(text, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                // Validation before a vote is sent: every shown required field must be answered (a
                // date must be a valid date). Each one that is not gets its error, and the flag is
                // cleared.
                FormPresenter presenter = (FormPresenter) this.first;
                Ref.BooleanRef valid = (Ref.BooleanRef) this.second;
                VoteFormFragment fragment = (VoteFormFragment) this.third;
                FormViewModel viewModel = (FormViewModel) obj;
                Intrinsics.checkNotNullParameter(viewModel, "formUI");
                for (Object item : viewModel.fields) {
                    Field field = (Field) item;
                    // Skips fields that are not required (a null required counts as not required),
                    // hidden, or under a hidden parent.
                    if (!Boolean.TRUE.equals(field.getRequired()) || !field.getVisible() || !field.isParentVisible()) {
                        continue;
                    }
                    Field.Type type = field.getTypeValue();
                    // A date field counts as answered only when isValidDate accepts its value. Any
                    // other field, including one with no type, needs non-empty answers.
                    boolean answered = type != null && type.isDate()
                            ? fragment.isValidDate(field.getValue())
                            : field.getAnswers().length() > 0;
                    if (!answered) {
                        // The flag is only ever cleared, so one missing field among many leaves it
                        // false. Every missing field is still visited and gets its own update
                        // through VoteFormActions kind 6.
                        valid.element = false;
                        presenter.updateField(field.getName(), new VoteFormActions(fragment, 6));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The insurance card of the payment screen (PaymentsPresenter): a tap on the card
                // or its switch turns the insurance on or off; the card keeps its item and calls
                // its turn-on listener.
                InsuranceCardView cardView = (InsuranceCardView) this.first;
                cardView.setTurnOn((Boolean) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                // The cameras answer (VideoCameraPresenter): each group of the answer becomes a
                // camera group of the list screen, its cameras the group's images. An empty
                // answer shows the empty state with the answer's empty message; the captured
                // handlers get the empty message or the groups.
                VideoCameraPresenter presenter = (VideoCameraPresenter) this.first;
                VideoCameraList answer = (VideoCameraList) obj;
                Intrinsics.checkNotNullParameter(answer, "it");
                // Built fresh for each answer, so groups never pile up across answers.
                ArrayList<VideoCameraInfo> cameras = new ArrayList<>();
                // Each group keeps its value, title, type and raw camera list alongside the images
                // built from its cameras.
                for (VideoCameraListKeyValue group : answer.getList()) {
                    ArrayList<VideoCameraInfo.Image> images = new ArrayList<>();
                    for (VideoCameraItem camera : group.getList()) {
                        images.add(new VideoCameraInfo.Image(camera.getPublicTitle(), camera.getGetUrlPreview(),
                                null, camera.getId(), camera.getSurveillanceArea()));
                    }
                    // A group with no cameras still becomes a group with an empty image list, so
                    // state 3 comes only from an answer with no groups.
                    cameras.add(new VideoCameraInfo(group.getValue(), group.getTitle(), images, group.getType(), group.getList()));
                }
                // Follows the numbering on ThemedMainScreen: 3 is empty and 4 is content.
                int state = cameras.isEmpty() ? 3 : 4;
                // The state is stored even when no view is attached.
                presenter.viewState = state;
                VideoCameraListFragment view = (VideoCameraListFragment) presenter.getView();
                if (view != null) {
                    view.onStateChanged(state);
                    if (cameras.isEmpty()) {
                        EmptyMessage empty = answer.getEmpty();
                        TextView messageView = view.getMessageTextView();
                        // The message is set only when the answer has an empty message with a
                        // title and the view has its text view; otherwise the text view keeps what
                        // it had.
                        if (empty != null && empty.getTitle() != null && messageView != null) {
                            messageView.setText(empty.getTitle());
                        }
                    } else {
                        view.showCameras(cameras);
                    }
                }
                // These handlers run whether or not a view is attached. second gets the answer's
                // empty message, which may be null; third gets the built groups.
                if (cameras.isEmpty()) {
                    ((Function1) this.second).invoke(answer.getEmpty());
                } else {
                    ((Function1) this.third).invoke(cameras);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // A tap on an action of a receipt card: the card's action with the tapped id goes
                // to the card list's action callback with the card.
                ThemedTitle title = (ThemedTitle) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                // The first action with the tapped id wins and later ones with the same id are
                // ignored; an id with no match calls nothing.
                for (Object item : (List) this.first) {
                    Action2 action = (Action2) item;
                    if (Intrinsics.areEqual(action.id, title.id)) {
                        ((Function2) this.second).invoke(this.third, action);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The remove button of a file attachment (votes adapter): the file with the same
                // id leaves the adapter's list and goes to the group view's onDelete.
                app.votes.ui.MultiTypeAdapter adapter = (app.votes.ui.MultiTypeAdapter) this.first;
                FileAttachment file = (FileAttachment) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                List list = (List) adapter.items;
                int index = -1;
                // Only the first file with the same id is removed. A file not in the list removes
                // nothing, and onDelete is not called for it.
                for (int i = 0; i < list.size(); i++) {
                    if (((FileAttachment) list.get(i)).getId() == file.getId()) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    list.remove(index);
                    // A one-item range removal animates only that row instead of redrawing the
                    // whole list.
                    adapter.notifyItemRangeRemoved(index, 1);
                    ((GroupFilesAttachmentsView) this.third).getOnDelete().invoke(file);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FormActionLambda kind " + this.kind + " is not written yet");
        }
    }
}
