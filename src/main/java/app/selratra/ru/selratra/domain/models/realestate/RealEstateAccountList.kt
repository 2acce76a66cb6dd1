/*
 * Wraps the account list response: the accounts plus list-level actions, which share the
 * per-account Action shape.
 */
package app.selratra.ru.selratra.domain.models.realestate

import com.google.gson.annotations.SerializedName as b_2

data class RealEstateAccountList(
  @b_2("accounts") val accounts: List<RealEstateAccount>,
  @b_2("actions") val actions: List<RealEstateAccount.Action>
) {
}
