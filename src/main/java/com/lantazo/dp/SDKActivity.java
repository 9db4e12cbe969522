/*
 * Unity's player activity extended to start Adjust on creation with a production configuration and
 * to forward pause and resume to it, so tracked sessions follow this activity's lifecycle. It also
 * holds the Google API client for the Google Games module, as the application class does, with the
 * getter and setter each logging at error level when called. The getter returns null until
 * setGoogleApiClient has run.
 */
package com.lantazo.dp;

import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.common.api.GoogleApiClient;
import com.evrania.sdk.google.games.R2IApplication;
import com.unity3d.player.UnityPlayerActivity;

public class SDKActivity extends UnityPlayerActivity implements R2IApplication {

    private GoogleApiClient mGoogleApiClient = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appToken= "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        AdjustConfig config = new AdjustConfig(getApplicationContext(), appToken, environment);
        Adjust.onCreate(config);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        Log.e("333333","###############  getGoogleApiClient  ############ ");
        return this.mGoogleApiClient;
    }

    @Override
    public void setGoogleApiClient(GoogleApiClient gc) {
        this.mGoogleApiClient = gc;
        Log.e("333333","###############  setGoogleApiClient  ############ ");
    }

}
