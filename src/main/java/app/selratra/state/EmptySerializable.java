/*
 * A Serializable class with no fields, so its instances carry no data.
 */
package app.selratra.state;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
}
