package app.callbacks;

/** A function of one argument. */
public interface UnaryFunction {
    /** Applies the function to the given argument. */
    Object apply(Object t);
}
