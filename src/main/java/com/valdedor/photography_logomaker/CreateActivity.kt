/*
 * Lets the user build a logo on a canvas of a background image plus stickers, switch between
 * background, logo and text editing menus from a bottom navigation bar, and export the canvas. On
 * save, a dialog collects the chosen formats into saveCheckList. saveLogoInMultiFormat then walks
 * that list one index at a time through saveCheckLooper, writing each format and remembering the
 * PDF outputs. When the index reaches the list size, it opens ShareActivity with those files. The
 * submenu helpers and the ads object must be built in onCreate before any navigation item or save
 * runs, because the listeners use them.
 */
package com.valdedor.photography_logomaker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdedor.photography_logomaker.AdsLib.AppLovinAds
import com.valdedor.photography_logomaker.utils.AllItemsLayoutMenu
import com.valdedor.photography_logomaker.utils.BackgroundSubMenu
import com.valdedor.photography_logomaker.utils.LogoSubMenu
import com.valdedor.photography_logomaker.utils.MenuVisibility
import com.valdedor.photography_logomaker.utils.TextSubMenu
import com.volcaniccoder.bottomify.BottomifyNavigationView
import com.volcaniccoder.bottomify.OnNavigationItemChangeListener
import com.xiaopo.flying.sticker.StickerView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CreateActivity : AppCompatActivity() {

    /**
     * Built in onCreate after the content view is set; its initializeCardLayouts call wires the
     * template cards.
     */
    lateinit var allItemMenu: AllItemsLayoutMenu
    lateinit var logoSubMenu: LogoSubMenu
    lateinit var backgroundSubMenu: BackgroundSubMenu
    lateinit var textSubMenu: TextSubMenu
    lateinit var frameLayoutNativebanner: FrameLayout
    var drawingParent: RelativeLayout? = null
    /**
     * Position in saveCheckList of the format being written next; reset to 0 for each save and
     * advanced only by saveCheckLooper.
     */
    private var saveCheckIndex = 0
    /**
     * These four suffixes act as format tokens: they are stored in saveCheckList and compared by
     * value in saveLogoInMultiFormat.
     */
    private val saveCheckPng = "_png"
    private val saveCheckJpg = "_jpg"
    private val saveCheckPdf = "_pdf"
    private val saveCheckWebp = "_webp"
    /**
     * Chosen formats in fixed order png, jpg, pdf, webp, whatever order the boxes were ticked in.
     */
    private val saveCheckList = ArrayList<String>()
    /**
     * Set only in the branch whose format matches the showResultsCheck argument; a null value at
     * the end of the chain stops the share screen from opening.
     */
    private var fileSavedForShare: File? = null
    private var fileSavedForSharePdf: File? = null

    /**
     * Requested on devices below API 33, where the legacy storage permissions apply.
     */
    var storage_permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Requested on API 33 and above, where READ_MEDIA_IMAGES replaces the storage permissions.
     */
    var storage_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
    )

    lateinit var menuVisibility: MenuVisibility

    private val REQUEST_CODE_PERMISSIONS = 101
    private val PICK_IMAGE_REQUEST = 102

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing lets content run under the system bars, so the insets listener
        // below pads the root view by the bar sizes to keep controls out from under them.
        enableEdgeToEdge()
        setContentView(R.layout.activity_create)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Registering the navigation listener before menuVisibility and the submenus exist is
        // fine, because the listener reads them only when an item is chosen, after onCreate
        // returns.
        showNavigationView()
        menuVisibility = MenuVisibility(this)
        menuVisibility.initializeSubMenuLayout()
        recyclerView = findViewById<RecyclerView>(R.id.text_recyclerView)
        // The text picker grid shows six items per row.
        recyclerView.layoutManager = GridLayoutManager(this@CreateActivity, 6)
        backgroundSubMenu = BackgroundSubMenu(this)
        logoSubMenu = LogoSubMenu(this)
        textSubMenu = TextSubMenu(this, this)

        stickerImage = findViewById<ImageView>(R.id.canvas_bg)
        stickerView = findViewById<StickerView>(R.id.sticker_View)
        // Tapping the background toggles sticker locking, so the user can freeze stickers in place
        // and tap again to edit them.
        stickerImage.setOnClickListener {
            stickerView.isLocked = !stickerView.isLocked
        }
        // Opens the background submenu and loads its items, the same state that navigation
        // position 0 produces, so the screen starts on the first tab.
        menuVisibility.showSubMenu(1)
        backgroundSubMenu.loadSubMenuBackgroundItems()

        mainViewLayout = findViewById(R.id.template_view_layout)
        allItemMenu = AllItemsLayoutMenu(this, this)
        allItemMenu.initializeCardLayouts()

        appLovinAds = AppLovinAds(this)
        // Interstitial, rewarded and banner loading run inside the initialization callback, so no
        // ad request is made before the SDK reports it is ready.
        appLovinAds.initialize(this) {
            appLovinAds.loadInterstitial(this)
            appLovinAds.loadRewardedAd(this)
            val addLayout = findViewById<FrameLayout>(R.id.addContainer)
            appLovinAds.createBannerAd(this, addLayout)
        }
        // Back first hides the template layout if it is showing; only when it is already GONE does
        // back show the rate or exit overlay instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mainViewLayout.visibility == View.GONE) showRateApp() else mainViewLayout.visibility =
                    View.GONE
            }
        })
    }

    /**
     * Checks only READ_MEDIA_IMAGES on API 33+ and only WRITE_EXTERNAL_STORAGE below it, even
     * though permissions() asks for two permissions there.
     */
    private fun isPermissionsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * A fresh dialog is built on every call, so the four format flags start false each time and
     * live only in these local variables captured by the checkbox lambdas.
     */
    @SuppressLint("MissingInflatedId")
    private fun saveDataClick() {
        var pngCheck = false
        var jpgCheck = false
        var pdfCheck = false
        var webpCheck = false
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.save_dialog_layout)

        dialog.findViewById<CheckBox>(R.id.png_save_check).setOnCheckedChangeListener { _, isChecked ->
            pngCheck = isChecked
        }
        dialog.findViewById<CheckBox>(R.id.jpg_save_check).setOnCheckedChangeListener { _, isChecked ->
            jpgCheck = isChecked
        }
        dialog.findViewById<CheckBox>(R.id.pdf_save_check).setOnCheckedChangeListener { _, isChecked ->
            pdfCheck = isChecked
        }
        dialog.findViewById<CheckBox>(R.id.webp_save_check).setOnCheckedChangeListener { _, isChecked ->
            webpCheck = isChecked
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnSave).setOnClickListener {

            dialog.dismiss()
            // With no format ticked, nothing is saved and a toast asks for a choice.
            if (pngCheck || jpgCheck || pdfCheck || webpCheck) {
                if (!isPermissionsGranted()) {
                    // Without permission, the request is sent with code 778 and this click saves
                    // nothing; the user has to press save again after granting.
                    ActivityCompat.requestPermissions(
                        this,
                        permissions(),
                        778
                    )
                    dialog.dismiss()
                } else {
                    // The canvas card is captured after the sticker view is invalidated, and the
                    // bitmap is appended to SavedActivity.bitmapList before any file is written.
                    stickerView.invalidate()
                    val viewToBitmap = findViewById<View>(R.id.canvas_card)
                    val bitmap = getBitmapFromView(viewToBitmap)
                    if (bitmap != null) {
                        SavedActivity.bitmapList.add(bitmap)
                    }

                    // Per-save state is reset here, so files and indices from an earlier export
                    // never reach this export's share screen.
                    saveCheckIndex = 0
                    saveCheckList.clear()
                    fileSavedForShare = null
                    fileSavedForSharePdf = null

                    if (pngCheck)
                        saveCheckList.add(saveCheckPng)

                    if (jpgCheck)
                        saveCheckList.add(saveCheckJpg)

                    if (pdfCheck)
                        saveCheckList.add(saveCheckPdf)

                    if (webpCheck)
                        saveCheckList.add(saveCheckWebp)

                    if (bitmap != null) {
                        // showResultsCheck is always saveCheckPdf here, so only the PDF branch
                        // records share files. Example: PNG and PDF ticked gives list [_png,
                        // _pdf]. Index 0 writes the PNG without touching fileSavedForShare, index
                        // 1 sets both share files, and index 2 equals the size, so ShareActivity
                        // opens with isPdf true. If PDF is not ticked, the chain ends with
                        // fileSavedForShare null and no share screen.
                        saveLogoInMultiFormat(bitmap, saveCheckPdf)
                    } else {
                        Toast.makeText(this, "Bitmap is null", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(this, "please select one format first", Toast.LENGTH_SHORT).show()
            }


        }
        dialog.show()
    }

    /**
     * The bitmap matches the view's current measured size; a view not yet laid out has width or
     * height 0, which Bitmap.createBitmap rejects with an exception.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        view.draw(canvas)
        // The border is drawn after the view content so it sits on top. A 10-pixel stroke is
        // centred on the bitmap edge, so about 5 pixels of black show inside each side.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 10f
        paint.color = Color.BLACK
        canvas.drawRect(
            0f, 0f, view.width.toFloat(), view.height.toFloat(), paint
        )

        return bitmap
    }

    /**
     * Writes one format per call, then recurses through saveCheckLooper; with four formats the
     * chain is at most five calls deep, the last one only handling the result.
     */
    @SuppressLint("SimpleDateFormat")
    private fun saveLogoInMultiFormat(bitMapView: Bitmap, showResultsCheck: String) {

        if (saveCheckList.isNotEmpty()) {
            // The index equals the size only after every format has been written; this is the
            // single exit that starts ShareActivity.
            if (saveCheckIndex == saveCheckList.size) {
                if (fileSavedForShare == null) {
                    return
                }
                if (showResultsCheck == saveCheckPng ||
                    showResultsCheck == saveCheckWebp ||
                    showResultsCheck == saveCheckJpg) {
                    val intent = Intent(this, ShareActivity::class.java)
                    intent.putExtra("fileuri", Uri.fromFile(fileSavedForShare).toString())
                    startActivity(intent)
                } else if (showResultsCheck == saveCheckPdf) {
                    val intent = Intent(this, ShareActivity::class.java)
                    intent.putExtra("fileuri", Uri.fromFile(fileSavedForShare).toString())
                    intent.putExtra("fileuriPdf", Uri.fromFile(fileSavedForSharePdf).toString())
                    intent.putExtra("isPdf", true)
                    startActivity(intent)
                }
            } else {
                // Each format branch writes twice: once through the matching Utils helper under
                // the "LogoMakerNew" or "LogoMakerNewPdf" name, and once into a directory of that
                // name under the app's private filesDir. Only the filesDir copy is kept for
                // sharing.
                val saveCheckFormat = saveCheckList[saveCheckIndex]

                if (saveCheckFormat == saveCheckPng) {
                    // PNG shows the interstitial before writing; the other formats show it after
                    // their files are written.
                    appLovinAds.showInterstitial(this)
                    // Second-resolution stamp, so two PNG saves within the same second produce the
                    // same IMG_ name in filesDir and the later one replaces the earlier.
                    val timeStamp: String =
                        java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(java.util.Calendar.getInstance().time)
                    val logosStorageDir = File(this.filesDir, "LogoMakerNew")
                    if (!logosStorageDir.exists()) logosStorageDir.mkdir()
                    // A failed Utils.saveImage only shows a toast; the filesDir copy below is
                    // still written and the chain still advances.
                    try {
                        Utils.saveImage(
                            this,
                            bitMapView,
                            "LogoMakerNew",
                            System.currentTimeMillis().toString() + "logo.png"
                        )
                        Toast.makeText(this, "work saved in png format", Toast.LENGTH_SHORT).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "work could not be saved in png format", Toast.LENGTH_SHORT).show()
                    }

                    val file = saveBitmapFile(logosStorageDir, bitMapView, timeStamp, true, true)

                    if (showResultsCheck.equals(saveCheckPng, ignoreCase = true)) {
                        fileSavedForShare = file
                    }
                    saveCheckLooper(bitMapView, showResultsCheck)
                } else if (saveCheckFormat == saveCheckJpg) {
                    val timeStamp: String =
                        java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(java.util.Calendar.getInstance().time)

                    val logosStorageDir = File(this.filesDir, "LogoMakerNew")
                    if (!logosStorageDir.exists()) logosStorageDir.mkdir()
                    try {
                        Utils.saveImage(
                            this,
                            bitMapView,
                            "LogoMakerNew",
                            System.currentTimeMillis().toString() + "logo.jpg"
                        )
                        Toast.makeText(this, "work saved in jpg format", Toast.LENGTH_SHORT).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "work could not be saved in jpg format", Toast.LENGTH_SHORT).show()
                    }
                    // ispng false selects JPEG at quality 100; JPEG has no alpha channel, so
                    // transparency in the canvas does not survive in this file.
                    val file = saveBitmapFile(logosStorageDir, bitMapView, timeStamp, true, false)

                    appLovinAds.showInterstitial(this)
                    if (showResultsCheck.equals(saveCheckJpg, ignoreCase = true)) {
                        fileSavedForShare = file
                    }
                    saveCheckLooper(bitMapView, showResultsCheck)
                }
                else if (saveCheckFormat == saveCheckPdf) {
                    // PDF output uses its own directory. The millisecond stamp gives the companion
                    // image the name IMG_<millis>logo.jpg and the PDF the name
                    // pdf_<millis>logo.pdf, so both share the same stamp.
                    val logosStorageDir = File(this.filesDir, "LogoMakerNewPdf")
                    if (!logosStorageDir.exists()) logosStorageDir.mkdir()
                    val timeStamp = System.currentTimeMillis()
                    val fileName = "${timeStamp}logo"
                    val imageName = "pdf_${timeStamp}logo.pdf"
                    val imageDir = "LogoMakerNewPdf"
                    try {
                        Utils.createPdf(this, bitMapView, imageDir, imageName)
                        Toast.makeText(this, "work saved in pdf format", Toast.LENGTH_SHORT).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "work could not be saved in pdf format", Toast.LENGTH_SHORT).show()
                    }
                    // The JPEG written here is what fileuri points to for a PDF save, alongside
                    // the PDF itself in fileuriPdf.
                    val file = saveBitmapFile(logosStorageDir, bitMapView, fileName, true, false)
                    val filePdf = saveBitmapPdfFile(logosStorageDir, bitMapView, imageName)

                    appLovinAds.showInterstitial(this)

                    if (showResultsCheck.equals(saveCheckPdf, ignoreCase = true)) {
                        fileSavedForShare = file
                        fileSavedForSharePdf = filePdf
                    }
                    saveCheckLooper(bitMapView, showResultsCheck)
                }

                else if (saveCheckFormat == saveCheckWebp) {
                    val timeStamp: String =
                        java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(java.util.Calendar.getInstance().time)

                    val logosStorageDir = File(this.filesDir, "LogoMakerNew")
                    if (!logosStorageDir.exists()) logosStorageDir.mkdir()
                    try {
                        // The Utils copy uses a millisecond name, while the filesDir copy below
                        // uses the second-resolution stamp.
                        Utils.saveImageWebp(this,bitMapView,"LogoMakerNew",System.currentTimeMillis().toString()+"logo.webp")
                        Toast.makeText(this, "work saved in webp format", Toast.LENGTH_SHORT).show()
                    }catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "work could not be saved in webp format", Toast.LENGTH_SHORT).show()
                    }
                    val file = saveBitmapWebpFile(logosStorageDir,bitMapView,timeStamp)

                    appLovinAds.showInterstitial(this)
                    if (showResultsCheck.equals(saveCheckWebp, ignoreCase = true)) {
                        fileSavedForShare = file
                    }
                    saveCheckLooper(bitMapView, showResultsCheck)
                }
            }
        }
    }

    /**
     * The PDF page is sized to the bitmap in pixels as PDF points, filled white and then drawn
     * with the bitmap at the origin, so transparent areas of the logo come out white. Example: a
     * 600x400 bitmap gives one 600x400 page.
     */
    private fun saveBitmapPdfFile(logosStorageDir: File, bitmap: Bitmap, fileName: String): File {
        if (!logosStorageDir.exists()) {
            logosStorageDir.mkdirs()
        }
        val pdfDocument = PdfDocument()
        val pageInfo =
            PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawPaint(paint)
        val bitmap = Bitmap.createScaledBitmap(
            bitmap, bitmap.width, bitmap.height, true
        )
        paint.color = Color.BLUE
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)
        val file = File(logosStorageDir, fileName)
        try {
            // use closes the stream even if writeTo throws. On an IOException only a log line is
            // written, and the returned File may point to a missing or partial file.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            Log.i("TAG", "saveBitmapPdfFile: saved")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("TAG", "saveBitmapPdfFile: exception : " + e.message)
        }
        // Closing releases the document's native resources; no further pages can be added after
        // this.
        pdfDocument.close()
        return file
    }

    /**
     * Writes IMG_<name>.webp under the given directory and returns the File even when the write
     * fails, so callers cannot tell success from failure by the return value.
     */
    private fun saveBitmapWebpFile(
        logosStorageDir:File,
        bitmap: Bitmap,
        name:String
    ): File {
        if (!logosStorageDir.exists())
            logosStorageDir.mkdirs()
        val pictureFile =
            logosStorageDir.path + File.separator + "IMG_$name.webp"
        val file = File(pictureFile)
        try {
            val fos = FileOutputStream(file)
            // WEBP_LOSSLESS exists only from API 30 (R); older devices fall back to the plain WEBP
            // format at quality 100.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS,100,fos)
            }else{
                bitmap.compress(Bitmap.CompressFormat.WEBP,100,fos)
            }
            fos.flush()
            fos.close()
        }catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    /**
     * The file name and the compress format both depend on ispng: true gives IMG_<name>.png as
     * PNG, false gives IMG_<name>.jpg as JPEG. As with the WebP writer, errors are only printed
     * and the File is returned regardless.
     */
    private fun saveBitmapFile(logosStorageDir:File,bitmap: Bitmap,name:String,keepSize:Boolean,ispng:Boolean):File {
        if (!logosStorageDir.exists())
            logosStorageDir.mkdirs()
        val pictureFile : String
        if (ispng){
            pictureFile = logosStorageDir.path + File.separator + "IMG_$name.png"
        }else{
            pictureFile = logosStorageDir.path + File.separator + "IMG_$name.jpg"
        }

        val file = File(pictureFile)
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(if (ispng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Advancing the index before re-entering is what moves the chain forward; re-entering without
     * it would write the same format again without end.
     */
    private fun saveCheckLooper(bitMapView: Bitmap, showResultsCheck: String) {
        saveCheckIndex++
        saveLogoInMultiFormat(bitMapView, showResultsCheck)
    }

    /**
     * Sizes the bitmap from layoutParams rather than the measured size, so it needs the layout
     * width and height to be fixed pixel values; MATCH_PARENT or WRAP_CONTENT are negative and
     * createBitmap rejects them.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        val b = Bitmap.createBitmap(
            v.layoutParams.width, v.layoutParams.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    /**
     * The permission set to request, chosen by API level the same way isPermissionsGranted chooses
     * what to check.
     */
    fun permissions(): Array<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return storage_permissions_33
        }
        return storage_permissions
    }

    /**
     * These views and the ads object are reachable without an activity instance and are assigned
     * in onCreate; reading any of them before that throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var mainViewLayout: LinearLayout
        lateinit var recyclerView: RecyclerView
        lateinit var stickerView: StickerView
        lateinit var appLovinAds: AppLovinAds


        lateinit var stickerImage: ImageView
    }

    private fun showNavigationView(){
        findViewById<BottomifyNavigationView>(R.id.bottom_navigation).setOnNavigationItemChangedListener(object : OnNavigationItemChangeListener {
            override fun onNavigationItemChanged(itemSelected: BottomifyNavigationView.NavigationItem) {
                // Positions 0 to 2 open submenus 1 to 3 with their content and show an
                // interstitial; 3 reveals the template layout that back hides again, and 4 opens
                // the save dialog.
                when(itemSelected.position){
                    0 -> {menuVisibility.showSubMenu(1)
                        backgroundSubMenu.loadSubMenuBackgroundItems()
                        appLovinAds.showInterstitial(this@CreateActivity)}
                    1 -> {menuVisibility.showSubMenu(2)
                        logoSubMenu.initializeLogoMenu()
                        appLovinAds.showInterstitial(this@CreateActivity)
                    }
                    2 -> {menuVisibility.showSubMenu(3)
                        textSubMenu.loadTextMenu()
                        appLovinAds.showInterstitial(this@CreateActivity)

                    }
                    3 -> mainViewLayout.visibility= View.VISIBLE
                    4 -> saveDataClick()
                }
            }
        })
    }

    /**
     * The chosen image comes back through onActivityResult under PICK_IMAGE_REQUEST.
     */
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code, or a result with no data or URI is ignored.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val imageUri: Uri? = data.data
            imageUri?.let {
                loadBitmapFromUri(it)  // Call the separate function to handle the Uri
            }
        }
    }

    private fun loadBitmapFromUri(uri: Uri) {
        try {
            // Use the ContentResolver to get the Bitmap from the Uri
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
            // The color filter is cleared so the picked photo shows in its own colors rather than
            // any tint applied to the background.
            stickerImage.colorFilter = null
            stickerImage.setImageBitmap(bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Each call sets the overlay's listeners again; setOnClickListener keeps only the newest
     * listener, so repeated calls do not stack handlers.
     */
    @SuppressLint("NewApi")
    private fun showRateApp(){
        findViewById<RelativeLayout>(R.id.rate_app_layout).visibility = View.VISIBLE
        findViewById<Button>(R.id.rate_app_button).setOnClickListener {
            val appPackageName = this.packageName

            // The market scheme opens an installed store app; if no activity handles it, the same
            // listing opens through the Play Store web address instead.
            try {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
        findViewById<Button>(R.id.exit_button).setOnClickListener {
            // finish only schedules the activity to close, so the interstitial can still be
            // requested on this activity afterward.
            this.finish()
            appLovinAds.showInterstitial(this)
        }
        findViewById<ImageView>(R.id.cancel_image).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rate_app_layout).visibility = View.GONE
        }
    }
}
