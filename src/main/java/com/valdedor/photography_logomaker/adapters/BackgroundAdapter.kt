package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.valdedor.photography_logomaker.R

/**
 * Shows the gradient (1), photo (2) or texture (3) images from assets. Tapping an item makes that
 * image the canvas background.
 */
class BackgroundAdapter(private val context: Context) : RecyclerView.Adapter<BackgroundAdapter.ImageViewHolder>() {

    private var folder = ""
    private var files: Array<String> = emptyArray()

    fun loadData(type: Int) {
        folder = when (type) {
            1 -> "gradients"
            2 -> "photos"
            3 -> "textures"
            else -> folder
        }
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
        holder.imageView.setOnClickListener { loadBitmap(imageUrl, ::setCanvasBackground) }
    }

    override fun getItemCount(): Int = files.size
}
