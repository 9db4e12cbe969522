// Stand-in for the publisher SDK's logger.
package com.evrania.sdk.common.utils;

import android.util.Log;

public class R2Logger {
    private static final String TAG = "R2SDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
