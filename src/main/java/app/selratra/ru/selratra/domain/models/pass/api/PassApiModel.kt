/*
 * Defines the JSON bodies exchanged with a pass server: requests that create a pass, and responses
 * for forms, lists, details, notes, transports and brands. Every property carries Gson's
 * SerializedName annotation, imported as b_2, so the Kotlin name can differ from the wire key; for
 * example, visitorId maps to "visitors_id". Responses reuse KeyValue, PassListKeyValue and Action,
 * so a server form or list arrives as rows of keyed values plus the actions the client may offer.
 * The object holds no state and only groups these types.
 */
package app.selratra.ru.selratra.domain.models.pass.api

import app.selratra.ru.selratra.domain.models.EmptyMessage
import com.google.gson.annotations.SerializedName as b_2

object PassApiModel {

    /**
     * Flat create request for one visitor, given either by visitorId or by the three name fields,
     * which default to null when left out.
     */
    data class PassCreateRequest(
        @b_2("date") val date: String,
        @b_2("visitors_id") val visitorId: Long?,
        @b_2("note") val note: String?,
        @b_2("lastname") val lastName: String? = null,
        @b_2("middlename") val middleName: String? = null,
        @b_2("name") val name: String? = null
    )

    /**
     * Wraps a visitor under "single" and a vehicle under "transport", and either part may be null.
     */
    data class PassCreateRequestV2(
        @b_2("single")
        val visitor: Visitor?,
        @b_2("transport")
        val transport: Transport?,
    ) {
        /**
         * Only date and hasFio must be set, and every other field defaults to null. visitorId
         * points to a stored visitor, while the name fields and saveVisitor describe a new one.
         */
        data class Visitor(
            @b_2("date")
            val date: String,
            @b_2("has_fio")
            val hasFio: Boolean,
            @b_2("new_visitor")
            val newVisitor: Boolean? = null,
            @b_2("visitors_id")
            val visitorId: Long? = null,
            @b_2("lastname")
            val lastname: String? = null,
            @b_2("name")
            val name: String? = null,
            @b_2("middlename")
            val middlename: String? = null,
            @b_2("save_visitor")
            val saveVisitor : Boolean? = null,
            @b_2("requester_note")
            val requesterNote : String? = null
        )

        /**
         * Follows the same pattern as Visitor for vehicles: a stored transportId, or plateNumber
         * and brand for a new or other plate, with saveTransport to keep it.
         */
        data class Transport(
            @b_2("date")
            val date: String,
            @b_2("has_plate")
            val hasPlate: Boolean,
            @b_2("new_transport")
            val newTransport: Boolean? = null,
            @b_2("transports_id")
            val transportId: Long? = null,
            @b_2("another_plate_number")
            val anotherPlateNumber: Boolean? = null,
            @b_2("plate_number")
            val plateNumber: String? = null,
            @b_2("brand")
            val brand: String? = null,
            @b_2("save_transport")
            val saveTransport: Boolean? = null,
            @b_2("requester_note")
            val requesterNote : String? = null
        )
    }

    /**
     * details is nullable, so passId can only be read after a null check.
     */
    data class PassCreateResponse(
        @b_2("title")
        val title: String,
        @b_2("message")
        val message: String,
        @b_2("details")
        val details: PassCreateDetails?,
        @b_2("actions")
        val actions: List<Action>,
    )

    data class PassCreateDetails(
        @b_2("pass_id")
        val passId: Long
    )

    data class PassCreateFormResponse(
        @b_2("form")
        val form: List<KeyValue>,
        @b_2("actions")
        val actions: List<Action>
    )

    /**
     * Each inner list is one pass, made of labelled fields. pass may be null, and emptyMessage
     * carries its own text for the no-pass case.
     */
    data class PassListResponse(
        @b_2("pass")
        val pass: List<List<PassListKeyValue>>?,
        @b_2("actions")
        val actions: List<Action>,
        @b_2("empty_message")
        val emptyMessage: EmptyMessage?
    )

    data class PassDetailsResponse(
        @b_2("pass")
        val pass: List<PassListKeyValue>,
    )

    /**
     * options holds per-field status and type, either of which may be null.
     */
    data class PassListKeyValue(
        @b_2("key")
        val key: String,
        @b_2("value")
        val value: String,
        @b_2("label")
        val label: String,
        @b_2("options")
        val options: PassOptions?
    )

    data class PassOptions(
        @b_2("status")
        val status: String?,
        @b_2("type")
        val type: String?
    )

    /**
     * Describes one form field; only key and type are non-null, and the other attributes may be
     * absent.
     */
    data class KeyValue(
        @b_2("key")
        val key: String,
        @b_2("required")
        val required: Boolean?,
        @b_2("label")
        val label: String?,
        @b_2("value")
        val value: String?,
        @b_2("disabled")
        val disabled: Boolean?,
        @b_2("placeholder")
        val placeholder: String?,
        @b_2("subtext")
        val subText: String?,
        @b_2("type")
        val type: String
    )

    /**
     * Unlike KeyValue, value here is an object holding id, plate number and brand.
     */
    data class TransportKeyValue(
        @b_2("key")
        val key: String,
        @b_2("label")
        val label: String?,
        @b_2("value")
        val value: Value,
    ) {
        data class Value(
            @b_2("id")
            val id: String,
            @b_2("plate_number")
            val plateNumber: String,
            @b_2("brand")
            val brand: String
        )
    }

    /**
     * The JSON "disabled" flag maps to disable. methodName and params may be absent, and params
     * lists the offered pass types as code and title pairs.
     */
    data class Action(
        @b_2("label")
        val label: String,
        @b_2("disabled")
        val disable: Boolean,
        @b_2("method_name")
        val methodName: String?,
        @b_2("params")
        val params: Params?
    ) {
        data class Params(
            @b_2("pass_types")
            val types: List<Type>
        ) {
            data class Type(
                @b_2("code")
                val code: String,
                @b_2("title")
                val title: String
            )
        }
    }

    data class PassNotesResponse(
        @b_2("notes")
        val notes: List<KeyValue>
    )

    /**
     * The array under "items" holds transports but is exposed as notes.
     */
    data class PassTransportsResponse(
        @b_2("items")
        val notes: List<TransportKeyValue>
    )

    /**
     * Each brand arrives as a KeyValue under "brands", exposed as notes.
     */
    data class PassTransportsBrandsResponse(
        @b_2("brands")
        val notes: List<KeyValue>
    )

}
