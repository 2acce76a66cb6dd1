package app.selratra.ru.selratra.domain.models.meters.common

import p6.b_2

/**
 * Text and type of the request block shown with the meters.
 */
data class RequestDataGet(
	@b_2("description")
	val description: String,
	@b_2("type")
	val type: String
)
