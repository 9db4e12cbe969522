// Stand-in for Google Play services' GoogleApiClient: a signed-in Play Games session, only held.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
