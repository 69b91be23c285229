/*
 * Source of locale entries: an available list and parsing from a tag.
 */
package app.locale

interface LocaleProvider {
    fun availableLocales(): List<LocaleEntry>
    fun fromLanguageTag(languageTag: String): LocaleEntry
}
