package f3

import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * One answer option of a vote result as its row (form.ItemAdapter's field list) shows it: the
 * option id, the share already written as text ("12.5%") as the title, the option text as the
 * description, its image link, whether it is the user's own answer (the row's mark), and the theme
 * of the question.
 */
data class VoteOptionItem(
    @JvmField val optionId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String?,
    @JvmField val hasArrow: Boolean,
    @JvmField val theme: Theme
)
