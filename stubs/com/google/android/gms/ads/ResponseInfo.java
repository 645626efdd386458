// Stand-in for the ads SDK's ResponseInfo: the id of the response that served an ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public String toString() { return "ResponseInfo{id=" + responseId + "}"; }
}
