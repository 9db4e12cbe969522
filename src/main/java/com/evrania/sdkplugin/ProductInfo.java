/*
 * One store product's details, filled from the billing result and sent to Unity.
 */
package com.evrania.sdkplugin;

public class ProductInfo {
    public String productID;
    public String productName;
    public String productTitle;
    public String productDesc;
    public String price;
    public String priceCode;
}
