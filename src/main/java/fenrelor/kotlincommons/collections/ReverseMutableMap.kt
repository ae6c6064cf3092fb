package fenrelor.kotlincommons.collections

class ReverseMutableMap<V, K>(private val map: MutableMap<K, V>) : HashMap<V, K>() {

    // Looks up the backing map's key whose value equals the given key
    override fun get(key: V): K? {
        val entry = map.entries.firstOrNull { it.value == key }
        return entry?.key
    }

    // Stores the pair swapped in the backing map and returns the given value
    override fun put(key: V, value: K): K? {
        // Replaces any existing mapping for value in the backing map.
        map[value] = key
        return value
    }

    /**
     * Counts backing entries; puts never fill this HashMap's own storage.
     */
    override val size: Int
        get() = map.size
}
