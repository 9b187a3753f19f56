// Stand-in for androidmads QRGenerator (not served by the registry here): QRGEncoder as
// QrCodeGeneratorActivity calls it. The data is encoded as plain text (QRGContents.Type.TEXT) by
// com.google.zxing:core into a dimension x dimension QR bitmap in colorBlack/colorWhite; the bundle
// (used by other content types) is not read.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRGEncoder(private val data: String, bundle: Bundle?, type: String, private val dimension: Int) {
    var colorBlack: Int = Color.BLACK
    var colorWhite: Int = Color.WHITE

    // margin: the quiet zone around the code, in modules
    fun getBitmap(margin: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to margin)
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) colorBlack else colorWhite
            }
        }
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        return bitmap
    }
}
