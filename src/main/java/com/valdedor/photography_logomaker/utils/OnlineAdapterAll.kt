package com.valdedor.photography_logomaker.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.valdedor.photography_logomaker.adapters.addImageSticker
import com.valdedor.photography_logomaker.adapters.loadBitmap
import com.valdedor.photography_logomaker.adapters.setCanvasBackground

/**
 * Shows the images at the given URLs. A tap on a type 1 item (templates, backgrounds) makes it
 * the canvas background, on a type 2 item (logos, shapes) adds it as a sticker; then the
 * templates panel closes.
 */
class OnlineAdapterAll(private val urls: List<String>, private val type: Int) :
    RecyclerView.Adapter<OnlineAdapterAll.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_all, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = urls[position]
        ImageLoader.getInstance().displayImage(url, holder.imageView)
        holder.imageView.setOnClickListener {
            val context = holder.itemView.context
            loadBitmap(url) { bitmap ->
                if (type == 1) setCanvasBackground(bitmap) else addImageSticker(context, bitmap)
                CreateActivity.mainViewLayout.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = urls.size
}
