/*
 * Keeps this device registered for Firebase push messages and handles the notification permission.
 * A token comes either from FirebaseMessaging through registerInFcm or from a caller through
 * updateFcmToken. Either way it goes to deviceRegistrationSilent, which sends it with device
 * details through pushUseCase and keeps or drops the copy stored in the BaseApp context depending
 * on the outcome. That stored token is the state the other methods share: it gates
 * registerInFcmIfRequire and supplies the default for deviceRemovingSilent. The permission side
 * either picks one of the caller's callbacks or launches a request, and the launcher field must be
 * registered first.
 */
package app.selratra.ru.selratra.fcm

import app.base.SystemServiceCompat
import androidx.core.content.ContextCompat as ColorCompat
import network.NetworkUtils
import Y0.BasePresenter
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.media.session.AlertDialogUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.DeviceApiModel
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.firebase.messaging.FirebaseMessaging
import androidx.appcompat.app.AppCompatActivity as AccountsView
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import services.SessionPresenter

class PushPresenter(
    private val pushUseCase: SessionPresenter
) : BasePresenter() {

    /**
     * Assigned only by registerForActivityResult. On Android 13 and above, handlePushNotAvailable
     * launches it, so that method must be called first, or the lateinit read throws.
     */
    private lateinit var pushNotificationPermissionLauncher: ActivityResultLauncher<String>
    
    fun getFcmToken(): String? = BaseApp.getContext().getFCMToken()
    
    /**
     * The token is stored before the request is sent. If registration then fails,
     * deviceRegistrationSilent removes it again.
     */
    fun updateFcmToken(token: String) {
        BaseApp.getContext().setFCMToken(token)
        deviceRegistrationSilent(token)
    }
    
    /**
     * A stored token blocks a new fetch. Because a failed registration clears the token, the next
     * call here fetches and registers again.
     */
    fun registerInFcmIfRequire() {
        if (!hasFcmToken()) {
            registerInFcm()
        }
    }
    
    fun checkNotificationPermission(
        activity: AccountsView,
        blockOnHasPermissions: () -> Unit = {},
        blockOnDeniedPermissions: () -> Unit = {},
        blockOnGrantedPermissions: () -> Unit = {},
        blockOnShowPermissionRationaleDialog: () -> Unit = {},
    ) {
        // Read once, before the branch. Below Android 13 it alone decides between the two
        // callbacks.
        val hasNetworkConnection = NetworkUtils.hasNetworkConnection(activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = ColorCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED
            // The order of cases matters. An existing grant wins even when offline. For example,
            // on API 33 with the permission not granted, no rationale and no network, the
            // rationale callback runs and no system dialog appears.
            when {
                hasPermission -> {
                    blockOnHasPermissions.invoke()
                }

                SystemServiceCompat.shouldShowNotificationPermissionRationale(activity) -> {
                    blockOnShowPermissionRationaleDialog.invoke()
                }

                hasNetworkConnection.not() -> {
                    blockOnShowPermissionRationaleDialog.invoke()
                }

                else -> {
                    // The system's dialog asks; the answer runs the granted or the denied callback.
                    activity.registerForActivityResult(
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted ->
                        if (isGranted) {
                            blockOnGrantedPermissions.invoke()
                        } else {
                            blockOnDeniedPermissions.invoke()
                        }
                    }.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

        } else if (hasNetworkConnection.not()) {
            blockOnShowPermissionRationaleDialog.invoke()
        } else {
            blockOnHasPermissions.invoke()
        }
    }

    fun registerForActivityResult(activity: AccountsView, block: (Boolean) -> Unit) {
        pushNotificationPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { granted ->
                block(granted)
            }
    }

    fun handlePushNotAvailable(
        context: Context,
        theme: Theme = DefaultTheme()
    ) {
        // On Android 13 and above, the permission is requested through the registered launcher. On
        // older versions, an alert is shown whose positive button opens settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionsPushNotifications()
        } else {
            displayAlertPushNotAvailable(context, theme) {
                NetworkUtils.openSettings(context)
            }
        }
    }

    private fun requestPermissionsPushNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun displayAlertPushNotAvailable(
        context: Context,
        theme: Theme = DefaultTheme(),
        block: () -> Unit = {}
    ) {
        AlertDialogUtils.showAlert(
            context = context,
            title = context.getString(R.string.notification_title_disable),
            message = context.getString(R.string.notification_message_disable),
            positiveButton = context.getString(R.string.notification_action_enable),
            onPositiveButton = { _: DialogInterface, _: Int -> block.invoke() },
            theme = theme,
        )
    }

    /**
     * On success the token is saved again and onDeviceRegistered runs. On error the stored token
     * is removed, so hasFcmToken becomes false and registerInFcmIfRequire will retry later.
     */
    private fun deviceRegistrationSilent(fcmToken: String) {
        safeSubscribe(
            pushUseCase.registerDeviceForPushNotifications(
                DeviceApiModel.DeviceRegistrationRequest(
                    fcmToken = fcmToken,
                    deviceInfo = DeviceApiModel.DeviceInfo(
                        osName = "Android",
                        osVersion = Build.VERSION.RELEASE,
                        manufacturer = Build.MANUFACTURER,
                        modelName = Build.MODEL,
                        screenResolution = BaseApp.getContext().getScreenSize(),
                        appVersion = "2.5.1"
                    )
                )
            ), {
                BaseApp.getContext().setFCMToken(fcmToken)
                onDeviceRegistered()
            }, {
                BaseApp.getContext().removeFCMToken()
            })
    }

    private fun hasFcmToken(): Boolean {
        return BaseApp.getContext().hasFCMToken()
    }

    fun registerInFcm() {
        val fcmToken = FirebaseMessaging.getInstance()
        // The listener runs asynchronously after this method returns. A failed task only reaches
        // log, and nothing is stored.
        fcmToken.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception?.also {
                    log("fcm error = $it")
                }
            } else {
                task.result?.also {
                    log("fcm token = $it")
                    deviceRegistrationSilent(it)
                }
            }
        }
    }

    private fun log(message: String) {}
    
    fun updateMenu(silentOnSuccess: () -> Unit = {}) {
        // Errors are swallowed, so silentOnSuccess runs only when selectAccount succeeds.
        safeSubscribe(pushUseCase.selectAccount(), { silentOnSuccess.invoke() }, { _ ->

        })
    }

    /**
     * The default is read at call time from the stored token, and a missing token becomes an empty
     * string.
     */
    fun deviceRemovingSilent(
        token: String = BaseApp.getContext().getFCMToken().orEmpty(),
        silentOnComplete: () -> Unit = {}
    ) {
        val doInComplete = {
            BaseApp.getContext().removeFCMToken()
            silentOnComplete.invoke()
        }
        // An empty token skips the server call. In every path the stored token is removed and
        // silentOnComplete runs once, whether the request succeeds or fails.
        if (token.isEmpty()) {
            doInComplete.invoke()
        } else {
            safeSubscribe(
                pushUseCase.deviceRemovingFromNotifications(
                    DeviceApiModel.DeviceRemovingRequest(fcmToken = token)
                ), {
                doInComplete.invoke()
            }, {
                doInComplete.invoke()
            })
        }
    }

    /**
     * Called only after a successful registration in deviceRegistrationSilent. It does nothing
     * here.
     */
    fun onDeviceRegistered() {}


    companion object {
        // The completion of the FCM token task (TaskDispatcher kind 13), handled as registerInFcm does.
        @JvmStatic
        fun onTaskComplete(presenter: PushPresenter, task: com.google.android.gms.tasks.Task<*>) {
            // The same branching as the listener in registerInFcm. The result is cast to String?
            // and, when non-null, is registered through the presenter's private method, which the
            // companion can reach.
            if (!task.isSuccessful) {
                task.exception?.also { presenter.log("fcm error = $it") }
            } else {
                (task.result as String?)?.also {
                    presenter.log("fcm token = $it")
                    presenter.deviceRegistrationSilent(it)
                }
            }
        }
    }
}
