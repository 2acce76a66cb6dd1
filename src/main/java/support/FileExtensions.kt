package support

/**
 * File extensions grouped by kind; a file icon takes its colour from its group, and images
 * (group 6) get the picture icon.
 */
object FileExtensions {
    val group1 = setOf("pdf")
    val group2 = setOf("doc", "docx", "odt", "rtf", "txt")
    val group3 = setOf("xls", "xlsx", "ods", "csv")
    val group4 = setOf("ppt", "pptx", "odp")
    val group5 = setOf("zip", "rar", "7z")
    val group6 = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
}
