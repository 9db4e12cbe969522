// Stand-in for the publisher SDK's Google Play billing callback.
package com.evrania.sdk.google.iab.callbacks;

import com.evrania.sdk.google.iab.entity.GoogleIabError;

public interface GoogleIabCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(GoogleIabError error);
}
