// Stand-in for androidmads QRGenerator (not served by the registry here): the content type
// constant QrCodeGeneratorActivity passes to QRGEncoder.
package androidmads.library.qrgenearator

object QRGContents {
    object Type {
        const val TEXT = "TEXT_TYPE"
    }
}
