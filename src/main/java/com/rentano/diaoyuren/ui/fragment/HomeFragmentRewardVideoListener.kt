/*
 * Listens to a rewarded video ad from the ad SDK and prints each playback event to standard
 * output.
 */
package com.rentano.diaoyuren.ui.fragment

import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class HomeFragmentRewardVideoListener(private val homeFragment: HomeFragment) :
    TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        println("展示")
    }

    override fun onAdVideoBarClick() {
        println("点击了")
    }

    override fun onAdClose() {
        println("整体关闭")
    }

    override fun onVideoComplete() {
        println("播放完成")
    }

    override fun onVideoError() {
        println("出错了")
    }

    override fun onRewardVerify(isRewardValid: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardAmount: Int, extraInfo: Bundle?) {
        // Only a reward reported as valid here tells the fragment to finish the ad flow;
        // onRewardVerify and onSkippedVideo take no action.
        if (isRewardValid) {
            homeFragment.selAdvertisementEnd()
        }
    }

    override fun onSkippedVideo() {

    }
}
