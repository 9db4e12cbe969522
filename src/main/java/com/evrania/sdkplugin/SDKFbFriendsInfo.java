/*
 * Wraps the friend array so Gson emits a JSON object for Unity.
 */
package com.evrania.sdkplugin;

public class SDKFbFriendsInfo {
    public SDKFbFriend[] friends;
}
