/*
 * An empty class whose only trait is that it implements Serializable.
 */
package zalranex;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
