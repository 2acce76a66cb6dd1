/*
 * Lets callers that hold only this interface ask the activity to restart itself.
 */
package J2;

/**
 * An activity that starts itself again, so that a changed theme reaches every screen it hosts.
 */
public interface ThemeHost {
    void restartActivity();
}
