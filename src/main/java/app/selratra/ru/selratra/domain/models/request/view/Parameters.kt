/*
 * Groups a request's parameter title, its action buttons and an optional feedback form.
 */
package app.selratra.ru.selratra.domain.models.request.view

import app.selratra.ru.selratra.domain.models.request.create_edit.Button

data class Parameters(
    val title: String,
    val buttons: List<Button>,
    val feedback: Feedback?
)
