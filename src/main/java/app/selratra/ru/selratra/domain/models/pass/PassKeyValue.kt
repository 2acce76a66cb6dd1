package app.selratra.ru.selratra.domain.models.pass

import java.io.Serializable

/**
 * One editable field of a pass form. Value is the only mutable property and holds the entered
 * text. Serializable lets it be passed as a whole, so any field added here must also be
 * Serializable.
 */
data class PassKeyValue(
    /**
     * На бэке используется ключ "number" для заполнения номера пропуска и
     * ключ "type", когда выбираем тип
     * Данные ключи опредлены в object Keys
     */
    val key: String,
     var value: String,
    /**
     * Заголовок ключа
     */
    val label: String,
    val option: Option? = null,

    val required: Boolean = false,
    val disabled: Boolean = false,
    /**
     * Заголовок, если в поле PassKeyValue value пустое. Только для типа input
     */
    val placeholder: String? = null,
    /**
     * Добавленный нами текст для передачи в API
     */
    val subText: String? = null,
    /**
     * Тип поля, для разного рода заполнения.
     * Пока на бэке используем строковые
     */
    val type: String = "",
    /**
     * Список доступных значений для enum
     */
    val enum: List<String>? = null
) : Serializable {
/**
 * Option is Serializable too; without it, serializing a PassKeyValue that carries an option would
 * fail.
 */
data class Option(
    val status: String?,
    val type: String?,
) : Serializable

    /**
     * These strings must match the keys the backend sends and expects, so renaming a constant's
     * value breaks the exchange.
     */
    object Keys {
        const val number = "number"
        const val type = "type"
        const val typePass = "pass_type"

        const val visitPerson = "visitPerson"
        const val visitDate = "visitDate"

        const val status = "status"
    }
}
