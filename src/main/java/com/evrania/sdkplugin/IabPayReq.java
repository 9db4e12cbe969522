/*
 * Purchase request parsed from Unity JSON; its product, user, role, server and Adjust fields feed
 * the billing call and the revenue event.
 */
package com.evrania.sdkplugin;

public class IabPayReq {
    public String publicKey;

    public String userId;
    public String roleId;
    public String serverId;
    public String gameId;
    public String productId;
    public String payLoad;
    public String mobileTrans;

    public String adjustTrackToken;
    public double adjustTrackAmount;
}
