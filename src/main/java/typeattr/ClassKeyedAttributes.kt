package typeattr

import arraymap.ArrayMapImpl
import arraymap.AttributeArrayOwner
import arraymap.EmptyArrayMap
import arraymap.OneElementArrayMap
import indexing.AttributeIndexer

class ClassKeyedAttributes(attr: List<ProcessState>) : AttributeArrayOwner() {
    companion object {
        val indexer = AttributeIndexer(11)
        val DEFAULT_ATTRIBUTES = ClassKeyedAttributes(emptyList())
    }

    init {
        // An empty list leaves the empty map, which DEFAULT_ATTRIBUTES relies on.
        map = EmptyArrayMap.instance
        for (e in attr) {
            // The index is asked for the runtime class of e, so each attribute kind gets its own
            // key.
            val mxId = indexer.getOrAdd(e::class)
            when (map.size) {
                0 -> map = OneElementArrayMap(mxId, e)
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val previous = map as OneElementArrayMap<ProcessState>
                    // A repeated key replaces the single stored entry instead of growing the map.
                    if (previous.key == mxId) {
                        map = OneElementArrayMap(mxId, e)
                    } else {
                        // a second entry switches to the array-backed map
                        map = ArrayMapImpl<ProcessState>().apply { put(previous.key, previous.value) }
                        map.put(mxId, e)
                    }
                }
                else -> map.put(mxId, e)
            }
        }
    }
}
