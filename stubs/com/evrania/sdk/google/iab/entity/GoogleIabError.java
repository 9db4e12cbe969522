// Stand-in for the publisher SDK's Google Play billing error (the stand-in raises none).
package com.evrania.sdk.google.iab.entity;

public class GoogleIabError {
}
