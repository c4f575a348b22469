/*
 * These tests drive the editor screen through its views. They cover bottom navigation and its
 * sub-menus, locking stickers by tapping the canvas, the add-text dialog, and the text and logo
 * setting controls. They also follow the back-press sequence from panel to rate panel to exit.
 * Each test opens its own editor and inspects the selected sticker through CreateActivity's static
 * sticker view.
 */
package com.valdedor.photography_logomaker

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import com.rtugeek.android.colorseekbar.ColorSeekBar
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditorTest {

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as false.
     */
    private fun visible(editor: CreateActivity, id: Int) = editor.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun bottomNavigationShowsEachMenuThePanelAndTheSaveDialog() {
        val editor = openEditor()
        // The background menu is the one shown when the editor opens.
        assertTrue(visible(editor, R.id.bg_sub_menu_layout))
        tap(editor, R.id.bottom_navigation, 1)
        assertTrue(visible(editor, R.id.logo_sub_menu_layout))
        assertFalse(visible(editor, R.id.bg_sub_menu_layout))
        tap(editor, R.id.bottom_navigation, 2)
        assertTrue(visible(editor, R.id.text_sub_menu_layout))
        assertFalse(visible(editor, R.id.logo_sub_menu_layout))
        tap(editor, R.id.bottom_navigation, 0)
        assertTrue(visible(editor, R.id.bg_sub_menu_layout))
        assertFalse(visible(editor, R.id.text_sub_menu_layout))
        tap(editor, R.id.bottom_navigation, 3)
        assertTrue(visible(editor, R.id.template_view_layout))
        // Entry 4 opens the save dialog rather than a menu; its PNG checkbox identifies it.
        tap(editor, R.id.bottom_navigation, 4)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.png_save_check) != null)
    }

    @Test
    fun tappingTheCanvasTogglesTheStickerLock() {
        val editor = openEditor()
        val canvas = editor.findViewById<View>(R.id.canvas_bg)
        // The sticker view starts unlocked, and each canvas click flips the lock.
        canvas.performClick()
        assertTrue(CreateActivity.stickerView.isLocked)
        canvas.performClick()
        assertFalse(CreateActivity.stickerView.isLocked)
    }

    private fun addText(editor: CreateActivity, word: String) {
        tap(editor, R.id.bottom_navigation, 2)
        tap(editor, R.id.text_sub_menu_layout, 0)
        // The dialog's content view is the EditText that the word goes into.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(word)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets work posted by the positive button run before the caller checks the sticker.
        idle()
    }

    @Test
    fun addTextAddsATextStickerOfTheWordAndNoneWhenEmpty() {
        val editor = openEditor()
        // An empty word adds no sticker, so with nothing added before, there is still no
        // selection.
        addText(editor, "")
        assertNull(CreateActivity.stickerView.currentSticker)
        addText(editor, "Logo")
        val sticker = CreateActivity.stickerView.currentSticker as TextSticker
        assertEquals("Logo", sticker.getText())
        // A new text sticker starts black.
        assertEquals(Color.BLACK, sticker.paint.color)

        tap(editor, R.id.text_sub_menu_layout, 0)
        // Cancelling closes the dialog and leaves the selection as it was.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals(sticker, CreateActivity.stickerView.currentSticker)
    }

    @Test
    fun textSettingsChangeTheSelectedTextSticker() {
        val editor = openEditor()
        addText(editor, "Logo")
        val sticker = CreateActivity.stickerView.currentSticker as TextSticker
        // Text sub-menu child 6 shows the text settings panel.
        tap(editor, R.id.text_sub_menu_layout, 6)
        assertTrue(visible(editor, R.id.text_setting_layout))
        fun seek(id: Int, value: Int) { editor.findViewById<SeekBar>(id).progress = value }

        // Progress values map directly: opacity 100 gives alpha 100, stroke 5 gives width 5f, and
        // shadow 4 gives radius 4.
        seek(R.id.opacity_text, 100)
        assertEquals(100, sticker.paint.alpha)
        seek(R.id.stroke_text, 5)
        assertEquals(5f, sticker.strokePaint.strokeWidth)
        seek(R.id.shadow_seek, 4)
        assertEquals(4, sticker.shadowRadius)
        // Letter spacing is progress divided by 100, so 20 gives 0.2 em.
        seek(R.id.letter_space, 20)
        assertEquals(0.2f, sticker.paint.letterSpacing, 0.001f)
        val strokeBar = editor.findViewById<ColorSeekBar>(R.id.stroke_color)
        strokeBar.max = 7 // one step a band colour
        strokeBar.progress = 1
        // The alpha is forced to full before comparing, so only the RGB part of the stroke colour
        // is checked.
        assertEquals(Color.RED, sticker.strokePaint.color or 0xFF000000.toInt())
        val shadowBar = editor.findViewById<ColorSeekBar>(R.id.shadow_color)
        shadowBar.max = 7
        // With max 7, progress 5 lands on blue, as the assertion expects.
        shadowBar.progress = 5
        assertEquals(Color.BLUE, sticker.shadowTint)

        // One click of each button turns its style on; the test checks only that first click.
        editor.findViewById<View>(R.id.bold_text).performClick()
        assertTrue(sticker.paint.isFakeBoldText)
        editor.findViewById<View>(R.id.itelic_text).performClick()
        // Italic appears as a non-zero skew on the paint, not as an italic typeface.
        assertNotEquals(0f, sticker.paint.textSkewX)
        editor.findViewById<View>(R.id.underline_text).performClick()
        assertTrue(sticker.paint.isUnderlineText)
        editor.findViewById<View>(R.id.strike_text).performClick()
        assertTrue(sticker.paint.isStrikeThruText)
    }

    @Test
    fun logoOpacityChangesTheSelectedLogoSticker() {
        val editor = openEditor()
        tap(editor, R.id.bottom_navigation, 1)
        tap(editor, R.id.logo_sub_menu_layout, 0)
        tapItem(CreateActivity.recyclerView, 0)
        // The logo loads asynchronously, so the test waits until a DrawableSticker is selected.
        idleUntil { CreateActivity.stickerView.currentSticker is DrawableSticker }
        val sticker = CreateActivity.stickerView.currentSticker as DrawableSticker
        tap(editor, R.id.logo_sub_menu_layout, 3)
        assertTrue(visible(editor, R.id.logo_setting_layout))
        // Progress 90 gives drawable alpha 90.
        editor.findViewById<SeekBar>(R.id.opacity_logo).progress = 90
        assertEquals(90, sticker.drawable.alpha)
    }

    @Test
    fun backClosesThePanelThenShowsTheRatePanel() {
        val editor = openEditor()
        tap(editor, R.id.bottom_navigation, 3)
        // The first back press only closes the open template panel; the rate panel must still be
        // hidden.
        editor.onBackPressedDispatcher.onBackPressed()
        assertFalse(visible(editor, R.id.template_view_layout))
        assertFalse(visible(editor, R.id.rate_app_layout))
        // With no panel open, back shows the rate panel instead of leaving the screen.
        editor.onBackPressedDispatcher.onBackPressed()
        assertTrue(visible(editor, R.id.rate_app_layout))

        editor.findViewById<View>(R.id.cancel_image).performClick()
        assertFalse(visible(editor, R.id.rate_app_layout))

        // Back opens the rate panel again, so its buttons can be tested.
        editor.onBackPressedDispatcher.onBackPressed()
        editor.findViewById<View>(R.id.rate_app_button).performClick()
        val store = shadowOf(editor).nextStartedActivity
        // The rate button opens the store page for this app's package.
        assertEquals("market://details?id=" + editor.packageName, store.dataString)
        editor.findViewById<View>(R.id.exit_button).performClick()
        assertTrue(editor.isFinishing)
    }
}
