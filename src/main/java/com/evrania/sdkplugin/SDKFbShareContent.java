/*
 * Link-share fields parsed from Unity JSON for the Facebook share call.
 */
package com.evrania.sdkplugin;

public class SDKFbShareContent {
    public String title;
    public String description;
    public String imgURL;
    public String contentURL;
}
