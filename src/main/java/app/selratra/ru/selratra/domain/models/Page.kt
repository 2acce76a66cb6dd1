package app.selratra.ru.selratra.domain.models

/**
 * Paging state of a list: pages start at 1; a load runs only while pagination is available, and
 * the load itself closes it until its result arrives.
 */
data class Page(
    var offset: Int = DEFAULT_OFFSET,
    var limit: Int = DEFAULT_LIMIT
) {
    var isPaginationAvailable: Boolean = true

    fun increment() {
        offset++
    }

    fun isFirst() = offset == DEFAULT_OFFSET

    /**
     * Back to the first page (keeping the page size unless one is given) with pagination open.
     */
    @JvmOverloads
    fun reset(offset: Int = DEFAULT_OFFSET, size: Int = limit) {
        this.offset = offset
        this.limit = size
        this.isPaginationAvailable = true
    }

    /**
     * Runs the load only when pagination is available.
     */
    fun onAvailable(load: () -> Any?) {
        if (isPaginationAvailable) {
            load()
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 1
        const val DEFAULT_LIMIT = 25
    }
}
