package fenrelor.kotlincommons.io.net.http

/**
 * Defines the headers used for an HTTP request.
 *
 * @invoke map When mapping headers, this map is the central source-of-truth for headers.
 */
@Suppress("unused")
class Headers {

  private val map: HashMap<String, String> = HashMap()

  fun addHeader(key: String, value: Any) {
    // A repeated key replaces the earlier value.
    map[key] = value.toString()
  }

  infix fun String.to(value: Any) {
    map[this] = value.toString()
  }

  /**
   * Returns the backing map, not a copy.
   */
  fun get(): Map<String, String> = map

}
