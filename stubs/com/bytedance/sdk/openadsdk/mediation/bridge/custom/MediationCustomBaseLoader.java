// Stand-in for the GroMore mediation SDK's side of a custom-network ad loader: hands each report of
// the adapter (load result, show, click, close) to the host that created it.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;

public abstract class MediationCustomBaseLoader {

    /** The mediation host: gets the name of each call the adapter makes, with its value if any. */
    public interface Host {
        void onCall(String call, Object value);
    }

    private Host host;
    private int biddingType;

    /** Set by the host before load: its listener and the slot's bidding type (1 client, 2 server). */
    public void setHost(Host host, int biddingType) {
        this.host = host;
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    protected void report(String call, Object value) {
        if (host != null) host.onCall(call, value);
    }

    public void callLoadSuccess() {
        report("callLoadSuccess", null);
    }

    public void callLoadSuccess(double price) {
        report("callLoadSuccess", price);
    }

    public void callLoadFail(int code, String message) {
        report("callLoadFail", code + " " + message);
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    /** The host tells the adapter whether its price won the auction. */
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
        host = null;
    }
}
