package ru.selratra.sdk.uikit.model

/**
 * A file shown in a list of attachments: its id, name (the extension is taken from it), size text,
 * extension and link.
 */
data class FileAttachment(
    val id: Long,
    val name: String,
    val size: String,
    val ext: String,
    val url: String
)
