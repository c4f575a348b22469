// Stand-in for the AppLovin MAX ad formats (ad service), which no reachable registry serves. There
// is no ad service: a banner is a plain view and every load reports a failure to its listener;
// interstitial and rewarded ads are never ready.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

private val noAdService = object : MaxError {
    override val code = -1
    override val message = "no ad service"
}

class MaxAdView(val adUnitId: String, context: Context) : View(context) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, noAdService)
    }

    /** Releases the banner: it no longer reports to its listener. */
    fun destroy() {
        listener = null
    }
}

/** Shared base of the full-screen formats: loads fail and nothing is ever ready to show. */
open class MaxFullscreenAd(val adUnitId: String) {
    private var listener: MaxAdListener? = null
    val isReady: Boolean get() = false

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, noAdService)
    }

    fun showAd() {}
}

class MaxInterstitialAd(adUnitId: String, activity: Activity) : MaxFullscreenAd(adUnitId)

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAd(adUnitId) {
    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity) = MaxRewardedAd(adUnitId)
    }
}
