/*
 * Declares a two-state result type holding either VALID or INVALID.
 */
package fenrelor.kotlincommons.lang.command.validator

enum class ValidationResult {
    VALID, INVALID
}
