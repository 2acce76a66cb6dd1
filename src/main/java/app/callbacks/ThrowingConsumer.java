package app.callbacks;

/** A consumer whose operation may be interrupted. */
public interface ThrowingConsumer {
    /**
     * Consumes the given value.
     *
     * @throws InterruptedException if the operation is interrupted.
     */
    void accept(Object t) throws InterruptedException;
}
