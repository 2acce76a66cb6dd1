/*
 * Builds an attachment row from an uploaded file. The instance method and both static entry points
 * end in map, which derives the extension and formats the size.
 */
package mappers;

import app.files.FilePresentationModel;
import app.selratra.ru.selratra.domain.models.file.File;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps an uploaded file to the row shown among a form's attachments: the extension is taken from
 * the file name and the size is written in bytes, KB or MB.
 */
public final class AppealsStore {

    public final FilePresentationModel fileToPresentationModels(File file) {
        return map(file);
    }

    public static FilePresentationModel map(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Takes the text after the last dot, so "scan.final.pdf" gives "pdf". A name without a dot
        // yields no extension.
        String ext = StringsKt.substringAfterLast(file.getFileName(), '.', "");
        return new FilePresentationModel(file.getId(), file.getTitle(), formatSize(file.getSize()), ext);
    }

    public static FilePresentationModel mapFile(File file) {
        return map(file);
    }

    /**
     * Thresholds are powers of 1024, with one decimal place. For example, 512 gives the byte form,
     * 1536 gives 1.5 KB and 3145728 gives 3.0 MB. The decimal mark follows the default locale.
     */
    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " Б";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f КБ", bytes / 1024.0);
        }
        return String.format(Locale.getDefault(), "%.1f МБ", bytes / (1024.0 * 1024.0));
    }
}
