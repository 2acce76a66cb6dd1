package app.selratra.ru.selratra.presentation.ui.view

/**
 * Kind of an in-screen message, chosen from the server's type code.
 */
enum class MessageType {
    INFO,
    WARNING,
    DANGER,
    SUCCESS
}
