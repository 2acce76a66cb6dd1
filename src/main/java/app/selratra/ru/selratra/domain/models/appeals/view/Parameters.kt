package app.selratra.ru.selratra.domain.models.appeals.view

import kotlin.Pair as d_2

/**
 * Параметры обращения
 * @property title Название
 * @property buttons Кнопки
 * @property addMessageForm Форма добавления нового сообщения
 */
data class Parameters(
    val title: String,
    val buttons: List<d_2<String, String>>?,
    val addMessageForm: AddMessageForm?
)
