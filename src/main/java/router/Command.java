/*
 * The final field is set once, so a command always opens the same screen.
 */
package router;

/**
 * A navigation command: open this screen in the host's fragment container.
 */
public class Command {
    public final Screen screen;

    public Command(Screen screen) {
        this.screen = screen;
    }
}
