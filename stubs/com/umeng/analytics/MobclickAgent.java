// Stand-in for Umeng's analytics (com.umeng.analytics.MobclickAgent, served in
// com.umeng.umsdk:common:9.3.8): that jar is built without stack map frames, so the JVM under
// Robolectric refuses to load it ("java.lang.VerifyError: Expecting a stackmap frame at branch
// target 62" in MobclickAgent.reportError).
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/** Keeps the events and pages reported after UMConfigure.init; before it, they are dropped. */
public class MobclickAgent {
    private static final List<String> EVENTS = new ArrayList<>();

    /** How pages are reported: by the SDK, or by the app's onPageStart/onPageEnd calls. */
    public enum PageMode {
        AUTO, MANUAL
    }

    /** The stand-in keeps only what the app reports, as in MANUAL mode. */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId + ":" + label);
    }

    public static void onPageStart(String page) {
        record("page_start:" + page);
    }

    public static void onPageEnd(String page) {
        record("page_end:" + page);
    }

    /**
     * Empty here, and so is onPause; Umeng's SDK counts the activity's session time from onResume
     * and onPause.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** The events kept so far, oldest first. */
    public static List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static void record(String event) {
        if (UMConfigure.getInitStatus()) {
            EVENTS.add(event);
        }
    }
}
