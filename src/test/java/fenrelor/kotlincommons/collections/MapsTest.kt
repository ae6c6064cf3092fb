/*
 * Tests the two-way and reversed map types. DuelMutableMap answers lookups from either side of a
 * pair, whichever put added it. ReverseMap answers lookups by value over a read-only map.
 * ReverseMutableMap writes each pair swapped into the map it wraps.
 */
package fenrelor.kotlincommons.collections

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class MapsTest {

    @Test
    fun duelMutableMapReadsBothWays() {
        val map = DuelMutableMap<String, Int>()
        map.putRight("one", 1)
        map.putLeft(2, "two")
        assertEquals(1, map.getRight("one"))
        assertEquals("one", map.getLeft(1))
        assertEquals(2, map.getRight("two"))
        assertEquals("two", map.getLeft(2))
        // A key never stored on either side gives null rather than throwing.
        assertNull(map.getLeft(3))
    }

    @Test
    fun reverseMapLooksUpKeysByValue() {
        val reverse = ReverseMap(mapOf("one" to 1, "two" to 2))
        assertEquals("two", reverse[2])
        assertEquals(2, reverse.size)
        assertNull(reverse[3])
    }

    @Test
    fun reverseMutableMapStoresPairSwapped() {
        val backing = mutableMapOf<String, Int>()
        val reverse = ReverseMutableMap(backing)
        assertEquals("one", reverse.put(1, "one"))
        // The backing map holds the pair swapped, "one" to 1, so writes pass straight through the
        // wrapper.
        assertEquals(mapOf("one" to 1), backing)
        assertEquals("one", reverse[1])
        assertNull(reverse[2])
    }
}
