package app.selratra.ru.selratra.domain.models.appeals.view

/**
 * Сообщение
 * @property author Автор сообщения
 * @property authorType Тип автора
 * @property message Сообщение
 * @property date Дата создания сообщения
 * @property time Время создания сообщения
 * @property files Вложения
 */
data class Message(
    val id: Long,
    val author: String,
    val authorType: String,
    val message: String,
    val date: String,
    val time: String,
    val files: List<MessageFile>
)
