// Stand-in for the publisher SDK's invitable Facebook friend, known by an invite token.
package com.evrania.sdk.facebook.entity;

public class FbInvitableFriend {
    private final String inviteToken;
    private final String name;
    private final String profileImageUrl;

    public FbInvitableFriend(String inviteToken, String name, String profileImageUrl) {
        this.inviteToken = inviteToken;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    public String getName() {
        return name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
