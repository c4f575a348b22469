// Replacement for the sticker view library (com.xiaopo.flying.sticker), which no reachable
// registry serves: a sticker that draws a line of text. Every setter changes how the text draws:
// fill colour, typeface, alpha, letter spacing, bold, italic, underline, strike-through, an
// outline (stroke) in its own colour, a shadow, and a mask image that fills the letters.
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import kotlin.math.ceil

class TextSticker(context: Context) : Sticker() {

    /** The paint of the letters themselves. */
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 32 * context.resources.displayMetrics.density
        color = Color.BLACK
    }

    /** The paint of the outline drawn under the letters; its width is the stroke size. */
    val strokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    private var text = ""
    private var alpha = 255
    /** The shadow drawn under the letters: its blur radius (the shadow size) and its colour. */
    var shadowRadius = 0
        private set
    var shadowTint = Color.GRAY
        private set
    private var measuredWidth = 1
    private var measuredHeight = 1

    override val width get() = measuredWidth
    override val height get() = measuredHeight

    fun getText() = text

    fun setText(text: String): TextSticker {
        this.text = text
        return resizeText()
    }

    /** Fits the sticker's bounds to the text as it now draws. */
    fun resizeText(): TextSticker {
        val margin = strokePaint.strokeWidth + shadowRadius
        val metrics = paint.fontMetrics
        measuredWidth = ceil(paint.measureText(text) + 2 * margin).toInt().coerceAtLeast(1)
        measuredHeight = ceil(metrics.descent - metrics.ascent + 2 * margin).toInt().coerceAtLeast(1)
        return this
    }

    fun setTextColor(color: Int): TextSticker {
        paint.color = color
        paint.alpha = alpha
        return this
    }

    fun setTypeface(typeface: Typeface?): TextSticker {
        paint.typeface = typeface
        return resizeText()
    }

    fun setAlpha(alpha: Int): TextSticker {
        this.alpha = alpha
        paint.alpha = alpha
        strokePaint.alpha = alpha
        return this
    }

    /** Letter spacing in hundredths of an em. */
    fun setSpacing(spacing: Int): TextSticker {
        paint.letterSpacing = spacing / 100f
        return resizeText()
    }

    fun setStrokeSize(size: Int): TextSticker {
        strokePaint.strokeWidth = size.toFloat()
        return resizeText()
    }

    fun setStrokeColor(color: Int): TextSticker {
        strokePaint.color = color
        strokePaint.alpha = alpha
        return this
    }

    fun setShadowSize(size: Int): TextSticker {
        shadowRadius = size
        applyShadow()
        return resizeText()
    }

    fun setShadowColor(color: Int): TextSticker {
        shadowTint = color
        applyShadow()
        return this
    }

    private fun applyShadow() {
        if (shadowRadius > 0) paint.setShadowLayer(shadowRadius.toFloat(), shadowRadius / 2f, shadowRadius / 2f, shadowTint)
        else paint.clearShadowLayer()
    }

    /** Toggles bold. */
    fun setStyleBold(): TextSticker {
        paint.flags = paint.flags xor Paint.FAKE_BOLD_TEXT_FLAG
        return resizeText()
    }

    /** Toggles italic (slanted letters). */
    fun setStyleItelic(): TextSticker {
        paint.textSkewX = if (paint.textSkewX == 0f) -0.25f else 0f
        return this
    }

    fun setUnderLineText(underline: Boolean): TextSticker {
        paint.isUnderlineText = underline
        return this
    }

    fun setStrikeThruText(strike: Boolean): TextSticker {
        paint.isStrikeThruText = strike
        return this
    }

    /**
     * Fills the letters with the mask image, repeated across the text; a null image goes back to
     * the plain colour. The second value is accepted for the callers' signature and not used here.
     */
    fun setMask(mask: Bitmap?, mode: Int): TextSticker {
        paint.shader = mask?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
        return this
    }

    override fun draw(canvas: Canvas) {
        val margin = strokePaint.strokeWidth + shadowRadius
        val baseline = margin - paint.fontMetrics.ascent
        if (strokePaint.strokeWidth > 0) {
            strokePaint.textSize = paint.textSize
            strokePaint.typeface = paint.typeface
            strokePaint.letterSpacing = paint.letterSpacing
            strokePaint.isFakeBoldText = paint.isFakeBoldText
            strokePaint.textSkewX = paint.textSkewX
            canvas.drawText(text, margin, baseline, strokePaint)
        }
        canvas.drawText(text, margin, baseline, paint)
    }
}
