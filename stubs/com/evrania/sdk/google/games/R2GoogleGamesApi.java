// Stand-in for the publisher SDK's Google Play Games (sign-in service): a held client is the signed-in
// session, and achievements are recorded in the app's SharedPreferences.
package com.evrania.sdk.google.games;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.evrania.sdk.google.games.callbacks.R2GoogleGamesLoginCallback;
import com.evrania.sdk.google.games.entity.R2GoogleGamesLoginResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.TreeMap;

public class R2GoogleGamesApi {
    private static final String TAG = "PlayGames";

    private static R2IApplication holder(Activity activity) {
        return activity.getApplication() instanceof R2IApplication
                ? (R2IApplication) activity.getApplication() : (R2IApplication) activity;
    }

    private static SharedPreferences achievements(Activity activity) {
        return activity.getSharedPreferences("play_games_achievements", Activity.MODE_PRIVATE);
    }

    public static void doGoogleGamesLoginNoPlus(Activity activity, R2GoogleGamesLoginCallback callback) {
        holder(activity).setGoogleApiClient(new GoogleApiClient());
        Log.i(TAG, "signed in");
        callback.onSuccess(new R2GoogleGamesLoginResult());
    }

    public static void doGoogleGamesSignOut(Activity activity) {
        holder(activity).setGoogleApiClient(null);
        Log.i(TAG, "signed out");
    }

    public static boolean isPlayerLoggedInWithGoogleGames(Activity activity) {
        return holder(activity).getGoogleApiClient() != null;
    }

    public static void showAchievements(Activity activity) {
        Log.i(TAG, "achievements " + new TreeMap<>(achievements(activity).getAll()));
    }

    public static boolean unlockAchievement(Activity activity, String achievementId) {
        if (!isPlayerLoggedInWithGoogleGames(activity)) {
            return false;
        }
        achievements(activity).edit().putBoolean(achievementId, true).apply();
        return true;
    }

    public static boolean incrementAchievement(Activity activity, String achievementId, int steps) {
        if (!isPlayerLoggedInWithGoogleGames(activity)) {
            return false;
        }
        SharedPreferences store = achievements(activity);
        String key = achievementId + " steps";
        store.edit().putInt(key, store.getInt(key, 0) + steps).apply();
        return true;
    }
}
