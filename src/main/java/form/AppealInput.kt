/*
 * Names which appeal text input SetInputFocus refers to.
 */
package form

/**
 * The appeal form's text inputs.
 */
enum class AppealInput {
    Theme,
    Message
}
