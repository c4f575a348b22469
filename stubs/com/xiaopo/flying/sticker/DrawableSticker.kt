// Replacement for the sticker view library (com.xiaopo.flying.sticker), which no reachable
// registry serves: a sticker showing an image, with its alpha (and any tint set on the drawable).
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableSticker(val drawable: Drawable) : Sticker() {
    override val width = drawable.intrinsicWidth.coerceAtLeast(1)
    override val height = drawable.intrinsicHeight.coerceAtLeast(1)

    fun setAlpha(alpha: Int): DrawableSticker {
        drawable.alpha = alpha
        return this
    }

    override fun draw(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}
