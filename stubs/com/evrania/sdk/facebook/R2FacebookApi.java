// Stand-in for the publisher SDK's Facebook API (sign-in service): it signs in the Facebook account
// of stubs/services.json, reads its friends there, and logs what is shared or sent.
package com.evrania.sdk.facebook;

import android.app.Activity;
import android.content.Context;

import com.evrania.sdk.common.utils.R2Logger;
import com.evrania.sdk.facebook.callbacks.FbICallback;
import com.evrania.sdk.facebook.entity.FbError;
import com.evrania.sdk.facebook.entity.FbFriend;
import com.evrania.sdk.facebook.entity.FbGameRequestResult;
import com.evrania.sdk.facebook.entity.FbInvitableFriend;
import com.evrania.sdk.facebook.entity.FbInviteResult;
import com.evrania.sdk.facebook.entity.FbLoginResult;
import com.evrania.sdk.facebook.entity.FbShareResult;
import com.facebook.AccessToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import standin.ServicesData;

public class R2FacebookApi {
    private static boolean signedIn(FbICallback<?> callback) {
        boolean signedIn = AccessToken.getCurrentAccessToken() != null;
        if (!signedIn) {
            callback.onError(new FbError("no one is signed in to Facebook"));
        }
        return signedIn;
    }

    public static void doFbInit(Context context) {
        R2Logger.d("Facebook initialized");
    }

    public static boolean isFbLoggedIn(Context context) {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public static void doFbLogin(Context context, FbICallback<FbLoginResult> callback) {
        JSONObject account = ServicesData.facebook();
        if (account == null) {
            callback.onError(new FbError("no Facebook account on this device"));
            return;
        }
        String id = account.optString("id");
        AccessToken.setCurrentAccessToken(new AccessToken(id));
        callback.onSuccess(new FbLoginResult(id));
    }

    public static void getMyFbPlayFriends(Activity activity, FbICallback<ArrayList<FbFriend>> callback) {
        if (!signedIn(callback)) {
            return;
        }
        ArrayList<FbFriend> friends = new ArrayList<>();
        JSONArray list = ServicesData.facebook().optJSONArray("friends");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject f = list.optJSONObject(i);
            friends.add(new FbFriend(f.optString("id"), f.optString("name"), f.optString("picture")));
        }
        callback.onSuccess(friends);
    }

    public static void getInvitableFriends(Activity activity, FbICallback<ArrayList<FbInvitableFriend>> callback) {
        if (!signedIn(callback)) {
            return;
        }
        ArrayList<FbInvitableFriend> friends = new ArrayList<>();
        JSONArray list = ServicesData.facebook().optJSONArray("invitable");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject f = list.optJSONObject(i);
            friends.add(new FbInvitableFriend(f.optString("token"), f.optString("name"), f.optString("picture")));
        }
        callback.onSuccess(friends);
    }

    public static void doFbShareLinkContent(Context context, String title, String description, String imgURL,
                                            String contentURL, FbICallback<FbShareResult> callback) {
        if (!signedIn(callback)) {
            return;
        }
        R2Logger.d("Facebook share: " + title + " | " + description + " | " + imgURL + " | " + contentURL);
        callback.onSuccess(new FbShareResult());
    }

    public static void doFbAppInvite(Context context, String imgURL, String appLinkURL, FbICallback<FbInviteResult> callback) {
        if (!signedIn(callback)) {
            return;
        }
        R2Logger.d("Facebook app invite: " + appLinkURL + " | " + imgURL);
        callback.onSuccess(new FbInviteResult());
    }

    public static void doGameRequest(Context context, String message, ArrayList<String> recipients,
                                     FbICallback<FbGameRequestResult> callback) {
        if (!signedIn(callback)) {
            return;
        }
        R2Logger.d("Facebook game request to " + recipients + ": " + message);
        callback.onSuccess(new FbGameRequestResult());
    }
}
