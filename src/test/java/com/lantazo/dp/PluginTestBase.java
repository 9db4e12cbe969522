package com.lantazo.dp;

import com.facebook.AccessToken;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts SDKActivity from the manifest, as Unity would, and reads what reached Unity from the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {
    protected ActivityController<SDKActivity> activity;

    @Before
    public void startActivity() {
        AccessToken.setCurrentAccessToken(null); // a static that outlives the test's Application
        activity = Robolectric.buildActivity(SDKActivity.class).setup();
    }

    /** The messages that R2SDKPluginMgr got on the given method, in order. */
    protected static List<String> unity(String method) {
        String prefix = "R2SDKPluginMgr." + method + " ";
        List<String> messages = new ArrayList<>();
        for (String line : log("Unity")) {
            if (line.startsWith(prefix)) {
                messages.add(line.substring(prefix.length()));
            }
        }
        return messages;
    }

    protected static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
