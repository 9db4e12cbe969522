// Stand-in for the publisher SDK's account server callback: a status, a message and the data.
package com.evrania.sdk.r2api.callback;

public interface R2APICallback<T> {
    void onCompleted(int status, String message, T data);
}
