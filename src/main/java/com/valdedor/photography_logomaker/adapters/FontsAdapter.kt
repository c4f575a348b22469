/*
 * Font file names are listed once, at construction. Each bind builds a typeface from its asset,
 * and the same instance styles the preview and is applied by the click. A tap only takes effect
 * when a text sticker is selected.
 */
package com.valdedor.photography_logomaker.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.xiaopo.flying.sticker.TextSticker

/**
 * The fonts in assets/fonts, each shown as a sample in its own typeface. A tap sets the selected
 * text sticker's typeface.
 */
class FontsAdapter(private val context: Context) : RecyclerView.Adapter<FontsAdapter.FontViewHolder>() {

    /**
     * Holds bare file names relative to fonts/; a missing folder yields an empty list rather than
     * null.
     */
    private val fonts: Array<String> = context.assets.list("fonts") ?: emptyArray()

    class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sample: TextView = itemView.findViewById(R.id.textView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.font_layout, parent, false)
        return FontViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        // A new Typeface is created on every bind, including rebinding the same row while
        // scrolling.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/" + fonts[position])
        holder.sample.typeface = typeface
        holder.sample.setOnClickListener {
            val sticker = CreateActivity.stickerView.currentSticker
            // With no selection, or with a logo selected, the tap does nothing and skips the
            // redraw.
            if (sticker is TextSticker) {
                sticker.setTypeface(typeface)
                CreateActivity.stickerView.invalidate()
            }
        }
    }

    override fun getItemCount(): Int = fonts.size
}
