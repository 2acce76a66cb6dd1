/*
 * Inflates the comment layout and exposes its parts as public JvmField properties bound once in
 * the constructor: a container, date, avatar, fio text, actions button, time, message text and a
 * files group. The view holds no logic of its own, so callers fill these views directly. Each id
 * must exist in the layout with a matching type, or construction fails.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class CommentView : LinearLayout {

    // region GET VIEW

    @JvmField val container: ViewGroup
    @JvmField val dateView: TextView
    @JvmField val avatarView: AvatarView
    @JvmField val fioView: TextView
    @JvmField val actionsButton: ImageButton
    @JvmField val timeView: TextView
    @JvmField val messageView: TextView
    @JvmField val filesView: GroupFilesView

    // endregion

    companion object {
        /** The one look a comment row has (the comments list binds every row in it). */
        const val DEFAULT_STYLE = 0
    }

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        // Inflation must come before the lookups below, and each field is assigned exactly once,
        // here.
        LayoutInflater.from(context).inflate(R.layout.comment, this, true)

        container = findViewById(R.id.containerCommentVG)
        dateView = findViewById(R.id.dateTV)
        avatarView = findViewById(R.id.avatarAV)
        fioView = findViewById(R.id.fioTV)
        actionsButton = findViewById(R.id.actionsIB)
        timeView = findViewById(R.id.timeTV)
        messageView = findViewById(R.id.messageTV)
        filesView = findViewById(R.id.filesGFV)
    }

    // endregion

}
