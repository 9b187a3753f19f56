/*
 * Shows a tappable date field with an optional title and error state, set up from InputBox XML
 * attributes when inflated. Tapping the field opens a DatePickerDialog that starts on today, and
 * the month and age limits read at inflation bound which dates can be picked. A pick writes a
 * display string and a year-first string back into the view. Callers read displayDate or
 * formattedDate after the user picks, and may set the title, hint, text and error at any time
 * after construction.
 */
package com.selnonor.aurum.mipay.merchant.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.selnonor.aurum.mipay.merchant.R
import java.util.Calendar
import java.util.Locale

class DateInputBox : LinearLayout {

    private lateinit var titleView:TextView
    lateinit var textView: TextView
    private lateinit var errorView:TextView
    private var isMandatory:Boolean = false
    private var minDateToday:Boolean? = null
    private var agelimit: String? = null
    private var monthlimit: String? = null
    /**
     * Day-first form shown to the user, set only by the picker callback.
     */
    var displayDate = ""
        private set

    /**
     * Year-first form of the picked date; it stays null until a pick and is reset by
     * setText(null).
     */
    var formattedDate : String? = null
        private set

    constructor(context: Context) : super(context){
        initializeInputBox(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initializeInputBox(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle){
        initializeInputBox(attrs)
    }

    private fun initializeInputBox(attrs: AttributeSet?){
        // Must run before the findViewById calls, since those views come from this layout.
        inflate(context, R.layout.view_date_input_box, this)
        orientation = VERTICAL

        titleView = findViewById(R.id.date_box_title)
        textView = findViewById(R.id.date_box_textView)
        errorView = findViewById(R.id.date_box_error)

        titleView.visibility = GONE
        errorView.visibility = GONE

        if(attrs!=null){
            val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.InputBox, 0, 0)
            // Read before setTitle so that a mandatory title gets its asterisk on inflation.
            isMandatory = typedArray.getBoolean(11, false)
            setTitle(typedArray.getString(10))
            setHint(typedArray.getString(6))
            setError(typedArray.getString(5))
            setText(typedArray.getString(9))
            agelimit = typedArray.getString(2)
            monthlimit = typedArray.getString(7)
            minDateToday = typedArray.getBoolean(12,false)
            typedArray.recycle()
        }

        textView.setOnClickListener {
            Locale.setDefault(Locale("en"))
            val c = Calendar.getInstance()
            var mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            val mYear = c.get(Calendar.YEAR)


            val dialog = DatePickerDialog(context, R.style.SpinnerDatePickerDialog, { _, year, month, dayOfMonth ->
                val monthSt = String.format("%02d",month+1)
                val dayOfMonthSt = String.format("%02d",dayOfMonth)
                formattedDate = year.toString()+"-"+ monthSt+"-"+ dayOfMonthSt
                displayDate = dayOfMonthSt+ "-"+ monthSt+"-"+ year.toString()
                textView.text = displayDate

            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) )

            monthlimit?.let {
                // With month index 5 and a limit of "3", the earliest pick is three months before
                // today; a negative month rolls back into the previous year through Calendar's
                // lenient set.
                mMonth -= it.toInt()
                val minDateSelectCalendar = Calendar.getInstance()
                minDateSelectCalendar[mYear, mMonth] = mDay
                dialog.datePicker.minDate = minDateSelectCalendar.timeInMillis
                dialog.datePicker.maxDate = c.timeInMillis
            }
            // With an age limit, the latest pick is that many years before the day built from
            // mYear, mMonth and mDay; without one, the latest pick is today.
            agelimit?.let {
                val minDateSelectCalendar = Calendar.getInstance()
                minDateSelectCalendar.set(mYear-it.toInt(),mMonth,mDay)
                dialog.datePicker.maxDate = minDateSelectCalendar.timeInMillis
            }
                ?: run { dialog.datePicker.maxDate = c.timeInMillis }
            dialog.show()
        }

    }

    fun setTitle(title:String? = null){
        title?.let {
            titleView.visibility = VISIBLE
            // The HTML lets the asterisk take its own colour, apart from the title text.
            if(isMandatory){
                val t = "<font color=#666666>$it</font> <font color=#f44336>*</font>"
                titleView.text = Html.fromHtml(t)
            }else titleView.text = it
        } ?: run { titleView.visibility = GONE }
    }

    fun setHint(hint:String? = null){
        textView.hint = hint
    }

    fun setText(text:String? = null){
        textView.text = text
        // Non-null text leaves formattedDate and displayDate as they were.
        if (text == null) formattedDate = null
    }

    fun setError(error:String? = null){
        error?.let {
            errorView.text = error
            textView.setBackgroundResource(R.drawable.text_box_bg_rounded_red)
            textView.error = error
        }?: run {
            textView.error = null
            textView.setBackgroundResource(R.drawable.text_box_bg_rounded)
        }
    }

}
