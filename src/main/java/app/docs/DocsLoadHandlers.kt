/*
 * Declaration order gives DETACHED ordinal 0 and ATTACHED ordinal 1.
 */
package app.docs

/**
 * Which result handlers the documents list presenter uses: DETACHED until a view is attached,
 * ATTACHED from then on.
 */
enum class DocsLoadHandlers {
    DETACHED,
    ATTACHED,
}
