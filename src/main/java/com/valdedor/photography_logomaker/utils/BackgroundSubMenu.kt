/*
 * Drives the background sub menu: five tab children choose what the shared
 * CreateActivity.recyclerView shows or open an effects panel, and a sixth child returns to the
 * main view. The first four tabs highlight themselves through initializeColorOnItems, swap in a
 * BackgroundAdapter loaded with type 1, 2 or 3 or a ColorAdapter, and hide the settings panel. The
 * fifth tab shows that panel, whose seek bar and button act on CreateActivity.stickerImage.
 * loadSubMenuBackgroundItems must run before initializeColorOnItems, because it assigns the
 * lateinit layout the latter reads.
 */
package com.valdedor.photography_logomaker.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar

import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.valdedor.photography_logomaker.adapters.BackgroundAdapter
import com.valdedor.photography_logomaker.adapters.ColorAdapter

class BackgroundSubMenu(val activity: Activity) {

    lateinit var bgSubMenuLayout: LinearLayout

    fun loadSubMenuBackgroundItems() {
        bgSubMenuLayout = activity.findViewById(R.id.bg_sub_menu_layout)

        // The first tab's content is loaded at start, but no tab is highlighted until one is
        // tapped.
        loadAdapters(1)

        // Children are fetched by index, so child 0 to 3 must line up with the values 1 to 4
        // passed to initializeColorOnItems and loadAdapters.
        val gradientBgSub = bgSubMenuLayout.getChildAt(0)
        gradientBgSub.setOnClickListener {
            initializeColorOnItems(1)
            loadAdapters(1)
            activity.findViewById<LinearLayout>(R.id.bg_setting_layout).visibility = View.GONE
        }

        val photoBgSub = bgSubMenuLayout.getChildAt(1)
        photoBgSub.setOnClickListener {
            initializeColorOnItems(2)
            loadAdapters(2)
            activity.findViewById<LinearLayout>(R.id.bg_setting_layout).visibility = View.GONE
        }

        val texturesBgSub = bgSubMenuLayout.getChildAt(2)
        texturesBgSub.setOnClickListener {
            initializeColorOnItems(3)
            loadAdapters(3)
            activity.findViewById<LinearLayout>(R.id.bg_setting_layout).visibility = View.GONE
        }

        val colorBgSub = bgSubMenuLayout.getChildAt(3)
        colorBgSub.setOnClickListener {
            initializeColorOnItems(4)
            loadAdapters(4)
            activity.findViewById<LinearLayout>(R.id.bg_setting_layout).visibility = View.GONE
        }

        val effectsBgSub = bgSubMenuLayout.getChildAt(4)
        effectsBgSub.setOnClickListener {
            initializeColorOnItems(5)
            initBgSettings()
        }


        // The back arrow only makes the main layout visible; this menu and the settings panel keep
        // their own visibility.
        val bgSubBackArrow = bgSubMenuLayout.getChildAt(5)
        bgSubBackArrow.setOnClickListener {
            CreateActivity.mainViewLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Each tap on the effects tab registers both listeners again; a new listener replaces the old
     * one, so they do not pile up.
     */
    private fun initBgSettings() {
        activity.findViewById<LinearLayout>(R.id.bg_setting_layout).visibility = View.VISIBLE

        activity.findViewById<SeekBar>(R.id.opacity_bg)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    try {
                        // Progress goes straight in as the drawable's alpha, which Drawable takes
                        // on a 0 to 255 scale, so 128 leaves the background about half
                        // transparent. Both views are invalidated to redraw it, and failures such
                        // as a missing drawable are printed and ignored.
                        CreateActivity.stickerImage.drawable.alpha = progress
                        CreateActivity.stickerImage.invalidate()
                        CreateActivity.stickerView.invalidate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })

        activity.findViewById<Button>(R.id.clear_bg)
            .setOnClickListener {

                // Removes any tint and drops the current image, then sets the transparent
                // placeholder, so the view still holds a drawable for the opacity slider to
                // change.
                CreateActivity.stickerImage.setColorFilter(null)
                CreateActivity.stickerImage.setImageBitmap(null)
                CreateActivity.stickerImage.setImageDrawable(null)
                CreateActivity.stickerImage.setImageResource(R.drawable.ic_transparent_backgrounds)
            }
    }

    /**
     * Each case detaches the old adapter before attaching a new one whose data is already loaded,
     * so no notify call is needed; 5 or any other value leaves the list as it is.
     */
    private fun loadAdapters(index: Int) {
        when (index) {
            1 -> {
                CreateActivity.recyclerView.adapter = null
                val adapter = BackgroundAdapter(activity.applicationContext)
                adapter.loadData(1)
                CreateActivity.recyclerView.adapter = adapter
            }
            2 -> {
                CreateActivity.recyclerView.adapter = null
                val adapter = BackgroundAdapter(activity.applicationContext)
                adapter.loadData(2)
                CreateActivity.recyclerView.adapter = adapter
            }

            3 -> {
                CreateActivity.recyclerView.adapter = null
                val adapter = BackgroundAdapter(activity.applicationContext)
                adapter.loadData(3)
                CreateActivity.recyclerView.adapter = adapter
            }

            4 -> {
                CreateActivity.recyclerView.adapter = null
                // Colors come from a ColorAdapter constructed with 1 rather than from an
                // asset-backed BackgroundAdapter.
                val adapter = ColorAdapter(activity.applicationContext, 1)
                CreateActivity.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Marks one of the first five children light gray and the rest white, e.g. 3 highlights child
     * 2; 6 turns all five white, and other values change nothing. The back arrow at child 5 is
     * never recolored.
     */
    fun initializeColorOnItems(index: Int) {
        when (index) {
            1 -> {
                bgSubMenuLayout.getChildAt(0).setBackgroundColor(Color.LTGRAY)
                bgSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
            }

            2 -> {
                bgSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(1).setBackgroundColor(Color.LTGRAY)
                bgSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
            }

            3 -> {
                bgSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(2).setBackgroundColor(Color.LTGRAY)
                bgSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
            }

            4 -> {
                bgSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(3).setBackgroundColor(Color.LTGRAY)
                bgSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
            }

            5 -> {
                bgSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(4).setBackgroundColor(Color.LTGRAY)
            }

            6 -> {
                bgSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                bgSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
            }
        }
    }
}
