/*
 * Keeps one eagerly built instance; the URL is read from AppConfig on every call.
 */
package app.config

import app.network.AppConfig

/**
 * The backend host for the web bridge's uploads, without the trailing slash, so callers append
 * "/path". It follows AppConfig.
 */
class ApiConfig private constructor() {

    /**
     * Drops at most one trailing slash: "/api//" becomes "/api/".
     */
    fun getBaseUrl(): String = AppConfig.baseUrl.removeSuffix("/")

    companion object {

        private val instance = ApiConfig()

        @JvmStatic
        fun getInstance(): ApiConfig = instance
    }
}
