/*
 * Holds what KCHttpRequest reads from each request kind after the user's block: target, timeout,
 * protocol version, headers and query parameters. Headers and parameters are filled in place by
 * receiver lambdas or a map. Error-level deprecation on the nested-operation methods makes any
 * call resolving to them inside an operation block fail to compile.
 */
package fenrelor.kotlincommons.io.net.http

import java.net.http.HttpClient
import java.time.Duration

@Suppress("unused")
open class CRUDOperation {

  /**
   * Becomes the start of the URI, before any query string.
   */
  var target = ""
  var timeout: Duration = Duration.ofSeconds(30)
  var version: HttpClient.Version = HttpClient.Version.HTTP_2
  val headers = Headers()
  val parameters = Parameters()

  fun headers(block: Headers.() -> Unit) {
    headers.block()
  }

  fun parameters(block: Parameters.() -> Unit) {
    parameters.block()
  }

  /**
   * Each entry goes through addParameter, so it is encoded like the DSL form, and a repeated key
   * replaces the earlier value.
   */
  fun parameters(map: Map<String, Any>) {
    map.forEach { (key, value) ->
      parameters.addParameter(key, value)
    }
  }

  @Deprecated(
    message = "CRUD operations can not be nested!",
    replaceWith = ReplaceWith("error(\"...\")"),
    level = DeprecationLevel.ERROR,
  )
  fun get(op: GET.() -> Unit): GET = error("...")

  @Deprecated(
    message = "CRUD operations can not be nested!",
    replaceWith = ReplaceWith("error(\"...\")"),
    level = DeprecationLevel.ERROR,
  )
  fun delete(op: DELETE.() -> Unit): DELETE = error("...")

  @Deprecated(
    message = "CRUD operations can not be nested!",
    replaceWith = ReplaceWith("error(\"...\")"),
    level = DeprecationLevel.ERROR,
  )
  fun post(op: POST.() -> Unit): POST = error("...")

  @Deprecated(
    message = "CRUD operations can not be nested!",
    replaceWith = ReplaceWith("error(\"...\")"),
    level = DeprecationLevel.ERROR,
  )
  fun put(op: PUT.() -> Unit): PUT = error("...")

  @Deprecated(
    message = "CRUD operations can not be nested!",
    replaceWith = ReplaceWith("error(\"...\")"),
    level = DeprecationLevel.ERROR,
  )
  fun patch(op: PATCH.() -> Unit): PATCH = error("...")
}
