package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.valdedor.photography_logomaker.R

/**
 * Shows the logo (1) or shape (2) images from assets. Tapping an item adds that image to the
 * canvas as a sticker.
 */
class ItemsAdapter(private val context: Context) : RecyclerView.Adapter<BackgroundAdapter.ImageViewHolder>() {

    private var folder = ""
    private var files: Array<String> = emptyArray()

    fun loadData(type: Int) {
        folder = when (type) {
            1 -> "logos"
            2 -> "shapes"
            else -> folder
        }
        files = context.assets.list(folder) ?: emptyArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundAdapter.ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return BackgroundAdapter.ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BackgroundAdapter.ImageViewHolder, position: Int) {
        val imageUrl = "assets://$folder/${files[position]}"
        ImageLoader.getInstance().displayImage(imageUrl, holder.imageView)
        holder.progress.visibility = View.GONE
        holder.imageView.setOnClickListener { loadBitmap(imageUrl) { addImageSticker(context, it) } }
    }

    override fun getItemCount(): Int = files.size
}
