package app.selratra.ru.selratra.domain.models.appeals.view

import com.google.gson.annotations.SerializedName as b_2

/**
 * Файлы
 * @property id ID файла
 * @property title Название файла
 * @property size Размер файла
 * @property extension Тип файла
 * @property url Ссылка на сам файл
 */
data class MessageFile(
    @b_2("id") val id: Long,
    @b_2("title") val title: String,
    @b_2("size") val size: String,
    @b_2("extension") val extension: String,
    @b_2("src") val url: String
)
