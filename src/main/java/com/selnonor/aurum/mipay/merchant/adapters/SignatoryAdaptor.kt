/*
 * Shows one editable form row per signatory request and writes every edit straight back into the
 * shared list item at the holder's current position. Each holder wires its text watchers, spinner
 * listener and delete button once, when it is created. onBindViewHolder pushes the item's values
 * and error flags into the views, and those views feed back through the same listeners. Removing a
 * row is left to the registered clicklistner.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.api.AddSignatoryRequest
import com.selnonor.aurum.mipay.merchant.databinding.LayoutSignatoryInfoBinding
import com.selnonor.aurum.mipay.merchant.utils.SignatoryType
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions

/**
 * The list is shared with the caller and changed in place as the user types, so the caller reads
 * the entered values from the same objects.
 */
class SignatoryAdaptor(val datalist: MutableList<AddSignatoryRequest>) :
    RecyclerView.Adapter<SignatoryAdaptor.SignatoryHolder>() {
    inner class SignatoryHolder(binding: LayoutSignatoryInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameview = binding.signatoryNameEditText
        val designationview = binding.signatoryDesignationEditText
        val account_numberview = binding.signatoryAurumAccNoEditText
        val signatoryType = binding.signatoryTypeSpinner
        val deletebutton = binding.signatoryDeleteButton

        init {
            // Name and phone-number layouts are passed to UtilFunctions.mandatoryFieldslayout
            // together with their labels.
            UtilFunctions.mandatoryFieldslayout("Name",binding.signatoryNameInputLayout)
            UtilFunctions.mandatoryFieldslayout("Aurum Registered Phone Number",binding.signatoryAurumAccNoInputLayout)
            deletebutton.setOnClickListener {
                // The item is looked up when the click happens, so it follows the row's position
                // after rebinding.
                clicklistner?.onDeleteSignatory(datalist[adapterPosition])
            }
            nameview.doAfterTextChanged {
                datalist[adapterPosition].name=it.toString()
            }
            designationview.doAfterTextChanged {
                datalist[adapterPosition].designation=it.toString()
            }
            // A 12-character entry stores only its last nine characters.
            account_numberview.doAfterTextChanged {
                // only the last 9 characters are stored as the account number
                datalist[adapterPosition].accountNumber=it.toString().takeLast(9)
            }
            signatoryType.onItemSelectedListener=object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // The spinner position indexes SignatoryType.sigArray directly, so the spinner
                    // entries must stay in the same order as that array.
                    datalist[adapterPosition].signatoryType=SignatoryType.sigArray[position]
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }


        }
    }


    /**
     * When null, delete clicks do nothing.
     */
    var clicklistner: SignatoryClickListner? = null

    /**
     * The adapter does not remove the item itself; the listener gets it and decides.
     */
    interface SignatoryClickListner {
        fun onDeleteSignatory(data: AddSignatoryRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignatoryAdaptor.SignatoryHolder {
        return SignatoryHolder(LayoutSignatoryInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    override fun onBindViewHolder(holder: SignatoryAdaptor.SignatoryHolder, position: Int) {
        val data=datalist[position]
        // Setting text here also fires the holder's text watchers, which write the same values
        // back into this item.
        holder.nameview.setText(data.name)
        holder.designationview.setText(data.designation)
        holder.account_numberview.setText(data.accountNumber)
        // JOINT maps to entry 1 and every other type to entry 0, mirroring the sigArray lookup on
        // selection.
        holder.signatoryType.setSelection(if (data.signatoryType==SignatoryType.JOINT)1 else 0,true)
        holder.nameview.error=if (data.nameError){holder.nameview.requestFocus();"Enter a valid name"}else null
        // If both flags are set, the account field requests focus last and so keeps it.
        holder.account_numberview.error=if (data.accountNumberError){holder.account_numberview.requestFocus();"Enter a valid account number"}else null



    }

    override fun getItemCount(): Int {
        return datalist.size
    }


}
