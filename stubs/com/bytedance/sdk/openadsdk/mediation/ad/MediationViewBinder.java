// Stand-in for the closed GroMore mediation SDK: ids of a self-rendered native ad layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int layoutId;
    public final int logoLayoutId;

    private MediationViewBinder(int layoutId, int logoLayoutId) {
        this.layoutId = layoutId;
        this.logoLayoutId = logoLayoutId;
    }

    public static class Builder {
        private final int layoutId;
        private int logoLayoutId;

        public Builder(int layoutId) { this.layoutId = layoutId; }
        /**
         * Only the layout and logo IDs are kept, while the real builder stores each of these view
         * IDs.
         */
        public Builder iconImageId(int id) { return this; }
        public Builder titleId(int id) { return this; }
        public Builder descriptionTextId(int id) { return this; }
        public Builder callToActionId(int id) { return this; }
        public Builder mainImageId(int id) { return this; }
        public Builder mediaViewIdId(int id) { return this; }
        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }
        public MediationViewBinder build() { return new MediationViewBinder(layoutId, logoLayoutId); }
    }
}
