/*
 * Turns a server payment period such as "11/2023" into a Russian month name and year, and gives
 * message views a shortcut that takes a string resource.
 */
@file:JvmName("PaymentExtensionsKt")

package util.collections

import android.content.Context
import androidx.annotation.StringRes
import Y0.MessageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A payment period as the server sends it ("MM/YYYY") in words, e.g. "11/2023" becomes
 * "Ноябрь 2023"; any other text is returned as it is.
 */
fun Context.localize(period: String): String {
    val match = Regex("^(\\d{1,2})/(\\d{4})$").find(period.trim()) ?: return period
    val month = match.groupValues[1].toInt()
    // A month of 0 or 13 matches the pattern but is rejected here, so the text comes back
    // unchanged.
    if (month !in 1..12) return period
    val calendar = Calendar.getInstance()
    // The calendar starts at today's date, and day 1 keeps a 30-day month from rolling over when
    // today is the 31st. Only the month is set; with "11/2023" MONTH becomes 10, and the year is
    // copied from the text.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.MONTH, month - 1)
    val monthName = SimpleDateFormat("LLLL", Locale("ru")).format(calendar.time)
    return "${monthName.replaceFirstChar { it.titlecase(Locale("ru")) }} ${match.groupValues[2]}"
}

/** The message dialog of the screen with the text of a string resource. */
fun MessageView.showMessage(@StringRes messageRes: Int) = showMessage(messageRes = messageRes)
