/*
 * One history entry: a value with a nullable flow, its period, fix date, month number, reset flag
 * and catalog title and ID.
 */
package app.selratra.ru.selratra.domain.models.meters.history

data class  CounterHistory(
    val systemCatalogBetTitle: String,
    val systemCatalogBetID: Int,
    val value: Double,
    val flow: Double?,
    val period: String,
    val fixDate: String,
    val monthNumber: Int,
    val isReset: Boolean,
)
