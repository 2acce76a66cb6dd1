/*
 * Holds the state of a multi-step form: a Step counter, an optional message and a mutable list of
 * typed fields. Each fieldX getter passes one of the Types constants to withField and returns the
 * first Field with that type, or null if no field matches. Step tracks the current position up to
 * max, and each Field records its own step number from the nested Field.Step constants. Every
 * class here implements Serializable, so the whole state, including the field list, can be
 * serialized together.
 */
package app.selratra.ru.selratra.domain.models.realestate

import java.io.Serializable

data class ZalraNexState(
    val step: Step,
    var message: Message? = null,
    val fields: MutableList<Field> = mutableListOf()
) : Serializable {
    val fieldDocumentType: Field?
        get() {
            // withField returns nothing, so the block copies the match into this local; every
            // getter below uses the same pattern.
            var result: Field? = null
            withField(Field.Types.DOCUMENT_TYPE) {
                result = it
            }
            return result
        }
    val fieldDocumentAttachments: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.DOCUMENT_ATTACHMENTS) {
                result = it
            }
            return result
        }
    val fieldSecondName: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.SECOND_NAME) {
                result = it
            }
            return result
        }
    val fieldFirstName: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.FIRST_NAME) {
                result = it
            }
            return result
        }
    val fieldLastName: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.LAST_NAME) {
                result = it
            }
            return result
        }
    val fieldDocumentDate: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.DOCUMENT_DATE) {
                result = it
            }
            return result
        }
    val fieldDocumentNumber: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.DOCUMENT_NUMBER) {
                result = it
            }
            return result
        }
    val fieldFlat: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.FLAT) {
                result = it
            }
            return result
        }
    val fieldAddress: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.ADDRESS) {
                result = it
            }
            return result
        }
    val fieldAddressRegistration: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.ADDRESS_REGISTRATION) {
                result = it
            }
            return result
        }
    val fieldAccount: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.ACCOUNT) {
                result = it
            }
            return result
        }
    val fieldBirthday: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.BIRTHDAY) {
                result = it
            }
            return result
        }
    val fieldOrganization: Field?
        get() {
            var result: Field? = null
            withField(Field.Types.ORGANIZATION) {
                result = it
            }
            return result
        }

    // Runs the block on the first field of the given type, if there is one
    fun withField(type: String, block: (Field) -> Unit = {}) {
        // find stops at the first match, so if two fields share a type, the later ones are never
        // returned by the getters.
        fields.find { it.type == type }?.let(block)
    }

    data class Message(
        val text: String,
        val type: String
    ) : Serializable

    /**
     * Inside Field, Step refers to the nested Field.Step object, not the outer Step class, so the
     * default step is 0.
     */
    data class Field(
        val type: String,
        val info: Info,
        var value: Value? = null,
        var step: Int = Step.UNKNOWN
    ) : Serializable {

        data class Value(
            val id: String,
            val value: String
        ) : Serializable

        data class Info(
            val key: String,
            val value: String
        ) : Serializable

        object Step {
            const val UNKNOWN = 0
            const val FIRST = 1
            const val SECOND = 2
            const val THIRD = 3
        }

        /**
         * The type strings are compared with plain equality in withField, so they must match the
         * stored type exactly, including case.
         */
        object Types {
            const val DOCUMENT_TYPE = "document_type"
            const val DOCUMENT_ATTACHMENTS = "document_attachments"
            const val SECOND_NAME = "secondname"
            const val FIRST_NAME = "firstname"
            const val LAST_NAME = "lastname"
            const val DOCUMENT_DATE = "document_date"
            const val DOCUMENT_NUMBER = "document_number"
            const val FLAT = "flat"
            const val ADDRESS = "address"
            const val ADDRESS_REGISTRATION = "address_registration"
            const val ACCOUNT = "account"
            const val BIRTHDAY = "birthday"
            const val ORGANIZATION = "organization"
        }

    }

    /**
     * current is not checked against max or 0 at construction; only increment and decrement
     * enforce those limits.
     */
    data class Step(
        var current: Int,
        var max: Int,
        var description: String
    ) : Serializable {
        fun increment() {
            // At the limit nothing changes: with current 3 and max 3, increment leaves current at
            // 3.
            if (current < max) {
                current++
            }
        }

        fun decrement() {
            // Going below 0 is blocked, but 0 is reachable even though reset starts from 1.
            if (current > 0) {
                current--
            }
        }

        fun reset() {
            // Reset goes to 1, not 0, whatever max is.
            current = 1
        }

        /**
         * Only exact equality counts, so a current set above max through the constructor never
         * reports complete.
         */
        fun isComplete(): Boolean = current == max
        /**
         * The float division truncates: current 1 and max 3 give 33.33, so 33. With max 0 the
         * result is NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
         */
        fun getProgress(): Int = ((current / max.toFloat()) * 100).toInt()
    }
}
