/*
 * Walks the map's backing entries array in index order, skipping null slots, and yields each
 * non-null entry until the array ends.
 */
package arraymap

class ArrayMapIterator(val map: ArrayMap) : AbstractIterator<Any>() {

    private var index = -1

    // Skips empty slots of the backing array
    override fun computeNext() {
        var i: Int
        var entries: Array<*>
        do {
            i = ++index
            entries = map.entries
        } while(i < entries.size && entries[i] == null)

        if (i < entries.size) {
            setNext(entries[i]!!)
        } else {
            done()
        }
    }
}
