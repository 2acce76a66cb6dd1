/*
 * One class serves two click paths chosen by kind: kind 0 takes a FileAttachment and kind 1 a
 * String, and each forwards to the matching callback of the question view.
 */
package f3;

import android.webkit.MimeTypeMap;

import app.selratra.ru.selratra.presentation.ui.view.votes.VoteResultQuestionItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.model.FileAttachment;

/**
 * Hands clicks inside a vote result question on to the question view's own handlers: kind 0 a file
 * of its attachments (link and the MIME type of its extension) to onFileClick, kind 1 the image
 * link of an option to onImageClick.
 */
public final class ViewCallback extends Lambda implements Function1 {
    public final VoteResultQuestionItemView view;
    public final int kind;

    public ViewCallback(VoteResultQuestionItemView view, int kind) {
        super(1);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            FileAttachment file = (FileAttachment) obj;
            // A null argument throws here before any callback runs.
            Intrinsics.checkNotNullParameter(file, "it");
            // The MIME type comes from an extension lookup and is null when the extension is
            // unknown; for example, 'pdf' gives application/pdf.
            this.view.getOnFileClick().invoke(file.getUrl(), MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getExt()));
        } else {
            // Every kind other than 0 lands here and expects a String.
            String url = (String) obj;
            Intrinsics.checkNotNullParameter(url, "it");
            this.view.onImageClick.invoke(url);
        }
        return Unit.INSTANCE;
    }
}
