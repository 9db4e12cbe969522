/*
 * Product list serialized to JSON and sent to Unity after a store product query.
 */
package com.evrania.sdkplugin;

public class GetProductsResp {
    public ProductInfo[] products;
}
