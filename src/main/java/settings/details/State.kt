package settings.details

/**
 * Load states of the settings details screen (SettingsDetailsFragment.updateStateFor).
 */
enum class State {
    Loading,
    LoadRemote,
    LoadRemoteSuccess,
    LoadFromCacheSuccess,
    EmptyResultFromCache,
    EmptyResultFromRemote,
    ResultFromCacheValid,
    Error,
    ErrorInternetConnection
}
