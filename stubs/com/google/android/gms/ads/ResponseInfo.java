// Stand-in for the ads SDK's ResponseInfo: the response id and the network that served the ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;
    private final String adapterClassName;

    public ResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    @Override
    public String toString() { return "ResponseInfo{id=" + responseId + ", adapter=" + adapterClassName + "}"; }
}
