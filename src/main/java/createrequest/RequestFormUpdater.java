/*
 * One-argument callbacks bound to a CreateRequestFragment that move user input into the
 * presenter's current RequestForm and start uploads. The text cases write a string into one form
 * field and do nothing while the form is null. Case 1 fills the description view and wires case 0
 * and RequestArgSupplier case 2 to it. Case 2 applies an uploaded file to the form, and case 7
 * sends a rating comment. Any id not listed, such as the 8 RequestArgSupplier uses, uploads a
 * picked Uri's bytes and maps the result through ActionDispatcher id 2.
 */
package createrequest;

import android.net.Uri;
import android.widget.Toast;

import app.selratra.ru.selratra.domain.models.form.Text;
import app.selratra.ru.selratra.domain.models.form.TextArea;
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;

import kotlin.Unit;
import app.requests.details.FormUpdateLambda;
import mappers.AppealsStore;
import kotlin.jvm.functions.Function1;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Single;
import presenters.RateAppPresenter;
import services.RequestsService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import repository.RequestFormParser;
import uploads.AttachmentItem;
import ui.TraceLogger;

import java.io.InputStream;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class RequestFormUpdater extends Lambda implements Function1 {
    public final int $arity;
    public final CreateRequestFragment receiver;

    public RequestFormUpdater(CreateRequestFragment createRequestFragment, int i) {
        // super(1) declares a single parameter; the second constructor argument is the case
        // selector.
        super(1);
        this.$arity = i;
        this.receiver = createRequestFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int arity = this.$arity;
            TextArea description = null;
            Text phone = null;
            Unit unit = Unit.INSTANCE;
            CreateRequestFragment receiver = this.receiver;
            switch (arity) {
                case 0:
                    {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        // The form is read on each input rather than captured, so text typed after
                        // the form is replaced goes into the new form.
                        RequestForm requestForm = receiver.getPresenter().form;
                        if (requestForm != null) {
                            description = requestForm.getDescription();
                        }
                        if (description != null) {
                            description.setValue(str);
                        }
                        return unit;
                    }
                case 1:
                    {
                        RequestForm requestForm = (RequestForm) obj;
                        Intrinsics.checkNotNullParameter(requestForm, "$this$withForm");
                        // Receives the form itself, so the view is filled from the values the form
                        // already holds; a null header or value is shown as "".
                        KeyInputColumnView descriptionKeyInputView = (KeyInputColumnView) receiver.findViewCached(2131296637);
                        Intrinsics.checkNotNullExpressionValue(descriptionKeyInputView, "descriptionKeyInputView");
                        String header = requestForm.getDescription().getHeader();
                        String str = header == null ? "" : header;
                        String value = requestForm.getDescription().getValue();
                        descriptionKeyInputView.setKeyValueFull(str, value == null ? "" : value,
                                requestForm.getDescription().getPlaceholder(), null, null);
                        ((KeyInputColumnView) receiver.findViewCached(2131296637)).setOnInput(new RequestFormUpdater(receiver, 0));
                        ((KeyInputColumnView) receiver.findViewCached(2131296637)).setFocusListener(new RequestArgSupplier(receiver, 2));
                        // Wiring is repeated on every call, and each call installs fresh listeners
                        // that replace the old ones on the same view.
                        return unit;
                    }
                case 2:
                    {
                        AttachmentItem fileUploaded = (AttachmentItem) obj;
                        Intrinsics.checkNotNullParameter(fileUploaded, "fileUploaded");
                        RequestsPresenter presenter = receiver.getPresenter();
                        long fileId = fileUploaded.id;
                        // The uploaded file's id is applied only when a form is loaded; otherwise
                        // the upload result is dropped.
                        FormUpdateLambda formUpdateLambda = new FormUpdateLambda(1, fileId, presenter);
                        RequestForm requestForm = presenter.form;
                        if (requestForm != null) {
                            formUpdateLambda.invoke(requestForm);
                        }
                        return unit;
                    }
                case 3:
                    {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        RequestForm requestForm = receiver.getPresenter().form;
                        if (requestForm != null) {
                            // Cases 3 to 6 differ only in the phone field they write: mobile,
                            // cell, home or work.
                            phone = requestForm.getMobilePhone();
                        }
                        if (phone != null) {
                            phone.setValue(str);
                        }
                        return unit;
                    }
                case 4:
                    {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        RequestForm requestForm = receiver.getPresenter().form;
                        if (requestForm != null) {
                            phone = requestForm.getCellPhone();
                        }
                        if (phone != null) {
                            phone.setValue(str);
                        }
                        return unit;
                    }
                case 5:
                    {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        RequestForm requestForm = receiver.getPresenter().form;
                        if (requestForm != null) {
                            phone = requestForm.getHomePhone();
                        }
                        if (phone != null) {
                            phone.setValue(str);
                        }
                        return unit;
                    }
                case 6:
                    {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        RequestForm requestForm = receiver.getPresenter().form;
                        if (requestForm != null) {
                            phone = requestForm.getWorkPhone();
                        }
                        if (phone != null) {
                            phone.setValue(str);
                        }
                        return unit;
                    }
                case 7:
                    {
                        String comment = (String) obj;
                        Intrinsics.checkNotNullParameter(comment, "comment");
                        RateAppPresenter rateAppPresenter = receiver.rateAppPresenter;
                        if (rateAppPresenter == null) {
                            // rateAppPresenter must be set before a rating is sent; otherwise this
                            // throws before the rating is sent.
                            Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                            throw null;
                        }
                        rateAppPresenter.sendRating(comment);
                        return unit;
                    }
                default:
                    {
                        Uri uri = (Uri) obj;
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        // Without access to the Uri, only a short toast is shown and nothing is
                        // uploaded.
                        if (TraceLogger.canAccess(receiver.requireContext(), uri)) {
                            String fileName = TraceLogger.getFileName(receiver.requireContext(), uri);
                            String mimeType = receiver.requireContext().getContentResolver().getType(uri);
                            // A Uri with no resolvable MIME type, or one whose stream cannot be
                            // opened, is skipped without any message.
                            if (mimeType != null) {
                                InputStream openInputStream = receiver.requireContext().getContentResolver().openInputStream(uri);
                                if (openInputStream != null) {
                                    // The whole file is read into memory before the upload, and
                                    // its size is not limited here.
                                    byte[] byteArray = TraceLogger.readBytes(openInputStream);
                                    openInputStream.close();
                                    RequestsPresenter presenter = receiver.getPresenter();
                                    // The state changes to 6 before the form check, so the form
                                    // must already be loaded when a file is picked, or
                                    // checkNotNull throws with the state already changed.
                                    presenter.setState(6);
                                    RequestsService requestsService = presenter.repository;
                                    RequestForm requestForm = presenter.form;
                                    Intrinsics.checkNotNull(requestForm);
                                    String storageUrl = requestForm.getFile().getFileParams().getStorageUrl();
                                    Intrinsics.checkNotNullParameter(storageUrl, "url");
                                    RequestFormParser gateway = requestsService.repository;
                                    // The multipart field name is "file", and the body's media
                                    // type comes from the MIME type the content resolver reported.
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(okhttp3.MediaType.parse(mimeType), byteArray));
                                    // The upload goes to the form's storage URL along with the
                                    // gateway's last id and time values.
                                    Single upload = requestsService.wrapStream(requestsService.createCachedStream(gateway.cache.uploadFile(gateway.lastId, gateway.lastTime, storageUrl, part)));
                                    ModelMapperFunction modelMapperFunction = new ModelMapperFunction(1, presenter.fileMapper, AppealsStore.class, "fileToPresentationModels",
                                            "fileToPresentationModels(Lapp/selratra/ru/selratra/domain/models/file/File;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/_common_models/FilePresentationModel;",
                                            0);
                                    ActionDispatcher mapFile = new ActionDispatcher(2, modelMapperFunction);
                                    presenter.safeSubscribe(upload.map(mapFile), new RequestsCallback(presenter, 6), new RequestsCallback(presenter, 7));
                                }
                            }
                        } else {
                            Toast.makeText(receiver.requireContext(), 2131820793, 0).show();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable is thrown again unchanged, not wrapped, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the content resolver pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
