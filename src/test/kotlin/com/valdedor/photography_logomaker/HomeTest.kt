/*
 * These Robolectric tests cover the home screen. They check the banner ad views, and they read
 * AppLovinAds' private ad fields by reflection. They also check which activity each tile starts,
 * the share chooser's text, and the store-then-web fallback of the more-apps entry. The last test
 * checks that the storage permission is requested only while it is not granted.
 */
package com.valdedor.photography_logomaker

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.applovin.mediation.ads.MaxAdView
import com.valdedor.photography_logomaker.AdsLib.AppLovinAds
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeOpensWithOneBannerInEachContainer() {
        val home = startApp()
        for (id in intArrayOf(R.id.addContainer, R.id.banner_container)) {
            val container = home.findViewById<FrameLayout>(id)
            // Each container holds exactly one child, so a second banner added to the same
            // container would fail.
            assertEquals(1, container.childCount)
            assertTrue(container.getChildAt(0) is MaxAdView)
        }
        // The SDK's start loaded the interstitial; the consent flow handed back and loaded the rewarded ad.
        for (ad in listOf("interstitialAd", "rewardedAd")) {
            // The field names must match AppLovinAds' private fields; renaming one makes
            // getDeclaredField throw.
            val field = AppLovinAds::class.java.getDeclaredField(ad).apply { isAccessible = true }
            assertTrue(ad, field.get(home.appLovinAds) != null)
        }
    }

    @Test
    fun tilesOpenEditorAndSaved() {
        val home = startApp()
        val tiles = home.findViewById<LinearLayout>(R.id.above_layout)
        // Tile 0 starts the editor, and tile 1 starts the saved screen.
        tiles.getChildAt(0).performClick()
        assertEquals(CreateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tiles.getChildAt(1).performClick()
        assertEquals(SavedActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareSendsTheAppLinkThroughAChooser() {
        val home = startApp()
        home.findViewById<LinearLayout>(R.id.below_layout).getChildAt(0).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Covers the deprecated single-argument getParcelableExtra.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Check out this app: https://play.google.com/store/apps/details?id=" + home.packageName,
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun moreAppsOpensTheStoreAndFallsBackToTheWebPage() {
        val home = startApp()
        val moreApps = home.findViewById<LinearLayout>(R.id.below_layout).getChildAt(1)
        moreApps.performClick()
        // With no activity check in place, the first click records the market-scheme intent.
        assertEquals("market", shadowOf(home).nextStartedActivity.data!!.scheme)

        // No store app: only a browser answers, so the https page opens.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio+Dev"))
        // Registers a browser only for the https intent, so the market intent still resolves to
        // nothing.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(web, browser)
        // With this check on, startActivity throws ActivityNotFoundException for the market
        // intent, which makes the code fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        moreApps.performClick()
        assertEquals(web.data, shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun storagePermissionIsAskedOnlyWhenNotGranted() {
        val asked = shadowOf(startApp()).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions)
        // The request code must match the one the home screen uses.
        assertEquals(778, asked.requestCode)

        grantStorage()
        // A fresh launch after grantStorage requests nothing.
        assertNull(shadowOf(startApp()).lastRequestedPermission)
    }
}
