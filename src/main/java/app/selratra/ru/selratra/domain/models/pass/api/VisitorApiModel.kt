/*
 * Gson data shapes for a visitor API. A create request carries three required name parts plus
 * optional contact and work fields. The create response returns a title, a message and the new
 * visitor's id. The list response holds each visitor as a list of key, value and label entries.
 */
package app.selratra.ru.selratra.domain.models.pass.api

import com.google.gson.annotations.SerializedName as JsonName

object VisitorApiModel {

    /**
     * The nullable fields default to null, so callers can leave them out, and Gson by default
     * omits null fields from the JSON it writes.
     */
    data class VisitorCreateRequest(
        @field:JsonName("lastname") val lastName: String,      // Фамилия*
        @field:JsonName("firstname") val firstName: String,    // Имя*
        @field:JsonName("middlename") val middleName: String,  // Отчество*
        @field:JsonName("mobile_phone") val mobilePhone: String? = null, // Телефон
        @field:JsonName("phone") val phone: String? = null,              // Телефон
        @field:JsonName("email") val email: String? = null,              // Email
        @field:JsonName("birthdate") val birthdate: String? = null,      // Дата рождения
        @field:JsonName("organization_name") val organizationName: String? = null, // Организация
        @field:JsonName("position") val position: String? = null         // Должность
    )

    /**
     * This is the reply to a create call, and details holds the id of the visitor just made.
     */
    data class VisitorCreateResponse(
        @field:JsonName("title") val title: String,
        @field:JsonName("message") val message: String,
        @field:JsonName("details") val details: VisitorDetails
    )

    /**
     * The JSON key visitors_id is read into id.
     */
    data class VisitorDetails(
        @field:JsonName("visitors_id") val id: Long
    )

    /**
     * Each inner list is one visitor, and the outer list is nullable because Gson leaves it null
     * when the visitors key is absent.
     */
    data class VisitorListResponse(
        @field:JsonName("visitors") val visitors: List<List<VisitorKeyValue>>?
    )

    data class VisitorKeyValue(
        @field:JsonName("key") val key: String,
        @field:JsonName("value") val value: String,
        @field:JsonName("label") val label: String
    )
}
