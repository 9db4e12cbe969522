// Stand-in for the publisher SDK's holder of the Play Games client (the plugin's Application and activity).
package com.evrania.sdk.google.games;

import com.google.android.gms.common.api.GoogleApiClient;

public interface R2IApplication {
    GoogleApiClient getGoogleApiClient();

    void setGoogleApiClient(GoogleApiClient client);
}
