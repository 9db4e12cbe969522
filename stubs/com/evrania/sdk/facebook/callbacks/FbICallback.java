// Stand-in for the publisher SDK's Facebook callback.
package com.evrania.sdk.facebook.callbacks;

import com.evrania.sdk.facebook.entity.FbError;

public interface FbICallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FbError error);
}
