package fenrelor.kotlincommons.io.net.http

@Suppress("unused")
class Parameters {

  private val map: HashMap<String, String> = HashMap()

  fun addParameter(key: String, value: Any) {
    // Only spaces are percent-encoded. Keys and other characters pass through unchanged.
    map[key] = value.toString()
      .replace(" ", "%20")
  }

  infix fun String.to(value: Any) {
    map[this] = value.toString()
      .replace(" ", "%20")
  }

  fun get(): Map<String, String> = map
}
