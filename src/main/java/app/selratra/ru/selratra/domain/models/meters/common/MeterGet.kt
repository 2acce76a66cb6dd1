/*
 * Gson maps one meter from the server's JSON: its identity, unit, lock state, request and appeals
 * buttons, and its readings.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import com.google.gson.annotations.SerializedName as b_2

/**
 * Lock messages and readings may be absent from the JSON, so both lists are nullable.
 */
data class MeterGet(
	@b_2("ID")
	val id: String,
	@b_2("type")
	val type: String,
	@b_2("number")
	val number: String,
	@b_2("unit")
	val unit: String,
	@b_2("lock")
	val lock: Boolean,
	@b_2("lockType")
	val lockType: String,
	@b_2("lockMessages")
	val lockMessages: List<String>?,
	@b_2("requestBtn")
	val requestButton: ButtonGet,
	@b_2("appealsBtn")
	val appealsButton: ButtonGet,
	@b_2("values")
	val values: List<ValueGet>?


)
