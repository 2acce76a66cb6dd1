package app.selratra.ru.selratra.domain.models.profile

import p6.b_2

/**
 * Holds the "profile" list; each element is one section of cells.
 */
data class ProfileInformation(
    @b_2("profile") val profile: List<ProfileElement>
)
