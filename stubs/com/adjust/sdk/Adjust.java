// Stand-in for Adjust (ad attribution service): the session lifecycle and tracked events are logged.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "onCreate appToken=" + config.appToken + " environment=" + config.environment);
    }

    /**
     * Only logs; the Adjust SDK's onResume also resumes its session tracking.
     */
    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "event " + event.token + " dropped: Adjust.onCreate has not run");
            return;
        }
        Log.i(TAG, "trackEvent " + event);
    }
}
