package tabs

/**
 * A tab container whose unselected tab titles take the tab_unselected_indicator_color colour
 * (ContainerTabsFragment.applyThemeColors) instead of the theme's text colour.
 */
interface ColoredTabsFragment
