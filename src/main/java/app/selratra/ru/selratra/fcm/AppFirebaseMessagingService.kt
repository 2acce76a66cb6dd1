/*
 * Receives Firebase Cloud Messaging callbacks and turns each data payload into a notification. On
 * creation it takes a PushPresenter from the application's component. Token refreshes and
 * destruction use that presenter only if it was set. An incoming message is dropped unless a
 * stored access token exists. Otherwise its data map is parsed into a PushInfo, checked against
 * the push type's support flag and the current flavor's app name, and handed to getNotification
 * with the next id from pushNotifyId. Each callback body runs inside try/catch, so an exception
 * ends that callback without propagating.
 */
package app.selratra.ru.selratra.fcm

import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.flavor.AppUtils as FlavorUtils
import java.io.Serializable

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set only by safetyOnInjecting in onCreate; if injection throws it stays unset, which is why
     * every use first checks isInitialized.
     */
    lateinit var pushPresenter: PushPresenter

    override fun onCreate() {
        super.onCreate()
        // Injection has to run here, before any token or message callback reads pushPresenter.
        safetyOnInjecting()
    }

    override fun onDestroy() {
        super.onDestroy()
        safetyOnDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        safetyOnMessage(remoteMessage)
    }

    override fun onNewToken(it: String) {
        safetyUpdateFcmToken(it)
    }

    /* --- PRIVATE --- */

    private fun safetyUpdateFcmToken(fcmToken: String) {
        try {
            if (this::pushPresenter.isInitialized) {
                // The token update is passed as the block to deviceRemovingSilent, so when and
                // whether it runs depends on that method.
                pushPresenter.deviceRemovingSilent {
                    // Оповестим сервер об обновлении fcm-токена
                    pushPresenter.updateFcmToken(fcmToken)
                }
                debugLog("FCM update token from firebase service = $fcmToken")
            }
        } catch (e: Exception) {
        }
    }

    private fun safetyOnDestroy() {
        try {
            if (this::pushPresenter.isInitialized) {
                // Detaching is skipped when injection never succeeded.
                pushPresenter.detach()
            }
        } catch (e: Exception) {
        }
    }

    private fun safetyOnInjecting() {
        try {
            // If the application is not a BaseApp, or the component call throws, the exception is
            // caught and pushPresenter stays uninitialized.
            AppFirebaseMessagingService_MembersInjector.injectPushPresenter(this, (application as BaseApp).appComponent.pushPresenter())
        } catch (e: Exception) {
        }
    }

    private fun safetyOnMessage(remoteMessage: RemoteMessage) {
        try {
            debugLog("remote message = ${remoteMessage.data}")
            // Если токен доступа пустой то дальше идти не вижу смысла
            if (!hasToken()) {
                return
            }

            // Парсим входящие данные
            val pushInfo = getPushInfo(remoteMessage)

            // Проверим, поддерживается ли такой тип пуша
            val isSupported = pushInfo.push.isTypeSupported && (pushInfo.push.appSource == FlavorUtils.getFlavorAppName())
            // Both conditions must hold, so a supported type whose app_source is empty or names
            // another flavor is still dropped.
            if (!isSupported) {
                return
            }

            // Отправлем на вывод пуш
            getNotification(
                    pushInfo.push,
                    pushInfo.title,
                    pushInfo.description,
                    notifyId = pushNotifyId
            )
        } catch (e: Exception) {
        }
    }

    private fun debugLog(message: String) {}

    /**
     * Reads every field as a nullable String from the data map, and missing keys keep their
     * defaults. Type falls back to notify_type when type is absent or empty, id falls back to
     * requests_id, organization_id to organizations_id and accounts_id to account_id. For example,
     * id "" with requests_id "42" gives docId "42". The remaining fields become "" when absent.
     */
    private fun getPushInfo(remoteMessage: RemoteMessage): PushInfo {

        val info = PushInfo()

        // Ищем заголовок
        val title = remoteMessage.data.getOrDefault("title", null) as String?
        if (title != null) {
            info.title = title
        }

        // Ищем описание в Body
        val body = remoteMessage.data.getOrDefault("body", null) as String?
        if (body != null) {
            info.description = body
        }

        // Ищем описание
        val preview = remoteMessage.data.getOrDefault("preview", null) as String?
        if (preview != null) {
            // Applied after body, so preview wins: body "A" with preview "B" gives description
            // "B".
            info.description = preview
        }

        // Ищем тип пуша
        val type = (remoteMessage.data.getOrDefault("type", null) as String?)
                .takeUnless { it.isNullOrEmpty() }
                ?: remoteMessage.data.getOrDefault("notify_type", null) as String? ?: ""

        // Ищем id документа
        val docId = (remoteMessage.data.getOrDefault("id", null) as String? ?: "").ifEmpty { remoteMessage.data.getOrDefault("requests_id", null) as String? ?: "" }

        // Ищем id Контрагенты
        val lkAdsId = remoteMessage.data.getOrDefault("lk_ads_id", null) as String? ?: ""

        // Ищем uuid для реквиста
        val uuid = remoteMessage.data.getOrDefault("uuid", null) as String? ?: ""

        // Если первый ключ пуст, берём значение из второго
        val organizationsId = (remoteMessage.data.getOrDefault("organization_id", null) as String? ?: "").ifEmpty { remoteMessage.data.getOrDefault("organizations_id", null) as String? ?: "" }

        // Если первый ключ пуст, берём значение из второго
        val accountsId = (remoteMessage.data.getOrDefault("accounts_id", null) as String? ?: "").ifEmpty { remoteMessage.data.getOrDefault("account_id", null) as String? ?: "" }

        // Ищем месяц начисления
        val calculationsPeriodMonth = remoteMessage.data.getOrDefault("calculations_period_month", null) as String? ?: ""

        // Ищем год начисления
        val calculationsPeriodYear = remoteMessage.data.getOrDefault("calculations_period_year", null) as String? ?: ""

        // Ищем расчеты
        val showReceiptsViewButton = remoteMessage.data.getOrDefault("show_receipts_view_button", null) as String? ?: ""

        // Ищем платежи
        val showPayButton = remoteMessage.data.getOrDefault("show_pay_button", null) as String? ?: ""

        // Ищем источник приложения
        val notifyAppFlavor = remoteMessage.data.getOrDefault("app_source", null) as String? ?: ""

        // Передаем все данные дальше для реализации пуша
        info.push = Push(
                type,
                docId,
                organizationsId,
                accountsId,
                calculationsPeriodMonth,
                calculationsPeriodYear,
                showReceiptsViewButton,
                showPayButton,
                notifyAppFlavor
        )

        // These two are not constructor parameters, so they are assigned on the built Push.
        info.push.lkAdsId = lkAdsId
        info.push.uuid = uuid

        // Stamps the time of parsing, not the time of sending.
        info.push.creatingTimeInMills = System.currentTimeMillis()

        return info
    }

    /**
     * Without title or body/preview keys, the notification shows the default title and message.
     */
    data class PushInfo(
            var title: String = defaultNotificationTitle,
            var description: String = defaultNotificationMessage,
            var push: Push = Push.empty()
    ) : Serializable

    companion object {

        const val TAG = "Push"

    }
}
