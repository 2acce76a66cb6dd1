/*
 * Declares no members; implementing it only tags a type for instanceof checks.
 */
package common.marker;

public interface Marker {
}
