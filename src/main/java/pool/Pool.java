/*
 * Contract for handing out reusable instances and taking them back.
 */
package pool;

public interface Pool {
    boolean release(Object instance);
    Object acquire();
}
