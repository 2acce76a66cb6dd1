/*
 * Supplies five single-argument callbacks for the appeal creation screen, picked by the type code
 * given at construction. Code 0 removes an uploaded attachment, codes 1 and 2 copy typed text into
 * the form's theme and message fields, code 3 sends a rating comment, and any other code uploads a
 * picked file. Each branch reaches the screen's presenter through the stored fragment and edits
 * the form or file list that the presenter holds for all callbacks. The upload branch reads the
 * whole file into memory and sets the presenter to state 6. It then maps the upload result to a
 * file model and hands it to two result handlers.
 */
package app.appeals.form;

import android.net.Uri;
import android.widget.Toast;

import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.form.Text;
import app.selratra.ru.selratra.domain.models.form.TextArea;

import form.DispatchingListener;
import mappers.AppealsStore;
import ui.TraceLogger;
import app.files.FilePresentationModel;
import presenters.RateAppPresenter;
import services.AppealStore;
import uploads.AttachmentItem;
import app.requests.details.MappingLambda;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppealFormLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke. AttachmentsAction creates instances with code 0 and
     * FormCallback with codes 3 and 4; any code outside 0 to 3 runs the same upload branch as 4.
     */
    public final int type;
    public final AppealCreateFragment fragment;

    public AppealFormLambda(AppealCreateFragment appealCreateFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = appealCreateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    AttachmentItem fileUploaded = (AttachmentItem) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileUploaded, "fileUploaded");
                    AppealFormPresenter presenter = this.fragment.getPresenter();
                    long fileId = fileUploaded.id;
                    ArrayList arrayList = presenter.files;
                    // Linear search for the first file whose id equals the uploaded item's id. i
                    // ends as that file's index, or -1 when none matches; e.g. ids [7, 9, 12] with
                    // fileId 9 give i = 1.
                    Iterator it = arrayList.iterator();
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (((FilePresentationModel) it.next()).id != fileId) {
                                i++;
                            } else {
                                break;
                            }
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    // The range check guards the remove. After a removal the form is passed
                    // through result handler 1, which is skipped when no form has been loaded.
                    if (i >= 0 && i <= kotlin.collections.CollectionsKt.getLastIndex(arrayList)) {
                        arrayList.remove(i);
                        AppealsResultHandler appealsResultHandler = new AppealsResultHandler(presenter, 1);
                        AppealForm appealForm = presenter.form;
                        if (appealForm != null) {
                            appealsResultHandler.invoke(appealForm);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    String it2 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                    AppealForm themeForm = this.fragment.getPresenter().form;
                    // The typed value is stored only when a form is loaded and it has a theme
                    // field; otherwise it is dropped.
                    Text text = themeForm != null ? themeForm.getTheme() : null;
                    if (text != null) {
                        text.setValue(it2);
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    String it3 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                    AppealForm form = this.fragment.getPresenter().form;
                    // Same pattern as the theme branch, but writes into the form's message text
                    // area.
                    TextArea textArea = form != null ? form.getMessage() : null;
                    if (textArea != null) {
                        textArea.setValue(it3);
                    }
                    return kotlin.Unit.INSTANCE;
                case 3:
                    String comment = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
                    // rateAppPresenter is a late-initialised property, so reading it before it is
                    // set throws an uninitialized property exception instead of sending the
                    // rating.
                    RateAppPresenter rateAppPresenter = this.fragment.rateAppPresenter;
                    if (rateAppPresenter != null) {
                        rateAppPresenter.sendRating(comment);
                        return kotlin.Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                    throw null;
                default:
                    Uri uri = (Uri) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                    AppealCreateFragment appealCreateFragment = this.fragment;
                    // If the file cannot be accessed, a toast is shown and nothing is uploaded.
                    if (TraceLogger.canAccess(appealCreateFragment.requireContext(), uri)) {
                        String fileName = TraceLogger.getFileName(appealCreateFragment.requireContext(), uri);
                        String mimeType = appealCreateFragment.requireContext().getContentResolver().getType(uri);
                        // A missing MIME type or a null input stream ends the branch without an
                        // upload and without changing the presenter state.
                        if (mimeType != null) {
                            InputStream inputStreamOpenInputStream = appealCreateFragment.requireContext().getContentResolver().openInputStream(uri);
                            if (inputStreamOpenInputStream != null) {
                                // The whole file is read into a byte array before the upload
                                // starts, and the stream is closed only after reading finishes.
                                byte[] bytes = TraceLogger.readBytes(inputStreamOpenInputStream);
                                inputStreamOpenInputStream.close();
                                AppealFormPresenter presenter2 = appealCreateFragment.getPresenter();
                                // The state is set before subscribing; FormCallback code 5 skips
                                // reloading the form while the state is 6.
                                presenter2.setState(6);
                                AppealStore appealStore = presenter2.appealsUseCase;
                                AppealForm form2 = presenter2.form;
                                // Throws if no form is loaded, because the storage URL for the
                                // upload comes from the form's file parameters.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(form2);
                                io.reactivex.Single upload = appealStore.uploadFile(form2.getFile().getParams().getStorageUrl(), fileName, mimeType, bytes);
                                // Binds the presenter's store method fileToPresentationModels as a
                                // function, so each upload result becomes a FilePresentationModel
                                // before it reaches the handlers.
                                MappingLambda mappingFunction = new MappingLambda(1, presenter2.appealsStore, AppealsStore.class, "fileToPresentationModels", "fileToPresentationModels(Lapp/selratra/ru/selratra/domain/models/file/File;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/_common_models/FilePresentationModel;", 23);
                                DispatchingListener dispatchingListener = new DispatchingListener(10, mappingFunction);
                                // The mapped upload is subscribed through the presenter, with
                                // result handlers 6 and 7 attached.
                                presenter2.safeSubscribe(upload.map(dispatchingListener), new AppealsResultHandler(presenter2, 6), new AppealsResultHandler(presenter2, 7));
                            }
                        }
                    } else {
                        Toast.makeText(appealCreateFragment.requireContext(), 2131820793, 0).show();
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Because the whole switch is wrapped, a ClassCastException from a wrongly typed
            // argument also propagates unchanged.
            throw rethrow$(th);
        }
    }

    // Passes checked exceptions from the stream calls on unchanged
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown as is and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
