package fenrelor.kotlincommons

import fenrelor.kotlincommons.collections.DuelMutableMap
import fenrelor.kotlincommons.io.net.http.httpRequest

/** The README's example: builds one request with the DSL and prints it; nothing is sent. */
fun main() {
  val request = httpRequest {
    get("https://example.com/search") {
      headers { "Accept" to "application/json" }
      parameters { "q" to "kotlin commons" }
    }
  }
  println("${request.method()} ${request.uri()}")
  println(request.headers().map())

  val codes = DuelMutableMap<String, Int>()
  codes.putRight("OK", 200)
  println("OK -> ${codes.getRight("OK")}, 200 -> ${codes.getLeft(200)}")
}
