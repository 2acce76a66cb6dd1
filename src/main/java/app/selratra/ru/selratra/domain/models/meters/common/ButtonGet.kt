/*
 * Gson-mapped button title and colour, both kept as the strings the server sends.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

data class ButtonGet(
	@b_2("title")
	val title: String,
	@b_2("color")
	val color: String
)
