// Stand-in for Umeng's analytics SDK (com.umeng.analytics), which is not served: it logs the pages
// and events that the app reports; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        record("page_mode " + mode);
    }

    public static void onPageStart(String page) {
        record("page_start " + page);
    }

    public static void onPageEnd(String page) {
        record("page_end " + page);
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        record("event " + eventId + " " + params);
    }

    public static void reportError(Context context, String error) {
        record("error " + error);
    }

    public static void reportError(Context context, Throwable error) {
        record("error " + error);
    }

    private static void record(String entry) {
        Log.d("Umeng", entry);
    }
}
