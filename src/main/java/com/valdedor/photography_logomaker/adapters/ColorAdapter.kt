/*
 * The colours are read once, at construction. Each bound cell gets a click listener that acts on
 * CreateActivity's shared static views. type only picks the target. When the selection doesn't
 * match that type, the tap changes nothing but still redraws.
 */
package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker

/**
 * The colours of R.array.androidcolors. A tap paints the canvas background (type 1), colours the
 * selected text sticker (type 2) or tints the selected logo sticker (type 3).
 */
class ColorAdapter(context: Context, private val type: Int) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    /**
     * Entries that are not colours fall back to black; the typed array is recycled only after
     * every value has been copied out.
     */
    private val colors: IntArray = context.resources.obtainTypedArray(R.array.androidcolors).let { array ->
        IntArray(array.length()) { array.getColor(it, Color.BLACK) }.also { array.recycle() }
    }

    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: View = itemView.findViewById(R.id.color_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return ColorViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]
        holder.colorView.setBackgroundColor(color)
        holder.itemView.setOnClickListener {
            // The selection is read when the tap happens, not at bind time, so it reflects
            // whichever sticker is selected at that moment.
            val sticker = CreateActivity.stickerView.currentSticker
            when {
                // ImageView.setColorFilter(int) uses SRC_ATOP, so the colour covers the
                // background's opaque pixels and leaves its transparent ones clear.
                type == 1 -> CreateActivity.stickerImage.setColorFilter(color)
                type == 2 && sticker is TextSticker -> sticker.setTextColor(color)
                // SRC_IN keeps the drawable's alpha shape and replaces all its colours, turning
                // the logo into a flat silhouette in the tapped colour.
                type == 3 && sticker is DrawableSticker ->
                    sticker.drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            // Runs on every tap, including taps that changed nothing.
            CreateActivity.stickerView.invalidate()
        }
    }

    override fun getItemCount(): Int = colors.size
}
