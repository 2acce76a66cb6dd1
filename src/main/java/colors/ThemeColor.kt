package colors

import androidx.annotation.ColorInt

/**
 * A value colour for each theme kind: darkColor under a dark theme, lightColor otherwise
 * (KeyValueColumnView.applyTheme picks one).
 */
open class ThemeColor(@ColorInt val darkColor: Int, @ColorInt val lightColor: Int)
