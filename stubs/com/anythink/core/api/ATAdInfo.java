// Stand-in for the AnyThink (TopOn) SDK's filled-ad info.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final double ecpm;
    private final String currency;

    public ATAdInfo(String placementId, double ecpm, String currency) {
        this.placementId = placementId;
        this.ecpm = ecpm;
        this.currency = currency;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getCurrency() {
        return currency;
    }
}
