// Stand-in for the publisher SDK's Google Play billing (billing service): products come from
// stubs/services.json, and every purchase answers unpaid.
package com.evrania.sdk.google.iab;

import android.app.Activity;
import android.content.Context;

import com.evrania.sdk.common.utils.R2Logger;
import com.evrania.sdk.google.iab.callbacks.GoogleIabCallback;
import com.evrania.sdk.google.iab.entity.GoogleIabProduct;
import com.evrania.sdk.google.iab.entity.GoogleIabResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import standin.ServicesData;

public class R2GoogleIabApi {
    /** Nothing here pays; only a test may set this. */
    private static boolean paid = false;

    public static void getIabProducts(Context context, ArrayList<String> skus,
                                      GoogleIabCallback<HashMap<String, GoogleIabProduct>> callback) {
        HashMap<String, GoogleIabProduct> found = new HashMap<>();
        JSONArray products = ServicesData.load().optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject p = products.optJSONObject(i);
            String sku = p.optString("sku");
            if (skus.contains(sku)) {
                found.put(sku, new GoogleIabProduct(sku, p.optString("title"), p.optString("description"),
                        p.optString("price"), p.optString("currency")));
            }
        }
        callback.onSuccess(found);
    }

    public static void doIabPayExternalTrack(Activity activity, String productId, String serverId, String userId,
                                             String roleId, String mobileTrans, String adjustToken, double amount,
                                             GoogleIabCallback<GoogleIabResult> callback) {
        R2Logger.d("purchase of " + productId + " for user " + userId + " on server " + serverId);
        if (!paid) {
            callback.onCancel();
        } else {
            callback.onSuccess(new GoogleIabResult(productId));
        }
    }
}
