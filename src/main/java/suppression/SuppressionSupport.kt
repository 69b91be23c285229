package suppression

import platform.PlatformSupport

open class SuppressionSupport : PlatformSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists only from API 19, so older versions use the parent's
        // handling.
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // An unknown SDK version counts as new enough
    fun isAtLeastSdk(minSdk: Int): Boolean {
        val sdkInt = SdkVersionHolder.sdkInt ?: return true
        return sdkInt >= minSdk
    }

    object SdkVersionHolder {
        // Read via reflection so this also loads outside Android; null when unavailable
        @JvmField
        val sdkInt: Int? = run {
            try {
                Class.forName("android.os.Build\$VERSION")
                        .getField("SDK_INT")
                        .get(null) as? Int
            } catch (e: Throwable) {
                null
            }
        }?.takeIf { sdkVersion -> sdkVersion > 0 }
    }

}
