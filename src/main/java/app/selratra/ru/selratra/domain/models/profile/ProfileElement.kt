package app.selratra.ru.selratra.domain.models.profile

import p6.b_2

/**
 * Header, footer and cells are all nullable, so callers must handle absent sections.
 */
data class ProfileElement(
    @b_2("header") val header: String?,
    @b_2("footer") val footer: String?,
    @b_2("cells") val cells: List<ProfileCell>?
)
