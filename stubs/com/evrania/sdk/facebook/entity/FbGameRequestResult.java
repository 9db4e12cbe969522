// Stand-in for the publisher SDK's Facebook FbGameRequestResult (it carries nothing that the plugin reads).
package com.evrania.sdk.facebook.entity;

public class FbGameRequestResult {
}
