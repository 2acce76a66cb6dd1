package app.ui.theme;

/**
 * Implementations expose only a size; nothing else is declared here.
 */
public interface ThemeState {
    int size();
}
