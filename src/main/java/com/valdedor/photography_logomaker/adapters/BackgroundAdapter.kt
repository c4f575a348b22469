package com.valdedor.photography_logomaker.adapters

import android.content.Context

/**
 * Shows the gradient (1), photo (2) or texture (3) images from assets. Tapping an item makes that
 * image the canvas background.
 */
class BackgroundAdapter(context: Context) :
    AssetImageAdapter(context, listOf("gradients", "photos", "textures"), ::setCanvasBackground)
