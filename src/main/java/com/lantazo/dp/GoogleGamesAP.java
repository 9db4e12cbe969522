/*
 * Application subclass that stores the Google API client the Google Games module hands it through
 * setGoogleApiClient and returns it on request; the getter yields null until a client has been
 * set.
 */
package com.lantazo.dp;

import android.app.Application;

import com.google.android.gms.common.api.GoogleApiClient;
import com.evrania.sdk.google.games.R2IApplication;

public class GoogleGamesAP extends Application implements R2IApplication {
    private GoogleApiClient mGoogleApiClient = null;
    @Override
    public GoogleApiClient getGoogleApiClient() {
        return this.mGoogleApiClient;
    }

    @Override
    public void setGoogleApiClient(GoogleApiClient gc) {
        this.mGoogleApiClient = gc;
    }
}
