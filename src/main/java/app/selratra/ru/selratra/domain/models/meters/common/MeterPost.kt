/*
 * Carries one meter's ID and its new readings for upload, serialized by Gson.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

data class MeterPost(
	@b_2("ID")
	val ID: String,
	@b_2("values")
	val values: List<ValuePost>
)
