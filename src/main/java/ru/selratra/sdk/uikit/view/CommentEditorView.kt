/*
 * Inflates the comment_editor layout into this LinearLayout as its children, adding no fields or
 * methods of its own.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class CommentEditorView : LinearLayout {

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        // With attachToRoot true, inflate returns this view itself, so view.findViewById searches
        // the same children as a plain findViewById.
        val view = LayoutInflater.from(context).inflate(R.layout.comment_editor, this, true)

        // get views
        val textView = view.findViewById<TextView>(R.id.textTV)
        val cancelButton = view.findViewById<ImageButton>(R.id.cancelIB)
    }

    // endregion

}
