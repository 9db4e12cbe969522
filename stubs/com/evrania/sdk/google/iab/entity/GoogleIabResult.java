// Stand-in for the publisher SDK's Google Play purchase result.
package com.evrania.sdk.google.iab.entity;

public class GoogleIabResult {
    private final String sku;

    public GoogleIabResult(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
