/*
 * Combines a list of year strings, Counter groups that each carry their own year, and a nullable
 * TypeMessage.
 */
package app.selratra.ru.selratra.domain.models.meters.history

import app.selratra.ru.selratra.domain.models.meters.TypeMessage

data class History(
    val years: List<String>,
    val counters: List<Counter>,
    val message: TypeMessage?
)
