/*
 * Each constant picks the endpoint, the page object and the result mapping in
 * PassCreatePresenter's loadSuggests and loadPage.
 */
package app.selratra.state

/**
 * Which suggestion list of the transport pass form a page load fills: the saved transports
 * (GET /3.0/transports), the brands (GET /3.0/transports/brands) or the requester notes
 * (GET /3.0/pass/requester_note).
 */
enum class ListenableOption {
    LARGE,
    SMALL,
    COMPACT
}
