/*
 * A single-method interface, so Kotlin lambdas can be passed wherever it is expected.
 */
package notifications

import app.ui.NewsItem3

/** What a tap on a row of the push history does with the row's notification. */
fun interface ItemCallback {
    fun invoke(item: NewsItem3)
}
