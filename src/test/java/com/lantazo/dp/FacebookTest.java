/*
 * Checks the Facebook calls of SDKToUnity against the Facebook stub, which counts someone as
 * signed in only while AccessToken has a current token; PluginTestBase clears that token before
 * each test. Answers are read from the "Unity" log as "R2SDKPluginMgr.<method> <message>" lines.
 * What was shared or sent is read from the stub's own "R2SDK" log.
 */
package com.lantazo.dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrania.sdkplugin.SDKToUnity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;

public class FacebookTest extends PluginTestBase {
    private static final String SHARE = "{\"title\":\"T\",\"description\":\"D\",\"imgURL\":\"I\",\"contentURL\":\"C\"}";
    private static final String INVITE = "{\"imgURL\":\"I\",\"appLinkURL\":\"A\"}";
    private static final String REQUEST = "{\"message\":\"M\",\"recipients\":[\"t1\",\"t2\"]}";

    @Test
    public void checkLoginedIsFalseThenTrueAfterLoginWithTheFacebookId() {
        SDKToUnity.SDKInit();
        // Before any login, this must answer on the False callback with an empty message.
        SDKToUnity.SDKCheckFBLogined();
        // The login answer carries the Facebook id, and the stub's login sets the current token,
        // which turns the next check true.
        SDKToUnity.SDKLoginFacebook();
        SDKToUnity.SDKCheckFBLogined();
        assertEquals(Arrays.asList("R2SDKPluginMgr.SDKCheckFBLoginedFalseCallback ",
                "R2SDKPluginMgr.SDKLoginFacebookCallback 10210000000000001",
                "R2SDKPluginMgr.SDKCheckFBLoginedTrueCallback "), log("Unity"));
    }

    @Test
    public void friendsWhoPlayAndInvitableFriendsArriveWithIdNameAndPicture() throws Exception {
        SDKToUnity.SDKLoginFacebook();
        SDKToUnity.SDKGetMyFbPlayFriends();
        SDKToUnity.SDKGetInviteableFriends();

        JSONArray players = new JSONObject(unity("SDKGetMyFbPlayFriendsCallback").get(0)).getJSONArray("friends");
        assertEquals(2, players.length());
        assertEquals("{\"fbId\":\"10210000000000003\",\"fbName\":\"Lee Moreau\","
                + "\"fbImageUrl\":\"https:\\/\\/graph.example\\/10210000000000003\\/picture\"}", players.get(1).toString());
        JSONArray invitable = new JSONObject(unity("SDKGetInviteableFriendsCallback").get(0)).getJSONArray("friends");
        assertEquals(2, invitable.length());
        // Invitable friends carry an invite token in fbId instead of a numeric id.
        assertEquals("{\"fbId\":\"AVk4-invite-token-kim\",\"fbName\":\"Kim Novak\","
                + "\"fbImageUrl\":\"https:\\/\\/graph.example\\/kim\\/picture\"}", invitable.get(0).toString());
    }

    @Test
    public void shareAppInviteAndGameRequestSendTheirJsonAndAnswerUnity() {
        SDKToUnity.SDKLoginFacebook();
        SDKToUnity.SDKFBShareLinkContent(SHARE);
        SDKToUnity.SDKFBAppInvite(INVITE);
        SDKToUnity.SDKFBGameRequestInvite(REQUEST);

        // Index 0 is the login callback, so entries 1 to 3 are the three answers in call order.
        assertEquals(Arrays.asList("R2SDKPluginMgr.SDKFBShareLinkContentCallback ", "R2SDKPluginMgr.SDKFBInviteCallback ",
                "R2SDKPluginMgr.SDKFBGameRequestInviteCallback "), log("Unity").subList(1, 4));
        // The app invite line puts the app link before the image, in the order the stub logs them.
        assertTrue(log("R2SDK").containsAll(Arrays.asList("Facebook share: T | D | I | C",
                "Facebook app invite: A | I", "Facebook game request to [t1, t2]: M")));
    }

    @Test
    public void signedOutTheFacebookCallsSendNothingToUnity() {
        SDKToUnity.SDKInit();
        SDKToUnity.SDKGetMyFbPlayFriends();
        SDKToUnity.SDKGetInviteableFriends();
        SDKToUnity.SDKFBShareLinkContent(SHARE);
        SDKToUnity.SDKFBAppInvite(INVITE);
        SDKToUnity.SDKFBGameRequestInvite(REQUEST);
        // Each call fails in the stub through onError, and none of these errors, nor anything for
        // SDKInit, may reach Unity.
        assertEquals(0, log("Unity").size());
    }
}
