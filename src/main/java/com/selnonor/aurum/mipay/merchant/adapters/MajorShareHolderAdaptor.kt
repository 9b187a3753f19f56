/*
 * RecyclerView adapter that shows one editable form per shareholder, filling it from an
 * AddShareHolderRequest and writing the user's edits back into that same object. The shared list
 * is both the source for binding and the target of edits, and each holder finds its item through
 * adapterPosition. Delete, country and nationality taps are passed to an optional listener. Error
 * flags on each item decide the error messages and focus when a row is bound.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.selnonor.aurum.mipay.merchant.api.AddShareHolderRequest
import com.selnonor.aurum.mipay.merchant.databinding.LayoutShareholderInfoBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions

/**
 * The list is typed as read-only, but its elements are changed in place. The province names are
 * read from the LiveData value at bind time and are not observed.
 */
class MajorShareHolderAdaptor(private val shareholderlist:List<AddShareHolderRequest>, private val provinceList:MutableLiveData<List<String>>): RecyclerView.Adapter<MajorShareHolderAdaptor.MajorViewHolder>() {

    /**
     * When this is null, taps on delete, country and nationality do nothing.
     */
    var clicklistner:ShareHolderClickListner? = null

    /**
     * Views are looked up once per holder. Listeners attached in init stay with the holder when it
     * is recycled, so rebinding does not stack extra text watchers.
     */
    inner class MajorViewHolder(binding: LayoutShareholderInfoBinding):RecyclerView.ViewHolder(binding.root){
        val name = binding.shareholderNameEditText
        val nationality = binding.shareholderNationalityEt
        val shareHoldingPercentage = binding.shareholderSharePercentEditText
        val taxIdentificationNumber = binding.shareholderTaxIdNoEditText
        val relationship = binding.shareholderRelationshipEditText
        val phonenumber = binding.shareholderPhoneEditText

        val country = binding.shareholderAddressLayout.addressCountry
        val province = binding.shareholderAddressLayout.provinceSpinner
        val district = binding.shareholderAddressLayout.addressDistrictEditText
        val village = binding.shareholderAddressLayout.addressVillageEditText
        val streetnumber = binding.shareholderAddressLayout.addressStreetEditText
        val house_flat = binding.shareholderAddressLayout.addressHouseNoEditText
        val postal_code = binding.shareholderAddressLayout.addressPostalCodeEditText
        val deletebutton = binding.shareholderDeleteButton

        /**
         * Labels and views of the required fields are handed to UtilFunctions helpers: name,
         * nationality, country, district, village, share holding % and phone.
         */
        init {
            UtilFunctions.mandatoryFieldslayout("Name",binding.shareholderNameLayout)
            UtilFunctions.mandatoryFieldsTextview("Nationality",binding.shareholderNationalityEt)

            UtilFunctions.mandatoryFieldsTextview("Country", binding.shareholderAddressLayout.addressCountry)
            UtilFunctions.mandatoryFieldslayout("District", binding.shareholderAddressLayout.addressDistrictLayout)
            UtilFunctions.mandatoryFieldslayout("Village", binding.shareholderAddressLayout.addressVillageLayout)

            UtilFunctions.mandatoryFieldslayout("Share Holding %",binding.shareholderSharePercentLayout)
            UtilFunctions.mandatoryFieldslayout("Phone Number",binding.shareholderPhoneLayout)

            deletebutton.setOnClickListener {
                // The shareholder is resolved at tap time, so the listener gets whichever item the
                // row shows now.
                clicklistner?.onDeleteShareHolder(shareholderlist.get(adapterPosition))
            }

            // Write edits back into the shareholder at this holder's position
            name.doAfterTextChanged {
                // The setText calls in onBindViewHolder also fire these watchers, so a null field
                // on the item becomes an empty string once its row is bound.
                shareholderlist.get(adapterPosition).name = it.toString()
            }
            shareHoldingPercentage.doAfterTextChanged {
                shareholderlist.get(adapterPosition).shareHolding = it.toString()
            }
            taxIdentificationNumber.doAfterTextChanged {
                shareholderlist.get(adapterPosition).taxIdentificationNumber = it.toString()
            }
            relationship.doAfterTextChanged {
                shareholderlist.get(adapterPosition).relationship = it.toString()
            }
            phonenumber.doAfterTextChanged {
                shareholderlist.get(adapterPosition).phoneNumber = it.toString()
            }

            // If the item has no address, the safe call drops the edit and nothing is stored.
            district.doAfterTextChanged {
                shareholderlist.get(adapterPosition).address?.district = it.toString()
            }
            village.doAfterTextChanged {
                shareholderlist.get(adapterPosition).address?.village = it.toString()
            }
            streetnumber.doAfterTextChanged {
                shareholderlist.get(adapterPosition).address?.streetNo = it.toString()
            }
            house_flat.doAfterTextChanged {
                shareholderlist.get(adapterPosition).address?.houseOrFlatOrBuilding = it.toString()
            }
            postal_code.doAfterTextChanged {
                shareholderlist.get(adapterPosition).address?.postalCode = it.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MajorViewHolder {
        return MajorViewHolder(LayoutShareholderInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MajorViewHolder, position: Int) {
        val item = shareholderlist.get(position)
        // If the LiveData has no value yet, the spinner gets an empty list. A later value reaches
        // a row only when that row is bound again.
        val provinceItems = provinceList.value ?: emptyList<String>()
        holder.name.setText(item.name)
        holder.nationality.setText(item.nationalityname)
        holder.shareHoldingPercentage.setText(item.shareHolding)
        holder.country.setText(item.address?.countryname)
        holder.district.setText(item.address?.district)
        holder.village.setText(item.address?.village)
        holder.streetnumber.setText(item.address?.streetNo)
        holder.postal_code.setText(item.address?.postalCode)
        holder.phonenumber.setText(item.phoneNumber)
        holder.house_flat.setText(item.address?.houseOrFlatOrBuilding)
        holder.taxIdentificationNumber.setText(item.taxIdentificationNumber)
        holder.relationship.setText(item.relationship)

        // Click callbacks report the row's current position, so the listener resolves the
        // shareholder by that index even after rows above were deleted.
        holder.country.setOnClickListener {
            clicklistner?.onCountryClick(holder.adapterPosition)
        }

        holder.nationality.setOnClickListener {
            clicklistner?.onNationalityCliclk(holder.adapterPosition)
        }

        // A new ArrayAdapter is built on every bind, so each row lists the province names current
        // at that moment.
        var adapter = ArrayAdapter(holder.itemView.context, android.R.layout.simple_spinner_item, provinceItems)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.province.adapter = adapter
        // For example, with items ["A","B","C"] and a stored province "B", index 1 is selected. A
        // null or unknown province gives -1, and the spinner is left on its first entry.
        val default = provinceItems.indexOf(item.address?.province)
        if(default!=-1){
            holder.province.setSelection(default)
        }
        // The listener is attached after setSelection. The spinner reports its selection once laid
        // out, so the shown entry, which may be the first one when nothing matched, can be written
        // into the address.
        holder.province.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
               // Uses the row's current adapterPosition, so the province goes to this row's
               // shareholder even after rows shift without a rebind.
               shareholderlist.get(holder.adapterPosition).address?.province = provinceItems.get(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Each check below sets a message and requests focus when its flag is true, and clears the
        // error otherwise. When several flags are set, focus ends on the last field checked, for
        // example the phone field over the name field.
        holder.name.error = if (item.nameError) {
            holder.name.requestFocus()
            "Enter a valid name"
        } else null

        holder.nationality.error = if (item.nationalityError) {
            holder.nationality.requestFocus()
            "Select a nation"
        } else null

        holder.shareHoldingPercentage.error = if (item.shareHolderPercentError) {
            holder.shareHoldingPercentage.requestFocus()
            "Enter a valid share holding %"
        } else null

        // The three address checks require item.address to be non-null, because the !! throws when
        // it is null.
        holder.country.error = if (item.address?.countryError!!) {
            holder.country.requestFocus()
            "Select a valid country"
        } else null

        holder.district.error = if (item.address?.districtError!!) {
            holder.district.requestFocus()
            "Enter a valid district name"
        } else null

        holder.village.error = if (item.address?.villageError!!) {
            holder.village.requestFocus()
            "Enter a valid village name"
        } else null

        holder.phonenumber.error = if (item.phoneNumberError) {
            holder.phonenumber.requestFocus()
            "Enter a valid Phone Number"
        } else null

    }

    /**
     * The row count is read from the same list the holders write into, so rows and shareholders
     * stay matched by index.
     */
    override fun getItemCount(): Int {
        return shareholderlist.size
    }
}
