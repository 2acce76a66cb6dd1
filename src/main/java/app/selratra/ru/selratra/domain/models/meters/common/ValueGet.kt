/*
 * One meter reading sent by the server; apart from the catalog id, every field may be null.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

data class ValueGet(
	@b_2("systemCatalogBetID")
	val systemCatalogBetID:Long,
	@b_2("title")
	   val title: String?,
	@b_2("value")
	   val value: Double?,
	@b_2("details")
	val details: String?
)
