// Stand-in for the publisher SDK's Facebook error: why a Facebook call failed.
package com.evrania.sdk.facebook.entity;

public class FbError {
    private final String description;

    public FbError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "FbError: " + description;
    }
}
