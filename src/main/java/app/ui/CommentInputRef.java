/*
 * Implements CommentInputCallback by holding one CommentInputView in a public final field.
 */
package app.ui;

import model.CommentInputCallback;
import ru.selratra.sdk.uikit.view.CommentInputView;

public final class CommentInputRef implements CommentInputCallback {
    public final CommentInputView commentInputView;

    public CommentInputRef(CommentInputView commentInputView) {
        this.commentInputView = commentInputView;
    }
}
