package app.selratra.ru.selratra.presentation.ui.view

/**
 * How SuggestListView lays out its items: SYSTEM in one horizontal row, FLEX wrapped into lines.
 */
enum class ThemeMode {
	SYSTEM,
	FLEX
}
