package app.network

/**
 * Retrofit service for WeChat's own API (`AppConfig.weixinBaseUrl`). The app signs in and pays
 * through its backend, so no call is declared here yet.
 */
interface WeixinApi
