/*
 * Immutable value holding lineNumber, offset, length, an optional sourceFile and packageHash.
 */
package location

data class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int,
)
