/*
 * Groups the meter records of a single year, kept as a string, into one list.
 */
package app.selratra.ru.selratra.domain.models.meters.history

data class Counter(
    val year: String,
    val counterDataSet: List<CounterData>
)
