// Stand-in for Facebook's GraphRequest: the "me" request answers the signed-in user's id and name.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import standin.ServicesData;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    /**
     * Calls the callback at once on the calling thread, unlike Facebook's SDK, whose executeAsync
     * sends the request in the background and returns a task.
     */
    public void executeAsync() {
        try {
            if (token == null) {
                JSONObject error = new JSONObject().put("error", new JSONObject()
                        .put("message", "An active access token must be used to query information about the current user.")
                        .put("type", "OAuthException").put("code", 2500));
                callback.onCompleted(null, new GraphResponse(error.toString()));
                return;
            }
            JSONObject me = new JSONObject().put("id", token.getUserId())
                    .put("name", ServicesData.facebook().getString("name"));
            callback.onCompleted(me, new GraphResponse(me.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
