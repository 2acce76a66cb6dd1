/*
 * Appeal form model built from form controls: two selects, a text field, a text area, file upload
 * settings, a list of file entries and an action button.
 */
package app.selratra.ru.selratra.domain.models.appeals.create_edit

import app.selratra.ru.selratra.domain.models.form.Button
import app.selratra.ru.selratra.domain.models.form.Select
import app.selratra.ru.selratra.domain.models.form.Text
import app.selratra.ru.selratra.domain.models.form.TextArea

data class AppealForm(
    val departments: Select,
    val types: Select,
    val theme: Text,
    val message: TextArea,
    val file: FileForm,
    val files: List<FilesForm>,
    val action: Button,
)
