// Replacement for the sticker view library (com.xiaopo.flying.sticker), which no reachable
// registry serves: a layout that draws its stickers over its children (the canvas background).
// A tap selects the topmost sticker under the finger as currentSticker and a drag moves it;
// while isLocked, touches pass through to the children and stickers stay put.
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class StickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val stickers = ArrayList<Sticker>()
    private var lastX = 0f
    private var lastY = 0f

    var isLocked = false

    var currentSticker: Sticker? = null
        private set

    /** Adds the sticker in the middle of the view, scaled down to half its width if larger, and selects it. */
    fun addSticker(sticker: Sticker): StickerView {
        if (width > 0 && height > 0) {
            val scale = minOf(1f, width / 2f / sticker.width, height / 2f / sticker.height)
            sticker.matrix.setScale(scale, scale)
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2, (height - sticker.height * scale) / 2)
        }
        stickers.add(sticker)
        currentSticker = sticker
        invalidate()
        return this
    }

    private fun stickerAt(x: Float, y: Float) = stickers.lastOrNull { it.contains(x, y) }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            canvas.save()
            canvas.concat(sticker.matrix)
            sticker.draw(canvas)
            canvas.restore()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !isLocked && ev.actionMasked == MotionEvent.ACTION_DOWN && stickerAt(ev.x, ev.y) != null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentSticker = stickerAt(event.x, event.y) ?: return false
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                currentSticker?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
