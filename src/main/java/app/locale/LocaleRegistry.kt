/*
 * Holds one top-level provider, created at initialization by the platform's actual factory.
 */
package app.locale

expect fun createDefaultLocaleProvider(): LocaleProvider

val provider: LocaleProvider = createDefaultLocaleProvider()
