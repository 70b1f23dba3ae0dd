/*
 * Stand-in for the Umeng common SDK's set-up (com.umeng.commonsdk.UMConfigure), which no
 * registry serves and whose service is not to be had. It sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * init ignores all its arguments and sets up nothing, where the real one initialises the SDK.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
