package app.selratra.ru.selratra.domain.models.meters.common

import p6.b_2

/**
 * Button label and color as sent by the server; color stays an unparsed string.
 */
data class ButtonGet(
	@b_2("title")
	val title: String,
	@b_2("color")
	val color: String
)
