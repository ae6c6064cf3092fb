/*
 * Declares PUT as an UpdateOperation subtype that adds no members of its own.
 */
package fenrelor.kotlincommons.io.net.http

class PUT : UpdateOperation()
