/*
 * Wires the logo sub-menu's first five child views so that tapping one highlights it and then
 * either fills the shared CreateActivity.recyclerView with an adapter or shows an opacity slider
 * for the selected sticker. initializeLogoMenu must run first, because it assigns logoMenuLayout,
 * which the highlight code reads, and the layout needs at least five children. Tabs 1–3 swap the
 * recycler view's adapter and hide the settings panel. Tab 4 shows that panel and binds its seek
 * bar. The fifth child just makes CreateActivity.mainViewLayout visible, and all shared state
 * lives in CreateActivity's static views.
 */
package com.valdedor.photography_logomaker.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.valdedor.photography_logomaker.adapters.ColorAdapter
import com.valdedor.photography_logomaker.adapters.ItemsAdapter
import com.xiaopo.flying.sticker.DrawableSticker

class LogoSubMenu(val activity: Activity) {
    /**
     * Assigned in initializeLogoMenu; any click handler reaching initiateLogoItemColor before that
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var logoMenuLayout: LinearLayout

    fun initializeLogoMenu() {
        logoMenuLayout = activity.findViewById(R.id.logo_sub_menu_layout)
        // Child index i maps to tab number i + 1, so child 0 is case 1 in both
        // initiateLogoItemColor and loadAdapters.
        logoMenuLayout.getChildAt(0).setOnClickListener {
            initiateLogoItemColor(1)
            loadAdapters(1)
            // Hides the opacity panel that tab 4 may have opened.
            activity.findViewById<LinearLayout>(R.id.logo_setting_layout).visibility = View.GONE
        }
        logoMenuLayout.getChildAt(1).setOnClickListener {
            initiateLogoItemColor(2)
            loadAdapters(2)
            activity.findViewById<LinearLayout>(R.id.logo_setting_layout).visibility = View.GONE
        }
        logoMenuLayout.getChildAt(2).setOnClickListener {
            initiateLogoItemColor(3)
            loadAdapters(3)
            activity.findViewById<LinearLayout>(R.id.logo_setting_layout).visibility = View.GONE
        }
        // Tab 4 leaves the recycler view alone, so the previous list stays attached while the
        // settings panel is shown.
        logoMenuLayout.getChildAt(3).setOnClickListener {
            initiateLogoItemColor(4)
            initLogoSettings()
        }
        // This child gets no highlight, so the four tab backgrounds keep their last state.
        logoMenuLayout.getChildAt(4).setOnClickListener {
            CreateActivity.mainViewLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Values of n outside 1–3 leave the current adapter in place.
     */
    private fun loadAdapters(n: Int) {
        when (n) {
            1 -> {
                // Each tap builds a new adapter instead of reusing the previous one; the old one
                // is detached first.
                CreateActivity.recyclerView.adapter = null
                val itemsAdapter = ItemsAdapter(activity.applicationContext)
                // Cases 1 and 2 differ only in the argument passed to loadData.
                itemsAdapter.loadData(1)
                CreateActivity.recyclerView.adapter = itemsAdapter
            }
            2 -> {
                CreateActivity.recyclerView.adapter = null
                val itemsAdapter = ItemsAdapter(activity.applicationContext)
                itemsAdapter.loadData(2)
                CreateActivity.recyclerView.adapter = itemsAdapter

            }
            3 -> {
                CreateActivity.recyclerView.adapter = null
                // The colour list is set up with 3 as given, without a loadData call.
                val colorAdapter = ColorAdapter(activity.applicationContext,3)
                CreateActivity.recyclerView.adapter = colorAdapter

            }
        }
    }

    /**
     * Each call replaces the seek bar's listener rather than adding one, so repeated taps on tab 4
     * leave exactly one listener.
     */
    private fun initLogoSettings() {
        activity.findViewById<LinearLayout>(R.id.logo_setting_layout).visibility = View.VISIBLE
        activity.findViewById<SeekBar>(R.id.opacity_logo).setOnSeekBarChangeListener(
            object :
                SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

                // fromUser is not checked, so programmatic progress changes also apply; progress
                // goes straight to setAlpha, so the seek bar's range is the alpha range, e.g. a
                // max of 255 reaches full opacity at the right end.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    try {
                        // A null current sticker or any non-drawable sticker fails this check and
                        // is ignored.
                        if (CreateActivity.stickerView.currentSticker is DrawableSticker) {
                            val drawableSticker: DrawableSticker =
                                CreateActivity.stickerView.currentSticker as DrawableSticker
                            drawableSticker.setAlpha(progress)
                            // Redraws so the new alpha shows at once.
                            CreateActivity.stickerView.invalidate()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        )

    }

    /**
     * Exactly one of children 0–3 becomes light gray and the other three white; e.g. n = 3 grays
     * child 2. Any other n changes nothing.
     */
    private fun initiateLogoItemColor(n: Int) {
        when (n) {
            1 -> {
                logoMenuLayout.getChildAt(0).setBackgroundColor(Color.LTGRAY)
                logoMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)

            }
            2 -> {
                logoMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(1).setBackgroundColor(Color.LTGRAY)
                logoMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
            }
            3 -> {
                logoMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(2).setBackgroundColor(Color.LTGRAY)
                logoMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
            }
            4 -> {
                logoMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                logoMenuLayout.getChildAt(3).setBackgroundColor(Color.LTGRAY)
            }
        }
    }

}
