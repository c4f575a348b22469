/*
 * Previews a saved image and lets the user share it or open the app's store page. onCreate needs a
 * fileuri extra, otherwise it shows a toast and finishes. It also reads an optional PDF path and
 * the isPdf flag, loads the preview with Glide and sets up ads. Share builds a content URI under
 * the packageName + ".provider" authority from the file's base name. It picks the PDF or image
 * folder and MIME type according to isPdf.
 */
package com.valdedor.photography_logomaker

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.valdedor.photography_logomaker.AdsLib.AppLovinAds

import java.io.File

class ShareActivity : AppCompatActivity() {

    var imageView: ImageView? = null
    var fileuri : String? = null
    var fileuriPdf: String? = null
    lateinit var appLovinAds: AppLovinAds
    private val TAG = "ShareActivity"
    var isPdf:Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)

        imageView = findViewById(R.id.img)

        // Each guard returns right after finish(), so no later line runs without data. fileuri is
        // the only required extra; fileuriPdf may be null and isPdf defaults to false.
        if (intent==null){
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        if (intent.getStringExtra("fileuri")==null){
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        fileuri = intent.getStringExtra("fileuri")
        fileuriPdf=intent.getStringExtra("fileuriPdf")
        isPdf=intent.getBooleanExtra("isPdf",false)
        // thumbnail(0.5f) first shows a half-resolution version while the full image loads.
        Glide.with(this).load(fileuri).thumbnail(0.5f).into(imageView!!)


         appLovinAds= AppLovinAds(this)
        appLovinAds.loadInterstitial(this)

        val addcontainer=findViewById<FrameLayout>(R.id.addContainer)
        appLovinAds.createBannerAd(this,addcontainer)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                appLovinAds.showInterstitial(this@ShareActivity)
                finish()
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                appLovinAds.showInterstitial(this@ShareActivity)
                finish()
            }
        })



    }

    /**
     * Returns an anchored adaptive banner size for the current window width in dp. On API 30 and
     * above it uses the current window bounds, otherwise the display width. For example, 1080 px
     * at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = resources.displayMetrics
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            display.widthPixels
        }

        val density = display.density
        val adWidth = (width / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

    }


     /**
      * Takes a View so it fits the signature required for android:onClick handlers; RateUS follows
      * the same form.
      */
     fun Share(view: View) {

          Log.i(TAG, "Share:filerPdf :  ${fileuriPdf}")
          Log.i(TAG, "Share:fileuri :  ${fileuri}")

        if (isPdf) {
            // Only the file name is kept from the stored path. The LogoMakerNewPdf folder must
            // match a path configured for this provider authority, or the receiver cannot open the
            // URI.
            val uri = Uri.parse("content://" + packageName + ".provider" + "/files/LogoMakerNewPdf/" + File(fileuriPdf).name)

            Log.i(TAG, "onBindViewHolder: uris in adapter is : $uri")

            val shareIntent = Intent(Intent.ACTION_SEND)
            // Lets the receiving app read this content URI without holding storage permission
            // itself.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.type = "application/pdf"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } else {
            // Same URI scheme as the PDF branch, but it uses the image folder and the name taken
            // from fileuri.
            val uri = Uri.parse("content://" + packageName + ".provider" + "/files/LogoMakerNew/" + File(fileuri).name)
            Log.i(TAG, "onBindViewHolder: uris in adapter is : $uri")

            val shareIntent = Intent(Intent.ACTION_SEND)

            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }

    /**
     * Opens the web store page for this package directly, without the market-scheme attempt used
     * in MainActivity.
     */
    fun RateUS(view: View) {
        val appPackageName = applicationContext.packageName
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }
}
