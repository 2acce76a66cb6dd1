/*
 * Keeps int keys sorted in keys, with the matching objects at the same positions in values; only
 * the first size slots are in use. Lookups binary search those slots through
 * IntArraySearch.binarySearch and rely on a negative result being the bitwise complement of the
 * insertion point. A TOMBSTONE slot keeps its key but reads as absent, and put can fill it in
 * place. append skips the search when keys arrive in ascending order. Growth picks the next step
 * of the form (2^n - 12) / 4 slots.
 */
package util.sparse;

/**
 * Map from int keys to objects, kept sorted by key.
 */
public final class IntObjectMap implements Cloneable {
    /** Sentinel for a free slot: lookups treat it as absent and put reuses it. */
    public static final Object TOMBSTONE = new Object();

    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap() {
        // Trace: exponent 4 gives 4, 5 gives 20, and 6 gives 52, the first value of at least 40.
        // The arrays therefore start with 52/4 = 13 slots.
        int initialCapacity = 40;
        // Pick the first capacity step of the form 2^n - 12 that holds 40.
        for (int exponent = 4; exponent < 32; ++exponent) {
            int maxCapacity = (1<<exponent) - 12;
            if (40 <= maxCapacity) {
                initialCapacity = maxCapacity;
                break;
            }
        }

        this.keys = new int[initialCapacity/4];
        this.values = new Object[initialCapacity/4];
    }

    /**
     * Adds the entry at the end when `key` is larger than every stored key.
     * Otherwise it does the same as `put`.
     */
    public final void append(int key, Object value) {
        // A key above the last stored key belongs at the end, so order holds without a search. An
        // equal or smaller key goes through put, which overwrites an existing key.
        if (size == 0 || key > keys[size -1]) {
            if (size >= keys.length) {
                // Grow to the next capacity step of the form 2^n - 12.
                int maxCapacity = 4 * (size + 1);
                int correctSize = maxCapacity;
                for (int exponent = 4; exponent < 32; ++exponent) {
                    int mapSize = (1<<exponent) - 12;
                    if (maxCapacity <= mapSize) {
                        correctSize = mapSize;
                        break;
                    }
                }
                correctSize /= 4;

                int[] n = new int[correctSize];
                Object[] v = new Object[correctSize];
                // The whole old arrays fit in the larger ones, and the extra tail stays zero or
                // null.
                System.arraycopy(keys, 0, n, 0, keys.length);
                System.arraycopy(values, 0, v, 0, values.length);

                keys = n;
                values = v;
            }

            keys[size] = key;
            values[size] = value;
            size++;
        } else {
            put(key, value);
        }
    }

    @Override
    public final IntObjectMap clone() {
        try {
            IntObjectMap result = (IntObjectMap) super.clone();
            // The arrays are copied so puts on the clone leave this map unchanged; the stored
            // values themselves are shared.
            result.keys = keys.clone();
            result.values = values.clone();
            return result;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    public final Object getOrDefault(int key, Integer defaultValue) {
        int index = IntArraySearch.binarySearch(size, key, keys);
        // A stored null is returned as null; only an absent key or a TOMBSTONE slot yields
        // defaultValue.
        if (index >= 0 && values[index] != TOMBSTONE) {
            return values[index];
        }
        return defaultValue;
    }

    /** Put the value to `key`. */
    public final void put(int key, Object value) {
        int index = IntArraySearch.binarySearch(size, key, keys);
        // An existing key is overwritten in place, which also revives a tombstoned slot with that
        // key.
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // A negative result encodes the insertion point.
        index = (~index);
        // Reusing the slot keeps the order, since the insertion point means keys[index-1] < key <
        // keys[index].
        if (index < size && values[index] == TOMBSTONE) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (size >= keys.length) {
            int maxCapacity = 4 * (size + 1);
            int correctSize = maxCapacity;
            for (int exponent = 4; exponent < 32; ++exponent) {
                int mapSize = (1<<exponent) - 12;
                if (maxCapacity <= mapSize) {
                    correctSize = mapSize;
                    break;
                }
            }
            correctSize /= 4;

            int[] n = new int[correctSize];
            Object[] v = new Object[correctSize];
            System.arraycopy(keys, 0, n, 0, keys.length);
            System.arraycopy(values, 0, v, 0, values.length);

            keys = n;
            values = v;
        }
        // Shifts the tail right by one to free index. For example, with keys [1, 5, 9], putting 7
        // gives insertion point 2, so 9 moves to slot 3 and 7 takes slot 2.
        int delta = size - index;
        if (delta != 0) {
            System.arraycopy(keys, index, keys, index + 1, delta);
            System.arraycopy(values, index, values, index + 1, size - index);
        }
        keys[index] = key;
        values[index] = value;
        size++;
    }

    @Override
    public final String toString() {
        if (size <= 0) return "{}";
        // Reserves about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) buffer.append(", ");
            buffer.append(keys[i]);
            buffer.append('=');
            Object value = values[i];
            // A value that is the map itself is printed as text instead, so toString does not call
            // itself.
            if (value != this) buffer.append(value);
            else buffer.append("(this Map)");
        }
        return buffer.append('}').toString();
    }
}
