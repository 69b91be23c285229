/*
 * Backs locale entries with java.util.Locale, listing only the JVM default and parsing tags
 * through Locale.forLanguageTag.
 */
package app.locale

import java.util.Locale

class DefaultLocaleProvider : LocaleProvider {
    override fun availableLocales(): List<LocaleEntry> {
        return listOf(JavaLocaleEntry(Locale.getDefault()))
    }
    override fun fromLanguageTag(languageTag: String): LocaleEntry = JavaLocaleEntry(Locale.forLanguageTag(languageTag))
}
