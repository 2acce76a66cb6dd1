/*
 * Context extensions over the private SharedPreferences file "prefs". They hold the access token
 * check, the FCM token, the list of organization ids allowed to push (stored as Gson JSON), and a
 * running notification id counter. There is also a helper that formats the screen size.
 */
package app.selratra.ru.selratra.fcm

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A missing or empty value, or JSON that Gson fails to parse, yields an empty list, so callers
 * never get null.
 */
val Context.pushOrgIds: List<String>
    get() {

        val ids = mutableListOf<String>()

        try {
            getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(TAG_PUSH_ORG_IDS, "")?.let{

                if (it.isNotEmpty()) {
                    val listType = object : TypeToken<MutableList<String>?>() {}.type
                    val orgIds: MutableList<String>? = Gson().fromJson(it, listType)
                    if (orgIds != null) {
                        ids.addAll(orgIds)
                    }
                }
            }
        } catch (e: Exception) {
        }

        return ids

    }

val Context.pushNotifyId: Int
    get() {
        // Each read also advances the counter. With nothing stored, the first call returns 102
        // (101 + 1) and stores it, and the next returns 103.
        val lastId = getInt(TAG_PUSH_NOTIFY_ID, DEFAULT_NOTIFICATION_ID) + 1
        set(TAG_PUSH_NOTIFY_ID, lastId)
        return lastId
    }

fun Context.isAvailablePushByOrgId(orgId: String): Boolean {
    // Reads from BaseApp.instance rather than from the receiver context.
    return BaseApp.instance.pushOrgIds.contains(orgId)
}

fun Context.getScreenSize(): String {

    // Получаем ширину и высоту экрана
    val wm = getSystemService(Context.WINDOW_SERVICE)
    var withPx = ""
    if (wm is WindowManager) {
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Gives a string such as "1080*1920", or "" when the service is not a WindowManager.
        withPx = "$width*$height"
    }
    return withPx

}

fun Context.hasToken(): Boolean {
    // Missing keys default to "", so an absent token and an empty one both count as no token.
    val token = getString("TOKEN")
    return !token.isNullOrEmpty()
}

fun Context.hasFCMToken(): Boolean {
    return !getFCMToken().isNullOrEmpty()
}

fun Context.setFCMToken(value: String) {
    set(TAG_FCM_TOKEN, value)
}

fun Context.removeFCMToken() {
    getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().remove(TAG_FCM_TOKEN).apply()
}

fun Context.getFCMToken(): String? {
    return getString(TAG_FCM_TOKEN)
}

fun Context.setPushOrgIds(value: List<String>) {
    getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(TAG_PUSH_ORG_IDS, Gson().toJson(value)).apply()
}

/**
 * Readers accept another preferences file name, but every setter here writes to "prefs".
 */
fun Context.getInt(key: String, defaultValue: Int = 0, prefs: String = "prefs"): Int {
    return getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt(key, defaultValue)
}

fun Context.getString(key: String, defaultValue: String = "", prefs: String = "prefs"): String? {
    return getSharedPreferences(prefs, Context.MODE_PRIVATE).getString(key, defaultValue)
}

fun Context.set(key: String, value: String) {
    getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply()
}

/**
 * Being an operator, this Int version allows context[key] = value.
 */
operator fun Context.set(key: String, value: Int) {
    getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt(key, value).apply()
}

const val TAG_PUSH_ORG_IDS = "tag_push_org_ids"

const val TAG_PUSH_NOTIFY_ID = "tag_push_notify_id"
const val TAG_FCM_TOKEN = "tag_fcm_token"
const val DEFAULT_NOTIFICATION_ID = 101
