// Stand-in for io.github.g00fy2.quickie (not served by the registry here; the scanner is a camera
// device): the ScanQRCode contract that HomeFragment, ScanQrCodeFragment and ScanBreshnaBillFragment
// register. Launching starts an Intent with action ScanQRCode.ACTION_SCAN (no camera, no activity
// of its own). The scan comes back as that request's activity result: RESULT_OK with the scanned
// text in the string extra ScanQRCode.EXTRA_RESULT ("quickie-result") gives QRSuccess,
// RESULT_CANCELED gives QRUserCanceled, anything else QRError.
package io.github.g00fy2.quickie

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ScanQRCode : ActivityResultContract<Nothing?, QRResult>() {
    override fun createIntent(context: Context, input: Nothing?): Intent = Intent(ACTION_SCAN)

    override fun parseResult(resultCode: Int, intent: Intent?): QRResult {
        val text = intent?.getStringExtra(EXTRA_RESULT)
        return when {
            resultCode == Activity.RESULT_OK && text != null -> QRResult.QRSuccess(QRContent(text))
            resultCode == Activity.RESULT_CANCELED -> QRResult.QRUserCanceled
            else -> QRResult.QRError(IllegalStateException("No scan result (result code $resultCode)"))
        }
    }

    companion object {
        const val ACTION_SCAN = "io.github.g00fy2.quickie.SCAN"
        const val EXTRA_RESULT = "quickie-result"
    }
}
