package app.ui.theme;

/**
 * Implementations expose only their id; nothing else is declared here.
 */
public interface ThemeState {
    int themeId();
}
