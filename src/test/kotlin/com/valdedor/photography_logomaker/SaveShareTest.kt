/*
 * Checks what the logo editor's save dialog leaves behind under Robolectric: files under filesDir,
 * MediaStore inserts, entries in SavedActivity.bitmapList, toasts, and the Share screen it starts.
 * openEditor from TestSupport reaches the editor through the home screen. save ticks format boxes
 * and presses Save. saveAndShare grants storage first and builds ShareActivity from the intent the
 * editor started. Any test that expects files must call grantStorage before saving, because
 * without the permission nothing is written.
 */
package com.valdedor.photography_logomaker

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveShareTest {

    /**
     * bitmapList is reached through the class rather than an instance, so it is cleared before
     * each test; otherwise counts such as the expected size of 1 could carry over from earlier
     * saves.
     */
    @Before
    fun clearSaved() = SavedActivity.bitmapList.clear()

    /** Opens the save dialog, ticks the given boxes and presses Save. */
    private fun save(editor: CreateActivity, vararg boxes: Int) {
        // tap clicks the bar's child at index 4 and then runs the main looper, so the dialog
        // exists before getLatestDialog reads it.
        tap(editor, R.id.bottom_navigation, 4)
        val dialog = ShadowDialog.getLatestDialog()
        for (box in boxes) dialog.findViewById<CheckBox>(box).isChecked = true
        dialog.findViewById<Button>(R.id.btnSave).performClick()
        // Runs the work and toasts that Save posts, so the assertions see their results.
        idle()
    }

    /**
     * listFiles gives null when the folder was never created; that case becomes an empty list, so
     * the no-permission test can assert emptiness without failing.
     */
    private fun files(editor: CreateActivity, folder: String) = File(editor.filesDir, folder).listFiles()?.toList() ?: emptyList()

    /** Width and height of the PNG the editor wrote under filesDir. */
    private fun pngSize(editor: CreateActivity): Pair<Int, Int> {
        // single fails when there are no PNGs or more than one, so each caller expects exactly one
        // PNG save.
        val png = files(editor, "LogoMakerNew").single { it.name.endsWith(".png") }
        // With inJustDecodeBounds, decodeFile only reads the header into outWidth and outHeight
        // and allocates no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(png.path, options)
        return options.outWidth to options.outHeight
    }

    @Test
    fun saveWithNoFormatTicked() {
        val editor = openEditor()
        save(editor)
        // No box is ticked, so saving stops at this toast.
        assertEquals("please select one format first", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveWithoutPermissionAsksForItAndWritesNothing() {
        val editor = openEditor()
        save(editor, R.id.png_save_check)
        // READ_MEDIA_IMAGES is the permission the editor is expected to request when none was
        // granted.
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            shadowOf(editor).lastRequestedPermission.requestedPermissions)
        assertTrue(files(editor, "LogoMakerNew").isEmpty())
        assertTrue(SavedActivity.bitmapList.isEmpty())
    }

    /** Saves PNG and PDF from the editor and returns the Share screen that opens. */
    private fun saveAndShare(): Pair<CreateActivity, ShareActivity> {
        grantStorage()
        val editor = openEditor()
        save(editor, R.id.png_save_check, R.id.pdf_save_check)
        return editor to next(editor, ShareActivity::class.java)
    }

    @Test
    fun savePngAndPdfWritesTheFilesJoinsSavedAndOpensShare() {
        val (editor, share) = saveAndShare()
        val canvas = editor.findViewById<View>(R.id.canvas_card)
        assertEquals(canvas.width to canvas.height, pngSize(editor))
        val pdf = files(editor, "LogoMakerNewPdf").single { it.name.endsWith(".pdf") }
        // Only the header is compared; under Robolectric the bytes come from ShadowPdfDocument,
        // which writes blank pages.
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))
        // One PNG and one PDF from a single Save add only one entry.
        assertEquals(1, SavedActivity.bitmapList.size)
        assertTrue(ShadowToast.showedToast("work saved in png format") && ShadowToast.showedToast("work saved in pdf format"))

        val intent = share.intent
        assertTrue(intent.getBooleanExtra("isPdf", false))
        assertEquals(Uri.fromFile(File(pdf.path)).toString(), intent.getStringExtra("fileuriPdf"))
        // fileuri is expected to point into the PDF folder as well, not the PNG one.
        assertTrue(intent.getStringExtra("fileuri")!!.contains("LogoMakerNewPdf"))

        // The shared copies go to MediaStore, under Pictures and Documents.
        val paths = shadowOf(editor.contentResolver).insertStatements.map {
            // insertStatements holds the ContentValues of every insert on this resolver, in call
            // order.
            it.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
        }
        assertTrue(paths.containsAll(listOf("Pictures/LogoMakerNew", "Documents/LogoMakerNewPdf")))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun savingWithEverySettingsPanelOpenWritesTheCanvasAtItsOpeningSize() {
        grantStorage()
        val editor = openEditor()
        val canvas = editor.findViewById<View>(R.id.canvas_card)
        // Recorded before any panel opens, because opening panels may resize the visible canvas.
        val opened = canvas.width to canvas.height
        tap(editor, R.id.bg_sub_menu_layout, 4)
        tap(editor, R.id.bottom_navigation, 1)
        tap(editor, R.id.logo_sub_menu_layout, 3)
        tap(editor, R.id.bottom_navigation, 2)
        tap(editor, R.id.text_sub_menu_layout, 6)
        save(editor, R.id.png_save_check)
        assertEquals(opened, pngSize(editor))
    }

    @Test
    fun saveJpgAndWebpWritesBothAndOpensNoShareScreen() {
        grantStorage()
        val editor = openEditor()
        save(editor, R.id.jpg_save_check, R.id.webp_save_check)
        val names = files(editor, "LogoMakerNew").map { it.name }
        // names.toString() is the failure message, so a failure lists the files that were written.
        assertTrue(names.toString(), names.any { it.endsWith(".jpg") } && names.any { it.endsWith(".webp") })
        val types = shadowOf(editor.contentResolver).insertStatements.map {
            it.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        }
        // The exact list means only these two inserts happen, with JPEG first.
        assertEquals(listOf("image/jpeg", "image/webp"), types)
        // Null means the editor started no activity; only PNG or PDF saves lead to Share.
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    private fun button(activity: ShareActivity, text: String): Button {
        // Searches depth first and returns the first Button whose text matches; the !! below fails
        // the test if none exists.
        fun find(view: View): Button? = when (view) {
            is Button -> view.takeIf { it.text == text }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    @Test
    fun shareSendsThePdfThroughTheFileProvider() {
        val (editor, share) = saveAndShare()
        button(share, "Share").performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This getParcelableExtra overload is deprecated on newer APIs; the warning is suppressed.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(editor.packageName + ".provider", uri.authority)
        val pdf = files(editor, "LogoMakerNewPdf").single { it.name.endsWith(".pdf") }
        // Reading back through the resolver checks that the provider serves the same bytes as the
        // saved file.
        val served = share.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(pdf.readBytes(), served)
    }

    @Test
    fun rateUsOpensTheStorePage() {
        val (_, share) = saveAndShare()
        button(share, "Rate us").performClick()
        assertEquals("https://play.google.com/store/apps/details?id=" + share.packageName,
            shadowOf(share).nextStartedActivity.dataString)
    }

    @Test
    fun shareWithoutAFileClosesWithAToast() {
        // An Intent with no extras gives the Share screen no file.
        val share = Robolectric.buildActivity(ShareActivity::class.java, Intent()).setup().get()
        assertEquals("value not found", ShadowToast.getTextOfLatestToast())
        assertTrue(share.isFinishing)
    }

    @Test
    fun savedShowsAToastWhenEmptyAndOneCellASavedLogo() {
        val home = startApp()
        // Child 1 of above_layout is the Saved tile; openEditor uses child 0.
        home.findViewById<ViewGroup>(R.id.above_layout).getChildAt(1).performClick()
        val empty = next(home, SavedActivity::class.java)
        assertEquals("Sorry! No item Found", ShadowToast.getTextOfLatestToast())
        // With nothing saved, the list gets no adapter at all.
        assertNull(empty.findViewById<RecyclerView>(R.id.recyclerView).adapter)

        val (_, share) = saveAndShare()
        // Built directly rather than from a started intent; it reads the saved list from the
        // shared bitmapList.
        val saved = Robolectric.buildActivity(SavedActivity::class.java).setup().get()
        assertEquals(1, saved.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        saved.onBackPressedDispatcher.onBackPressed()
        // Back finishes only the Saved screen and leaves Share running.
        assertTrue(saved.isFinishing && !share.isFinishing)
    }
}
