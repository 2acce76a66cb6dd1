/*
 * Groups a description area, file upload field, attached files, four phone inputs and one button
 * into one form model.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import app.selratra.ru.selratra.domain.models.form.Text
import app.selratra.ru.selratra.domain.models.form.TextArea

/**
 * The button is the form package's Button, written out in full because this package has its own
 * Button.
 */
data class RequestForm(
    val description: TextArea,
    val file: FileForm,
    val files: List<FilesForm>,
    val mobilePhone: Text,
    val cellPhone: Text,
    val homePhone: Text,
    val workPhone: Text,
    val button: app.selratra.ru.selratra.domain.models.form.Button
)
