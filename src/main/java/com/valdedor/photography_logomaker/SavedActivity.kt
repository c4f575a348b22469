/*
 * Shows saved bitmaps in a two-column grid and runs a banner and an interstitial ad. Back shows
 * the interstitial, then closes the screen. bitmapList lives in the companion object, so every
 * instance shares it for the life of the process, and it must be filled elsewhere before this
 * screen opens.
 */
package com.valdedor.photography_logomaker

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdedor.photography_logomaker.AdsLib.AppLovinAds
import com.valdedor.photography_logomaker.adapters.BitmapAdapter

class SavedActivity : AppCompatActivity() {

    companion object{
        /**
         * Bitmaps are held only in memory, so the list is empty again after the process restarts.
         */
        val bitmapList = ArrayList<Bitmap>()
    }

    lateinit var appLovinAds: AppLovinAds
    lateinit var frameLayoutNativebanner : FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved)

        //recyclerView of bitmapList items
        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager= GridLayoutManager(this,2)         //for two span
        // With an empty list no adapter is set, so the grid stays blank and a toast explains why.
        if (bitmapList.size != 0)
            recyclerView.adapter= BitmapAdapter(this, bitmapList)
        else
            Toast.makeText(this, "Sorry! No item Found", Toast.LENGTH_SHORT).show()


        appLovinAds= AppLovinAds(this)
        appLovinAds.loadInterstitial(this)


        val addcontainer=findViewById<FrameLayout>(R.id.addContainer)
        appLovinAds.createBannerAd(this,addcontainer)

        // Replaces the default Back behaviour: the interstitial is requested first, and then the
        // activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                appLovinAds.showInterstitial(this@SavedActivity)
                finish()
            }


        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                appLovinAds.showInterstitial(this@SavedActivity)
                finish()
            }
        })


    }
}
