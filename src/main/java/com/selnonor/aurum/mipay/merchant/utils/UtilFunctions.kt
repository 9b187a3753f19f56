/*
 * Collects helpers for the merchant screens: runtime permission requests, status-bar styling,
 * toasts, logging, required-field hints, random numeric passwords, dialogs and receipt export. On
 * the receipt path, fullscreendialog shows the receipt, and each save or share click runs
 * getBitmapFromView and then createPdfFromBitmap. That turns the receipt area into a one-page PDF
 * in the app's external files directory, which savePdfToDevice copies to public Documents or
 * sharePdf hands to a chooser. Profile-dependent text is read through
 * PrefUtils.getCustomerProfile. The object keeps no state of its own.
 */
package com.selnonor.aurum.mipay.merchant.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputLayout
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.models.BillDetails

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale

object UtilFunctions {

    /**
     * Requests POST_NOTIFICATIONS only when it is not yet granted. The result arrives later in the
     * activity's permission callback, and checkCameraPermission uses the same request code 2, so
     * the callback sees the same code for both requests.
     */
    fun checkNotificationPermission(context: FragmentActivity) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 2
            )
        }
    }

    /**
     * Works like checkNotificationPermission for CAMERA, also with request code 2.
     */
    fun checkCameraPermission(context: FragmentActivity) {
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context, arrayOf(Manifest.permission.CAMERA), 2
            )
        }
    }

    fun changeStatusBarColor(window: Window, color: Int, isLight: Boolean) {
        window.apply {
            // statusBarColor only takes effect while the window draws its own system bar
            // backgrounds, so this flag is set first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            statusBarColor = color
        }

        window.let {
            // Passing true gives dark status-bar icons for a light color, and false gives light
            // icons.
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = isLight
        }
    }

    /*
         Show toast
         */
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns exactly six decimal digits, each 0-9 drawn independently, so leading zeros are kept
     * (for example "047305"); used as the password sent when registering a new sender or receiver.
     */
    fun generatePassword(): String {
        val random = SecureRandom()
        return (1..6).map { random.nextInt(10) }.joinToString("")
    }

    /*
          Show logs
         */
    fun logger(logMsd: String) {
        // Every message is logged at error level under one fixed tag, whatever its severity.
        Log.e("LoggerUIUtils", logMsd)
    }

    /**
     * Renders the hint as grey text followed by a red asterisk, so "Amount" shows as "Amount *".
     * The hint goes into the markup as is, so any '<' or '&' in it is read as HTML.
     */
    fun mandatoryFieldslayout(hint: String, layout: TextInputLayout) {
        layout.hint = Html.fromHtml(
            "<font color=#666666>$hint</font> <font color=#f44336>*</font>"
        )
    }

    /**
     * Sets the same marked-up string as both text and hint. The hint only shows once the text is
     * cleared.
     */
    fun mandatoryFieldsTextview(hint: String, layout: TextView) {
        layout.setText(
            Html.fromHtml(
                "<font color=#666666>$hint</font> <font color=#f44336>*</font>"
            )
        )
        layout.hint = Html.fromHtml(
            "<font color=#666666>$hint</font> <font color=#f44336>*</font>"
        )
    }
    /**
     * True on API 30 (Android 11) and above.
     */
    fun isAtLeast11(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    // An empty string is not treated as letters
    fun isLetters(text: String): Boolean {
        // Only ASCII letters and spaces pass. "abc def" and "   " return true, while "a1" and "é"
        // return false.
        return text.isNotEmpty() && text.all { it in 'A'..'Z' || it in 'a'..'z' || it==' ' }
    }

    fun showSuccessDialog(requireActivity: Context, title: String) {

        val dialog = Dialog(requireActivity)
        // requestWindowFeature must come before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_success_layout)

        // The cast fails with an exception if the layout has no view with this id.
        val title_success = dialog.findViewById<View>(R.id.success_title) as TextView
        title_success.setText(title)
        val yesBtn = dialog.findViewById<View>(R.id.success_btn) as Button
        yesBtn.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * Returns true only when a stored profile exists and its userType equals the word "AGENT", not
     * the one-letter code "A". A null profile gives false.
     */
    fun isAgent(requireActivity: Context):Boolean{
        val customerProfile = PrefUtils.getCustomerProfile(context = requireActivity)
        if (customerProfile?.userType == USER_TYPE.AGENT_TYPE){
            return true
        }
        return false
    }

    /**
     * Only the names "WALLET_TO_WALLET" and "SCAN_QR" fill in the receipt, and both branches
     * differ only in the title. Any other name shows the layout with its default texts. The share
     * button opens a second dialog offering save or share.
     */
    @SuppressLint("ResourceAsColor")
    fun fullscreendialog(context: Context, item: BillDetails){
        val view = LayoutInflater.from(context).inflate(R.layout.bill_receipt, null)
        val servicename = view.findViewById<TextView>(R.id.service_name)
        val date = view.findViewById<TextView>(R.id.date_txt)
        val amount = view.findViewById<TextView>(R.id.amount_txt)
        val billno = view.findViewById<TextView>(R.id.billno_txt)
        val custname = view.findViewById<TextView>(R.id.custname_txt)
        val custmob = view.findViewById<TextView>(R.id.custmobile_txt)
        val agentwallet = view.findViewById<TextView>(R.id.agentwallet_txt)
        val narr = view.findViewById<TextView>(R.id.narration_txt)
        val id = view.findViewById<TextView>(R.id.id_txt)
        val close = view.findViewById<Button>(R.id.close)
        val share = view.findViewById<Button>(R.id.share_btn)
        // This container is the area later drawn into the PDF.
        val capturedLayout = view.findViewById<LinearLayout>(R.id.linearLayout12)
        if(item.name == "WALLET_TO_WALLET"){
            servicename.setText("Wallet to Wallet Collection Slip")
            item.date?.let {
                // A date that does not match this input pattern makes parse throw ParseException,
                // which is not caught in this method. Month names in the output follow the device
                // locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val parsedDate = inputFormat.parse(it)
                val outputFormat = SimpleDateFormat("dd, MMMM dd yyyy hh:mm a", Locale.getDefault())
                date.text = outputFormat.format(parsedDate)
            }
            amount.setText("Amount: ${item.amount} AFN")
            billno.setText("Bill No: ${item.billno}")
            // For "CREDIT" the stored profile fills the receiver lines and the narration supplies
            // the sender wallet. Any other value, including null, takes the opposite labelling.
            if(item.amountype == "CREDIT"){
                val profile = PrefUtils.getCustomerProfile(context)
                custname.setText("Receiver Name: ${profile?.name}")
                val profile2 = PrefUtils.getCustomerProfile(context)
                custmob.setText("Receiver Wallet No: ${profile2?.walletNo}")
                // A null narration becomes the text "null". The regex takes the first standalone
                // run of exactly nine digits, so "from 700123456 ref" yields "700123456", while a
                // ten-digit run never matches. With no match, the label ends in "null".
                val rawText = "${item.narr}"
                val regex = "\\b\\d{9}\\b".toRegex()
                val matchResult = regex.find(rawText)
                val cleaned = matchResult?.value
                agentwallet.setText("Sender Wallet No: $cleaned")
            }else{
                val profile = PrefUtils.getCustomerProfile(context)
                custname.setText("Sender Name: ${profile?.name}")
                val profile2 = PrefUtils.getCustomerProfile(context)
                custmob.setText("Sender Wallet No: ${profile2?.walletNo}")
                val rawText = "${item.narr}"
                val regex = "\\b\\d{9}\\b".toRegex()
                val matchResult = regex.find(rawText)
                val cleaned = matchResult?.value
                agentwallet.setText("Receiver Wallet No: $cleaned")
            }

            id.setText("Transaction ID: ${item.transid}")
            // The narration view is hidden once the wallet number has been pulled out of it.
            narr.visibility = View.GONE
        }else if(item.name == "SCAN_QR"){
            servicename.setText("Scan QR Collection Slip")
            item.date?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val parsedDate = inputFormat.parse(it)
                val outputFormat = SimpleDateFormat("dd, MMMM dd yyyy hh:mm a", Locale.getDefault())
                date.text = outputFormat.format(parsedDate)
            }
            amount.setText("Amount: ${item.amount} AFN")
            billno.setText("Bill No: ${item.billno}")
            if(item.amountype == "CREDIT"){
                val profile = PrefUtils.getCustomerProfile(context)
                custname.setText("Receiver Name: ${profile?.name}")
                val profile2 = PrefUtils.getCustomerProfile(context)
                custmob.setText("Receiver Wallet No: ${profile2?.walletNo}")
                val rawText = "${item.narr}"
                val regex = "\\b\\d{9}\\b".toRegex()
                val matchResult = regex.find(rawText)
                val cleaned = matchResult?.value
                agentwallet.setText("Sender Wallet No: $cleaned")
            }else{
                val profile = PrefUtils.getCustomerProfile(context)
                custname.setText("Sender Name: ${profile?.name}")
                val profile2 = PrefUtils.getCustomerProfile(context)
                custmob.setText("Sender Wallet No: ${profile2?.walletNo}")
                val rawText = "${item.narr}"
                val regex = "\\b\\d{9}\\b".toRegex()
                val matchResult = regex.find(rawText)
                val cleaned = matchResult?.value
                agentwallet.setText("Receiver Wallet No: $cleaned")
            }
            id.setText("Transaction ID: ${item.transid}")
            narr.visibility = View.GONE
        }
        // The device-default light fullscreen theme makes the receipt fill the screen without an
        // action bar.
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        dialog.setContentView(view)
        close.setOnClickListener {
            dialog.dismiss()
        }
        share.setOnClickListener {
            // This view and dialog shadow the outer ones, so dismissing the chooser leaves the
            // receipt dialog open.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_save_share_receipt, null)
            val savePdfBtn = view.findViewById<TextView>(R.id.savePdfBtn)
            val sharePdfBtn = view.findViewById<TextView>(R.id.sharePdfBtn)
            val dialog = Dialog(context)
            dialog.setContentView(view)
            dialog.setCancelable(true)

            savePdfBtn.setOnClickListener {
                // The capture runs at click time, when capturedLayout is laid out. A zero width or
                // height would make createBitmap throw.
                savePdfToDevice(context, createPdfFromBitmap(context, getBitmapFromView(capturedLayout)))
                dialog.dismiss()
            }

            sharePdfBtn.setOnClickListener {
                sharePdf(context, createPdfFromBitmap(context, getBitmapFromView(capturedLayout)))
                dialog.dismiss()
            }

            dialog.show()
        }
        dialog.show()
    }

    fun getBitmapFromView(view: View): Bitmap {
        // The bitmap matches the view's current pixel size, so the view must already be measured
        // and laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Drawing onto the canvas renders the view and its children, background included, into the
        // bitmap.
        view.draw(canvas)
        return bitmap
    }

    fun createPdfFromBitmap(context: Context, bitmap: Bitmap): File {
        // Uses a fixed file name, so each call overwrites the previous PDF.
        val pdfFile = File(context.getExternalFilesDir(null), "shared_screen.pdf")
        val document = PdfDocument()
        // The page size equals the bitmap size, so a 1080x1920 bitmap gives a 1080x1920 page
        // numbered 1.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = document.startPage(pageInfo)
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)

        // The page must be finished before writeTo, and close releases the document afterwards.
        document.finishPage(page)
        FileOutputStream(pdfFile).use {
            document.writeTo(it)
        }
        document.close()
        return pdfFile
    }

    fun sharePdf(context: Context, pdfFile: File) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under a path its configuration exposes, or getUriForFile throws
        // IllegalArgumentException.
        val pdfUri = FileProvider.getUriForFile(context, "com.selnonor.aurum.mipay.merchant.provider", pdfFile)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, pdfUri)
            // Lets the receiving app read the content URI without holding storage permissions.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // No FLAG_ACTIVITY_NEW_TASK is set, so context needs to be an Activity for startActivity
        // to succeed.
        context.startActivity(Intent.createChooser(shareIntent, "Share PDF"))
    }

    fun savePdfToDevice(context: Context, pdfFile: File): File? {
        return try {
            val documentsDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MyPDFs")
            // The mkdirs result is not checked. If the folder cannot be created, the output stream
            // below throws and the catch reports it.
            if (!documentsDir.exists()) documentsDir.mkdirs()
            // A millisecond timestamp gives each save a separate file instead of overwriting
            // earlier ones.
            val fileName = "transaction_${System.currentTimeMillis()}.pdf"
            val saved = File(documentsDir, fileName)
            FileInputStream(pdfFile).use { input ->
                FileOutputStream(saved).use { output ->
                    input.copyTo(output)
                }
            }
            // The toast shows the full destination path before the media scan runs.
            Toast.makeText(context, "PDF saved to: ${saved.absolutePath}", Toast.LENGTH_LONG).show()
            // Make it visible to file managers
            MediaScannerConnection.scanFile(
                context,
                arrayOf(saved.absolutePath),
                arrayOf("application/pdf"),
                null
            )
            Log.d("PDF_SAVE", "PDF copied to: ${saved.absolutePath}")
            saved
        } catch (e: Exception) {
            // Any failure is logged and shown in a toast, and null is returned. The save button's
            // caller ignores the returned file.
            Log.e("PDF_SAVE", "Error copying PDF: ${e.message}", e)
            Toast.makeText(context, "Failed to save PDF: ${e.message}", Toast.LENGTH_LONG).show()
            null
        }
    }


}
