package app.selratra.ru.selratra.presentation.ui

import glide.GlideModuleBase

/**
 * Registers the app's Glide module; all configuration comes from GlideModuleBase.
 */
class GlideApp : GlideModuleBase()
