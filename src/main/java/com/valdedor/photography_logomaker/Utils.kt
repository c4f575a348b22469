/*
 * Every saver hands writeShared a lambda that only writes bytes into a stream. writeShared chooses
 * where the bytes go from the API level and owns opening and closing that stream. On Q and later
 * it inserts a MediaStore row with a relative path and writes to the returned content URI. Below Q
 * it writes a plain file under the public directory. createPdf draws and finishes its single page
 * before handing the document over, and it closes the document even when the write throws.
 */
package com.valdedor.photography_logomaker

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Writes a logo to shared storage, where the gallery and file apps see it: images under
 * Pictures/<folder>, PDFs under Documents/<folder>. Failures surface as IOException.
 */
object Utils {

    /** A name ending in .jpg gets a JPEG, any other a PNG. */
    @Throws(IOException::class)
    fun saveImage(context: Context, bitmap: Bitmap, folder: String, name: String) {
        // endsWith is case-sensitive, so "logo.JPG" or "logo.jpeg" gets PNG bytes under the
        // image/png MIME type.
        val jpg = name.endsWith(".jpg")
        writeShared(context, Environment.DIRECTORY_PICTURES, folder, name, if (jpg) "image/jpeg" else "image/png") {
            // Quality 100 matters only for JPEG, because PNG is lossless and ignores the quality
            // argument.
            bitmap.compress(if (jpg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Throws(IOException::class)
    fun saveImageWebp(context: Context, bitmap: Bitmap, folder: String, name: String) {
        // The name is stored as given, so the caller supplies any .webp extension.
        writeShared(context, Environment.DIRECTORY_PICTURES, folder, name, "image/webp") {
            // The suppression covers the deprecated WEBP constant, which is chosen below API 30;
            // from R on the lossless variant is used.
            @Suppress("DEPRECATION")
            val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS
            else Bitmap.CompressFormat.WEBP
            bitmap.compress(format, 100, it)
        }
    }

    /** One page the size of the bitmap, on white. */
    @Throws(IOException::class)
    fun createPdf(context: Context, bitmap: Bitmap, folder: String, name: String) {
        val document = PdfDocument()
        try {
            // Page size is in PostScript points and equals the bitmap's pixel size, so a 1024×768
            // bitmap gives a 1024×768 pt page numbered 1.
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
            // White is painted first so transparent pixels of the logo come out white in the PDF.
            page.canvas.drawColor(Color.WHITE)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            // The page has to be finished before writeTo runs inside writeShared.
            document.finishPage(page)
            writeShared(context, Environment.DIRECTORY_DOCUMENTS, folder, name, "application/pdf") {
                document.writeTo(it)
            }
        } finally {
            // Runs whether writing succeeded or threw, so the native document is always released.
            document.close()
        }
    }

    private fun writeShared(
        context: Context, directory: String, folder: String, name: String, mimeType: String,
        write: (OutputStream) -> Unit
    ) {
        // From Q on, files go through MediaStore with a relative path instead of direct file
        // paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only Pictures uses the images collection; any other directory, Documents here, goes
            // into the generic Files collection.
            val collection: Uri = if (directory == Environment.DIRECTORY_PICTURES)
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Files.getContentUri("external")
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // For example "Pictures/MyLogos" for an image saved to folder "MyLogos".
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory + File.separator + folder)
            }
            // A null row from insert becomes an IOException, so callers handle a single error
            // type.
            val uri = context.contentResolver.insert(collection, values)
                ?: throw IOException("MediaStore refused $name")
            val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("no stream for $uri")
            // use closes the stream after the lambda returns and also when it throws.
            stream.use(write)
        } else {
            // getExternalStoragePublicDirectory is deprecated but is the route before Q.
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStoragePublicDirectory(directory), folder)
            // An existing directory skips mkdirs; a false result from mkdirs counts as failure
            // only when the directory was missing.
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
            // FileOutputStream truncates an existing file of the same name, so a repeated save
            // overwrites it.
            FileOutputStream(File(dir, name)).use(write)
        }
    }
}
