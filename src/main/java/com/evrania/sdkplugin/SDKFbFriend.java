/*
 * One Facebook friend entry, serialized to JSON for Unity.
 */
package com.evrania.sdkplugin;

public class SDKFbFriend {
    public String fbId;
    public String fbName;
    public String fbImageUrl;
}
