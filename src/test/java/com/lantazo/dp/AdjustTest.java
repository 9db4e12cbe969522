/*
 * Checks that the activity's lifecycle and the plugin's tracking calls reach the Adjust stub,
 * comparing its "Adjust" log lines in order. Starting the activity in PluginTestBase already
 * writes the onCreate and onResume lines, so they open every log.
 */
package com.lantazo.dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.evrania.sdkplugin.SDKToUnity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import java.util.Arrays;

public class AdjustTest extends PluginTestBase {
    @Test
    public void activityLifecycleReachesAdjustAndUnity() {
        activity.pause();
        assertEquals(Arrays.asList("onCreate appToken=YOUR_ADJUST_APP_TOKEN environment=production", "onResume", "onPause"),
                log("Adjust"));
        assertSame(activity.get(), UnityPlayer.currentActivity);
    }

    @Test
    public void openGameAndLoginTrackTheirTokens() {
        SDKToUnity.SDKAdjustTrackOpenGame();
        SDKToUnity.SDKAdjustTrackLogin();
        // subList(2, 4) skips the onCreate and onResume lines, leaving the two events.
        assertEquals(Arrays.asList("trackEvent token=l5ezye", "trackEvent token=msvdt8"), log("Adjust").subList(2, 4));
    }

    @Test
    public void onlyLevelsFiveTenAndFifteenTrack() {
        SDKToUnity.SDKAdjustTrackLevel(5);
        // Level 7 is expected to track nothing, so only three events follow.
        SDKToUnity.SDKAdjustTrackLevel(7);
        SDKToUnity.SDKAdjustTrackLevel(10);
        SDKToUnity.SDKAdjustTrackLevel(15);
        assertEquals(Arrays.asList("onCreate appToken=YOUR_ADJUST_APP_TOKEN environment=production", "onResume",
                "trackEvent token=4pjsi1", "trackEvent token=moh506", "trackEvent token=qxe6wp"), log("Adjust"));
    }
}
