/*
 * Wraps one loadPage call as a no-argument function so it can be stored and run later. Each invoke
 * requests whatever state the page holds at that moment, with the same query, option and callback.
 */
package app.selratra.state

import app.selratra.ru.selratra.domain.models.Page

/**
 * Loads the next page of one suggestion list of the transport pass form and hands the texts to
 * the callback.
 */
class PageLoadTask(
    private val page: Page,
    private val presenter: PassCreatePresenter,
    private val query: String?,
    private val callback: (List<String>) -> Any?,
    private val option: ListenableOption,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        PassCreatePresenter.loadPage(presenter, page, query, option, callback)
        return Unit
    }
}
