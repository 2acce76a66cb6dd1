/*
 * Applied to a field, it copies the error's message into that field's errorMessage; any argument
 * that is not a Field throws at the cast.
 */
package errors

import app.selratra.ru.selratra.domain.models.form_v2.Field
import app.selratra.ru.selratra.domain.models.form_v2.FormError

/**
 * Field update of the vote form after the server rejected an answer: the field named in [error]
 * gets its message shown under it.
 */
class FormErrorProcessor(private val kind: Int, private val error: FormError.Error) : (Any?) -> Unit {

    override fun invoke(field: Any?) {
        (field as Field).errorMessage = error.message
    }
}
