// Stand-in for the publisher SDK's Facebook friend who plays the game.
package com.evrania.sdk.facebook.entity;

public class FbFriend {
    private final String fbId;
    private final String fbName;
    private final String fbImageUrl;

    public FbFriend(String fbId, String fbName, String fbImageUrl) {
        this.fbId = fbId;
        this.fbName = fbName;
        this.fbImageUrl = fbImageUrl;
    }

    public String getFbId() {
        return fbId;
    }

    public String getFbName() {
        return fbName;
    }

    public String getFbImageUrl() {
        return fbImageUrl;
    }
}
