package images

import android.widget.ImageView
import app.flavor.load

/** Loads the thumbnail at url into the view; onFallback runs when it cannot be loaded. */
fun loadCircleThumbnailWithFallback(view: ImageView, url: String, onFallback: () -> Unit) =
    load(view, url, { onFallback() }, 0)
