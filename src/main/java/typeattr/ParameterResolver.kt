package typeattr

import descriptors.ClassDescriptorRef

// kind 0 looks keys up in a list of type parameters, kind 1 in a map
class ParameterResolver(
    val kind: Int,
    val source: Any,
) : BaseFragment() {

    /**
     * A map-backed resolver never counts as default, even when its map is empty.
     */
    override fun isDefault() = when (kind) {
        1 -> false
        else -> super.isDefault()
    }

    override fun isEmpty2() = when (kind) {
        1 -> (source as Map<*, *>).isEmpty()
        else -> super.isEmpty2()
    }

    /**
     * Kind 0 answers only for keys in the list, building the result from the key's own descriptor;
     * kind 1 returns the map's value, or null.
     */
    override fun findParameter(key: AppLogger): MeterHistoryAdapter? = when (kind) {
        0 -> if ((source as ArrayList<*>).contains(key)) fromRef(key.descriptor() as ClassDescriptorRef) else null
        else -> (source as Map<*, *>)[key] as MeterHistoryAdapter?
    }
}
