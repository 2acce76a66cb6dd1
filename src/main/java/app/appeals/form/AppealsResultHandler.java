/*
 * Bundles the RxJava result callbacks of AppealFormPresenter into one Function1 class, with
 * classId selecting which callback runs. Kinds 2 and 4 store a loaded form, bind it and refill the
 * presenter's file list. Kinds 3 and 5 handle load failures, kind 6 appends one added file, and
 * kind 1 re-sends the current files to the view. Kind 0 turns a server validation message into a
 * user message, and any other kind reports a generic error. Each kind writes the presenter's
 * state, form or files and touches the AppealCreateFragment view only when one is attached.
 */
package app.appeals.form;

import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.FilesForm;

import app.files.FilePresentationModel;

public final class AppealsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 6 select specific branches of invoke; any other value runs the default
     * generic-error branch.
     */
    public final int classId;
    public final AppealFormPresenter presenter;

    public AppealsResultHandler(AppealFormPresenter appealFormPresenter, int classId) {
        super(1);
        this.classId = classId;
        this.presenter = appealFormPresenter;
    }

    /**
     * The whole switch is wrapped so that checked exceptions thrown inside, such as JSONException,
     * can leave this Function1 unchanged.
     */
    @Override // k7.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        try {
            java.util.List mapFiles;
            switch (this.classId) {
                case 0:
                    java.lang.Throwable th = (java.lang.Throwable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                    AppealFormPresenter appealFormPresenter = this.presenter;
                    // State 4 is set first so the loading indicator ends whichever way the error
                    // is reported below.
                    appealFormPresenter.setState(4);
                    // A JSONException here is read as carrying a server validation body: its
                    // message must be JSON with a non-empty "errors" object, otherwise it is
                    // reported as an ordinary error.
                    if (th instanceof org.json.JSONException) {
                        java.lang.String message = th.getMessage();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                        org.json.JSONObject jSONObject;
                        java.util.Iterator<java.lang.String> errorKeys;
                        // Unparsable JSON or a missing or non-object "errors" value falls back to
                        // onBaseError with the original throwable, not the parse error.
                        try {
                            jSONObject = new org.json.JSONObject(message);
                            errorKeys = jSONObject.getJSONObject("errors").keys();
                        } catch (org.json.JSONException parseError) {
                            appealFormPresenter.onBaseError(th);
                            return kotlin.Unit.INSTANCE;
                        }
                        // An empty "errors" object also falls back to the generic error path.
                        if (!errorKeys.hasNext()) {
                            appealFormPresenter.onBaseError(th);
                            return kotlin.Unit.INSTANCE;
                        }
                        // Only the first key's message is shown; any other keys in "errors" are
                        // ignored.
                        java.lang.String next = errorKeys.next();
                        AppealCreateFragment appealCreateFragment = (AppealCreateFragment) appealFormPresenter.getView();
                        if (appealCreateFragment != null) {
                            org.json.JSONObject jSONObject2 = jSONObject.getJSONObject("errors");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject2, "jsonObject.getJSONObject(\"errors\")");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "firstKey");
                            // For an array value, getString returns its JSON text. The replaces
                            // then strip every double quote and square bracket, so ["Too short"]
                            // becomes Too short and ["a","b"] becomes a,b.
                            java.lang.String string = jSONObject2.getString(next);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(name)");
                            ui.TraceLogger.showMessage$default(appealCreateFragment, kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(string, "\"", "", false), "[", "", false), "]", "", false), null, null, 253);
                        }
                    } else {
                        appealFormPresenter.onBaseError(th);
                    }
                    return kotlin.Unit.INSTANCE;
                // Re-sends the presenter's current file list with the given form's allowed names
                // and mime types, without changing state or the stored form.
                case 1:
                    AppealForm appealForm = (AppealForm) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appealForm, "$this$withForm");
                    AppealFormPresenter appealFormPresenter2 = this.presenter;
                    AppealCreateFragment appealCreateFragment2 = (AppealCreateFragment) appealFormPresenter2.getView();
                    if (appealCreateFragment2 != null) {
                        appealCreateFragment2.attachFiles(appealFormPresenter2.files, appealForm.getFile().getParams().getNames(), appealForm.getFile().getParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                // The order matters: the form is stored before the view binds it, and the file
                // list is cleared and refilled in place before attachFiles, so the view receives
                // files mapped from this form's getFiles, limited by its getFile params.
                case 2:
                    AppealForm appealForm2 = (AppealForm) obj;
                    AppealFormPresenter appealFormPresenter3 = this.presenter;
                    appealFormPresenter3.setState(4);
                    java.util.ArrayList arrayList = appealFormPresenter3.files;
                    appealFormPresenter3.form = appealForm2;
                    AppealCreateFragment appealCreateFragment3 = (AppealCreateFragment) appealFormPresenter3.getView();
                    if (appealCreateFragment3 != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appealForm2, "it");
                        appealCreateFragment3.bindForm(appealForm2);
                    }
                    mappers.AppealFileGateway appealFileGateway = appealFormPresenter3.formMapper;
                    java.util.List<FilesForm> files = appealForm2.getFiles();
                    appealFileGateway.getClass();
                    mapFiles = mappers.AppealFileGateway.mapFiles(files);
                    arrayList.clear();
                    arrayList.addAll(mapFiles);
                    AppealCreateFragment appealCreateFragment4 = (AppealCreateFragment) appealFormPresenter3.getView();
                    if (appealCreateFragment4 != null) {
                        appealCreateFragment4.attachFiles(arrayList, appealForm2.getFile().getParams().getNames(), appealForm2.getFile().getParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                // A failed load sets state 2 rather than 4 and reports the error through the
                // presenter.
                case 3:
                    java.lang.Throwable th2 = (java.lang.Throwable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                    AppealFormPresenter appealFormPresenter4 = this.presenter;
                    appealFormPresenter4.setState(2);
                    appealFormPresenter4.onBaseError(th2);
                    return kotlin.Unit.INSTANCE;
                // Same steps as kind 2.
                case 4:
                    AppealForm appealForm3 = (AppealForm) obj;
                    AppealFormPresenter appealFormPresenter5 = this.presenter;
                    appealFormPresenter5.setState(4);
                    java.util.ArrayList arrayList2 = appealFormPresenter5.files;
                    appealFormPresenter5.form = appealForm3;
                    AppealCreateFragment appealCreateFragment5 = (AppealCreateFragment) appealFormPresenter5.getView();
                    if (appealCreateFragment5 != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appealForm3, "it");
                        appealCreateFragment5.bindForm(appealForm3);
                    }
                    mappers.AppealFileGateway appealFileGateway2 = appealFormPresenter5.formMapper;
                    java.util.List<FilesForm> files2 = appealForm3.getFiles();
                    appealFileGateway2.getClass();
                    mapFiles = mappers.AppealFileGateway.mapFiles(files2);
                    arrayList2.clear();
                    arrayList2.addAll(mapFiles);
                    AppealCreateFragment appealCreateFragment6 = (AppealCreateFragment) appealFormPresenter5.getView();
                    if (appealCreateFragment6 != null) {
                        appealCreateFragment6.attachFiles(arrayList2, appealForm3.getFile().getParams().getNames(), appealForm3.getFile().getParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                // Same steps as kind 3.
                case 5:
                    java.lang.Throwable th3 = (java.lang.Throwable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th3, "it");
                    AppealFormPresenter appealFormPresenter6 = this.presenter;
                    appealFormPresenter6.setState(2);
                    appealFormPresenter6.onBaseError(th3);
                    return kotlin.Unit.INSTANCE;
                // Appends one file to the shared list. When a view is attached, presenter.form
                // must already be set, because checkNotNull throws on null before attachFiles is
                // called.
                case 6:
                    FilePresentationModel filePresentationModel = (FilePresentationModel) obj;
                    AppealFormPresenter appealFormPresenter7 = this.presenter;
                    appealFormPresenter7.setState(4);
                    java.util.ArrayList arrayList3 = appealFormPresenter7.files;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePresentationModel, "it");
                    arrayList3.add(filePresentationModel);
                    AppealCreateFragment appealCreateFragment7 = (AppealCreateFragment) appealFormPresenter7.getView();
                    if (appealCreateFragment7 != null) {
                        AppealForm currentForm = appealFormPresenter7.form;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(currentForm);
                        java.lang.String names = currentForm.getFile().getParams().getNames();
                        AppealForm currentForm2 = appealFormPresenter7.form;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(currentForm2);
                        appealCreateFragment7.attachFiles(arrayList3, names, currentForm2.getFile().getParams().getMimeTypes());
                    }
                    return kotlin.Unit.INSTANCE;
                // Generic failure: ends loading with state 4 and reports the error.
                default:
                    java.lang.Throwable th4 = (java.lang.Throwable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th4, "it");
                    AppealFormPresenter appealFormPresenter8 = this.presenter;
                    appealFormPresenter8.setState(4);
                    appealFormPresenter8.onBaseError(th4);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (java.lang.Throwable thrown) {
            // Any throwable, checked or not, propagates as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The RuntimeException return type lets callers write throw rethrow(x) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
