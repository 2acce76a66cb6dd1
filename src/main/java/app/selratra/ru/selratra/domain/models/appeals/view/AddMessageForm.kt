/*
 * Groups the text area, the file form and the button that together make up the add-message form.
 */
package app.selratra.ru.selratra.domain.models.appeals.view

import app.selratra.ru.selratra.domain.models.appeals.create_edit.FileForm
import app.selratra.ru.selratra.domain.models.form.Button
import app.selratra.ru.selratra.domain.models.form.TextArea

data class AddMessageForm(
    val content: TextArea,
    val fileForm: FileForm,
    val button: Button,
)
