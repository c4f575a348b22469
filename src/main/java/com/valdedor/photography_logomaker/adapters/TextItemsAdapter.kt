package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.xiaopo.flying.sticker.TextSticker

class TextItemsAdapter(private val context: Context) : RecyclerView.Adapter<TextItemsAdapter.ImageViewHolder>() {

    /**
     * Starts with the gradtext listing, but data stays 0 until loadData runs, so binding before
     * then builds an empty path; a null listing becomes an empty array and zero items.
     */
    private var files: Array<String> = context.assets.list("gradtext") ?: emptyArray()
    /**
     * Folder type, 1 for gradtext, 2 for texturetext, 3 for patterns; onBindViewHolder reads it to
     * build the path.
     */
    private var data = 0

    fun loadData(type: Int) {
        data = type

        // Any other type keeps the current list while data still changes, so binding then falls to
        // the empty path. No notify call is made here, so a list already on screen is not
        // refreshed by this alone.
        files = when (type) {
            1 -> context.assets.list("gradtext") ?: emptyArray()
            2 -> context.assets.list("texturetext") ?: emptyArray()
            3 -> context.assets.list("patterns") ?: emptyArray()
            else -> files
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.itemadded)
        var progress: ProgressBar = itemView.findViewById(R.id.progressItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        val path: String = when (data) {
            1 -> {
                "gradtext/" + files[position]
            }
            2 -> {
                "texturetext/" + files[position]
            }
            3 -> {
                "patterns/" + files[position]
            }
            else -> {
                ""
            }
        }


        val imageUrl = "assets://$path"

        val displayOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build()

        ImageLoader.getInstance().displayImage(imageUrl, holder.imageView, displayOptions)

        holder.progress.visibility = View.GONE


        holder.imageView.setOnClickListener {

            // The first cell never applies a mask; position is the value captured at bind time.
            if (position != 0) {
                ImageLoader.getInstance().loadImage(
                    imageUrl,
                    DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build(),
                    object : ImageLoadingListener {

                        override fun onLoadingStarted(imageUri: String?, view: View?) {

                        }

                        override fun onLoadingFailed(
                            imageUri: String?,
                            view: View?,
                            failReason: FailReason?
                        ) {

                        }

                        override fun onLoadingComplete(
                            imageUri: String?,
                            view: View?,
                            loadedImage: Bitmap?
                        ) {

                            // Only a selected TextSticker is masked; other stickers or no
                            // selection are ignored, and any exception from masking is printed,
                            // not thrown.
                            if (CreateActivity.stickerView.currentSticker is TextSticker) {

                                try {
                                    val currentSticker =
                                        CreateActivity.stickerView.currentSticker as TextSticker

                                    currentSticker.setMask(loadedImage, 10)

                                    CreateActivity.stickerView.invalidate()

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                        }

                        override fun onLoadingCancelled(imageUri: String?, view: View?) {

                        }
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
