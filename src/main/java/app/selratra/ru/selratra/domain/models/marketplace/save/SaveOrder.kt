/*
 * Groups the Gson-mapped request and response bodies for saving a marketplace order, nested as
 * types inside SaveOrder.
 */
package app.selratra.ru.selratra.domain.models.marketplace.save

import com.google.gson.annotations.SerializedName as b_2

class SaveOrder {

    /**
     * Every field defaults to empty, so callers set only what they have; servicesIds is written
     * under the "services_ids" key.
     */
    data class Request(
        @b_2("description")
        val description: String = "",
        @b_2("services_ids")
        val servicesIds: List<Long> = listOf(),
        @b_2("cell_phone")
        val cellPhone: String = "",
        @b_2("mobile_phone")
        val mobilePhone: String = "",
        @b_2("home_phone")
        val homePhone: String = "",
        @b_2("work_phone")
        val workPhone: String = "",
    )

    data class Response(
        @b_2("title")
        val title: String,
        @b_2("text")
        val text: String,
        @b_2("type")
        val type: String,
    )
}
