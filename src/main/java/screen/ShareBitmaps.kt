package screen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Edge of the QR code on a share image, its white margin included, in pixels. */
private const val QR_SIZE = 150

/**
 * The QR code of content, black on white, on a transparent bitmap with its top left corner left
 * and top pixels in: the spot the share background leaves for it (the share answer's qrCodeWidth
 * and qrCodeHeight are those two edges). composeBitmap lays it over the background.
 */
fun createQrBitmap(content: String, left: Int, top: Int): Bitmap {
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
    val pixels = IntArray(matrix.width * matrix.height) {
        // Pixels are in row-major order, so index `it` is x = it % width, y = it / width; with
        // width 150, index 301 is x 1, y 2.
        if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
    }
    // The bitmap is only as large as the code's corner plus its edge. The area above and to the
    // left of the code stays transparent.
    val bitmap = Bitmap.createBitmap(left + matrix.width, top + matrix.height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, matrix.width, left, top, matrix.width, matrix.height)
    return bitmap
}

/**
 * A new bitmap of the background's size: the background with the overlay drawn over it from the
 * top left corner; what falls outside the background is cut off. Neither input is changed.
 */
fun composeBitmap(background: Bitmap, overlay: Bitmap): Bitmap {
    // copy returns a mutable ARGB_8888 copy, because a Canvas needs a mutable bitmap to draw into.
    val result = background.copy(Bitmap.Config.ARGB_8888, true)
    Canvas(result).drawBitmap(overlay, 0f, 0f, null)
    return result
}
