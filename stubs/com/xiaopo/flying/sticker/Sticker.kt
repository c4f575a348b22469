// Replacement for the sticker view library (com.xiaopo.flying.sticker), which no reachable
// registry serves: the base of the stickers a StickerView holds, placed on it by a matrix.
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.Matrix

abstract class Sticker {
    val matrix = Matrix()

    abstract val width: Int
    abstract val height: Int

    /** Draws the sticker in its own coordinates, from (0, 0) to (width, height). */
    abstract fun draw(canvas: Canvas)

    /** Whether the view point (x, y) falls on this sticker. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }
}
