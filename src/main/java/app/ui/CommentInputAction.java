/*
 * Implements two one-argument callbacks for a CommentInputView, chosen by kind. Kind 0 takes a
 * FileAttachment and only null-checks it. It then recomputes the send button from the current
 * trimmed input text and, once the view has no attachments left, hides the attachment list and its
 * divider. Any other kind passes the given text to updateSendButton untrimmed.
 */
package app.ui;

import util.collections.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ru.selratra.sdk.uikit.model.FileAttachment;
import ru.selratra.sdk.uikit.view.CommentInputView;

public final class CommentInputAction extends Lambda implements Function1 {
    public final CommentInputView target;
    public final int kind;

    public CommentInputAction(CommentInputView commentInputView, int i) {
        super(1);
        this.kind = i;
        this.target = commentInputView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((FileAttachment) obj, "it");
                // The text is read fresh from inputView and trimmed, so leading and trailing
                // whitespace is dropped before updateSendButton sees it.
                this.target.updateSendButton(StringsKt.trim(ViewExtensions.textOf(this.target.inputView)).toString());
                if (this.target.getFileAttachments().isEmpty()) {
                    ViewExtensions.setVisible(this.target.attachmentsView, false, false, 4);
                    ViewExtensions.setVisible(this.target.attachmentDivider, false, false, 4);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                int defaultStyle = CommentInputView.DEFAULT_STYLE;
                this.target.updateSendButton((String) obj);
        }
        return Unit.INSTANCE;
    }
}
