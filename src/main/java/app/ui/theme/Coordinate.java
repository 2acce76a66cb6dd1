/*
 * Mutable integer point whose equality and hash both depend on x and y together.
 */
package app.ui.theme;

public final class Coordinate {
    public int y;
    public int x;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) object;
        if (this.x != coordinate.x) {
            return false;
        }
        if (this.y != coordinate.y) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, x=2 and y=3 give 2*31+3 = 65, so equal coordinates always produce equal
        // hashes.
        return this.x * 31 + this.y;
    }

    @Override
    public String toString() {
        return "Coordinate(x=" + this.x + ", y=" + this.y + ')';
    }
}
