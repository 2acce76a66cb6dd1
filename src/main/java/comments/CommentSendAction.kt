/*
 * Sends the typed text and the attachments for the shown appeal through the presenter;
 * withAppealState supplies that appeal.
 */
package comments

import appeals2.GarviRelFragment
import ru.selratra.sdk.uikit.view.CommentInputView

/**
 * The send button of an appeal's chat (kind 1, the only one): the typed text and the files
 * attached in input go to the appeal the screen shows as a new message.
 */
class CommentSendAction(
    @JvmField val kind: Int,
    @JvmField val input: CommentInputView,
    @JvmField val fragment: GarviRelFragment
) : (Any?) -> Any? {

    override fun invoke(text: Any?): Any? {
        // The text arrives as Any? and is cast to String, so an argument that is not a String
        // throws ClassCastException.
        fragment.withAppealState { appeal -> fragment.presenter.sendMessage(appeal.id, text as String, input) }
        return Unit
    }
}
