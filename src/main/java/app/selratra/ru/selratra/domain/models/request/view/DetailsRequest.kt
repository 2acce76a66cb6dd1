/*
 * Holds the data shown when viewing one request: its text, requester, wished and execution dates,
 * answer, parameters, files, an optional payments button and an optional control.
 */
package app.selratra.ru.selratra.domain.models.request.view

import app.selratra.ru.selratra.domain.models.request.Status
import app.selratra.ru.selratra.domain.models.request.list.Files

/**
 * Status here is the one imported from the request package, not this package's Status that
 * PaidAccrualsButton uses; the nullable fields may be missing.
 */
data class DetailsRequest(
    val id: Long,
    val title: String,
    val request_date: String,
    val description: String,
    val requester: String,
    val wish_date: String?,
    val wish_time_from: String?,
    val wish_time_to: String?,
    val answer: Answer,
    val paidAccrualsButton:PaidAccrualsButton?, // кнопка с платежами
    val deffered_to: String?,
    val execute_date: String?,
    val execute_date_from: String?,
    val execute_date_to: String?,
    val status: Status,
    val parameters: Parameters,
    val control: Control?,
    val files: Files,
)
