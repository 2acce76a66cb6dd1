package settings

import androidx.lifecycle.ViewModel
import app.selratra.ru.selratra.domain.models.settings.SettingsItem

/**
 * Keeps the settings item the notification settings screen was opened for across configuration
 * changes; its title is the screen's title when set.
 */
class SettingsViewModel : ViewModel() {
    var item: SettingsItem? = null
}
