/*
 * Connects a row of seven text-editing buttons to the editor's shared state. Each tap highlights
 * its own button, then hides or shows the text setting panel and does one more thing: it opens an
 * input dialog, swaps the list shown in CreateActivity.recyclerView, or binds the panel's
 * controls. Edits go to CreateActivity.stickerView, and both views are reached through
 * CreateActivity, so they must exist before any button is tapped. loadTextMenu must run first,
 * because it stores the row that initializeColorItem later reads. Panel controls change only the
 * selected sticker, only when it is a TextSticker, and then redraw the view.
 */
package com.valdedor.photography_logomaker.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.valdedor.photography_logomaker.CreateActivity
import com.valdedor.photography_logomaker.R
import com.valdedor.photography_logomaker.adapters.ColorAdapter
import com.valdedor.photography_logomaker.adapters.FontsAdapter
import com.valdedor.photography_logomaker.adapters.TextItemsAdapter
import com.rtugeek.android.colorseekbar.ColorSeekBar
import com.xiaopo.flying.sticker.TextSticker

/**
 * Wires up the seven items of the text sub menu and the text setting panel.
 */
class TextSubMenu(private val activity: Activity, private val context: Context) {
    /**
     * Set once by loadTextMenu. It is read only inside click handlers that loadTextMenu installs
     * after assigning it, so the lateinit field is always set before it is used.
     */
    private lateinit var textSubMenuLayout: LinearLayout

    /**
     * Expects the row to hold at least seven children; getChildAt returns null past the last
     * child, and calling setOnClickListener on it would throw. Child index i is paired with
     * highlight position i + 1, so the tap on child 2 passes 3.
     */
    fun loadTextMenu() {
        textSubMenuLayout = activity.findViewById(R.id.text_sub_menu_layout)
        // First button: shows the add-text dialog and leaves the recycler view's current adapter
        // in place.
        textSubMenuLayout.getChildAt(0).setOnClickListener {
            initializeColorItem(1)
            addTextDialog()
            // Each of the first six buttons hides the settings panel, so it stays visible only
            // after the seventh button is tapped.
            activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.GONE
        }
        textSubMenuLayout.getChildAt(1).setOnClickListener {
            initializeColorItem(2)
            // Detaches the previous adapter before a freshly built one is attached. A new adapter
            // is created on every tap instead of reusing an old one.
            CreateActivity.recyclerView.adapter = null
            val adapter = FontsAdapter(context)
            CreateActivity.recyclerView.adapter = adapter
            activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.GONE
        }
        textSubMenuLayout.getChildAt(2).setOnClickListener {
            initializeColorItem(3)
            CreateActivity.recyclerView.adapter = null
            val adapter = TextItemsAdapter(context)
            // Buttons three, four and five build the same adapter type and differ only in the
            // number given to loadData (1, 2 or 3), which is called before the adapter is
            // attached.
            adapter.loadData(1)
            CreateActivity.recyclerView.adapter = adapter
            activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.GONE
        }
        textSubMenuLayout.getChildAt(3).setOnClickListener {
            initializeColorItem(4)
            CreateActivity.recyclerView.adapter = null
            val adapter = TextItemsAdapter(context)
            adapter.loadData(2)
            CreateActivity.recyclerView.adapter = adapter
            activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.GONE
        }
        textSubMenuLayout.getChildAt(4).setOnClickListener {
            initializeColorItem(5)
            CreateActivity.recyclerView.adapter = null
            val adapter = TextItemsAdapter(context)
            adapter.loadData(3)
            CreateActivity.recyclerView.adapter = adapter
            activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.GONE
        }
        textSubMenuLayout.getChildAt(5).setOnClickListener {
            initializeColorItem(6)
            CreateActivity.recyclerView.adapter = null
            // Sixth button: a ColorAdapter built with the number 2, attached the same way as the
            // lists above.
            val adapter = ColorAdapter(context, 2)
            CreateActivity.recyclerView.adapter = adapter
            activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.GONE
        }
        // Seventh button: shows the panel and binds its controls to the selected sticker instead
        // of changing the recycler view.
        textSubMenuLayout.getChildAt(6).setOnClickListener {
            initializeColorItem(7)
            initiateTextSettingLayout()
        }
    }

    /**
     * Runs on every tap of the seventh button. Each setOn...Listener call replaces the listener
     * set before it, so repeated taps do not stack handlers. Every handler follows one pattern:
     * check that the selected sticker is a TextSticker, apply one setting, invalidate so the view
     * redraws, and print and swallow any exception so a failed update does not stop the UI.
     */
    private fun initiateTextSettingLayout() {
        // Makes the panel visible before binding, and the views are looked up again on each call.
        // The panel is hidden again by any of the other six buttons.
        activity.findViewById<LinearLayout>(R.id.text_setting_layout).visibility = View.VISIBLE
        val opacitySeek = activity.findViewById<SeekBar>(R.id.opacity_text)
        val strokeSeek = activity.findViewById<SeekBar>(R.id.stroke_text)
        val shadowSeek = activity.findViewById<SeekBar>(R.id.shadow_seek)
        val letterSpaceSeek = activity.findViewById<SeekBar>(R.id.letter_space)
        val strokeColorBar = activity.findViewById<ColorSeekBar>(R.id.stroke_color)
        val shadowColorBar = activity.findViewById<ColorSeekBar>(R.id.shadow_color)
        val boldView = activity.findViewById<ImageView>(R.id.bold_text)
        val italicView = activity.findViewById<ImageView>(R.id.itelic_text)
        val underlineView = activity.findViewById<ImageView>(R.id.underline_text)
        val strikeView = activity.findViewById<ImageView>(R.id.strike_text)
        // Passes the raw progress value straight to setAlpha. Its range comes from the SeekBar's
        // configured maximum, not from this code.
        opacitySeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Returns without effect when nothing is selected or the selection is some
                    // other kind of sticker. The is-check comes before the cast, so the cast
                    // cannot fail on type.
                    if (CreateActivity.stickerView.currentSticker is TextSticker) {
                        (CreateActivity.stickerView.currentSticker as TextSticker).setAlpha(progress)
                        CreateActivity.stickerView.invalidate()
                    }
                } catch (e: Exception) {
                    // Errors are only printed. The sticker can be left partly updated, and the
                    // user gets no message.
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Stroke width, shadow size and letter spacing follow the same pattern as opacity, each
        // passing the bar's integer progress to its own setter.
        strokeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    if (CreateActivity.stickerView.currentSticker is TextSticker) {
                        (CreateActivity.stickerView.currentSticker as TextSticker).setStrokeSize(progress)
                        CreateActivity.stickerView.invalidate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        shadowSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    if (CreateActivity.stickerView.currentSticker is TextSticker) {
                        (CreateActivity.stickerView.currentSticker as TextSticker).setShadowSize(progress)
                        CreateActivity.stickerView.invalidate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        letterSpaceSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    if (CreateActivity.stickerView.currentSticker is TextSticker) {
                        (CreateActivity.stickerView.currentSticker as TextSticker).setSpacing(progress)
                        CreateActivity.stickerView.invalidate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The colour bars report the picked colour as an Int, and it goes directly to the sticker.
        // The listener's first argument is ignored.
        strokeColorBar.setOnColorChangeListener { _: Int, color: Int ->
            try {
                if (CreateActivity.stickerView.currentSticker is TextSticker) {
                    (CreateActivity.stickerView.currentSticker as TextSticker).setStrokeColor(color)
                    CreateActivity.stickerView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        shadowColorBar.setOnColorChangeListener { _: Int, color: Int ->
            try {
                if (CreateActivity.stickerView.currentSticker is TextSticker) {
                    (CreateActivity.stickerView.currentSticker as TextSticker).setShadowColor(color)
                    CreateActivity.stickerView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Bold and italic call setters with no argument, so what a second tap does depends on
        // TextSticker.
        boldView.setOnClickListener {
            try {
                if (CreateActivity.stickerView.currentSticker is TextSticker) {
                    (CreateActivity.stickerView.currentSticker as TextSticker).setStyleBold()
                    CreateActivity.stickerView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        italicView.setOnClickListener {
            try {
                if (CreateActivity.stickerView.currentSticker is TextSticker) {
                    (CreateActivity.stickerView.currentSticker as TextSticker).setStyleItelic()
                    CreateActivity.stickerView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Underline and strike-through always pass true; nothing in this class passes false.
        underlineView.setOnClickListener {
            try {
                if (CreateActivity.stickerView.currentSticker is TextSticker) {
                    (CreateActivity.stickerView.currentSticker as TextSticker).setUnderLineText(true)
                    CreateActivity.stickerView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        strikeView.setOnClickListener {
            try {
                if (CreateActivity.stickerView.currentSticker is TextSticker) {
                    (CreateActivity.stickerView.currentSticker as TextSticker).setStrikeThruText(true)
                    CreateActivity.stickerView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a dialog with a single-line text field each time it is called. A new sticker is
     * created only when OK is pressed with text in the field.
     */
    private fun addTextDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Add New Text")
        val text = EditText(context)
        text.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(text)
        // An empty field adds nothing. A field holding only spaces is not empty and still produces
        // a sticker.
        builder.setPositiveButton("OK") { _, _ ->
            if (text.text.toString().isNotEmpty()) {
                val sticker = TextSticker(context)
                sticker.setText(text.text.toString())
                // resizeText is called only after setText, so it runs on the entered string.
                sticker.resizeText()
                // New text starts black with zero stroke and zero shadow, whatever values the
                // settings panel's bars last held. Those bars change only the selected sticker
                // when they are moved.
                sticker.setTextColor(Color.BLACK)
                sticker.setStrokeSize(0)
                sticker.setShadowSize(0)
                // The sticker goes onto the shared sticker view. Whether it becomes the current
                // sticker for the panel's controls depends on addSticker.
                CreateActivity.stickerView.addSticker(sticker)
            }
        }
        // Cancel only closes the dialog. Nothing is added.
        builder.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.cancel() }
        builder.show()
    }

    /**
     * Highlights the currently selected menu item and resets the others.
     * @param position 1-based index of the selected item
     */
    private fun initializeColorItem(position: Int) {
        // Each branch sets all seven children: LTGRAY for the chosen one and WHITE for the rest,
        // so only one button is ever highlighted. For example, position 3 greys child 2 and
        // whitens children 0, 1, 3, 4, 5 and 6. A value outside 1 to 7 matches no branch and
        // leaves every background unchanged.
        when (position) {
            // Position 1 comes from the add-text button, which shows its dialog right after this
            // highlight.
            1 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.LTGRAY)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.WHITE)
            }
            2 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.LTGRAY)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.WHITE)
            }
            3 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.LTGRAY)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.WHITE)
            }
            4 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.LTGRAY)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.WHITE)
            }
            5 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.LTGRAY)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.WHITE)
            }
            6 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.LTGRAY)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.WHITE)
            }
            // Position 7 comes from the settings button, the only one that leaves the text setting
            // panel visible.
            7 -> {
                textSubMenuLayout.getChildAt(0).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(1).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(2).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(3).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(4).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(5).setBackgroundColor(Color.WHITE)
                textSubMenuLayout.getChildAt(6).setBackgroundColor(Color.LTGRAY)
            }
        }
    }
}
