/*
 * Groups the Gson data classes used for the settings API's requests and responses, each field
 * bound to its JSON key by the annotation. The outer SettingsApiModel class holds no state and
 * only serves as a namespace. Responses carry lists of settings items, per-account setting entries
 * or notification categories, while SettingsValueRequest carries either a list of boolean values
 * or one boolean.
 */
package app.selratra.ru.selratra.domain.models.settings

import com.google.gson.annotations.SerializedName

class SettingsApiModel {

    /**
     * The list is nullable, so a response without "items" leaves it null and callers must handle
     * that as well as an empty list.
     */
    data class SettingsGetResponse(
        @SerializedName("items")
        val settings: List<SettingsItem>?
    )

    data class SettingsItem(
        @SerializedName("title")
        val title: String,

        @SerializedName("keyRequest")
        val keyRequest: String
    )

    data class SettingsValue(
        @SerializedName("property_id")
        val propertyId: Int,

        @SerializedName("value_id")
        val valueId: Int
    )

    /**
     * Both fields default to null, so a caller can build a request with only the list, only the
     * single boolean, or both.
     */
    data class SettingsValueRequest(
        @SerializedName("data")
        val data: List<SettingsValue>? = null,

        @SerializedName("value")
        val value: Boolean? = null
    ) {
        /**
         * A nested type distinct from the outer SettingsValue: it holds a boolean value and an
         * optional config id instead of property and value ids.
         */
        data class SettingsValue(
            @SerializedName("value")
            val value: Boolean,

            @SerializedName("config_id")
            val configId: Int? = null
        )
    }

    data class SettingsItemsData(
        @SerializedName("title")
        val title: String,

        @SerializedName("items")
        val items: List<Item>
    ) {
        data class Item(
            @SerializedName("address")
            val address: String,
            @SerializedName("account")
            val accountTitle: String,
            @SerializedName("organizationName")
            val orgTitle: String?,
            @SerializedName("data")
            val data: Data
        ) {
            /**
             * Only value is non-null; every id may be absent from the JSON and arrive as null.
             */
            data class Data(
                @SerializedName("value")
                val value: Boolean,
                @SerializedName("accountId")
                val accountId: String?,
                @SerializedName("organizationId")
                val organizationId: String?,
                @SerializedName("lkUserId")
                val lkUserId: String?,
                @SerializedName("configId")
                val configId: String?
            )
        }
    }

    /**
     * Wraps the list of categories under "items", each parsed into the Parcelable
     * NotificationSettingsCategory.
     */
    data class NotificationSettingsCategoryResponse(
        @SerializedName("items")
        val items: List<NotificationSettingsCategory>
    )

}
