/*
 * Message and recipient list parsed from Unity JSON for a game request.
 */
package com.evrania.sdkplugin;

public class SDKFbInviteContentGR {
    public String message;
    public String[] recipients;
}
