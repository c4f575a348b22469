package com.valdedor.photography_logomaker.adapters

import android.content.Context

/**
 * Shows the logo (1) or shape (2) images from assets. Tapping an item adds that image to the
 * canvas as a sticker.
 */
class ItemsAdapter(context: Context) :
    AssetImageAdapter(context, listOf("logos", "shapes"), { addImageSticker(context, it) })
