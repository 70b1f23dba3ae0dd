/*
 * Stand-in for the Umeng analytics SDK's session counter (com.umeng.analytics.MobclickAgent),
 * which no registry serves and whose service is not to be had. It sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Both bodies are empty, so no session start or end is recorded, unlike the real agent.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
