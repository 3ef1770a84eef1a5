// Stand-in for the Pangle/CSJ ad SDK (not rebuilt here): a filled reward video; showing it reports,
// on the main thread, shown, played to the end, the slot's reward as valid, and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        }

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                    int errorCode, String errorMsg) {
        }

        default void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle extraInfo) {
        }
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which opens a full-screen video, this stub ignores the activity, plays
     * nothing, and fires every callback at once in one main-thread post; with no listener set it
     * does nothing at all.
     */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            String name = slot.getRewardName() == null ? "" : slot.getRewardName();
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, slot.getRewardAmount(), name);
            l.onRewardVerify(true, slot.getRewardAmount(), name, 0, "");
            Bundle extra = new Bundle();
            extra.putString("reward_name", name);
            l.onRewardArrived(true, slot.getRewardAmount(), extra);
            l.onAdClose();
        });
    }
}
