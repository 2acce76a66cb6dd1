/*
 * Gson model of one personal account with its organization and address.
 */
package app.selratra.ru.selratra.domain.models.personal_accounts

import com.google.gson.annotations.SerializedName as b_2

/**
 * organizationName may be absent, so organization is nullable; isSelected is mutable and has no
 * wire-name annotation.
 */
data class PersonalAccount(
    @b_2("ID")
    val id: Long,
    @b_2("account")
    val account: String,
    @b_2("organizationID")
    val organizationId: Long,
    @b_2("address")
    val address: String,
    @b_2("organizationName")
    val organization: String?,
    var isSelected: Boolean = false
)
