/*
 * Stores query parameters already percent-encoded, ready for KCHttpRequest to join into the URI.
 */
package fenrelor.kotlincommons.io.net.http

import java.net.URLEncoder

@Suppress("unused")
class Parameters {

  private val map: HashMap<String, String> = HashMap()

  fun addParameter(key: String, value: Any) {
    // Keys and values are percent-encoded as UTF-8, spaces as %20.
    map[encode(key)] = encode(value.toString())
  }

  infix fun String.to(value: Any) {
    addParameter(this, value)
  }

  /**
   * Form encoding turns spaces into +, and a literal + is already %2B, so only spaces change.
   */
  private fun encode(text: String): String = URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20")

  fun get(): Map<String, String> = map
}
