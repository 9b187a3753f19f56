package com.selnonor.aurum.mipay.merchant.activities

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.selnonor.aurum.mipay.merchant.R

/**
 * Inflates the toast layout against the activity's toast_container; the layout must contain a
 * TextView with id toast_text.
 */
fun Toast.showCustomToast(message: String, context: RequestOtpActivity) {
    val layout = context.layoutInflater.inflate(
        R.layout.custom_toast_layout,
        context.findViewById(R.id.toast_container)
    )

    val text = layout.findViewById<TextView>(R.id.toast_text)
    text.text = message

    // Places the toast near the top, offset 200 pixels down, instead of the default bottom
    // position.
    setGravity(Gravity.TOP, 0, 200)
    duration = Toast.LENGTH_SHORT
    view = layout
    show()
}
