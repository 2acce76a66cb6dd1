/*
 * Models one real-estate account as Gson maps it from JSON holding "info" and "actions" arrays.
 * The computed properties pick entries by matching each entry's type or action_info string against
 * the constants in the nested objects. getId follows the chain from the view action to its data to
 * the account id.
 */
package app.selratra.ru.selratra.domain.models.realestate

import com.google.gson.annotations.SerializedName as b_2

data class RealEstateAccount(
  @b_2("info") val info: List<Info>,
  @b_2("actions") val actions: List<Action>
) {

  data class Action(
    @b_2("title") val title: String,
    @b_2("disabled") val disable: Boolean,
    @b_2("action_info") val info: String,
    @b_2("url") val url: String,
    @b_2("data") val data: Data?
  ) {
    data class Data(
      @b_2("organization_id") val orgId: String,
      @b_2("account_id") val accountId: String,
    )

    /**
     * These are values of action_info; accountsView marks the action whose data carries the
     * account id.
     */
    object Info {
      const val accountsView = "accounts.view"
    }
  }

  data class Info(
    @b_2("title") val title: String,
    @b_2("value") val value: String,
    @b_2("type") val type: String,
    @b_2("status") val status: String?,
  ) {
    /**
     * These are the known type values; an Info entry with any other type is never returned by the
     * getters below.
     */
    object Type {
      const val flatAddress = "flat_address"
      const val flatType = "flat_type"
      const val accountNumber = "account_number"
      const val organizationShortTitle = "organization_short_title"
    }
  }

  /**
   * Each getter returns the first entry whose type matches, so later duplicates are ignored, and
   * it returns null when nothing matches.
   */
  val getInfoFlatAddress: Info?
    get() = info.firstOrNull { it.type == Info.Type.flatAddress }

  val getInfoAccountNumber: Info?
    get() = info.firstOrNull { it.type == Info.Type.accountNumber }

  val getInfoFlatType: Info?
    get() = info.firstOrNull { it.type == Info.Type.flatType }

  val getInfoOrgShortTitle: Info?
    get() = info.firstOrNull { it.type == Info.Type.organizationShortTitle }

  val getActionView: Action?
    get() = actions.firstOrNull { it.info == Action.Info.accountsView }

  /**
   * This is null when there is no view action or when that action has no data.
   */
  val getActionViewAccountIdOrNull: String?
    get() = getActionView?.data?.accountId

  // Falls back to the hash code when no view action carries an account id
  val getId: String
    get() = getActionViewAccountIdOrNull ?: hashCode().toString()
}
