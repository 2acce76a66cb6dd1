package paidreceipts.status

import java.io.Serializable

/**
 * The status of a paid receipt as shown: its title and the colour the server gives it (null keeps
 * the view's own colour).
 */
data class StatusModel(
    @JvmField val text: String?,
    @JvmField val color: Int?
) : Serializable
