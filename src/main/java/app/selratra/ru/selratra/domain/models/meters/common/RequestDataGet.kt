/*
 * Gson-mapped description and type strings for the meter request section.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

data class RequestDataGet(
	@b_2("description")
	val description: String,
	@b_2("type")
	val type: String
)
