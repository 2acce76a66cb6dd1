/*
 * Runs of spaces and surrounding blanks are ignored and groups past the fourth are dropped; for
 * example "A  123 BC" gives A, 123, BC and an empty region.
 */
package android.support.v4.media.session

import form.Input

/**
 * A car number as the masked form shows it, e.g. "A 123 BC 77", split into its four groups
 * (letter, digits, letters, region); missing groups are empty.
 */
fun parsePlateNumber(value: String): Input {
    val parts = value.trim().split(" ").filter { it.isNotEmpty() }
    return Input(
        parts.getOrElse(0) { "" },
        parts.getOrElse(1) { "" },
        parts.getOrElse(2) { "" },
        parts.getOrElse(3) { "" }
    )
}
