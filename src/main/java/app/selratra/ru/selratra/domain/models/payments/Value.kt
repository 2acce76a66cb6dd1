/*
 * Value pairs an option string with the Update entries listed for it.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Value(
    @b_2("value")
    val value: String,
    @b_2("update")
    val update: List<Update>
)
