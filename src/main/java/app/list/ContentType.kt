/*
 * Enumerates seven content kinds, with UNKNOWN declared first.
 */
package app.list

enum class ContentType {
    UNKNOWN,
    ARTICLE,
    SCHOOL,
    MECHANISM,
    GOOD,
    COMMENT,
    LIVE,
    ;
}
