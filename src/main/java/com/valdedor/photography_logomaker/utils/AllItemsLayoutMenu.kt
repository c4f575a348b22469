/*
 * Wires four cards in the cards layout so that each fills a two-column grid with an
 * OnlineAdapterAll built from one of OnlineData's lists. initializeCardLayouts must run first,
 * since it sets both lateinit views and the click handlers that swap adapters.
 */
package com.valdedor.photography_logomaker.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdedor.photography_logomaker.OnlineData
import com.valdedor.photography_logomaker.R

class AllItemsLayoutMenu(val activity: Activity, val context: Context) {

    lateinit var cardsLayout: LinearLayout
    lateinit var cardRecyclerView: RecyclerView

    fun initializeCardLayouts() {
        cardsLayout = activity.findViewById(R.id.cards_layout)

        cardRecyclerView = activity.findViewById(R.id.all_item_recyclerview)
        cardRecyclerView.layoutManager = GridLayoutManager(context, 2)

        // Cards are found by child index, so the layout order 0 to 3 must match these handlers.
        // Each tap drops the old adapter and builds a new one; templates and backgrounds pass 1,
        // logos and shapes pass 2.
        val backTemplatesLayout = cardsLayout.getChildAt(0)
        backTemplatesLayout.setOnClickListener {
            cardRecyclerView.adapter = null
            val adapter = OnlineAdapterAll(OnlineData.templates, 1)
            cardRecyclerView.adapter = adapter
        }

        val backgroundsLayout = cardsLayout.getChildAt(1)
        backgroundsLayout.setOnClickListener {
            cardRecyclerView.adapter = null
            val adapter = OnlineAdapterAll(OnlineData.backgrounds, 1)
            cardRecyclerView.adapter = adapter
        }

        val logosLayout = cardsLayout.getChildAt(2)
        logosLayout.setOnClickListener {
            cardRecyclerView.adapter = null
            val adapter = OnlineAdapterAll(OnlineData.logos, 2)
            cardRecyclerView.adapter = adapter
        }

        val shapesLayout = cardsLayout.getChildAt(3)
        shapesLayout.setOnClickListener {
            cardRecyclerView.adapter = null
            val adapter = OnlineAdapterAll(OnlineData.shapes, 2)
            cardRecyclerView.adapter = adapter
        }
    }

    /**
     * Only index 1 paints the first card blue; other values change nothing, and the other cards
     * are never reset.
     */
    private fun setColors(index: Int) {
        if (index == 1) {
            cardsLayout.getChildAt(0).setBackgroundColor(Color.BLUE)
        }
    }
}
