package app.callbacks;

/** An action without arguments or result. */
public interface Action {
    /** Runs the action. */
    void run();
}
