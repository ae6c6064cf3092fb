package fenrelor.kotlincommons.collections

class ReverseMap<V, K>(private val map: Map<K, V>) : HashMap<V, K>() {

    // Looks up the backing map's key whose value equals the given key
    override fun get(key: V): K? {
        // Linear scan; with duplicate values the first key iterated wins.
        val entry = map.entries.firstOrNull { it.value == key }
        return entry?.key
    }

    override val size: Int
        get() = map.size
}
