/*
 * Mutable page cursor where offset counts pages from 1; increment moves to the next page, and
 * reset restores the defaults and re-enables pagination.
 */
package app.selratra.ru.selratra.domain.models.votes

/**
 * Class for pagination load support.
 */
data class Page(
    var offset: Int = DEFAULT_OFFSET,
    var limit: Int = DEFAULT_LIMIT
) {
    var isPaginationAvailable: Boolean = true

    fun increment() {
        offset++
    }
    /**
     * Example: after reset, offset is 1, so this returns true; one increment makes offset 2 and
     * this returns false.
     */
    fun isFirst() = offset == 1
    fun reset(offset: Int = DEFAULT_OFFSET, limit: Int = DEFAULT_LIMIT) {
        this.offset = offset
        this.limit = limit
        this.isPaginationAvailable = true
    }

    companion object {
        const val DEFAULT_OFFSET = 1
        const val DEFAULT_LIMIT = 25
    }
}
