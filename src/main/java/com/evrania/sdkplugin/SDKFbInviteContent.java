/*
 * Image and app-link URLs parsed from Unity JSON for an app invite.
 */
package com.evrania.sdkplugin;

public class SDKFbInviteContent
{
    public String imgURL;
    public String appLinkURL;
}
