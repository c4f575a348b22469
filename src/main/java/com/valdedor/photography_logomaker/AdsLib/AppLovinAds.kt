/*
 * Wraps the AppLovin MAX SDK: initialize starts the SDK with MAX mediation, createBannerAd puts a
 * banner into a given container, and interstitial and rewarded ads are loaded ahead of time and
 * shown on demand. The interstitial and rewarded objects live in fields set by their load methods,
 * so each load method must run before its show method can display anything. After each ad is
 * hidden, and after each display failure, the listeners load the next ad so a later show call
 * finds one ready. A rewarded show stores its callback in onRewarded, and the listener runs it
 * when the SDK reports the reward.
 */
package com.valdedor.photography_logomaker.AdsLib

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.valdedor.photography_logomaker.R

class AppLovinAds(activity: Activity) {
    private val TAG = "AppLovinAds"

    /**
     * Null until loadInterstitial runs; each later call replaces it with a new instance and a new
     * listener.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Set by loadRewardedAd through MaxRewardedAd.getInstance, keyed by the rewarded unit id.
     */
    private var rewardedAd: MaxRewardedAd? = null
    // The callback passed to the showRewarded call whose ad is on screen.
    private var onRewarded: (() -> Unit)? = null
    // Ad Unit IDs
    private val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
    private val INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private val REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID"

    // Initialize SDK

    fun initialize(context: Context, onInitialized: (()->Unit)?=null) {
        // onInitialized runs only from the SDK's completion callback, so ad loads that need a
        // ready SDK belong inside it; the returned sdkConfig is ignored.
        val configuration = AppLovinSdkInitializationConfiguration.builder(
        "YOUR_APPLOVIN_SDK_KEY",
        )
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()

        AppLovinSdk.getInstance(context)
            .initialize(configuration) { sdkConfig ->
               onInitialized?.invoke()
            }
    }


    // Banner
    fun createBannerAd(context: Context, container: FrameLayout) {
        // Each call builds a new banner view; its listener only logs and never retries a failed
        // load.
        val adView = MaxAdView(BANNER_AD_UNIT_ID, context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }

            override fun onAdLoaded(ad: MaxAd) {
                Log.e(TAG, "Ad Loaded")
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(TAG, "Ad showing")
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(TAG, "Ad load Failed")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(TAG, "Ad is not ready")

            }
        })

        // The banner fills the container's width, and its height comes from the banner_height
        // dimension resource.
        val height = context.resources.getDimensionPixelSize(R.dimen.banner_height)
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        adView.layoutParams = params
        adView.setBackgroundColor(Color.WHITE)

        // Clearing the container first means repeated calls leave a single banner, not a stack;
        // the banner it held is destroyed so its ad resources are released.
        for (i in 0 until container.childCount) (container.getChildAt(i) as? MaxAdView)?.destroy()
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd()
    }

    fun loadInterstitial(activity: Activity) {
        // A new interstitial object is built on every call, and the one it replaces is simply
        // dropped.
        interstitialAd = MaxInterstitialAd(INTERSTITIAL_AD_UNIT_ID, activity)
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {}

            override fun onAdDisplayed(ad: MaxAd) {}

            // Loading again right after the ad closes means the next showInterstitial usually
            // finds a ready ad.
            override fun onAdHidden(ad: MaxAd) {
                interstitialAd?.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {}

            // A failed load is not retried here, so isReady stays false until showInterstitial or
            // a hide starts another load.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(TAG, "Interstitial Display Failed: ${error.message}")
                interstitialAd?.loadAd()
            }
        })
        interstitialAd?.loadAd()
    }

    fun showInterstitial(activity: Activity) {
        // If loadInterstitial never ran, the field is null, so null == true is false and the else
        // branch's safe call does nothing.
        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        } else {
            Log.d(TAG, "Interstitial not ready")
            interstitialAd?.loadAd()
        }
    }


    // ================= Rewarded =================
    fun loadRewardedAd(activity: Activity) {
        rewardedAd = MaxRewardedAd.getInstance(REWARDED_AD_UNIT_ID, activity)
        rewardedAd?.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d(TAG, "Rewarded Loaded")
            }

            override fun onAdDisplayed(ad: MaxAd) {}

            // Reloads after the ad closes so the next showRewarded can succeed without a separate
            // load call.
            override fun onAdHidden(ad: MaxAd) {
                rewardedAd?.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(TAG, "Rewarded Load Failed: ${error.message}")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(TAG, "Rewarded Display Failed: ${error.message}")
                rewardedAd?.loadAd()
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.d(TAG, "User Rewarded: ${reward.amount} ${reward.label}")
                // Runs the callback from the most recent successful showRewarded; it is not
                // cleared afterwards.
                onRewarded?.invoke()
            }
        })
        rewardedAd?.loadAd()
    }

    fun showRewarded(activity: Activity, function: () -> Unit) {
        if (rewardedAd?.isReady == true) {
            // The callback is stored only when an ad is ready; otherwise the given function never
            // runs and any earlier callback stays in place.
            onRewarded = function
            rewardedAd?.showAd()
        } else {
            Log.d(TAG, "Rewarded not ready")
            rewardedAd?.loadAd()
        }
    }

}
