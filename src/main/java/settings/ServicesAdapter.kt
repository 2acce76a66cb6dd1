package settings

import app.ui.LineValue

/**
 * Enables the notification rows only while the device is online (SettingsFragment.refreshContent).
 */
class ServicesAdapter(private val online: Boolean) {
    fun invoke(item: Any?) {
        (item as? LineValue)?.isEnable = online
    }
}
