// Stand-in for the publisher's account server (a game's server): guest uids and Facebook bindings are
// kept in the app's SharedPreferences, and each login is signed with the MD5 of uid and time.
package com.evrania.sdk.r2api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.evrania.sdk.common.utils.R2Logger;
import com.evrania.sdk.entity.response.ResponseBindThirdPartyUidData;
import com.evrania.sdk.entity.response.ResponseLoginData;
import com.evrania.sdk.facebook.R2FacebookApi;
import com.evrania.sdk.facebook.callbacks.FbICallback;
import com.evrania.sdk.facebook.entity.FbError;
import com.evrania.sdk.facebook.entity.FbLoginResult;
import com.evrania.sdk.r2api.callback.R2APICallback;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

public class R2SDKAPI {
    public static final int RESPONSE_OK = 200;

    private static R2SDKAPI instance;
    private final Context context;
    private boolean initialized;

    private R2SDKAPI(Context context) {
        this.context = context;
    }

    /** One instance for the application that asks. */
    public static synchronized R2SDKAPI getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new R2SDKAPI(app);
        }
        return instance;
    }

    public void init() {
        initialized = true;
        R2Logger.d("R2SDKAPI initialized");
    }

    public void login(Activity activity, R2APICallback<ResponseLoginData> callback) {
        if (!ready(callback)) {
            return;
        }
        String uid = store().getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            store().edit().putString("uid", uid).apply();
        }
        answer(uid, callback);
    }

    public void bindFacebook(Activity activity, final String r2uid, final R2APICallback<ResponseBindThirdPartyUidData> callback) {
        if (!ready(callback)) {
            return;
        }
        if (r2uid == null || r2uid.isEmpty()) {
            callback.onCompleted(400, "r2uid is empty", null);
            return;
        }
        R2FacebookApi.doFbLogin(activity, new FacebookSignIn<ResponseBindThirdPartyUidData>(callback) {
            @Override
            public void onSuccess(FbLoginResult result) {
                store().edit().putString("fb:" + result.getFB_UID(), r2uid).apply();
                callback.onCompleted(RESPONSE_OK, "OK", new ResponseBindThirdPartyUidData());
            }
        });
    }

    public void switchByFacebook(Activity activity, final R2APICallback<ResponseLoginData> callback) {
        if (!ready(callback)) {
            return;
        }
        R2FacebookApi.doFbLogin(activity, new FacebookSignIn<ResponseLoginData>(callback) {
            @Override
            public void onSuccess(FbLoginResult result) {
                String uid = store().getString("fb:" + result.getFB_UID(), null);
                if (uid == null) {
                    callback.onCompleted(404, "Facebook id " + result.getFB_UID() + " is bound to no uid", null);
                } else {
                    answer(uid, callback);
                }
            }
        });
    }

    private boolean ready(R2APICallback<?> callback) {
        if (!initialized) {
            callback.onCompleted(403, "R2SDKAPI.init() has not been called", null);
        }
        return initialized;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("r2sdk_accounts", Context.MODE_PRIVATE);
    }

    private static void answer(String uid, R2APICallback<ResponseLoginData> callback) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((uid + timestamp).getBytes("UTF-8"));
            String sign = String.format("%032x", new BigInteger(1, digest));
            callback.onCompleted(RESPONSE_OK, "OK", new ResponseLoginData(uid, timestamp, sign));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Facebook sign-in whose failure ends the server call with a status that says why. */
    private abstract static class FacebookSignIn<T> implements FbICallback<FbLoginResult> {
        private final R2APICallback<T> callback;

        FacebookSignIn(R2APICallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onCancel() {
            callback.onCompleted(401, "Facebook sign-in was cancelled", null);
        }

        @Override
        public void onError(FbError error) {
            callback.onCompleted(401, "Facebook sign-in failed: " + error.getDescription(), null);
        }
    }
}
