package network.tls

/** The link made absolute on the backend address (UrlUtils.normalizeUrl). */
fun String.normalizeUrl(): String = UrlUtils.normalizeUrl(this)
