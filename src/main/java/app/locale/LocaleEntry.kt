/*
 * Platform locale reduced to the one thing callers read: its language tag.
 */
package app.locale

interface LocaleEntry {
    fun toLanguageTag(): String
}
