/*
 * Subclasses Glide's AppGlideModule without overriding any of its configuration.
 */
package app.selratra.ru.selratra.presentation.ui

import com.bumptech.glide.module.AppGlideModule as GlideModuleBase

class GlideApp : GlideModuleBase()
