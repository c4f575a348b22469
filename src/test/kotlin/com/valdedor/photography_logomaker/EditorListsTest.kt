/*
 * These Robolectric tests open the editor, pick menu and sub-menu entries, and check which adapter
 * fills the shared CreateActivity.recyclerView. They also check that item counts match the asset
 * folders and that taps change the canvas background or the selected sticker. Image taps load
 * asynchronously, so after such a tap the tests wait with idleUntil on a visible change. All state
 * goes through CreateActivity's static fields, so each test starts by opening a fresh editor.
 */
package com.valdedor.photography_logomaker

import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.valdedor.photography_logomaker.adapters.BackgroundAdapter
import com.valdedor.photography_logomaker.adapters.ColorAdapter
import com.valdedor.photography_logomaker.adapters.FontsAdapter
import com.valdedor.photography_logomaker.adapters.ItemsAdapter
import com.valdedor.photography_logomaker.adapters.TextItemsAdapter
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditorListsTest {

    /**
     * The getters read the static fields on each use, so they always see the views of the editor
     * opened most recently.
     */
    private val list get() = CreateActivity.recyclerView
    private val background get() = CreateActivity.stickerImage

    /**
     * !! makes the test fail outright when the asset folder is missing.
     */
    private fun assetCount(editor: CreateActivity, folder: String) = editor.assets.list(folder)!!.size

    /**
     * Bottom-nav entry 1 opens the logo menu, and its child 0 shows the logos list.
     */
    private fun addLogo(editor: CreateActivity): DrawableSticker {
        tap(editor, R.id.bottom_navigation, 1)
        tap(editor, R.id.logo_sub_menu_layout, 0)
        // The previous selection is remembered so that an earlier logo can't satisfy the wait
        // below.
        val before = CreateActivity.stickerView.currentSticker
        tapItem(list, 0)
        idleUntil { CreateActivity.stickerView.currentSticker.let { it is DrawableSticker && it !== before } }
        return CreateActivity.stickerView.currentSticker as DrawableSticker
    }

    /**
     * The dialog is bypassed; later font, colour and mask taps expect this sticker to be the
     * current one.
     */
    private fun addText(editor: CreateActivity): TextSticker {
        val sticker = TextSticker(editor).setText("Logo")
        CreateActivity.stickerView.addSticker(sticker)
        return sticker
    }

    @Test
    fun backgroundListsFillFromAssetsAndATapSetsTheCanvasBackground() {
        val editor = openEditor()
        // Children 0–2 match BackgroundAdapter types 1–3; the loop ends with the textures list
        // showing.
        for ((child, folder) in listOf(0 to "gradients", 1 to "photos", 2 to "textures")) {
            tap(editor, R.id.bg_sub_menu_layout, child)
            assertTrue(list.adapter is BackgroundAdapter)
            assertEquals(assetCount(editor, folder), list.adapter!!.itemCount)
        }
        // A red filter is set first so the test can see that setCanvasBackground clears it.
        background.setColorFilter(Color.RED)
        val placeholder = background.drawable
        tapItem(list, 1)
        // The bitmap arrives through the image loader's callback, so the test waits for the
        // drawable to change.
        idleUntil { background.drawable !== placeholder }
        assertTrue(background.drawable is BitmapDrawable)
        assertNull(background.colorFilter)
    }

    @Test
    fun backgroundColoursPaintTheCanvasAndEffectsSetOpacityAndClear() {
        val editor = openEditor()
        tap(editor, R.id.bg_sub_menu_layout, 3)
        assertTrue(list.adapter is ColorAdapter)
        // The androidcolors array has 12 entries; index 2 is red, and the SRC_ATOP mode comes from
        // ImageView.setColorFilter(int).
        assertEquals(12, list.adapter!!.itemCount)
        tapItem(list, 2)
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), background.colorFilter)

        tap(editor, R.id.bg_sub_menu_layout, 4)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.bg_setting_layout).visibility)
        editor.findViewById<SeekBar>(R.id.opacity_bg).progress = 80
        // Progress 80 gives alpha 80, so the seek value is used directly as the alpha.
        assertEquals(80, background.drawable.alpha)
        // A green drawable is swapped in so the clear button visibly restores the
        // transparent-background resource.
        background.setImageDrawable(android.graphics.drawable.ColorDrawable(Color.GREEN))
        editor.findViewById<View>(R.id.clear_bg).performClick()
        assertNull(background.colorFilter)
        assertEquals(R.drawable.ic_transparent_backgrounds, shadowOf(background.drawable).createdFromResId)

        tap(editor, R.id.bg_sub_menu_layout, 5)
        assertEquals(View.VISIBLE, CreateActivity.mainViewLayout.visibility)
    }

    @Test
    fun logoListsAddStickersColoursTintThemAndTheTappedItemIsHighlighted() {
        val editor = openEditor()
        val first = addLogo(editor)
        tap(editor, R.id.logo_sub_menu_layout, 1)
        assertTrue(list.adapter is ItemsAdapter)
        assertEquals(assetCount(editor, "shapes"), list.adapter!!.itemCount)
        // The tapped sub-menu entry turns light grey and the others stay white.
        assertEquals(Color.LTGRAY, (child(editor, R.id.logo_sub_menu_layout, 1).background as android.graphics.drawable.ColorDrawable).color)
        assertEquals(Color.WHITE, (child(editor, R.id.logo_sub_menu_layout, 0).background as android.graphics.drawable.ColorDrawable).color)
        tapItem(list, 1)
        idleUntil { CreateActivity.stickerView.currentSticker !== first }
        val shape = CreateActivity.stickerView.currentSticker as DrawableSticker

        tap(editor, R.id.logo_sub_menu_layout, 2)
        assertTrue(list.adapter is ColorAdapter)
        // Colour index 4 is blue. Only the selected shape is tinted, while the logo added before
        // it keeps a null filter.
        tapItem(list, 4)
        assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), shape.drawable.colorFilter)
        assertNull(first.drawable.colorFilter)

        tap(editor, R.id.logo_sub_menu_layout, 4)
        assertEquals(View.VISIBLE, CreateActivity.mainViewLayout.visibility)
    }

    @Test
    fun fontsAndTextColoursChangeTheSelectedText() {
        val editor = openEditor()
        tap(editor, R.id.bottom_navigation, 2)
        val text = addText(editor)
        tap(editor, R.id.text_sub_menu_layout, 1)
        assertTrue(list.adapter is FontsAdapter)
        assertEquals(assetCount(editor, "fonts"), list.adapter!!.itemCount)
        // Needs at least two font assets; the two taps must give different typeface objects.
        tapItem(list, 0)
        val first = text.paint.typeface
        tapItem(list, 1)
        assertTrue(first != null && text.paint.typeface != null)
        assertNotSame(first, text.paint.typeface)

        // Text sub-menu child 5 is the colour list; index 2 is red there too, from the same array.
        tap(editor, R.id.text_sub_menu_layout, 5)
        tapItem(list, 2)
        assertEquals(Color.RED, text.paint.color)
    }

    @Test
    fun textMasksApplyToTheSelectedTextAndNotToALogo() {
        val editor = openEditor()
        tap(editor, R.id.bottom_navigation, 2)
        val text = addText(editor)
        // Children 2–4 load gradtext, texturetext and patterns; the patterns list is left showing.
        for ((child, folder) in listOf(2 to "gradtext", 3 to "texturetext", 4 to "patterns")) {
            tap(editor, R.id.text_sub_menu_layout, child)
            assertTrue(list.adapter is TextItemsAdapter)
            assertEquals(assetCount(editor, folder), list.adapter!!.itemCount)
        }
        tapItem(list, 1)
        // A mask is applied as a BitmapShader on the text paint once the image has loaded.
        idleUntil { text.paint.shader != null }
        assertTrue(text.paint.shader is BitmapShader)

        val logo = addLogo(editor)
        // The shader is cleared so that any later mask on this text would show up as non-null.
        text.setMask(null, 0)
        tap(editor, R.id.bottom_navigation, 2)
        tap(editor, R.id.text_sub_menu_layout, 4)
        tapItem(list, 1)
        // There is no change to wait for, so a fixed pause plus idle lets any load finish before
        // checking that nothing happened.
        Thread.sleep(200)
        idle()
        assertSame(logo, CreateActivity.stickerView.currentSticker)
        assertNull(text.paint.shader)
    }

    @Test
    fun templatePanelListsFillAndATapActsOnTheCanvas() {
        // Local images in place of the online lists: no test reaches the network.
        OnlineData.backgrounds = listOf("assets://gradients/1.png", "assets://photos/1.png", "assets://textures/1.png")
        OnlineData.logos = listOf("assets://logos/1.png", "assets://logos/2.png")
        val editor = openEditor()
        tap(editor, R.id.bottom_navigation, 3)
        val grid = editor.findViewById<RecyclerView>(R.id.all_item_recyclerview)
        // Cards child 1 lists the three backgrounds, and child 2 lists the two logos.
        tap(editor, R.id.cards_layout, 1)
        assertEquals(3, grid.adapter!!.itemCount)
        val placeholder = background.drawable
        tapItem(grid, 1)
        // The panel hides only inside the load callback, so its GONE state shows that the tap
        // finished.
        idleUntil { CreateActivity.mainViewLayout.visibility == View.GONE }
        assertTrue(background.drawable !== placeholder && background.drawable is BitmapDrawable)

        // The previous tap closed the panel, so it is opened again.
        tap(editor, R.id.bottom_navigation, 3)
        tap(editor, R.id.cards_layout, 2)
        assertEquals(2, grid.adapter!!.itemCount)
        tapItem(grid, 0)
        idleUntil { CreateActivity.mainViewLayout.visibility == View.GONE }
        assertTrue(CreateActivity.stickerView.currentSticker is DrawableSticker)
    }
}
