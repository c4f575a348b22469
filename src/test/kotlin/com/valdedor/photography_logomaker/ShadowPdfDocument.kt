package com.valdedor.photography_logomaker

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * Stand-in for the host's PDF renderer. Robolectric, the app's host here, has no native
 * PdfDocument, so this shadow (registered in robolectric.properties) lets the app's PDF code run:
 * pages keep their sizes and writeTo writes a valid PDF of blank pages of those sizes; what is
 * drawn on a page's canvas is not rendered into it.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @RealObject
    private lateinit var document: PdfDocument

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(nativeDocument: Long) {}

    @Implementation
    protected fun nativeClose(nativeDocument: Long) {}

    @Implementation
    protected fun nativeWriteTo(nativeDocument: Long, out: OutputStream, chunk: ByteArray) {
        val pages = document.pages
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>")
        pages.forEach { objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.US_ASCII))
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(nativeDocument: Long, width: Int, height: Int,
                                      left: Int, top: Int, right: Int, bottom: Int): Long =
            Canvas().nativeCanvasWrapper // the page's canvas: a plain one of the host
    }
}
