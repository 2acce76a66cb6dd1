/*
 * Inflates the rate-by-likes layout and exposes its description text and its like and dislike
 * images for the caller to fill and wire.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.R

class RateByLikesView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val description: TextView
    val like: ImageView
    val dislike: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rate_by_likes, this, true)

        // The fields are non-null, so a missing id in the layout makes construction fail at these
        // lookups.
        description = findViewById(R.id.descriptionTV)
        like = findViewById(R.id.likeIV)
        dislike = findViewById(R.id.dislikeIV)
    }
}
