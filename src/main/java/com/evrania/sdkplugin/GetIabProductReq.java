/*
 * Request parsed from Unity JSON naming the in-app product ids to look up.
 */
package com.evrania.sdkplugin;

public class GetIabProductReq {
    public String publicKey;
    public String[] productIDs;
}
