package fenrelor.kotlincommons.io.net.http

import java.net.http.HttpRequest

/* Extension Methods for HttpRequest.Builder */

/**
 * Extends the Java HTTP Client (only present in JDK 11+) with the ability to
 * invoke a PATCH operation from an [HttpRequest.Builder]
 *
 * @param publisher The request body[HttpRequest.BodyPublisher]s.
 *
 * @return The [HttpRequest.Builder] with the ability to invoke new methods.
 */
fun HttpRequest.Builder.PATCH(publisher: HttpRequest.BodyPublisher): HttpRequest.Builder = method("PATCH", publisher)


/**
 * Builds a KCHttpRequest to utilized the DSL
 *
 * @return [HttpRequest] object with settings applied to it.
 */
fun httpRequest(block: KCHttpRequest.() -> Unit): HttpRequest {
  val kcRequest = KCHttpRequest()
  // The URI is only set once the block calls get, delete, post, put or patch.
  kcRequest.block()

  // Without such a call, build() throws IllegalStateException.
  return kcRequest.requestBuilder.build()
}
