package fenrelor.kotlincommons.io.net.http

import java.net.http.HttpRequest

/**
 * Base class for update operations (POST, PUT, PATCH)
 */
open class UpdateOperation(
  var publisher: HttpRequest.BodyPublisher = HttpRequest.BodyPublishers.noBody()
) : CRUDOperation() {

}
