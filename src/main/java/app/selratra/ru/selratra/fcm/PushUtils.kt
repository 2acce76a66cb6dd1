/*
 * Builds and posts one high-priority notification for a Push, with a tap intent and, for receipt
 * pushes with actions, up to two buttons. getNotification picks the flavor's color and status icon
 * and fills the builder. On Android O and later it creates the channel, then posts. Every tap
 * target comes from getPushHandlingPendingIntent, and the request code passed to it keeps each
 * target's PendingIntent separate.
 */
package app.selratra.ru.selratra.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.selratra.ru.selratra.BuildConfig
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.Flavor
import app.selratra.ru.selratra.presentation.app.BaseApp

const val commonChannelId = "selratra_notification_common_channel_id"
const val commonChannel = "selratra_notification_common"
const val defaultNotificationID = 101
const val actionsNotificationIDOffsetReceiptView = 1001
/**
 * Equals 2001. With the default id 101, the receipt button uses request code 1102 and the pay
 * button uses 2102, so neither collides with the body tap at 101.
 */
const val actionsNotificationIDOffsetReceiptPayView = actionsNotificationIDOffsetReceiptView + 1000


/**
 * These values are read when the top-level properties are first touched, so BaseApp.onCreate must
 * already have set instance, or the lateinit access throws.
 */
val defaultNotificationTitle = BaseApp.instance.getString(R.string.push_default_title)
val defaultNotificationMessage = BaseApp.instance.getString(R.string.push_default_message)

fun Context.getNotification(push: Push, title: String = defaultNotificationTitle, body: String = defaultNotificationMessage, channel: String = commonChannel, notifyId: Int = defaultNotificationID) {
    val pendingIntent = getPushHandlingPendingIntent(push, notifyId)
    val flavor = Flavor.parse(BuildConfig.FLAVOR)
    // Only INTERUYUT gets black; every other flavor uses the accent color.
    val colorId = when (flavor) {
        Flavor.INTERUYUT -> android.R.color.black
        else -> R.color.accent
    }

    val color = ContextCompat.getColor(this, colorId)

    val iconId = when (flavor) {
        Flavor.MUPDGB -> R.drawable.ic_status_mupdgb
        Flavor.OURHOUSE -> R.drawable.ic_status_ourhouse
        Flavor.GREENPROSPECT -> R.drawable.ic_status_green
        Flavor.DOMIUM -> R.drawable.ic_status_domium
        Flavor.INTERUYUT -> R.drawable.ic_status_interuyut
        Flavor.KVS -> R.drawable.ic_status_k
        Flavor.PIONER -> R.drawable.ic_status_pioner
        Flavor.PSK -> R.drawable.ic_status_psk
        Flavor.RIVERA -> R.drawable.ic_status_rivera
        else -> R.drawable.ic_status
    }

    val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channel)
            .apply {
                setColor(color)
                setSmallIcon(iconId)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setContentTitle(title)
                setContentIntent(pendingIntent)
                setStyle(NotificationCompat.BigTextStyle().bigText(body))
                setAutoCancel(true)
                setOnlyAlertOnce(true)
                // A push without a creation time shows the moment it is posted.
                setWhen(push.creatingTimeInMills ?: System.currentTimeMillis())
                setShowWhen(true)
            }

    // The fields are written onto the push before its intent is built, so the button's target gets
    // the same id, title and body; the pay block below writes identical values.
    if (push.isTypeReceiptWithAction() && push.isShowReceiptsViewButton()) {
        push.run {
            notificationId = notifyId
            notificationTitle = title
            notificationDescription = body
        }
        val actionTitle = getString(R.string.push_button_receipt)
        val actionPendingIntent = getPushHandlingPendingIntent(push, notifyId + actionsNotificationIDOffsetReceiptView)
        val action = NotificationCompat.Action(-1, actionTitle, actionPendingIntent)
        builder.addAction(action)
    }

    // DEFINE THE PAYBILL ACTION
    if (push.isTypeReceiptWithAction() && push.isShowPayButton()) {
        push.run {
            notificationId = notifyId
            notificationTitle = title
            notificationDescription = body
        }
        val actionTitle = getString(R.string.push_button_pay)
        val actionPendingIntent = getPushHandlingPendingIntent(push, notifyId + actionsNotificationIDOffsetReceiptPayView)
        val action = NotificationCompat.Action(-1, actionTitle, actionPendingIntent)
        builder.addAction(action)
    }

    // If the cast yields null, channel creation and posting are both skipped without an error.
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The channel parameter serves as both id and visible name; for an id that already exists,
        // Android keeps the importance already set.
        val channel = NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH)
        notificationManager?.createNotificationChannel(channel)
    }

    // Posting under an id that is already on screen replaces that notification.
    notificationManager?.notify(notifyId, builder.build())
}

fun Context.getPushHandlingPendingIntent(
        push: Push, requestCode: Int = 0): PendingIntent {
    val intent = PushHandlingActivity.getStartIntent(this, push, requestCode)
    // FLAG_ONE_SHOT lets each intent fire once; from M on it is also marked immutable.
    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
    // PendingIntents with the same request code and an equivalent intent (extras are ignored)
    // resolve to one record, which is why callers pass distinct codes.
    return PendingIntent.getActivity(this, requestCode, intent, flag)
}
