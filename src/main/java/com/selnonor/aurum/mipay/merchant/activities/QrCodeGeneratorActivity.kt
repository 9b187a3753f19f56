/*
 * Shows a QR code that encodes the stored profile's name, user type and wallet number as JSON.
 * Values come from PrefUtils, are copied into a CustomerBasics, serialized with Gson and drawn by
 * QRGEncoder into the image view. Both toolbar navigation and the back gesture start MainActivity
 * and finish this screen instead of returning to the previous one.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.databinding.ActivityQrCodeGeneratorBinding
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions

class QrCodeGeneratorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQrCodeGeneratorBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrCodeGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)

        binding.qrcodeToolbar.setNavigationOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }
        // Enabled from the start, so it replaces default back handling for the whole life of the
        // activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@QrCodeGeneratorActivity,MainActivity::class.java))
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)

        binding.qrcodeName.setText(PrefUtils.getCustomerProfile(this)?.name)

        val customerBasics=CustomerBasics()
        // The name is read back from the field just filled, not taken from the profile directly.
        customerBasics.name = binding.qrcodeName.text.toString()
        customerBasics.userType= PrefUtils.getCustomerProfile(this@QrCodeGeneratorActivity)?.userType
        customerBasics.walletNo = PrefUtils.getCustomerProfile(this@QrCodeGeneratorActivity)?.walletNo


        // The JSON string is encoded as plain text with no extra bundle, and 500 is the size
        // passed to the encoder.
        var qrgEncoder:QRGEncoder =QRGEncoder(Gson().toJson(customerBasics),null, QRGContents.Type.TEXT,500)


        qrgEncoder.colorBlack= Color.BLACK
        qrgEncoder.colorWhite= Color.WHITE
        // An encoding failure is only logged, which leaves the image view without a bitmap.
        try {
            var bitmap:Bitmap = qrgEncoder.getBitmap(0)
            binding.qrcodeImgview.setImageBitmap(bitmap)
        }
        catch (e:Exception)
        {
            Log.v(TAG,e.toString())
        }
    }

}
