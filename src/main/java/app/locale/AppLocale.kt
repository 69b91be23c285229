/*
 * Wraps a platform locale entry from the shared provider and treats two instances as equal when
 * their language tags match, so hashing and printing also go by the tag.
 */
package app.locale

/**
 * 应用本地化只考虑单语言。即，不考虑一个用户既会说 zh-CN 又会说 en-US 的情况。
 */
class AppLocale internal constructor(val platformLocale: LocaleEntry) {
    companion object {
        /**
         * Takes the provider's first listed entry; an empty list throws.
         */
        fun systemDefault(): AppLocale = AppLocale(provider.availableLocales()[0])
    }

    constructor(languageTag: String) : this(provider.fromLanguageTag(languageTag))

    val languageTag: String get() = platformLocale.toLanguageTag()

    // 按语言标签判断是否相等。
    override fun equals(other: Any?): Boolean {
        val other = other ?: return false
        if (other !is AppLocale) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int = languageTag.hashCode()

    override fun toString(): String = languageTag
}
