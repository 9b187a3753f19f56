/*
 * Builds a DateInputBox directly from an attribute set with a title, a hint and the mandatory
 * flag, then checks how it presents them. The title must show with a trailing " *" for the
 * mandatory mark, the hint must go to its textView, and the error line must start hidden.
 */
package com.selnonor.aurum.mipay.merchant.views

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.selnonor.aurum.mipay.merchant.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateInputBoxTest {

    @Test
    fun readsTitleHintAndMandatoryMarkFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.inputTitle, "Date of birth")
            .addAttribute(R.attr.inputHint, "Select a date")
            .addAttribute(R.attr.ismandatory, "true")
            .build()
        val box = DateInputBox(RuntimeEnvironment.getApplication(), attrs)

        val title = box.findViewById<TextView>(R.id.date_box_title)
        assertEquals(View.VISIBLE, title.visibility)
        // The mandatory flag appends " *" to the title text.
        assertEquals("Date of birth *", title.text.toString())
        assertEquals("Select a date", box.textView.hint.toString())
        assertEquals(View.GONE, box.findViewById<View>(R.id.date_box_error).visibility)
    }
}
