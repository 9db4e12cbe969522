// Stand-in for the publisher SDK's Facebook FbShareResult (it carries nothing that the plugin reads).
package com.evrania.sdk.facebook.entity;

public class FbShareResult {
}
