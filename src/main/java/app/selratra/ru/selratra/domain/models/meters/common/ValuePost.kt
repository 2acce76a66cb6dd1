/*
 * A new reading to send for one catalog id; newValue may be null.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

data class ValuePost(
	@b_2("systemCatalogBetID")
	val systemCatalogBetID: Int,
	@b_2("newValue")
	val newValue: Double?
)
