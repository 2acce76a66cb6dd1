/*
 * Gson root of a profile response: the ordered list of sections.
 */
package app.selratra.ru.selratra.domain.models.profile

import com.google.gson.annotations.SerializedName as b_2

data class ProfileInformation(
    @b_2("profile") val profile: List<ProfileElement>
)
