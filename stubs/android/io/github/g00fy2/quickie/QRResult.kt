// Stand-in for io.github.g00fy2.quickie (not served by the registry here): the scan results the
// callers of ScanQRCode match on.
package io.github.g00fy2.quickie

sealed class QRResult {
    data class QRSuccess(val content: QRContent) : QRResult()
    object QRUserCanceled : QRResult()
    object QRMissingPermission : QRResult()
    data class QRError(val exception: Exception) : QRResult()
}
