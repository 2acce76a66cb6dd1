/*
 * Presenter of the appeal details screen: it loads and refreshes details, sends new messages and
 * keeps the integer screen state that AppealActionHandler and AppealErrorHandler read and move.
 * The loaded model is kept in details, which gates sending and file upload. inputState keeps the
 * last sent text and files so that a failed send can put them back. Requests run through the
 * AppealStore use case and are subscribed with safeSubscribe, using AppealErrorHandler callbacks
 * chosen by code.
 */
package appeals2;

import Y0.BasePresenter;

import mappers.AppealsStore;

import form.DispatchingListener;

import kotlin.jvm.internal.Intrinsics;

import app.requests.details.MappingLambda;

import io.reactivex.Single;

import appeals.mapping.AppealMapper;

import garvirel.DetailsAppealPresentationModel;

import services.AppealStore;

import java.util.ArrayList;
import java.util.HashMap;

import android.view.View;
import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;
import com.google.android.gms.internal.measurement.f1_2;
import kotlin.collections.CollectionsKt;
import ru.selratra.sdk.uikit.view.CommentInputView;

public final class AppealPresenter extends BasePresenter {
    public final AppealMapper detailsMapper;
    public final AppealsStore fileMapper;
    public final InputState inputState;
    /**
     * Screen state: 1 during the first load, 2 after it fails, 3 and 5 while refreshing from 2 and
     * 4, 4 once data is shown or a request ends, 6 while a file downloads or uploads; 0 comes from
     * a refresh error seen in any other state.
     */
    public int state;
    public final AppealStore useCase;
    /**
     * Null until the first successful load; sendMessage and the upload in AppealActionHandler 8 do
     * nothing while it is null.
     */
    public DetailsAppealPresentationModel details;

    public AppealPresenter(AppealStore appealsUseCase, AppealMapper detailsMapper, AppealsStore fileMapper) {
        Intrinsics.checkNotNullParameter(appealsUseCase, "appealsUseCase");
        this.useCase = appealsUseCase;
        this.detailsMapper = detailsMapper;
        this.fileMapper = fileMapper;
        // Both fields start non-null, as empty text and an empty list, which InputState.hashCode
        // relies on.
        InputState inputState = new InputState();
        ArrayList arrayList = new ArrayList();
        inputState.messageText = "";
        inputState.files = arrayList;
        this.inputState = inputState;
    }

    // Stores the screen state and updates the view's loading indicators; 0 leaves the view as is
    public final void setState(int state) {
        this.state = state;
        // State 0 is stored but the view keeps its current indicators; codes 1 to 6 each make one
        // setLoadingState call, with 2 and 3 sharing the same call, and likewise 4, 5 and 6.
        if (state != 0) {
            GarviRelFragment garviRelFragment = (GarviRelFragment) getView();
            if (garviRelFragment != null) {
                switch (state) {
                    case 1:
                        GarviRelFragment.setLoadingState(garviRelFragment, false, 38);
                        return;
                    case 2:
                        GarviRelFragment.setLoadingState(garviRelFragment, true, 54);
                        return;
                    case 3:
                        GarviRelFragment.setLoadingState(garviRelFragment, true, 54);
                        return;
                    case 4:
                        GarviRelFragment.setLoadingState(garviRelFragment, false, 59);
                        return;
                    case 5:
                        GarviRelFragment.setLoadingState(garviRelFragment, false, 59);
                        return;
                    case 6:
                        GarviRelFragment.setLoadingState(garviRelFragment, false, 59);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Full load: state 1, then AppealErrorHandler 1 stores and shows the details, or
     * AppealErrorHandler 2 sets state 2 and reports the error.
     */
    public final void loadAppeal(long appealId) {
        setState(1);
        Single request = this.useCase.loadDetails(appealId);
        MappingLambda mapping = new MappingLambda(1, this.detailsMapper, AppealMapper.class, "mapDetailsAppealToPresentationModel", "mapDetailsAppealToPresentationModel(Lapp/selratra/ru/selratra/domain/models/appeals/view/DetailsAppeal;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/appeals/view/models/DetailsAppealPresentationModel;", 26);
        DispatchingListener mapper = new DispatchingListener(27, mapping);
        safeSubscribe(request.map(mapper), new AppealErrorHandler(this, 1), new AppealErrorHandler(this, 2));
    }

    /**
     * Sends text and the files attached in input as a new message of the appeal, under the field
     * names of the details' add-message form (POST /2.0/appeals/add-message/{id}), then reloads the
     * details (AppealErrorHandler 5). The input is kept in inputState and emptied while sending, and
     * put back if sending fails (AppealErrorHandler 6).
     */
    public final void sendMessage(long appealId, String text, CommentInputView input) {
        DetailsAppealPresentationModel details = this.details;
        // Without a loaded add-message form, nothing is sent and the input is left untouched.
        if (details == null || details.addMessageForm == null) {
            return;
        }
        AddMessageForm form = details.addMessageForm;
        this.inputState.messageText = text;
        // The attachments are copied before the input view is cleared below, so a failed send can
        // restore them from inputState.
        this.inputState.files = new ArrayList(input.getFileAttachments());
        HashMap<String, Object> body = new HashMap<>();
        // Field names come from the server's form; if it names them content and files, the body
        // could be {content=Hi, files=[3, 7]}.
        body.put(form.getContent().getName(), text);
        body.put(form.getFileForm().getName(), new ArrayList(input.getFileAttachmentsIds()));
        input.setText("");
        input.attachmentsView.set(CollectionsKt.emptyList());
        input.sendProgress.setVisibility(View.VISIBLE);
        f1_2.h0(input.sendButton, false, false);
        // andThen starts loadDetails only after the message request completes, so a failed send
        // never reloads, and a successful one hands fresh details to AppealErrorHandler 5.
        Single request = this.useCase.wrapFlow(this.useCase.createCachedFlow(this.useCase.repository.api.addAppealMessage(appealId, body))).andThen(this.useCase.loadDetails(appealId));
        MappingLambda mapping = new MappingLambda(1, this.detailsMapper, AppealMapper.class, "mapDetailsAppealToPresentationModel", "mapDetailsAppealToPresentationModel(Lapp/selratra/ru/selratra/domain/models/appeals/view/DetailsAppeal;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/appeals/view/models/DetailsAppealPresentationModel;", 26);
        safeSubscribe(request.map(new DispatchingListener(27, mapping)), new AppealErrorHandler(this, 5), new AppealErrorHandler(this, 6));
    }
}
