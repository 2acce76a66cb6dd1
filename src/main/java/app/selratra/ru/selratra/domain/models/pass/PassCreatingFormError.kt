/*
 * Carries per-field errors for a pass-creation form, each pairing an id with a message, which
 * withError looks up by id.
 */
package app.selratra.ru.selratra.domain.models.pass

data class PassCreatingFormError(
    val errors: List<Error> = listOf()
) {

    /**
     * Runs block with the message of the first error whose id equals code; does nothing when none
     * matches, and later duplicates are ignored.
     */
    fun withError(code: String, block: (String) -> Unit) {
        errors
            .firstOrNull { it.id == code }
            ?.message
            ?.let { block.invoke(it) }
    }

    data class Error(
        val id: String,
        val message: String
    )

    /**
     * String ids to pass as code to withError.
     */
    object ErrorCodes {
        const val transportsId = "transports_id"
        const val saveTransport = "save_transport"
        const val name = "name"
        const val lastname = "lastname"
        const val middlename = "middlename"
        const val date = "date"
        const val requesterNote = "requester_note"
        const val brand = "brand"
        const val plateNumber = "plate_number"
        const val visitorsId = "visitors_id"
        const val saveVisitor = "save_visitor"
        const val anotherPlateNumber = "another_plate_number"
        const val newTransport = "new_transport"
        const val hasVisitor = "has_visitor"
        const val hasPlate = "has_plate"
    }
}
