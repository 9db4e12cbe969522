// Stand-in for the account server's answer to a Facebook bind (it carries nothing that the plugin reads).
package com.evrania.sdk.entity.response;

public class ResponseBindThirdPartyUidData {
}
