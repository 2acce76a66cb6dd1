package model;

/**
 * The comment input while a message is being sent (CommentInputView.progressableSending).
 */
public interface CommentInputCallback {
}
