package settings.details

import Y0.AppealView

/**
 * The settings details screen as its presenter sees it.
 */
interface SettingsDetailsView : AppealView {
    fun updateStateFor(s: State?)
}
