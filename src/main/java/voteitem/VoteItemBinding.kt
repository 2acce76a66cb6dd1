package voteitem

import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * What a vote row (VoteItemView) shows: the vote's subject, its period text and the list's theme;
 * a tap on the row hands it to the row's click action.
 */
data class VoteItemBinding(
    val title: String,
    val period: String,
    val theme: Theme
)
