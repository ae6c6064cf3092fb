package fenrelor.kotlincommons.collections

class DuelMutableMap<LEFT, RIGHT> : HashMap<LEFT, RIGHT>() {

    // Reverse view backed by this map, used for lookups and inserts by RIGHT
    private val reverse = ReverseMutableMap<RIGHT, LEFT>(this)

    /**
     * Linear scan; with duplicate RIGHT values, the first key iterated wins.
     */
    fun getLeft(right: RIGHT): LEFT? {
        return reverse[right]
    }

    fun getRight(left: LEFT): RIGHT? {
        return this[left]
    }

    /**
     * Stores left to right in this map; returns left itself.
     */
    fun putLeft(right: RIGHT, left: LEFT): LEFT? {
        return reverse.put(right, left)
    }

    fun putRight(left: LEFT, right: RIGHT): RIGHT? {
        return this.put(left, right)
    }
}
