// Stand-in for Adjust's AdjustEvent: an event token, its revenue and callback parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    final String token;
    private Double revenue;
    private String currency;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();

    /**
     * Keeps any token as given, whereas the Adjust SDK's AdjustEvent checks the token first.
     */
    public AdjustEvent(String token) {
        this.token = token;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    @Override
    public String toString() {
        return "token=" + token + (revenue == null ? "" : " revenue=" + revenue + " " + currency)
                + (callbackParameters.isEmpty() ? "" : " callbackParameters=" + callbackParameters);
    }
}
