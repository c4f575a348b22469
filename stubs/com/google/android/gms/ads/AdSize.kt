// Stand-in for play-services-ads' AdSize (ad service), which no reachable registry serves: a
// banner size that carries the width it is asked for.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
