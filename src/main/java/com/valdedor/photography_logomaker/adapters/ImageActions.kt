package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.valdedor.photography_logomaker.CreateActivity
import com.xiaopo.flying.sticker.DrawableSticker

/**
 * What the editor's image lists do with a tapped item: load it through Universal Image Loader,
 * then make it the canvas background or add it as a sticker.
 */
internal fun loadBitmap(imageUrl: String, onLoaded: (Bitmap) -> Unit) {
    ImageLoader.getInstance().loadImage(imageUrl, object : SimpleImageLoadingListener() {
        override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
            loadedImage?.let(onLoaded)
        }
    })
}

/** The colour filter is cleared so the image shows in its own colours. */
internal fun setCanvasBackground(bitmap: Bitmap) {
    CreateActivity.stickerImage.colorFilter = null
    CreateActivity.stickerImage.setImageBitmap(bitmap)
    CreateActivity.stickerView.invalidate()
}

internal fun addImageSticker(context: Context, bitmap: Bitmap) {
    CreateActivity.stickerView.addSticker(DrawableSticker(BitmapDrawable(context.resources, bitmap)))
}
