/*
 * Closed set of update states: none, recommended or critical.
 */
package app.selratra.ru.selratra.domain.models.version

sealed class UpdateType {
    object None : UpdateType()
    object Recommendation : UpdateType()
    object Critical : UpdateType()
}
