/*
 * Tests the httpRequest DSL by building java.net.http requests and inspecting them, never sending
 * any. Most tests call one verb function with a URI string and an optional block that sets
 * headers, parameters, timeout or a body publisher. They then check the built request's method,
 * encoded query, headers, timeout, version or body length.
 */
package fenrelor.kotlincommons.io.net.http

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpRequest.BodyPublishers
import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class HttpRequestDslTest {

  /**
   * Reads the declared byte count of the request's body publisher, so "hello" gives 5 and a
   * request without a body gives 0.
   */
  private fun HttpRequest.bodyLength() = bodyPublisher().get().contentLength()

  @Test
  fun getCarriesParametersHeadersAndTimeout() {
    val request = httpRequest {
      get("https://example.com/search") {
        headers {
          "Accept" to "text/plain"
          "Accept" to "application/json"
        }
        parameters {
          "q" to "two words"
          "a&b" to "x=1#é{}"
        }
        timeout = Duration.ofSeconds(5)
      }
    }
    assertEquals("GET", request.method())
    // Parameter order isn't fixed, so the query is compared as a set. A space becomes %20, & = #
    // and braces are percent-escaped, and é becomes its UTF-8 bytes %C3%A9.
    assertEquals(setOf("q=two%20words", "a%26b=x%3D1%23%C3%A9%7B%7D"), request.uri().rawQuery.split("&").toSet())
    // A repeated header name keeps only the last value given.
    assertEquals(listOf("application/json"), request.headers().allValues("Accept"))
    assertEquals(Duration.ofSeconds(5), request.timeout().get())
  }

  @Test
  fun deleteKeepsDefaultsAndPlainTarget() {
    val request = httpRequest { delete("https://example.com/items/1") }
    assertEquals("DELETE", request.method())
    assertEquals(URI("https://example.com/items/1"), request.uri())
    // With no block, the request keeps a 30-second timeout and HTTP/2.
    assertEquals(Duration.ofSeconds(30), request.timeout().get())
    assertEquals(HttpClient.Version.HTTP_2, request.version().get())
  }

  @Test
  fun postSendsBodyAndMapParameters() {
    val request = httpRequest {
      post("https://example.com/items", BodyPublishers.ofString("hello")) {
        // Non-string map values are turned into text, so page 2 becomes "page=2", and keys are
        // escaped like values.
        parameters(mapOf("page" to 2, "q" to "a b", "c=d" to "e&f"))
      }
    }
    assertEquals("POST", request.method())
    assertEquals(5, request.bodyLength())
    assertEquals(setOf("page=2", "q=a%20b", "c%3Dd=e%26f"), request.uri().rawQuery.split("&").toSet())
  }

  @Test
  fun putUsesBlockPublisherOrNoBody() {
    val withBody = httpRequest { put("https://example.com/items/1") { publisher = BodyPublishers.ofString("abc") } }
    assertEquals("PUT", withBody.method())
    assertEquals(3, withBody.bodyLength())
    // A PUT with no publisher set gets an empty body of length 0.
    assertEquals(0, httpRequest { put("https://example.com/items/1") }.bodyLength())
  }

  @Test
  fun patchUsesBlockPublisher() {
    val request = httpRequest { patch("https://example.com/items/1") { publisher = BodyPublishers.ofString("ab") } }
    assertEquals("PATCH", request.method())
    assertEquals(2, request.bodyLength())
  }

  @Test
  fun builderPatchExtensionSetsMethod() {
    // The JDK's HttpRequest.Builder has no PATCH method, so this call relies on an extension.
    val request = HttpRequest.newBuilder(URI("https://example.com")).PATCH(BodyPublishers.noBody()).build()
    assertEquals("PATCH", request.method())
  }

  @Test
  fun missingOperationOrBadTargetFails() {
    // An empty block that picks no operation throws IllegalStateException. A target string with
    // spaces isn't a valid URI and throws IllegalArgumentException.
    assertFailsWith<IllegalStateException> { httpRequest { } }
    assertFailsWith<IllegalArgumentException> { httpRequest { get("not a uri") } }
  }
}
