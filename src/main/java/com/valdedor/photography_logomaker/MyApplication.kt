/*
 * Initialises the Universal Image Loader singleton with its default configuration once per
 * process, before any activity can ask it for images.
 */
package com.valdedor.photography_logomaker

import android.app.Application

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

class MyApplication:Application() {
    override fun onCreate() {
        super.onCreate()
        val configuration= ImageLoaderConfiguration.Builder(this).build()
        ImageLoader.getInstance().init(configuration)

    }
}
