/*
 * Checks the account calls that SDKToUnity offers Unity: guest login, binding and switching a
 * Facebook account, and how failures are answered. Each test calls the static plugin methods in a
 * fixed order on the activity that PluginTestBase has started. It then reads the replies through
 * unity(), which keeps only the text after "R2SDKPluginMgr.<method> " in the Unity log.
 */
package com.lantazo.dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrania.sdkplugin.SDKToUnity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AccountsTest extends PluginTestBase {
    @Test
    public void guestLoginAnswersTheUidTimeAndSignOfTheAccountServer() throws Exception {
        SDKToUnity.SDKInit();
        SDKToUnity.SDKLoginGuest();

        JSONObject login = new JSONObject(unity("SDKLoginGuestCallback").get(0));
        // 0 is Context.MODE_PRIVATE, and the uid the plugin stored must be the one it answered.
        String uid = activity.get().getSharedPreferences("r2sdk_accounts", 0).getString("uid", null);
        assertEquals(uid, login.getString("R2UID"));
        // TimeStamp is expected in whole seconds, so the current time is divided by 1000 and must
        // lie within 5 seconds of it.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(login.getString("TimeStamp"))) < 5);
        // Only the form of Sign is checked: 32 lowercase hex digits.
        assertTrue(login.getString("Sign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void bindFacebookAnswersTheGraphUserAndSwitchAnswersTheBoundUid() throws Exception {
        SDKToUnity.SDKInit();
        SDKToUnity.SDKBindFacebook("uid-7");
        SDKToUnity.SDKSwitchFacebook();

        JSONObject me = new JSONObject(unity("SDKBindFacebookCallback").get(0));
        assertEquals("10210000000000001", me.getString("id"));
        assertEquals("Dana Reyes", me.getString("name"));
        assertEquals("uid-7", new JSONObject(unity("SDKSwitchFacebookCallback").get(0)).getString("R2UID"));
    }

    @Test
    public void failuresReachSDKErrorCallbackWithCodeAndMessage() throws Exception {
        SDKToUnity.SDKLoginGuest();
        SDKToUnity.SDKInit();
        SDKToUnity.SDKBindFacebook("");
        SDKToUnity.SDKSwitchFacebook();

        List<String> errors = unity("SDKErrorCallback");
        assertEquals(3, errors.size());
        for (int i = 0; i < 3; i++) {
            JSONObject error = new JSONObject(errors.get(i));
            // The codes follow the order of the failing calls: login before SDKInit gives 403,
            // binding an empty uid 400, and switching after that failed bind 404.
            assertEquals(Arrays.asList(403, 400, 404).get(i).intValue(), error.getInt("code"));
            assertTrue(error.getString("msg").length() > 0);
        }
        assertEquals(0, unity("SDKLoginGuestCallback").size() + unity("SDKSwitchFacebookCallback").size());
    }
}
