/*
 * Static bridge that Unity calls to drive the account SDK, Facebook, Google billing, Google Games
 * and Adjust tracking on Android. Each entry point takes the current Unity activity, parses any
 * JSON argument into a request class with the shared Gson instance, and starts an SDK call whose
 * result arrives later in an anonymous callback. Callbacks copy SDK objects into plain response
 * classes, serialize them to JSON and deliver them through UnitySendMessage to the R2SDKPluginMgr
 * object, with one method name per operation. Account failures go through SendSDKError to
 * SDKErrorCallback, while several Facebook and Google cancel or error paths only log or stay
 * silent, so Unity then receives no reply.
 */
package com.evrania.sdkplugin;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.evrania.sdk.common.utils.R2Logger;
import com.evrania.sdk.entity.response.ResponseBindThirdPartyUidData;
import com.evrania.sdk.entity.response.ResponseLoginData;
import com.evrania.sdk.facebook.R2FacebookApi;
import com.evrania.sdk.facebook.callbacks.FbICallback;
import com.evrania.sdk.facebook.entity.FbError;
import com.evrania.sdk.facebook.entity.FbFriend;
import com.evrania.sdk.facebook.entity.FbGameRequestResult;
import com.evrania.sdk.facebook.entity.FbInvitableFriend;
import com.evrania.sdk.facebook.entity.FbInviteResult;
import com.evrania.sdk.facebook.entity.FbLoginResult;
import com.evrania.sdk.facebook.entity.FbShareResult;
import com.evrania.sdk.google.games.R2GoogleGamesApi;
import com.evrania.sdk.google.games.callbacks.R2GoogleGamesLoginCallback;
import com.evrania.sdk.google.games.entity.R2GoogleGamesLoginError;
import com.evrania.sdk.google.games.entity.R2GoogleGamesLoginResult;
import com.evrania.sdk.google.iab.R2GoogleIabApi;
import com.evrania.sdk.google.iab.callbacks.GoogleIabCallback;
import com.evrania.sdk.google.iab.entity.GoogleIabError;
import com.evrania.sdk.google.iab.entity.GoogleIabProduct;
import com.evrania.sdk.google.iab.entity.GoogleIabResult;
import com.evrania.sdk.r2api.R2SDKAPI;
import com.evrania.sdk.r2api.callback.R2APICallback;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

/**
 * Contains static methods for Unity to access the SDK.
 */
public class SDKToUnity {

    /**
     * Shared by every method, both to parse Unity's JSON into request objects and to turn response
     * objects back into JSON, from callbacks and the UI thread alike.
     */
    public static Gson gson = new Gson();

    /**
     * Both initializers receive the application context, which outlives the current Unity
     * activity.
     */
    public static void SDKInit() {
        // init SDK
        R2SDKAPI.getInstance(UnityPlayer.currentActivity.getApplicationContext()).init();
        // init facebook
        R2FacebookApi.doFbInit(UnityPlayer.currentActivity.getApplicationContext());
    }

    /**
     * Starts a guest login; on RESPONSE_OK the uid, timestamp and sign are packed into
     * SDKLoginResp and sent as JSON to SDKLoginGuestCallback, and any other status goes to
     * SDKErrorCallback.
     */
    public static void SDKLoginGuest() {
        R2SDKAPI.getInstance(UnityPlayer.currentActivity.getApplicationContext()).login(UnityPlayer.currentActivity
        , new R2APICallback<ResponseLoginData>() {
                    @Override
                    public void onCompleted(int status, String message, ResponseLoginData responseLoginData) {
                        if (status == R2SDKAPI.RESPONSE_OK) {
                            SDKLoginResp loginResp = new SDKLoginResp();
                            loginResp.R2UID = responseLoginData.getR2Uid();
                            loginResp.TimeStamp = responseLoginData.getTimestamp();
                            loginResp.Sign = responseLoginData.getSign();
                            // Gson uses the field names as JSON keys, so Unity sees R2UID,
                            // TimeStamp and Sign exactly as spelled in SDKLoginResp.
                            String r2Json = gson.toJson(loginResp);
                            // UnitySendMessage looks up the R2SDKPluginMgr object and calls the
                            // named method with this string; every reply in this class targets
                            // that object.
                            UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKLoginGuestCallback", r2Json);
                        } else {
                            SendSDKError(status, message);
                        }
                    }
                });
    }

    /**
     * Binds a Facebook account to the given user id, then on success asks the Graph API for the
     * current user's profile using the current access token.
     */
    public static void SDKBindFacebook(String r2uid) {
        R2SDKAPI.getInstance(UnityPlayer.currentActivity.getApplicationContext()).bindFacebook(UnityPlayer.currentActivity, r2uid
        , new R2APICallback<ResponseBindThirdPartyUidData>() {
                    @Override
                    public void onCompleted(int status, String message, ResponseBindThirdPartyUidData responseBindThirdPartyUidData) {
                        if (status == R2SDKAPI.RESPONSE_OK) {
                            Log.d("SDKLoginFacebook", "code == R2SDKAPI.RESPONSE_OK");

                            // The profile request is made only on success; a failed bind reports
                            // its status through SendSDKError instead.
                            GraphRequest request = GraphRequest.newMeRequest(
                                    AccessToken.getCurrentAccessToken(),
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(
                                                JSONObject object,
                                                GraphResponse response) {
                                            // Forwards the unparsed response body to Unity; the
                                            // parsed JSONObject argument is not used.
                                            UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKBindFacebookCallback", response.getRawResponse());
                                        }
                                    });
                            // Runs asynchronously, so the callback above fires after this method
                            // has returned.
                            request.executeAsync();

                        } else {
                            SendSDKError(status, message);
                        }
                    }
                });
    }

    /**
     * Checks Facebook login state synchronously and answers through one of two method names with
     * an empty string, so Unity learns the result from which method is invoked.
     */
    public static void SDKCheckFBLogined() {
        boolean isLogin = R2FacebookApi.isFbLoggedIn(UnityPlayer.currentActivity.getApplicationContext());
        if (isLogin) {
            UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKCheckFBLoginedTrueCallback", "");
        } else {
            UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKCheckFBLoginedFalseCallback", "");
        }
    }

    /**
     * Starts Facebook login and sends only the Facebook user id string, not JSON, to
     * SDKLoginFacebookCallback; cancel and error send nothing to Unity.
     */
    public static void SDKLoginFacebook() {
        R2FacebookApi.doFbLogin(UnityPlayer.currentActivity.getApplicationContext(), new FbICallback<FbLoginResult>() {
            @Override
            public void onSuccess(FbLoginResult fbLoginResult) {
                R2Logger.d("fb uid = " + fbLoginResult.getFB_UID());
                String fbUid = fbLoginResult.getFB_UID();
                UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKLoginFacebookCallback", fbUid);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FbError fbError) {

            }
        });
    }

    /**
     * Switches to the account linked with Facebook; the reply has the same shape as guest login
     * but goes to SDKSwitchFacebookCallback, with failures to SDKErrorCallback.
     */
    public static void SDKSwitchFacebook() {
        R2SDKAPI.getInstance(UnityPlayer.currentActivity.getApplicationContext()).switchByFacebook(UnityPlayer.currentActivity
        , new R2APICallback<ResponseLoginData>() {
            @Override
            public void onCompleted(int code, String message, ResponseLoginData
                    responseLoginData) {
                if (code == R2SDKAPI.RESPONSE_OK) {
                    SDKLoginResp loginResp = new SDKLoginResp();
                    loginResp.R2UID = responseLoginData.getR2Uid();
                    loginResp.TimeStamp = responseLoginData.getTimestamp();
                    loginResp.Sign = responseLoginData.getSign();
                    String r2Json = gson.toJson(loginResp);
                    UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKSwitchFacebookCallback", r2Json);
                } else {
                    SendSDKError(code, message);
                }
            }
        });
    }

    /**
     * Fetches Facebook friends who also play, copies each into SDKFbFriend and sends them wrapped
     * in SDKFbFriendsInfo to SDKGetMyFbPlayFriendsCallback.
     */
    public static void SDKGetMyFbPlayFriends() {
        R2FacebookApi.getMyFbPlayFriends(UnityPlayer.currentActivity, new FbICallback<ArrayList<FbFriend>>() {
            @Override
            public void onSuccess(ArrayList<FbFriend> result) {
                ArrayList<SDKFbFriend> frlist = new ArrayList<SDKFbFriend>();
                int len = result.size();
                for (int i = 0; i < len; ++i) {
                    SDKFbFriend respFr = new SDKFbFriend();
                    FbFriend fr = result.get(i);
                    respFr.fbId = fr.getFbId();
                    respFr.fbName = fr.getFbName();
                    respFr.fbImageUrl = fr.getFbImageUrl();
                    frlist.add(respFr);
                }

                SDKFbFriendsInfo respInfo = new SDKFbFriendsInfo();
                // Sizing the array to the list makes toArray fill it in place; an empty result
                // yields an empty friends array in the JSON, not null.
                respInfo.friends = new SDKFbFriend[frlist.size()];
                frlist.toArray(respInfo.friends);

                String respJson = gson.toJson(respInfo);
                UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKGetMyFbPlayFriendsCallback", respJson);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FbError error) {

            }
        });
    }

    /**
     * Fetches invitable friends into the same SDKFbFriend shape, but here fbId holds the invite
     * token rather than a Facebook id; cancel and error are only logged.
     */
    public static void SDKGetInviteableFriends() {
        R2FacebookApi.getInvitableFriends(UnityPlayer.currentActivity, new FbICallback<ArrayList<FbInvitableFriend>>() {
            @Override
            public void onSuccess(ArrayList<FbInvitableFriend> result) {
                ArrayList<SDKFbFriend> frlist = new ArrayList<SDKFbFriend>();
                int len = result.size();
                R2Logger.d("getInvitableFriends Success " + len);
                for (FbInvitableFriend fr : result) {
                    SDKFbFriend respFr = new SDKFbFriend();
                    respFr.fbId = fr.getInviteToken();
                    respFr.fbName = fr.getName();
                    respFr.fbImageUrl = fr.getProfileImageUrl();
                    frlist.add(respFr);
                }

                SDKFbFriendsInfo respInfo = new SDKFbFriendsInfo();
                respInfo.friends = new SDKFbFriend[frlist.size()];
                frlist.toArray(respInfo.friends);

                String respJson = gson.toJson(respInfo);
                UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKGetInviteableFriendsCallback", respJson);
            }

            @Override
            public void onCancel() {
                R2Logger.d("Cancel");
            }

            @Override
            public void onError(FbError error) {
                R2Logger.d(error.getDescription());
            }
        });
    }

    /**
     * Opens a link share with the parsed fields; only success replies, with an empty string to
     * SDKFBShareLinkContentCallback.
     */
    public static void SDKFBShareLinkContent(String shareContentReq) {
        // Gson returns null for a null or empty JSON string, and the field reads below would then
        // throw.
        SDKFbShareContent shareContent = gson.fromJson(shareContentReq, SDKFbShareContent.class);
        R2FacebookApi.doFbShareLinkContent(UnityPlayer.currentActivity.getApplicationContext(),
                shareContent.title, shareContent.description, shareContent.imgURL, shareContent.contentURL, new FbICallback<FbShareResult>() {
                    @Override
                    public void onSuccess(FbShareResult fbShareResult) {
                        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKFBShareLinkContentCallback", "");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FbError fbError) {

                    }
                });
    }

    /**
     * Sends an app invite with the parsed image and app-link URLs; success replies to
     * SDKFBInviteCallback, while cancel and error are only logged at error level.
     */
    public static void SDKFBAppInvite(String inviteContentReq)
    {
        SDKFbInviteContent inviteContent = gson.fromJson(inviteContentReq, SDKFbInviteContent.class);
        R2FacebookApi.doFbAppInvite(UnityPlayer.currentActivity.getApplicationContext(), inviteContent.imgURL, inviteContent.appLinkURL, new FbICallback<FbInviteResult>() {
            @Override
            public void onSuccess(FbInviteResult fbInviteResult) {
                R2Logger.d("onSuccess");
                UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKFBInviteCallback", "");
            }

            @Override
            public void onCancel() {
                R2Logger.e("onCancel");
            }

            @Override
            public void onError(FbError fbError) {
                R2Logger.e("error = "+fbError);
            }
        });
    }

    public static void SDKFBGameRequestInvite(String inviteContentReq)
    {
        SDKFbInviteContentGR inviteContent = gson.fromJson(inviteContentReq, SDKFbInviteContentGR.class);
        // Gives the request its own mutable ArrayList, since Arrays.asList is a fixed-size view;
        // JSON with no recipients leaves the array null and asList would throw.
        ArrayList<String> recipients = new ArrayList<String>(Arrays.asList(inviteContent.recipients));
        // Sends the game request with the parsed message; only success replies, with an empty
        // string to SDKFBGameRequestInviteCallback.
        R2FacebookApi.doGameRequest(UnityPlayer.currentActivity.getApplicationContext(), inviteContent.message, recipients, new FbICallback<FbGameRequestResult>() {
            @Override
            public void onSuccess(FbGameRequestResult fbGameRequestResult) {
                R2Logger.d("SDKFBGameRequestInvite onSuccess");
                UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKFBGameRequestInviteCallback", "");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FbError fbError) {

            }
        });
    }

    /**
     * Common failure path: packs the code and message into SDKErrorResp and sends the JSON to
     * SDKErrorCallback; GetIabProducts also uses it with code 999 to report its stages.
     */
    private static void SendSDKError(int errCode, String errMsg) {
        SDKErrorResp errorResp = new SDKErrorResp();
        errorResp.code = errCode;
        errorResp.msg = errMsg;
        String errJson = gson.toJson(errorResp);
        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "SDKErrorCallback", errJson);
    }


    ///////// Adjust Track
    public static void SDKAdjustTrackOpenGame()
    {
        // Each tracking call fires a new event by its fixed token; Adjust itself is configured in
        // SDKActivity.onCreate.
        AdjustEvent adjustEvent = new AdjustEvent("l5ezye"); // Open Game
        Adjust.trackEvent(adjustEvent);
    }

    public static void SDKAdjustTrackLogin()
    {
        AdjustEvent adjustEvent = new AdjustEvent("msvdt8"); // Login
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Only levels 5, 10 and 15 map to an event token; any other level leaves the token empty and
     * nothing is tracked, so level 10 sends one event while level 11 sends none.
     */
    public static void SDKAdjustTrackLevel(int level)
    {
        String adjustToken = "";
        switch(level){
            case 5:
                adjustToken = "4pjsi1"; // Level 5
                break;
            case 10:
                adjustToken = "moh506"; //Level 10
                break;
            case 15:
                adjustToken = "qxe6wp"; //Level 15
                break;
        }

        if(adjustToken!="") {
            AdjustEvent adjustEvent = new AdjustEvent(adjustToken); // Level
            Adjust.trackEvent(adjustEvent);
        }
    }



    ////////// Google Iab Start
    public static void GetIabProducts(final String productReqJson)
    {
        // The whole query, JSON parsing included, runs later on the UI thread; productReqJson is
        // final so the Runnable can capture it.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("GetIabProducts", "GetIabProducts run");
                // Stages are reported through SDKErrorCallback with code 999, so Unity gets
                // error-callback messages even on a successful query.
                SendSDKError(999, "GetIabProducts run");
                GetIabProductReq getIabProductReq = gson.fromJson(productReqJson, GetIabProductReq.class);
                // Copied into a mutable ArrayList for the billing call; only productIDs from the
                // request is read here.
                ArrayList<String> productIDs = new ArrayList<String>(Arrays.asList(getIabProductReq.productIDs));
                R2GoogleIabApi.getIabProducts(UnityPlayer.currentActivity.getApplicationContext(),productIDs
                        , new GoogleIabCallback<HashMap<String, GoogleIabProduct>>() {
                            @Override
                            public void onSuccess(HashMap<String, GoogleIabProduct> products)
                            {
                                SendSDKError(999, "GetIabProducts Success");
                                // A null or empty product map counts as failure and is answered
                                // with an empty string to GetProductsFailCallback.
                                if (products != null && products.size() > 0)
                                {
                                    // This local productIDs shadows the requested list; iteration
                                    // covers only ids the store returned, so unknown ids are
                                    // absent, and HashMap key order means reply order may differ
                                    // from request order.
                                    Set<String> productIDs = products.keySet();
                                    GetProductsResp getProductsResp = new GetProductsResp();
                                    ArrayList<ProductInfo> productInfos = new ArrayList<ProductInfo>();

                                    for (String pid : productIDs)
                                    {
                                        GoogleIabProduct detail = products.get(pid);
                                        ProductInfo pInfo = new ProductInfo();
                                        pInfo.productID = pid;
                                        // productName receives the SKU, not a display name; the
                                        // readable text is in productTitle and productDesc.
                                        pInfo.productName = detail.getSku();
                                        pInfo.productTitle = detail.getTitle();
                                        pInfo.productDesc = detail.getDescription();
                                        pInfo.price = detail.getPrice();
                                        pInfo.priceCode = detail.getPriceCurrencyCode();
                                        productInfos.add(pInfo);
                                    }

                                    getProductsResp.products = new ProductInfo[productInfos.size()];
                                    productInfos.toArray(getProductsResp.products);
                                    String respJson = gson.toJson(getProductsResp);
                                    UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "GetProductsCallback", respJson);
                                }
                                else
                                {
                                    UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "GetProductsFailCallback", "");
                                }
                            }

                            // Cancel and error reach Unity only through SDKErrorCallback with code
                            // 999; GetProductsFailCallback is sent only for an empty success.
                            @Override
                            public void onCancel()
                            {
                                R2Logger.d("GetIabProducts onCancel");
                                SendSDKError(999, "GetIabProducts onCancel");
                            }

                            @Override
                            public void onError(GoogleIabError googleIabError)
                            {
                                R2Logger.d("GetIabProducts onError");
                                R2Logger.d(googleIabError.toString());
                                SendSDKError(999, googleIabError.toString());
                            }
                        });
            }
        });
    }

    /**
     * Starts a billing flow that also receives the Adjust token and amount; on success it records
     * an Adjust revenue event tagged with the user id, then sends an empty PaySuccessCallback.
     */
    public static void DoIabPay(String payReqJson)
    {
        // Final so the success callback can read the token, amount and user id once the purchase
        // finishes.
        final IabPayReq payReq = gson.fromJson(payReqJson, IabPayReq.class);
        R2GoogleIabApi.doIabPayExternalTrack(UnityPlayer.currentActivity, payReq.productId, payReq.serverId, payReq.userId
                , payReq.roleId, payReq.mobileTrans
                , payReq.adjustTrackToken, payReq.adjustTrackAmount
                , new GoogleIabCallback<GoogleIabResult>() {
                    @Override
                    public void onSuccess(GoogleIabResult googleIabResult) {
                        googleIabResult.getSku();
                        AdjustEvent adjustEvent = new AdjustEvent(payReq.adjustTrackToken); // Pay
                        // The amount is recorded with a fixed USD currency, so an
                        // adjustTrackAmount of 4.99 is tracked as 4.99 USD whatever the store's
                        // price currency.
                        adjustEvent.setRevenue(payReq.adjustTrackAmount, "USD");
                        adjustEvent.addCallbackParameter("uid", payReq.userId);
                        Adjust.trackEvent(adjustEvent);
                        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "PaySuccessCallback", "");
                    }

                    // Cancel is answered with an empty string to CancelPayCallback.
                    @Override
                    public void onCancel() {
                        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "CancelPayCallback", "");
                    }

                    @Override
                    public void onError(GoogleIabError googleIabError) {

                    }
                });
    }

    ////////// Google Iab End



    ////// Google Games Begin

    public static void SDKLoginGoogleGames() {
        // Starts Google Games sign-in; success sends an empty LoginGoogleGamesCallback, errors are
        // only logged.
        R2GoogleGamesApi.doGoogleGamesLoginNoPlus(UnityPlayer.currentActivity, new R2GoogleGamesLoginCallback() {
            @Override
            public void onSuccess(R2GoogleGamesLoginResult r2GoogleGamesLoginResult) {
                UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "LoginGoogleGamesCallback", "");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(R2GoogleGamesLoginError r2GoogleGamesLoginError) {
                R2Logger.d("SDKLoginGoogleGames onError");
                R2Logger.d(r2GoogleGamesLoginError.toString());
            }
        });
    }

    public static void SDKSignOutGoogleGames()
    {
        // Signs out without sending any message back to Unity.
        R2GoogleGamesApi.doGoogleGamesSignOut(UnityPlayer.currentActivity);
    }

    public static void SDKbLoggedInWithGoogleGames()
    {
        // The boolean login state is sent as the string true or false, since UnitySendMessage
        // carries only strings.
        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "IsLoggedInWithGoogleGamesCallBack", String.valueOf(R2GoogleGamesApi.isPlayerLoggedInWithGoogleGames(UnityPlayer.currentActivity)));
    }

    public static void SDKShowGoogleGamesAchievements()
    {
        // Opens the achievements screen only when signed in; otherwise it only logs, and Unity
        // receives no callback.
        if(R2GoogleGamesApi.isPlayerLoggedInWithGoogleGames(UnityPlayer.currentActivity)){
            R2GoogleGamesApi.showAchievements(UnityPlayer.currentActivity);
            UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "ShowGoogleGamesAchievementsCallBack", "");
        }else{
            Log.e("333", "player is not logged in!!!!");
        }
    }

    public static void SDKUnlockGoogleGamesAchievement(String achievementid)
    {
        // Sends the boolean returned by unlockAchievement, as text, to
        // UnlockGoogleGamesAchievementCallBack.
        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "UnlockGoogleGamesAchievementCallBack", String.valueOf(R2GoogleGamesApi.unlockAchievement(UnityPlayer.currentActivity, achievementid)));
    }

    public static void SDKIncrementGoogleGamesAchievement(String achievementReq)
    {
        // Gson fills these package-private fields by reflection; a JSON body without increment
        // leaves it at 0.
        GoogleGamesInAchivement inAchivement = gson.fromJson(achievementReq, GoogleGamesInAchivement.class);
        UnityPlayer.UnitySendMessage("R2SDKPluginMgr", "IncrementGoogleGamesAchievementCallBack", String.valueOf(R2GoogleGamesApi.incrementAchievement(UnityPlayer.currentActivity, inAchivement.achievementId, inAchivement.increment)));
    }
    ///// Google Games End
}
