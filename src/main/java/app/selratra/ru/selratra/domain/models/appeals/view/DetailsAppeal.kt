package app.selratra.ru.selratra.domain.models.appeals.view

import app.selratra.ru.selratra.domain.models.appeals.Status
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные по обращению
 * @property id Id обращений
 * @property number Номер обращения
 * @property department Название отдела
 * @property status Статус
 * @property appealType Тип обращения
 * @property theme Тема обращения
 * @property messages Сообщение
 * @property parameters Параметры обращения
 */
data class DetailsAppeal(
    @b_2("id") val id: Long,
    @b_2("number") val number: Long,
    @b_2("department") val department: String,
    @b_2("status") val status: Status,
    @b_2("appeal_type") val appealType: String,
    @b_2("theme") val theme: String,
    @b_2("messages") val messages: List<Message>,
    @b_2("parameters") val parameters: Parameters
)
