package app.callbacks;

/** A function of two arguments. */
public interface BinaryFunction {
    /** Applies the function to the given arguments. */
    Object apply(Object t, Object u);
}
