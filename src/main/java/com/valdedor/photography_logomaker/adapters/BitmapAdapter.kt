/*
 * Binds each bitmap to one saved_item cell by position. The list is held by reference and not
 * copied, so later changes show only after the adapter is notified.
 */
package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valdedor.photography_logomaker.R

/**
 * Shows the logos saved in this run, one cell a bitmap.
 */
class BitmapAdapter(private val context: Context, private val bitmaps: List<Bitmap>) :
    RecyclerView.Adapter<BitmapAdapter.BitmapViewHolder>() {

    class BitmapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.savedImagePreview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BitmapViewHolder {
        // Inflating against parent gives the cell its layout params; attachToRoot stays false
        // because RecyclerView attaches the view itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.saved_item, parent, false)
        return BitmapViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BitmapViewHolder, position: Int) {
        holder.imageView.setImageBitmap(bitmaps[position])
    }

    /**
     * The count is read from the list on every call, so it follows the list's current size.
     */
    override fun getItemCount(): Int = bitmaps.size
}
