/*
 * Pairs a key and a display label with a vehicle's id, plate number and non-null brand.
 */
package app.selratra.ru.selratra.domain.models.pass

data class PassTransport(
    val key: String,
    val label: String,
    val value: Value
) {
    data class Value(
        val id: String,
        val plateNumber: String,
        val brand: String,
    )
}
