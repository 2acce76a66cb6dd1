package settings.details

/**
 * How the settings details are loaded: on opening the screen (with the progress bar) or on a
 * pull to refresh.
 */
enum class LoadMode {
    USE_CACHE,
    REALTIME_DATA
}
