/*
 * Checks Play Games sign-in and achievements through its stub. The stub counts the player as
 * signed in while the Application holds a GoogleApiClient, and records achievements in the
 * "play_games_achievements" preferences. Answers to Unity are read from the "Unity" log, and what
 * the stub did from its "PlayGames" log.
 */
package com.lantazo.dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evrania.sdkplugin.SDKToUnity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class PlayGamesTest extends PluginTestBase {
    private static final String INCREMENT = "{\"achievementId\":\"collector\",\"increment\":3}";

    @Test
    public void signInIsHeldByTheApplicationUntilSignOut() {
        SDKToUnity.SDKLoginGoogleGames();
        SDKToUnity.SDKbLoggedInWithGoogleGames();
        // The client is held by the Application, which must be a GoogleGamesAP, not by the
        // activity.
        assertNotNull(((GoogleGamesAP) activity.get().getApplication()).getGoogleApiClient());
        SDKToUnity.SDKSignOutGoogleGames();
        SDKToUnity.SDKbLoggedInWithGoogleGames();
        assertEquals(Arrays.asList("R2SDKPluginMgr.LoginGoogleGamesCallback ", "R2SDKPluginMgr.IsLoggedInWithGoogleGamesCallBack true",
                "R2SDKPluginMgr.IsLoggedInWithGoogleGamesCallBack false"), log("Unity"));
    }

    @Test
    public void signedInAchievementsAreRecordedAndShown() {
        SDKToUnity.SDKLoginGoogleGames();
        SDKToUnity.SDKUnlockGoogleGamesAchievement("first_win");
        // The stub stores increments under "collector steps", adding 3 to a start of 0.
        SDKToUnity.SDKIncrementGoogleGamesAchievement(INCREMENT);
        SDKToUnity.SDKShowGoogleGamesAchievements();
        assertEquals(Arrays.asList("R2SDKPluginMgr.UnlockGoogleGamesAchievementCallBack true",
                "R2SDKPluginMgr.IncrementGoogleGamesAchievementCallBack true",
                "R2SDKPluginMgr.ShowGoogleGamesAchievementsCallBack "), log("Unity").subList(1, 4));
        // The stub sorts the keys, so "collector steps" comes before "first_win"; index 1 skips
        // the "signed in" line.
        assertEquals("achievements {collector steps=3, first_win=true}", log("PlayGames").get(1));
    }

    @Test
    public void signedOutAchievementsAnswerFalseAndShowNothing() {
        SDKToUnity.SDKUnlockGoogleGamesAchievement("first_win");
        SDKToUnity.SDKIncrementGoogleGamesAchievement(INCREMENT);
        SDKToUnity.SDKShowGoogleGamesAchievements();
        assertEquals(Arrays.asList("R2SDKPluginMgr.UnlockGoogleGamesAchievementCallBack false",
                "R2SDKPluginMgr.IncrementGoogleGamesAchievementCallBack false"), log("Unity"));
        // The stub's showAchievements logs even when no one is signed in, so an empty log means
        // the plugin never called it.
        assertEquals(Collections.emptyList(), log("PlayGames"));
    }
}
