/*
 * Runs one of several appeal-screen actions on a GarviRelFragment as a Kotlin one-argument
 * function, with the action code fixed at construction choosing the work. Most codes take the
 * appeal held by the fragment's appeal state, code 0 takes a tapped file attachment and code 8 a
 * picked content Uri. Actions that load or send data first set an AppealPresenter state, then
 * subscribe through the presenter with callbacks, mostly AppealErrorHandler instances, that move
 * the state on and update the view. Checked exceptions thrown inside any case reach the caller
 * unchanged through rethrow.
 */
package appeals2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;

import appeals.AppealArgs;

import ru.selratra.sdk.uikit.model.FileAttachment;

import Y0.BaseMainFragment;


import appeals.AppealDeletingPresenter;

import m8.n_2;

import app.appeals.form.KeyHolder;
import app.appeals.form.KeyValue;

import mappers.AppealsStore;

import form.ActionHandler;
import form.DispatchingListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.requests.details.MappingLambda;

import io.reactivex.Single;

import appeals.mapping.AppealMapper;

import garvirel.DetailsAppealPresentationModel;

import news2.CaseDispatchLambda;

import repository.AppealFormParser;

import io.reactivex.Completable;

import ru.selratra.sdk.uikit.thememanager.Theme;

import services.AppealStore;
import usecases.UseCaseCallback;

import ui.TraceLogger;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import ru.selratra.sdk.uikit.view.KeyValueColumnView;

/**
 * Callers build one instance per action; for example AppealDialogActions passes 8 as the
 * file-picker callback, and ButtonClickListener passes 2 and 3 for its two buttons.
 */
public final class AppealActionHandler extends Lambda implements Function1 {
    // Selects which action invoke() performs
    public final int action;
    /**
     * Source of the presenter, context, views and deleting presenter that the cases read.
     */
    public final GarviRelFragment fragment;

    public AppealActionHandler(GarviRelFragment garviRelFragment, int action) {
        // Arity 1 declares a one-argument Kotlin function, matching invoke(Object).
        super(1);
        this.action = action;
        this.fragment = garviRelFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.action) {
                case 0: {
                    FileAttachment attachmentHolder = (FileAttachment) obj;
                    // Code 0 expects a FileAttachment; a null argument fails here with Kotlin's
                    // null-parameter exception before any work is done.
                    Intrinsics.checkNotNullParameter(attachmentHolder, "file");
                    GarviRelFragment garviRelFragment = this.fragment;
                    String title = attachmentHolder.getName();
                    String size = attachmentHolder.getSize();
                    String ext = attachmentHolder.getExt();
                    String url = attachmentHolder.getUrl();
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(size, "size");
                    Intrinsics.checkNotNullParameter(ext, "ext");
                    Intrinsics.checkNotNullParameter(url, "url");
                    AppealPresenter presenter = garviRelFragment.getPresenter();
                    Context context = garviRelFragment.requireContext();
                    // Shared box for the local file: the download's success callback gets this
                    // same ref, so it sees the target File set below.
                    final Ref.ObjectRef fileRef = new Ref.ObjectRef();
                    File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    // Only the last path segment is kept, so the file stays inside the documents
                    // folder; a title "a/b/report.pdf" becomes "report.pdf", and a name that is
                    // empty, "." or ".." ends the action with no download.
                    String fileName = new File(title).getName();
                    if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
                        return Unit.INSTANCE;
                    }
                    Object existingFile = null;
                    // Reuse an already downloaded file with the same name
                    if (filesDir != null) {
                        // listFiles returns null when the folder cannot be read; then no cached
                        // file is found and the file is downloaded again.
                        File[] listFiles = filesDir.listFiles();
                        if (listFiles != null) {
                            int length = listFiles.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    break;
                                }
                                File file = listFiles[index];
                                if (Intrinsics.areEqual(file.getName(), fileName)) {
                                    existingFile = file;
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    fileRef.element = existingFile;
                    if (existingFile == null) {
                        // A missing file gets a new target in the same documents folder, and state
                        // 6 is set before the request starts; on failure AppealErrorHandler 0 sets
                        // state 4 and reports the error.
                        fileRef.element = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);
                        presenter.setState(6);
                        AppealStore useCase = presenter.useCase;
                        useCase.getClass();
                        AppealFormParser repository = useCase.repository;
                        repository.getClass();
                        // The download is keyed by the repository's last appeal id and number plus
                        // the attachment url; CaseDispatchLambda 2 receives the presenter and
                        // fileRef for the result.
                        presenter.safeSubscribe(useCase.wrapStream(useCase.createCachedStream(repository.api.getFileByUrl(repository.lastAppealId, repository.lastAppealNumber, url))), new CaseDispatchLambda(2, presenter, fileRef), new AppealErrorHandler(presenter, 0));
                    } else {
                        // A cached file is opened directly, with no request and no state change;
                        // nothing happens when the presenter has no view attached.
                        GarviRelFragment garviRelFragment2 = (GarviRelFragment) presenter.getView();
                        if (garviRelFragment2 != null) {
                            garviRelFragment2.openFile((File) fileRef.element);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Code 1 deletes the appeal it is given; it runs from the confirm callback of
                    // the dialog that code 2 opens.
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    AppealDeletingPresenter appealDeletingPresenter = this.fragment.deletingPresenter;
                    if (appealDeletingPresenter != null) {
                        long appealId = appeal.id;
                        AppealStore appealsUseCase = appealDeletingPresenter.useCase;
                        AppealFormParser repository = appealsUseCase.repository;
                        repository.getClass();
                        Long boxedId = appealId;
                        // The request body has a single field, for example {appeals_id=42} for
                        // appeal id 42.
                        HashMap params = MapsKt.hashMapOf(new Pair("appeals_id", boxedId));
                        Completable request = repository.api.deleteAppeal(params);
                        // doOnComplete runs UseCaseCallback 1 only after the delete completes, and
                        // before the completion reaches the subscriber's callbacks.
                        UseCaseCallback callback = new UseCaseCallback(appealsUseCase, 1);
                        request.getClass();
                        appealDeletingPresenter.safeSubscribe(appealsUseCase.wrapFlow(appealsUseCase.createCachedFlow(request.doOnComplete(callback))), new n_2(8, appealDeletingPresenter), new ActionHandler(17, appealDeletingPresenter));
                        return Unit.INSTANCE;
                    }
                    // Reaching here means the fragment's deletingPresenter was never assigned;
                    // Kotlin's lateinit error is raised, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("deletingPresenter");
                    throw null;
                }
                case 2: {
                    // Code 2 uses its argument only for the null check; the dialog text takes the
                    // number from the fragment's lazy appeal state, and null is passed to the
                    // string format when no appeal is held.
                    Intrinsics.checkNotNullParameter((AppealArgs) obj, "$this$withAppeal");
                    GarviRelFragment garviRelFragment3 = this.fragment;
                    Context context = garviRelFragment3.requireContext();
                    AppealArgs appeal = (AppealArgs) garviRelFragment3.getLazyAppealState().getValue();
                    String message = garviRelFragment3.getString(R.string.appeal_delete_message, appeal != null ? Long.valueOf(appeal.number) : null);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.appea…_message, appeal?.number)");
                    Theme theme = garviRelFragment3.getTheme();
                    String cancelText = garviRelFragment3.getString(2131820662);
                    String deleteText = garviRelFragment3.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(deleteText, "getString(R.string.delete)");
                    // The confirm callback is AppealDialogActions built with the fragment alone;
                    // its two-argument invoke runs code 1 with the held appeal, so confirming
                    // deletes it.
                    android.support.v4.media.session.a_2.m(context, null, message, theme, false, null, null, null, cancelText, null, deleteText, new AppealDialogActions(garviRelFragment3), 376);
                    return Unit.INSTANCE;
                }
                case 3: {
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    // Code 3 navigates to a new screen whose key wraps this appeal.
                    BaseMainFragment.navigateTo(this.fragment, new KeyHolder(new KeyValue(appeal, null, null, 6)));
                    return Unit.INSTANCE;
                }
                case 4: {
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    AppealPresenter presenter2 = this.fragment.getPresenter();
                    long appealId = appeal.id;
                    // Refresh only when the screen is idle or in the error state
                    if (CollectionsKt.listOf(new Integer[]{4, 2}).contains(presenter2.state)) {
                        int currentState = presenter2.state;
                        // Traced: state 4 becomes 5 and state 2 becomes 3 while loading; on
                        // success AppealErrorHandler 3 sets 4, on failure AppealErrorHandler 4
                        // maps 5 back to 4 and 3 back to 2. No other state gets past the check, so
                        // the 0 branch is not taken, and calls made while a refresh runs are
                        // dropped.
                        presenter2.setState(currentState == 2 ? 3 : currentState == 4 ? 5 : 0);
                        Single request = presenter2.useCase.loadDetails(appealId);
                        // The presenter's AppealMapper turns the loaded details into the
                        // presentation model before the callbacks receive them.
                        MappingLambda mapping = new MappingLambda(1, presenter2.detailsMapper, AppealMapper.class, "mapDetailsAppealToPresentationModel", "mapDetailsAppealToPresentationModel(Lapp/selratra/ru/selratra/domain/models/appeals/view/DetailsAppeal;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/appeals/view/models/DetailsAppealPresentationModel;", 27);
                        CallbackDispatcher mapper = new CallbackDispatcher(0, mapping);
                        presenter2.safeSubscribe(request.map(mapper), new AppealErrorHandler(presenter2, 3), new AppealErrorHandler(presenter2, 4));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Codes 5, 6 and 7 all reload the appeal from scratch through loadAppeal,
                    // which sets state 1.
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    this.fragment.getPresenter().loadAppeal(appeal.id);
                    return Unit.INSTANCE;
                }
                case 6: {
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    this.fragment.getPresenter().loadAppeal(appeal.id);
                    return Unit.INSTANCE;
                }
                case 7: {
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    this.fragment.getPresenter().loadAppeal(appeal.id);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // Code 8 handles a picked file; when TraceLogger.canAccess rejects the Uri,
                    // only the file_size_more_20mb toast is shown and nothing is read.
                    if (TraceLogger.canAccess(this.fragment.requireContext(), uri)) {
                        String name = TraceLogger.getFileName(this.fragment.requireContext(), uri);
                        String mimeType = this.fragment.requireContext().getContentResolver().getType(uri);
                        // A Uri with no MIME type, a null stream, no loaded details or no
                        // add-message form ends the action silently.
                        if (mimeType != null) {
                            InputStream openInputStream = this.fragment.requireContext().getContentResolver().openInputStream(uri);
                            if (openInputStream != null) {
                                // The whole file is read into memory before uploading, and the
                                // stream is closed once reading returns.
                                byte[] bytes = TraceLogger.readBytes(openInputStream);
                                openInputStream.close();
                                AppealPresenter presenter3 = this.fragment.getPresenter();
                                DetailsAppealPresentationModel details = presenter3.details;
                                if (details != null) {
                                    AddMessageForm addMessageForm = details.addMessageForm;
                                    if (addMessageForm != null) {
                                        presenter3.setState(6);
                                        // The upload goes to the storage URL of the details'
                                        // add-message file form with the name, MIME type and
                                        // bytes; success runs AppealErrorHandler 7, which adds the
                                        // attachment to the comment input, and failure runs 8,
                                        // which sets state 4 and reports.
                                        Single uploadSingle = presenter3.useCase.uploadFile(addMessageForm.getFileForm().getParams().getStorageUrl(), name, mimeType, bytes);
                                        MappingLambda mapping = new MappingLambda(1, presenter3.fileMapper, AppealsStore.class, "fileToPresentationModels", "fileToPresentationModels(Lapp/selratra/ru/selratra/domain/models/file/File;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/_common_models/FilePresentationModel;", 29);
                                        DispatchingListener mapper = new DispatchingListener(29, mapping);
                                        presenter3.safeSubscribe(uploadSingle.map(mapper), new AppealErrorHandler(presenter3, 7), new AppealErrorHandler(presenter3, 8));
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(this.fragment.requireContext(), R.string.file_size_more_20mb, 0).show();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The default code recolours the status value view with the appeal's status
                    // colour, so it needs the fragment's view to exist.
                    AppealArgs appeal = (AppealArgs) obj;
                    Intrinsics.checkNotNullParameter(appeal, "$this$withAppeal");
                    ((KeyValueColumnView) this.fragment.findCachedViewById(R.id.statusKeyValueView)).setValueColor(appeal.status.color);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions, such as an IOException from opening or closing the stream in
            // code 8, leave through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
