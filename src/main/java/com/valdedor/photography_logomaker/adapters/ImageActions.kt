package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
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

/**
 * A list of the images in one of [folders] (assets), chosen by loadData(1..n); a tap loads the
 * tapped image and hands it to [onTapped]. Types outside 1..n leave the list as it was.
 */
open class AssetImageAdapter(
    private val context: Context,
    private val folders: List<String>,
    private val onTapped: (Bitmap) -> Unit
) : RecyclerView.Adapter<AssetImageAdapter.ImageViewHolder>() {

    private var folder = ""
    private var files: Array<String> = emptyArray()

    fun loadData(type: Int) {
        folder = folders.getOrNull(type - 1) ?: return
        files = context.assets.list(folder) ?: emptyArray()
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.itemadded)
        val progress: ProgressBar = itemView.findViewById(R.id.progressItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = "assets://$folder/${files[position]}"
        ImageLoader.getInstance().displayImage(imageUrl, holder.imageView)
        holder.progress.visibility = View.GONE
        holder.imageView.setOnClickListener { loadBitmap(imageUrl, onTapped) }
    }

    override fun getItemCount(): Int = files.size
}
