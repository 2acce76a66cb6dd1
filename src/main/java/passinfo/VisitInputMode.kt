/*
 * The view picks its parts by ordinal, so reordering these constants changes what the form shows.
 */
package passinfo

/**
 * What the transport visit form asks for: SELECT hides the visitor line, INPUT hides the
 * transport input (PassTransportVisitInfoView.mode picks the views by ordinal).
 */
enum class VisitInputMode {
    SELECT,
    INPUT
}
