/*
 * Status code and message sent to Unity as JSON when a call fails.
 */
package com.evrania.sdkplugin;

public class SDKErrorResp {
    public int code;
    public String msg;
}
