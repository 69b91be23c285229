// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure, served as
// com.umeng.umsdk:common:9.3.8): that jar is built without stack map frames, so the JVM under
// Robolectric refuses to load it ("java.lang.VerifyError: Expecting a stackmap frame at branch
// target 27" in UMConfigure.invoke).
package com.umeng.commonsdk;

import android.content.Context;

/** Starts the analytics SDK; nothing is reported before init. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    /** The stand-in writes no log. */
    public static void setLogEnabled(boolean enabled) {
    }

    /**
     * Ignores all three arguments, which Umeng's SDK uses to start its collection.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
