package fenrelor.kotlincommons.io.net.http

import java.net.URI
import java.net.http.HttpRequest

/**
 * [KCHttpRequest] is a builder DSL for a basic [HttpRequest].
 *
 * @invoke get The supported `GET` request.
 * @invoke delete The supported `DELETE` request.
 * @invoke post The supported `POST` request.
 * @invoke put The supported `PUT` request.
 * @invoke patch The supported `PATCH` request.
 * @invoke httpRequest This is deprecated, as HTTP requests can not be nested.
 */
class KCHttpRequest {

  val requestBuilder: HttpRequest.Builder = HttpRequest.newBuilder()
  var targetBuilder = StringBuilder()

  private fun <T: CRUDOperation> crud(op: T): T {
    requestBuilder.apply {

      targetBuilder.append(op.target)

      if (op.parameters.get().isNotEmpty()) {
        targetBuilder.append("?")
      }
      targetBuilder.append(op.parameters.get().entries.joinToString("&") { (key, value) -> "$key=$value" })

      // URI.create throws IllegalArgumentException for a string that isn't a valid URI.
      requestBuilder
        .uri(URI.create(targetBuilder.toString()))
        .timeout(op.timeout)
        .version(op.version)

      /*
       * Add all headers from the targeted operation provided by the user.
       */
      for (header in op.headers.get()) {
        // setHeader replaces any earlier value under the same name.
        requestBuilder.setHeader(header.key, header.value)
      }

    }
    return op
  }

  fun get(target: String, block: GET.() -> Unit = {}): GET =
    GET().apply {
      this.target = target
      // The block runs before crud, so its changes to the target, headers and parameters reach the
      // request.
      block()
    }.also {
      // Inside apply, GET() calls the builder's method.
      requestBuilder.apply { GET() }
      crud<GET>(it)
    }

  fun delete(target: String, block: DELETE.() -> Unit = {}): DELETE =
    DELETE().apply {
      this.target = target
      block()
    }.also {
      requestBuilder.apply { DELETE() }
      crud<DELETE>(it)
    }

  fun post(target: String, publisher: HttpRequest.BodyPublisher, block: POST.() -> Unit = {}): POST =
    POST().apply {
      this.target = target
      // This is set before the block, so the block can replace it.
      this.publisher = publisher
      block()
    }.also {
      requestBuilder.apply { POST(it.publisher) }
      crud<POST>(it)
    }

  fun put(target: String, block: PUT.() -> Unit = {}): PUT =
    PUT().apply {
      this.target = target
      block()
    }.also {
      // The publisher is noBody unless the block assigns one.
      requestBuilder.apply { PUT(it.publisher) }
      crud<PUT>(it)
    }

  fun patch(target: String, block: PATCH.() -> Unit = {}): PATCH =
    PATCH().apply {
      this.target = target
      block()
    }.also {
      requestBuilder.apply { PATCH(it.publisher) }
      crud<PATCH>(it)
    }

  @Deprecated(
    message = "HTTP Requests can not be nested!",
    replaceWith = ReplaceWith("error(\"...\")"),
    level = DeprecationLevel.ERROR
  )
  fun httpRequest(op: KCHttpRequest.() -> Unit): KCHttpRequest = error("...")
}
