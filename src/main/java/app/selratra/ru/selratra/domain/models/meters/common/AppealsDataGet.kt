/*
 * Gson-mapped appeal data from the meters response: the appeal type id, theme and message.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

data class AppealsDataGet(
	@b_2("appeals_types_id")
	val typeId: Int,
	@b_2("theme")
	val theme: String,
	@b_2("message")
	val message: String

)
