/*
 * Supplies the success and error callbacks for RequestsPresenter's streams, with caseIndex
 * choosing which handler runs. Success handlers store the loaded RequestForm on the presenter,
 * fill the fragment and rebuild the shared attachedFiles list from the form's files. Error
 * handlers move the presenter to state 2 or 4 and pass the error to onBaseError. Case 0 first
 * tries to read a JSONException's message as a JSON error object and shows its first entry to the
 * user. Every view call is skipped when the presenter has no fragment attached.
 */
package createrequest;

import helpers.MessageHelper;

import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;

import app.files.FilePresentationModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Cases 0 to 6 each have their own branch, and any other value is handled as an attachment
     * error.
     */
    public final int caseIndex;
    public final RequestsPresenter presenter;

    public RequestsCallback(RequestsPresenter presenter, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (caseIndex) {
                case 0:
                    Throwable error = (Throwable) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                    // State 4 is set before the error is inspected, so it applies whichever branch
                    // follows, including a detached view.
                    this.presenter.setState(4);
                    if (error instanceof JSONException) {
                        String message = error.getMessage();
                        // Throws if the JSONException carries no message, before any parsing is
                        // tried.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                        // The exception message is parsed as a JSON object; a message that is not
                        // valid JSON is reported as an ordinary error.
                        JSONObject entry;
                        try {
                            entry = new JSONObject(message);
                        } catch (JSONException notJson) {
                            this.presenter.onBaseError(error);
                            return kotlin.Unit.INSTANCE;
                        }
                        // Only the first key of the error object is shown; an empty object is
                        // reported as an ordinary error.
                        java.util.Iterator<String> keys = entry.keys();
                        if (!keys.hasNext()) {
                            this.presenter.onBaseError(error);
                            return kotlin.Unit.INSTANCE;
                        }
                        String key = keys.next();
                        // If no fragment is attached, the message is dropped, though the state has
                        // already changed.
                        CreateRequestFragment fragment = (CreateRequestFragment) this.presenter.getView();
                        if (fragment != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "firstKey");
                            String errorMessage = entry.getString(key);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(name)");
                            // Quotes and brackets are stripped, so a value of ["Field is
                            // required"] is shown as Field is required, and ["a","b"] becomes a,b.
                            MessageHelper.showMessage(fragment, kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(errorMessage, "\"", "", false), "[", "", false), "]", "", false), null, null, 253);
                        }
                    } else {
                        // Errors that are not JSONException go straight to the presenter's generic
                        // error handling.
                        this.presenter.onBaseError(error);
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    // Runs with the current form as receiver and leaves state untouched. It only
                    // sends the existing attachedFiles again, with the form's allowed file names
                    // and mime types.
                    RequestForm formArg = (RequestForm) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formArg, "$this$withForm");
                    RequestForm receiver = formArg;
                    int initialState = RequestsPresenter.INITIAL_STATE;
                    CreateRequestFragment fragment2 = (CreateRequestFragment) this.presenter.getView();
                    if (fragment2 != null) {
                        RequestsPresenter other = this.presenter;
                        fragment2.attachFiles(other.attachedFiles, receiver.getFile().getFileParams().getNames(), receiver.getFile().getFileParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    RequestForm loaded = (RequestForm) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaded, "it");
                    // A successful load sets state 4 and replaces the presenter's form before the
                    // view fills it. Case 6 later reads that stored form.
                    this.presenter.setState(4);
                    RequestForm form = loaded;
                    ArrayList attachments = this.presenter.attachedFiles;
                    this.presenter.form = form;
                    CreateRequestFragment fragment3 = (CreateRequestFragment) this.presenter.getView();
                    if (fragment3 != null) {
                        fragment3.fillForm(form);
                    }
                    ArrayList attachments2 = attachments;
                    // The list is cleared and refilled in place, because attachedFiles is final
                    // and the fragment receives this same instance. For example, if it held 3
                    // files and the form has 1, it ends with that one mapped file.
                    attachments2.clear();
                    attachments2.addAll(this.presenter.filesMapper.mapFiles(form.getFiles()));
                    CreateRequestFragment fragment4 = (CreateRequestFragment) this.presenter.getView();
                    if (fragment4 != null) {
                        RequestsPresenter other2 = this.presenter;
                        fragment4.attachFiles(other2.attachedFiles, form.getFile().getFileParams().getNames(), form.getFile().getFileParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                case 3:
                    Throwable loadError = (Throwable) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadError, "it");
                    // A failed load sets state 2, unlike the success path's 4, and leaves form and
                    // attachedFiles as they were.
                    this.presenter.setState(2);
                    this.presenter.onBaseError(loadError);
                    return kotlin.Unit.INSTANCE;
                case 4:
                    RequestForm reloaded = (RequestForm) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloaded, "it");
                    // Follows the same steps as case 2, so each later result fully overwrites form
                    // and attachedFiles.
                    this.presenter.setState(4);
                    RequestForm form2 = reloaded;
                    ArrayList attachments3 = this.presenter.attachedFiles;
                    this.presenter.form = form2;
                    CreateRequestFragment fragment5 = (CreateRequestFragment) this.presenter.getView();
                    if (fragment5 != null) {
                        fragment5.fillForm(form2);
                    }
                    ArrayList attachments4 = attachments3;
                    attachments4.clear();
                    attachments4.addAll(this.presenter.filesMapper.mapFiles(form2.getFiles()));
                    CreateRequestFragment fragment6 = (CreateRequestFragment) this.presenter.getView();
                    if (fragment6 != null) {
                        RequestsPresenter other3 = this.presenter;
                        fragment6.attachFiles(other3.attachedFiles, form2.getFile().getFileParams().getNames(), form2.getFile().getFileParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                case 5:
                    Throwable reloadError = (Throwable) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadError, "it");
                    // Same as case 3: state 2 and generic error handling, with form and files
                    // unchanged.
                    this.presenter.setState(2);
                    this.presenter.onBaseError(reloadError);
                    return kotlin.Unit.INSTANCE;
                case 6:
                    FilePresentationModel attachment = (FilePresentationModel) arg;
                    // A picked attachment is appended, not merged, so adding the same file twice
                    // keeps two entries.
                    this.presenter.setState(4);
                    ArrayList attachments5 = this.presenter.attachedFiles;
                    // The null check comes after the state change, so a null attachment throws
                    // only after state 4 is set.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attachment, "it");
                    attachments5.add(attachment);
                    CreateRequestFragment fragment7 = (CreateRequestFragment) this.presenter.getView();
                    if (fragment7 != null) {
                        RequestForm lastForm = this.presenter.form;
                        // form must already be stored by case 2 or 4; if it is still null this
                        // throws after the file was added to the list.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(lastForm);
                        String names = lastForm.getFile().getFileParams().getNames();
                        RequestForm lastForm2 = this.presenter.form;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(lastForm2);
                        fragment7.attachFiles(this.presenter.attachedFiles, names, lastForm2.getFile().getFileParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                default:
                    // An attachment failure sets state 4 like a success, unlike the load failures,
                    // and leaves the list unchanged.
                    Throwable attachError = (Throwable) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachError, "it");
                    this.presenter.setState(4);
                    this.presenter.onBaseError(attachError);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that getString can raise, leaves
            // through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
