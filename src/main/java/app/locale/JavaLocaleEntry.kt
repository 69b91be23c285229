/*
 * Adapts a java.util.Locale to LocaleEntry by delegating its language tag.
 */
package app.locale

import java.util.Locale

class JavaLocaleEntry(val javaLocale: Locale) : LocaleEntry {
    override fun toLanguageTag(): String = javaLocale.toLanguageTag()
}
