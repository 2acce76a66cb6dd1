package f3

import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * One answer option of a vote result as its row shows it: the option id, the share already
 * written as text ("12.5%"), the option text, its image link, whether it is the user's own answer,
 * and the theme of the question.
 */
data class VoteOptionItem(
    val optionId: String,
    val percent: String,
    val option: String,
    val image: String?,
    val isMyAnswer: Boolean,
    val theme: Theme
)
