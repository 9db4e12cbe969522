/*
 * Checks product lookup and purchase through the billing stub, whose purchases are answered
 * cancelled unless its private static paid flag is true.
 */
package com.lantazo.dp;

import static org.junit.Assert.assertEquals;

import com.evrania.sdk.google.iab.R2GoogleIabApi;
import com.evrania.sdkplugin.SDKToUnity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

public class BillingTest extends PluginTestBase {
    /**
     * userId is expected back as the uid callback parameter, and adjustTrackToken with
     * adjustTrackAmount as the revenue event.
     */
    private static final String PAY = "{\"userId\":\"u42\",\"productId\":\"gems_100\",\"adjustTrackToken\":\"pay123\","
            + "\"adjustTrackAmount\":0.99}";

    @Test
    public void knownProductsAreAnsweredAndNoneKnownFails() {
        // Of the two ids only gems_100 is expected back, in one GetProductsCallback.
        SDKToUnity.GetIabProducts("{\"productIDs\":[\"gems_100\",\"no_such_product\"]}");
        // With no known id, the answer is expected on GetProductsFailCallback with an empty
        // message.
        SDKToUnity.GetIabProducts("{\"productIDs\":[\"no_such_product\"]}");
        assertEquals(Collections.singletonList("{\"products\":[{\"productID\":\"gems_100\",\"productName\":\"gems_100\","
                + "\"productTitle\":\"100 Gems\",\"productDesc\":\"A pouch of 100 gems\",\"price\":\"$0.99\",\"priceCode\":\"USD\"}]}"),
                unity("GetProductsCallback"));
        assertEquals(Collections.singletonList(""), unity("GetProductsFailCallback"));
    }

    @Test
    public void unpaidPurchaseCancelsAndPaidOneTracksRevenue() throws Exception {
        SDKToUnity.DoIabPay(PAY);
        assertEquals(Collections.singletonList(""), unity("CancelPayCallback"));

        Field paid = R2GoogleIabApi.class.getDeclaredField("paid");
        paid.setAccessible(true);
        // The flag is static, so finally resets it; left true, it would make later tests'
        // purchases succeed.
        paid.set(null, true);
        try {
            SDKToUnity.DoIabPay(PAY);
        } finally {
            paid.set(null, false);
        }
        assertEquals(Collections.singletonList(""), unity("PaySuccessCallback"));
        assertEquals(Arrays.asList("onCreate appToken=YOUR_ADJUST_APP_TOKEN environment=production", "onResume",
                "trackEvent token=pay123 revenue=0.99 USD callbackParameters={uid=u42}"), log("Adjust"));
    }
}
