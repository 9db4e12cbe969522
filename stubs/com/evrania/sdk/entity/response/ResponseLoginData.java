// Stand-in for the account server's login answer: the uid, the time in seconds and their sign.
package com.evrania.sdk.entity.response;

public class ResponseLoginData {
    private final String r2Uid;
    private final String timestamp;
    private final String sign;

    public ResponseLoginData(String r2Uid, String timestamp, String sign) {
        this.r2Uid = r2Uid;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public String getR2Uid() {
        return r2Uid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
