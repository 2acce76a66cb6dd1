/*
 * Describes one meter by type and serial, with a replaced flag, a stamp date, a nullable start
 * month and its history entries.
 */
package app.selratra.ru.selratra.domain.models.meters.history

data class CounterData(
    val counterType: String,
    val counterSerial: String,
    val replaced: Boolean,
    val stampDate: String,
    val startValueMonth: Int?,
    val counterHistories: List<CounterHistory>
)
