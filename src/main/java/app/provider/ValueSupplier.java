/*
 * Supplies a single value of unspecified type on demand.
 */
package app.provider;

public interface ValueSupplier {
    Object getValue();
}
