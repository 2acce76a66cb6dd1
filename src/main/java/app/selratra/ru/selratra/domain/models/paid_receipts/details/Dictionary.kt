/*
 * Gson-mapped key/value string pair; Link holds a list of them as form data.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Dictionary(

    @b_2("key")
    val key: String,

    @b_2("value")
    val value: String

)
