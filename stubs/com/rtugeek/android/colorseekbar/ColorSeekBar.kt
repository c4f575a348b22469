// Replacement for the ColorSeekBar library, which no reachable registry serves: a seek bar drawn
// as a band of colours that reports its progress and the colour under the thumb to the listener.
package com.rtugeek.android.colorseekbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.SeekBar

class ColorSeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {

    fun interface OnColorChangeListener {
        fun onColorChangeListener(progress: Int, color: Int)
    }

    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )

    init {
        progressDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
    }

    /** The colour at the thumb, blended between the two band colours on either side of it. */
    val color: Int
        get() {
            val position = progress.toFloat() / max * (colors.size - 1)
            val index = position.toInt().coerceAtMost(colors.size - 2)
            val fraction = position - index
            val from = colors[index]
            val to = colors[index + 1]
            fun mix(shift: Int) =
                (((from shr shift) and 0xFF) * (1 - fraction) + ((to shr shift) and 0xFF) * fraction).toInt()
            return Color.rgb(mix(16), mix(8), mix(0))
        }

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                listener.onColorChangeListener(progress, color)

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
