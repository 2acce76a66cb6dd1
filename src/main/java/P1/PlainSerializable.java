/*
 * Empty serializable type whose instances NoOpConsumer accepts.
 */
package P1;

import java.io.Serializable;

public final class PlainSerializable implements Serializable {
}
