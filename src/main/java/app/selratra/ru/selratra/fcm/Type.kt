/*
 * Defines the string identifiers of push types, grouped by subject into meters, receipts, requests
 * and news, each in its own Serializable object kept by @Keep.
 */
package app.selratra.ru.selratra.fcm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Type of push notifications.
 */
@Keep
object Type : Serializable {
    @Keep
    object Meters : Serializable {
        const val submit = "meter.submit"
        const val expiration = "meter.expiration"
        /**
         * Each group's types set holds all its constants, so one membership test covers the whole
         * group.
         */
        val types = setOf(submit, expiration)
    }

    @Keep
    object Receipt : Serializable {
        const val new = "receipt.new"
        const val expiration = "receipt.expiration"
        val types = setOf(new, expiration)
    }
    @Keep
    object Request : Serializable {
        const val new = "requests.new"
        const val changingStatus = "requests.worker.status"
        const val setting = "requests.worker.setted"
        val types = setOf(new, changingStatus, setting)
    }

    @Keep
    object News : Serializable {
        const val new = "announcement.new"
        val types = setOf(new)
    }
}
