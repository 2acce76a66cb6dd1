/*
 * Forwards a click to a one-argument callback with the FileAttachment captured at construction,
 * and both kinds make the same call. The callback is stored as Lambda, so the constructor throws
 * ClassCastException for any Function1 that does not extend Lambda.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.model.FileAttachment;
import ru.selratra.sdk.uikit.view.FileAttachmentView;

public final class FileAttachmentClickListener implements View.OnClickListener {
    public final Lambda callback;
    public final FileAttachment attachment;
    public final int kind;

    public FileAttachmentClickListener(Function1 callback, FileAttachment fileAttachment, int i) {
        this.kind = i;
        this.callback = (Lambda) callback;
        this.attachment = fileAttachment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultStyle = FileAttachmentView.DEFAULT_STYLE;
                ((Function1) this.callback).invoke(this.attachment);
                return;
            default:
                defaultStyle = FileAttachmentView.DEFAULT_STYLE;
                ((Function1) this.callback).invoke(this.attachment);
                return;
        }
    }
}
