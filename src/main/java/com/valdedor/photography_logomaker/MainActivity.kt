/*
 * Home screen that sets up four navigation and share buttons, starts ads and consent, and asks for
 * storage permission. onCreate inflates the layout and pads the root view for the system bars. It
 * then attaches click handlers by child position in two LinearLayouts and creates the AppLovinAds
 * helper. When the ad SDK reports it is ready, the callback loads an interstitial and two banners.
 * A separate consent callback loads a rewarded ad.
 */
package com.valdedor.photography_logomaker

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.valdedor.photography_logomaker.AdsLib.AppLovinAds
import com.valdedor.photography_logomaker.AdsLib.ConsentManager

class MainActivity : AppCompatActivity() {

    lateinit var mainLayout: LinearLayout
    lateinit var belowLayout: LinearLayout
    lateinit var appLovinAds: AppLovinAds
    private var storage_permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private var storage_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        // Edge-to-edge drawing places content under the status and navigation bars, so the root
        // view is padded by the bar insets. Returning the insets unchanged lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // This runs before appLovinAds is assigned. It works because the click listeners read that
        // field only when tapped, after onCreate has returned.
        loadMainLayout()

        appLovinAds= AppLovinAds(this)

        appLovinAds.initialize(this) {

            // Any exception during ad setup is printed and swallowed, so the screen keeps working
            // without banners.
            try{

                appLovinAds.loadInterstitial(this)

                val addcontainer=findViewById<FrameLayout>(R.id.addContainer)
                appLovinAds.createBannerAd(this,addcontainer)

                // The second banner goes into its own container, so two banners can show at the
                // same time.
                val container=findViewById<FrameLayout>(R.id.banner_container)
                appLovinAds.createBannerAd(this,container)

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        ConsentManager.requestConsent(this) {
            // After consent is handled, load rewarded ad

            appLovinAds.loadRewardedAd(this)
        }

        // Only one permission of the API-level set is checked. If it is missing, the whole set
        // from permissions() is requested, and request code 778 tags the result.
        if(!isPermissionsGranted())
        {
            ActivityCompat.requestPermissions(this@MainActivity, permissions(), 778)
        }


    }

    /**
     * Handlers are bound by child index, so reordering children in activity_main changes which
     * button does what. An index past the last child makes getChildAt return null, and
     * setOnClickListener then throws.
     */
    private fun loadMainLayout() {
        mainLayout = findViewById(R.id.above_layout)
        belowLayout = findViewById(R.id.below_layout)
        //first child of mainlayout
        mainLayout.getChildAt(0).setOnClickListener {

            val intent = Intent(this@MainActivity, CreateActivity::class.java)
            startActivity(intent)
            appLovinAds.showInterstitial(this)
        }

        //second child of mainLayout
        mainLayout.getChildAt(1).setOnClickListener {
            val intent =Intent(this@MainActivity, SavedActivity::class.java)
            startActivity(intent)
            appLovinAds.showInterstitial(this)
        }



        //first child of belowLayout

        belowLayout.getChildAt(0).setOnClickListener {
            // Builds the store link from the running package name and offers it as plain text
            // through a chooser.
            val appLink = "https://play.google.com/store/apps/details?id=" + packageName
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this app: $appLink")
            val shareIntent = Intent.createChooser(sendIntent, "Share App Link")
            startActivity(shareIntent)
        }

        //second child of belowLayout
        belowLayout.getChildAt(1).setOnClickListener {
            // Tries the store app's market scheme first. If no activity can handle it, the
            // ActivityNotFoundException falls through to the web version of the same developer
            // page.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio+Dev")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio+Dev")))
            }
        }

    }

    /**
     * From API 33 (TIRAMISU), media access uses READ_MEDIA_IMAGES in place of the legacy
     * external-storage permissions.
     */
    private fun permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storage_permissions_33
        } else storage_permissions
    }

    /**
     * Mirrors permissions() but checks only the first entry. Below API 33, only
     * WRITE_EXTERNAL_STORAGE counts, so having only READ_EXTERNAL_STORAGE granted still returns
     * false.
     */
    private fun isPermissionsGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED) {
                return true
            }

        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }


}
