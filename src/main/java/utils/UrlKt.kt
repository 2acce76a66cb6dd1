package utils

import network.tls.UrlUtils

/** A file link of the vote results made absolute on the backend address. */
fun prepareUrl(url: String): String = UrlUtils.toFullUrl(url)
