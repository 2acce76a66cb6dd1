/*
 * Passes an appeal form through unchanged and turns its attached files into attachment rows, one
 * per file in list order.
 */
package mappers;

import app.files.FilePresentationModel;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.FilesForm;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an appeal form for its screen: the files already attached to it become attachment rows.
 */
public final class AppealFileGateway {

    /**
     * Only checks that the form is non-null, then returns the same instance, so the caller and
     * screen share that object.
     */
    public final AppealForm mapAppealForm(AppealForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        return form;
    }

    public static List<FilePresentationModel> mapFiles(List<FilesForm> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        ArrayList<FilePresentationModel> models = new ArrayList<>(files.size());
        for (FilesForm file : files) {
            // Name, size and extension all come from the file's params. The row's first field is
            // the file's value.
            models.add(new FilePresentationModel(file.getValue(), file.getParams().getFileName(), file.getParams().getFileSize(), file.getParams().getFileExt()));
        }
        return models;
    }
}
