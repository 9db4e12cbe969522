/*
 * Login result (user id, timestamp, signature) sent to Unity as JSON after guest or
 * Facebook-switch login.
 */
package com.evrania.sdkplugin;

public class SDKLoginResp {
    public String R2UID;
    public String TimeStamp;
    public String Sign;
}
