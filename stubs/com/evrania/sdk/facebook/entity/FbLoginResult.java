// Stand-in for the publisher SDK's Facebook login result.
package com.evrania.sdk.facebook.entity;

public class FbLoginResult {
    private final String fbUid;

    public FbLoginResult(String fbUid) {
        this.fbUid = fbUid;
    }

    public String getFB_UID() {
        return fbUid;
    }
}
