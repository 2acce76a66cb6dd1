/*
 * Holds the result and error callbacks that AppealPresenter and AppealActionHandler pass to
 * safeSubscribe, with the action code choosing one. Every branch first moves AppealPresenter.state
 * on, then updates the view if the presenter still has one. Success branches for details store the
 * model in presenter.details, which later gates sending and uploading. Codes 5 and 6 finish a
 * message send: 5 clears the input saved in InputState, and 6 shows the server's first field error
 * and puts that input back into the comment view.
 */
package appeals2;

import app.selratra.ru.selratra.R;

import ru.selratra.sdk.uikit.model.FileAttachment;
import uploads.AttachmentItem;

import app.files.FilePresentationModel;

import app.ui.CommentInputRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import garvirel.DetailsAppealPresentationModel;

import app.base.TaskRunnable;

import ui.TraceLogger;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.measurement.f1_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.selratra.sdk.uikit.view.CommentInputView;

/**
 * Codes come in pairs: 0 is the download error, 1 and 2 serve loadAppeal, 3 and 4 the refresh, 5
 * and 6 sendMessage, and 7 and 8 the file upload.
 */
public final class AppealErrorHandler extends Lambda implements Function1 {
    // Selects which result or error callback invoke() performs
    public final int action;
    public final AppealPresenter presenter;

    public AppealErrorHandler(AppealPresenter appealPresenter, int action) {
        super(1);
        this.action = action;
        this.presenter = appealPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.action) {
                case 0:
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    AppealPresenter appealPresenter = this.presenter;
                    // A failed download sets state 4 and goes through the presenter's base error
                    // handling.
                    appealPresenter.setState(4);
                    appealPresenter.onBaseError(th);
                    return Unit.INSTANCE;
                case 1:
                    DetailsAppealPresentationModel detailsAppealPresentationModel = (DetailsAppealPresentationModel) obj;
                    AppealPresenter appealPresenter2 = this.presenter;
                    appealPresenter2.setState(4);
                    // The model is stored before it is shown, so later actions reading
                    // presenter.details see it.
                    appealPresenter2.details = detailsAppealPresentationModel;
                    GarviRelFragment garviRelFragment = (GarviRelFragment) appealPresenter2.getView();
                    if (garviRelFragment != null) {
                        Intrinsics.checkNotNullExpressionValue(detailsAppealPresentationModel, "it");
                        garviRelFragment.showGarviRel(detailsAppealPresentationModel);
                    }
                    return Unit.INSTANCE;
                case 2:
                    Throwable th2 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th2, "it");
                    AppealPresenter appealPresenter3 = this.presenter;
                    // A failed first load sets state 2, which AppealActionHandler 4 accepts as the
                    // start of a refresh that moves to state 3.
                    appealPresenter3.setState(2);
                    appealPresenter3.onBaseError(th2);
                    return Unit.INSTANCE;
                case 3:
                    DetailsAppealPresentationModel detailsAppealPresentationModel2 = (DetailsAppealPresentationModel) obj;
                    AppealPresenter appealPresenter4 = this.presenter;
                    appealPresenter4.setState(4);
                    appealPresenter4.details = detailsAppealPresentationModel2;
                    GarviRelFragment garviRelFragment2 = (GarviRelFragment) appealPresenter4.getView();
                    if (garviRelFragment2 != null) {
                        Intrinsics.checkNotNullExpressionValue(detailsAppealPresentationModel2, "it");
                        garviRelFragment2.showGarviRel(detailsAppealPresentationModel2);
                    }
                    return Unit.INSTANCE;
                case 4:
                    Throwable th3 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th3, "it");
                    AppealPresenter appealPresenter5 = this.presenter;
                    int currentState = appealPresenter5.state;
                    // Undoes the refresh state: 3 goes back to 2 and 5 back to 4; any other state
                    // becomes 0, which leaves the view's indicators as they are.
                    appealPresenter5.setState(currentState == 3 ? 2 : currentState == 5 ? 4 : 0);
                    appealPresenter5.onBaseError(th3);
                    return Unit.INSTANCE;
                case 5:
                    DetailsAppealPresentationModel detailsAppealPresentationModel3 = (DetailsAppealPresentationModel) obj;
                    AppealPresenter appealPresenter6 = this.presenter;
                    appealPresenter6.setState(4);
                    appealPresenter6.details = detailsAppealPresentationModel3;
                    GarviRelFragment garviRelFragment3 = (GarviRelFragment) appealPresenter6.getView();
                    if (garviRelFragment3 != null) {
                        Intrinsics.checkNotNullExpressionValue(detailsAppealPresentationModel3, "it");
                        garviRelFragment3.showGarviRel(detailsAppealPresentationModel3);
                    }
                    // A second view lookup posts TaskRunnable 28 on the content scroll view,
                    // delayed 500 ms after the details are shown.
                    GarviRelFragment garviRelFragment4 = (GarviRelFragment) appealPresenter6.getView();
                    if (garviRelFragment4 != null) {
                        ((NestedScrollView) garviRelFragment4.findCachedViewById(R.id.contentNestedScrollView)).postDelayed(new TaskRunnable(28, garviRelFragment4), 500L);
                    }
                    // Message was sent: clear the saved input
                    GarviRelFragment garviRelFragment5 = (GarviRelFragment) appealPresenter6.getView();
                    if (garviRelFragment5 != null) {
                        // The input that sendMessage saved is dropped because the send succeeded;
                        // the send progress is then hidden and f1_2.h0 is called on the send
                        // button.
                        InputState inputState = garviRelFragment5.getPresenter().inputState;
                        inputState.getClass();
                        inputState.messageText = "";
                        inputState.files.clear();
                        CommentInputView commentInputView = ((CommentInputRef) garviRelFragment5.getLazyRetry().getValue()).commentInputView;
                        commentInputView.sendProgress.setVisibility(8);
                        f1_2.h0(commentInputView.sendButton, true, true);
                    }
                    return Unit.INSTANCE;
                case 6:
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    AppealPresenter appealPresenter7 = this.presenter;
                    // State 4 is set first, whatever the error type, because the send has ended.
                    appealPresenter7.setState(4);
                    // The error message carries the server's JSON body; show its first error
                    if (error instanceof JSONException) {
                        // A JSONException's message is parsed as JSON; checkNotNull throws if the
                        // exception has no message.
                        String message = error.getMessage();
                        Intrinsics.checkNotNull(message);
                        JSONObject jSONObject;
                        try {
                            jSONObject = new JSONObject(message);
                        } catch (JSONException notJson) {
                            jSONObject = new JSONObject();
                        }
                        JSONObject errorsObj = jSONObject.optJSONObject("errors");
                        // With a message that is not JSON, no "errors" object or an empty one, the
                        // error is reported as usual.
                        String firstKey = errorsObj != null && errorsObj.length() > 0 ? errorsObj.keys().next() : null;
                        GarviRelFragment garviRelFragment6 = (GarviRelFragment) appealPresenter7.getView();
                        // When a field error exists but the presenter has no view, nothing is
                        // shown and onBaseError is not called either.
                        if (firstKey == null) {
                            appealPresenter7.onBaseError(error);
                        } else if (garviRelFragment6 != null) {
                            // Example: a message {"errors":{"content":["Too long"]}} gives
                            // firstKey content, getString returns the array text ["Too long"], and
                            // stripping quotes and brackets leaves Too long; with two entries it
                            // would read a,b.
                            JSONObject errors = jSONObject.getJSONObject("errors");
                            Intrinsics.checkNotNullExpressionValue(errors, "jsonObject.getJSONObject(\"errors\")");
                            Intrinsics.checkNotNullExpressionValue(firstKey, "firstKey");
                            String string = errors.getString(firstKey);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(name)");
                            TraceLogger.showMessage$default(garviRelFragment6, StringsKt.replace(StringsKt.replace(StringsKt.replace(string, "\"", "", false), "[", "", false), "]", "", false), null, null, 253);
                        }
                    } else {
                        appealPresenter7.onBaseError(error);
                    }
                    // Sending failed: restore the saved input
                    GarviRelFragment garviRelFragment7 = (GarviRelFragment) appealPresenter7.getView();
                    if (garviRelFragment7 != null) {
                        InputState inputState2 = garviRelFragment7.getPresenter().inputState;
                        // Restores the files saved by sendMessage, each as an AttachmentItem that
                        // uses the name for all three title fields; a size string that is not a
                        // whole number, such as "1.2 MB", becomes 0.
                        List<FileAttachment> list = (List<FileAttachment>) inputState2.files;
                        for (FileAttachment attachmentHolder : list) {
                            long id = attachmentHolder.getId();
                            String ext = attachmentHolder.getExt();
                            String title = attachmentHolder.getName();
                            Long parsedSize = StringsKt.toLongOrNull(attachmentHolder.getSize());
                            long size = parsedSize != null ? parsedSize.longValue() : 0L;
                            AttachmentItem attachment = new AttachmentItem(id, ext, title, title, title, size);
                            ((CommentInputView) garviRelFragment7.findCachedViewById(R.id.commentInputView)).addFileAttachment(attachment, garviRelFragment7.getTheme());
                        }
                        ((CommentInputView) garviRelFragment7.findCachedViewById(R.id.commentInputView)).setText(inputState2.messageText);
                        // The text is put back after the attachments, then the send progress is
                        // hidden and the button handled as in code 5.
                        CommentInputView commentInputView2 = ((CommentInputRef) garviRelFragment7.getLazyRetry().getValue()).commentInputView;
                        commentInputView2.sendProgress.setVisibility(8);
                        f1_2.h0(commentInputView2.sendButton, true, true);
                    }
                    return Unit.INSTANCE;
                case 7:
                    FilePresentationModel file = (FilePresentationModel) obj;
                    AppealPresenter appealPresenter8 = this.presenter;
                    // Code 7 handles an upload result; state 4 replaces the state 6 set before the
                    // upload started.
                    appealPresenter8.setState(4);
                    GarviRelFragment garviRelFragment8 = (GarviRelFragment) appealPresenter8.getView();
                    if (garviRelFragment8 != null) {
                        Intrinsics.checkNotNullExpressionValue(file, "it");
                        long fileId = file.id;
                        String fileExt = file.ext;
                        String fileTitle = file.title;
                        String fileSize = file.size;
                        Long parsedFileSize = StringsKt.toLongOrNull(fileSize);
                        long sizeValue = parsedFileSize != null ? parsedFileSize.longValue() : 0L;
                        AttachmentItem uploaded = new AttachmentItem(fileId, fileExt, fileTitle, fileTitle, fileTitle, sizeValue);
                        // sizeText keeps the size string exactly as given, while the numeric size
                        // falls back to 0 when that string does not parse, for example "12 KB".
                        uploaded.sizeText = fileSize;
                        ((CommentInputView) garviRelFragment8.findCachedViewById(R.id.commentInputView)).addFileAttachment(uploaded, garviRelFragment8.getTheme());
                    }
                    return Unit.INSTANCE;
                default:
                    // Code 8 and any unlisted code end up here: the upload failure path, which
                    // sets state 4 and reports the error.
                    Throwable throwable = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    AppealPresenter presenter = this.presenter;
                    presenter.setState(4);
                    presenter.onBaseError(throwable);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th4) {
            // Checked exceptions, such as a JSONException from getJSONObject or getString, pass
            // out unwrapped.
            throw rethrow(th4);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
