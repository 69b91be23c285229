/*
 * Every getter is evaluated on each read, so a changed system property or stored host choice shows
 * on the next read of these values. All environment checks go through environment, and baseUrl,
 * weixinBaseUrl and h5Url build on it.
 */
package app.network

import app.address.UserPrefs

/**
 * The hosts the app talks to and the pages it links to, for the environment in use: the system
 * property `shangnaxue.environment` (1 formal, 3 test) when set, else the host chosen on
 * LocalConfigActivity (UserPrefs host env: 1 test, 2 formal), else the one this build is made
 * for. The system property `shangnaxue.baseUrl` (for example `http://127.0.0.1:8080/`) points the
 * backend, the CMS and the WeChat API at one host instead, for a run or a test.
 */
object AppConfig {

    const val FORMAL = 1
    const val TEST = 3

    /**
     * Fixed per build. isLocalConfigEnabled reads only this constant, never the property or the
     * stored choice.
     */
    private const val BUILD_ENVIRONMENT = TEST

    private const val FORMAL_BASE_URL = "https://api.app.example/"
    private const val TEST_BASE_URL = "https://test-api.app.example/"
    private const val FORMAL_H5_URL = "https://h5.app.example/"
    private const val TEST_H5_URL = "https://test-h5.app.example/"
    private const val WEIXIN_BASE_URL = "https://api.weixin.qq.com/"

    private val localBaseUrl: String?
        get() = System.getProperty("shangnaxue.baseUrl")

    /**
     * The property is used only when it parses as an integer. A number other than 1 or 3 makes the
     * environment neither formal nor test, which selects the test hosts. The stored choice uses
     * its own numbering, so 2 from UserPrefs maps to FORMAL (1).
     */
    val environment: Int
        get() = System.getProperty("shangnaxue.environment")?.toIntOrNull()
            ?: when (UserPrefs.getHostEnv()) { 1 -> TEST; 2 -> FORMAL; else -> BUILD_ENVIRONMENT }

    fun isTestEnv() = environment == TEST

    fun isFormal() = environment == FORMAL

    fun isRelease() = isFormal()

    /**
     * QR codes open the released mini program only in the formal environment.
     */
    fun isMiniProgram() = isFormal()

    /**
     * Only a build made for the test environment lets the user switch hosts.
     */
    fun isLocalConfigEnabled() = BUILD_ENVIRONMENT != FORMAL

    /**
     * The override wins in every environment; cmsBaseUrl builds on it too, while h5Url ignores it.
     */
    val baseUrl: String
        get() = localBaseUrl ?: if (isFormal()) FORMAL_BASE_URL else TEST_BASE_URL

    fun cmsBaseUrl() = baseUrl + "cms/"

    val weixinBaseUrl: String
        get() = localBaseUrl ?: WEIXIN_BASE_URL

    fun h5Url() = if (isFormal()) FORMAL_H5_URL else TEST_H5_URL

    fun helpUrl() = h5Url() + "help"

    fun shareUrl() = h5Url() + "goods/detail"

    fun inviteUrl() = h5Url() + "groupon/invite"

    fun activityPageUrl() = h5Url() + "activity/detail"
}
