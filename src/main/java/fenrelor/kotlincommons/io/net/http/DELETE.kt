/*
 * Declares DELETE as a CRUDOperation subtype that adds no members of its own.
 */
package fenrelor.kotlincommons.io.net.http

class DELETE : CRUDOperation()
