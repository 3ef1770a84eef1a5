// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): what an ad request asks for; the stand-in
// keeps only the reward a filled reward video reports.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private int rewardAmount;
    private String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * This stub ignores the code id, while the SDK's AdSlot keeps it and loads ads for that
         * slot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        /** Sizes and load type shape a real ad's rendering; the stand-in's view fills its container. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserData(String userData) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
