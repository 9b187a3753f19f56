/*
 * Lets the user pick a wallet recipient, either from device contacts that are sent off for
 * filtering or by typing a phone number to look up. onViewCreated checks the READ_CONTACTS
 * permission and a saved consent flag. When both are present it calls getAllContacts, which sends
 * every contact number to homeVM.getfilteredContacts; otherwise it asks for permission and then
 * for consent. Results come back through three LiveData observers, each of which hides the spinner
 * and shows the results list. Tapping a customer serializes it with Gson and navigates to the
 * wallet-to-wallet transfer screen.
 */
package com.selnonor.aurum.mipay.merchant.fragments.walletMoneyTransfer

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleCursorAdapter
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.ThirdPartyTransferActivity
import com.selnonor.aurum.mipay.merchant.adapters.CustomerListingAdapter
import com.selnonor.aurum.mipay.merchant.databinding.FragmentContactMoneyTransferBinding
import com.selnonor.aurum.mipay.merchant.models.ContactModel
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class ContactMoneyTransferFragment : Fragment(), CustomerListingAdapter.CustomerClickListner {

    /**
     * Assigned in onCreateView and read only from onViewCreated and from callbacks that run after
     * it.
     */
    lateinit var binding: FragmentContactMoneyTransferBinding
    private var simpleCursorAdapter: SimpleCursorAdapter? = null
    private val customerListingAdapter = CustomerListingAdapter()
    private val homeVM: HomeViewModel by viewModels()
    /**
     * Filled with one entry per cursor row in getAllContacts; contactList is then built from it
     * with spaces stripped from each number.
     */
    private var contactModelArrayList: MutableList<ContactModel> = mutableListOf()
    private var contactList: MutableList<String> = mutableListOf()
    var cols = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone._ID
    )
    companion object {
        // The permission set that onViewCreated and requestpermission check and request.
        var PERMISSIONS = arrayOf(
            Manifest.permission.READ_CONTACTS,
        )
        // The list starts with READ_CONTACTS and apply adds it again, so the array holds two
        // identical entries, and allPermissionsGranted checks each of them.
        val REQUIRED_CONTACT_PERMISSIONS = mutableListOf(
            Manifest.permission.READ_CONTACTS
        ).apply {
            add(Manifest.permission.READ_CONTACTS)
        }.toTypedArray()
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentContactMoneyTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the white status bar comes back after returning from another
        // screen.
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
    }
    /**
     * all() on an empty string is true, but here it only runs once the trimmed length is over 8.
     */
    private fun isNumeric(toCheck: String): Boolean {
        return toCheck.all { char -> char.isDigit() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back action starts ThirdPartyTransferActivity and finishes the host,
        // rather than popping the navigation stack.
        binding.contactTransferFragmentToolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), ThirdPartyTransferActivity::class.java))
            requireActivity().finish()
        }
        // Contacts are read only when the permission is granted and consent was saved. With the
        // permission but no consent, the spinner is hidden and no dialog appears.
        if (hasPermissions(requireContext(), PERMISSIONS)) {
            if (PrefUtils.contactAccess(requireContext())){
                getAllContacts()
            } else{
                binding.contactTransferFragmentProgressbar.visibility=View.GONE

            }
        } else {
            requestpermission()
        }

        binding.contactTransferFragmentSearchname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                // Fires at 9 or more trimmed characters: "123456789" passes, "12345678" does not.
                // The length is trimmed but isNumeric sees the raw text, so "123456789 " passes
                // here and then fails the digit check.
                if (s?.trim()?.length!! > 8) {
                    // The whole field must be digits, so a leading "+" or an inner space skips the
                    // lookup.
                    if (isNumeric(binding.contactTransferFragmentSearchname.text.toString())) {
                        // Each qualifying keystroke posts its own runnable, and none is cancelled.
                        // The runnable reads the field when it fires, after 500 ms, so several
                        // queued lookups may all send the latest text.
                        Handler(Looper.getMainLooper()).postDelayed({
                            homeVM.checkPhoneIsValid(binding.contactTransferFragmentSearchname.text.toString())
                        }, 500)
                        // Runs only when a lookup was posted; its response hides the spinner again.
                        binding.contactTransferFragmentProgressbar.visibility=View.VISIBLE
                        // Clears the previous results while the new lookup is pending.
                        customerListingAdapter.submitList(null)
                    }
                }

            }
        })
        // Routes taps in the results list to onCustomerClick.
        customerListingAdapter.onCustomerClickListner = this@ContactMoneyTransferFragment
        binding.contactTransferFragmentValidPhoneRecyclerview.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = customerListingAdapter

        }

        // A null lookup result still switches to the results list and hides the spinner, but shows
        // the error toast instead of submitting data.
        homeVM.checkPhoneIsValidResponseModel.observe(viewLifecycleOwner){
            if (it!=null){
                binding.contactTransferFragmentContactlist.visibility=View.GONE
                binding.contactTransferFragmentValidPhoneRecyclerview.visibility=View.VISIBLE
                binding.contactTransferFragmentProgressbar.visibility=View.GONE
                customerListingAdapter.submitList(it.toList())
            } else{
                showToast(getString(R.string.error_msg))
                binding.contactTransferFragmentContactlist.visibility=View.GONE
                binding.contactTransferFragmentValidPhoneRecyclerview.visibility=View.VISIBLE
                binding.contactTransferFragmentProgressbar.visibility=View.GONE
            }
        }

        // Any non-null error string ends the wait the same way and shows "No users found".
        homeVM.errorString.observe(viewLifecycleOwner) {
            it?.let {
                binding.contactTransferFragmentContactlist.visibility=View.GONE
                binding.contactTransferFragmentValidPhoneRecyclerview.visibility=View.VISIBLE
                binding.contactTransferFragmentProgressbar.visibility=View.GONE
                UtilFunctions.showToast(requireActivity(), "No users found")
            }
        }
        // Carries the reply to getfilteredContacts. A null filteredList changes nothing, so the
        // spinner stays visible.
        homeVM.filteredListModel.observe(viewLifecycleOwner) {
            it?.let {
                it.filteredList?.let {
                    if (it.isNotEmpty()){
                        binding.contactTransferFragmentValidPhoneRecyclerview.visibility=View.VISIBLE
                        binding.contactTransferFragmentProgressbar.visibility=View.GONE
                        customerListingAdapter.submitList(it.toList())
                    } else{
                        showToast("No customer Found")
                        binding.contactTransferFragmentContactlist.visibility=View.GONE
                        binding.contactTransferFragmentValidPhoneRecyclerview.visibility=View.VISIBLE
                        binding.contactTransferFragmentProgressbar.visibility=View.GONE

                    }
                }
            }
        }

    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    @SuppressLint("Range")
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.all { it.value }) {
                // Once the permission is granted, this consent dialog decides whether contacts are
                // uploaded. It cannot be dismissed without choosing.
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setTitle("Alert!")
                builder.setMessage("Your contacts will be uploaded to find wallet numbers in your contactlist!")
                // Saves consent before reading, so later visits with the permission go straight to
                // getAllContacts.
                builder.setPositiveButton("I Agree") { dialog,which ->
                    PrefUtils.saveContactAccess(requireContext(),true)
                    dialog.cancel()
                    getAllContacts()
                }
                // Saving false makes later visits skip reading contacts, even though the
                // permission is held.
                builder.setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                    PrefUtils.saveContactAccess(requireContext(),false)
                    binding.contactTransferFragmentProgressbar.visibility=View.GONE

                }
                builder.show()
            } else {
                // Any denied entry leads to the explanation dialog, whose Grant button requests
                // again.
                showPermissionDialog()
            }
        }

    /**
     * activity?.let skips the whole request when the fragment has no host.
     */
    private fun requestpermission() {
        activity?.let {
            if (hasPermissions(requireContext(), PERMISSIONS)) {
                getAllContacts()
            } else {
                requestMultiplePermissionLauncher.launch(
                    PERMISSIONS
                )
            }
        }

    }

    /**
     * Grant calls requestpermission, which relaunches the system request. A further denial reaches
     * the launcher callback again and reopens this dialog.
     */
    private fun showPermissionDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle("Permission required")
        builder.setMessage("Please allow access to read and upload your contacts to find wallet numbers in your contacts.")
        builder.setPositiveButton("Grant") { dialog,which ->
            dialog.cancel()
            requestpermission()
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
            binding.contactTransferFragmentProgressbar.visibility=View.GONE

        }
        builder.show()
    }

    /**
     * Runs on the main thread and reads every phone row before sending, so its cost grows with the
     * size of the address book.
     */
    @SuppressLint("Range")
    private fun getAllContacts() {
        contactModelArrayList.clear()
        contactList.clear()
        val cr: ContentResolver = requireActivity().contentResolver
        // Sorted by display name ascending. The !! throws if the provider returns null.
        val cur: Cursor = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
           "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        )!!
        while (cur.moveToNext()) {
            // getColumnIndex returns -1 for a missing column; the Range suppression only silences
            // lint about that.
            val id: String? = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
            val name: String? =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val number: String? =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

            // Add a Contact to a ArrayList
            val contactModel = ContactModel()
            contactModel.id = id
            contactModel.name = name
            contactModel.number = number
            // Both lists are cleared at the start of each call, so a second call (after "I Agree",
            // or a later permission grant) replaces what was there before.
            contactModelArrayList.add(contactModel)
        }
        cur.close()
        // Only spaces are removed, so "+1 555 0100" becomes "+15550100" while dashes stay. A null
        // number becomes the string "null".
        if (contactModelArrayList.isNotEmpty()){
            for ( model in contactModelArrayList){
                contactList.add(model.number.toString().replace(" ",""))
            }

        } else{
            // An empty address book still sends an empty array to the view model after the toast.
            showToast("No data found")
        }
        val allContactsJsonObject = JsonObject()
        val jsonArray = JsonArray()
        for (number in contactList){
            jsonArray.add(number)
        }
        // The request body has the shape {"phone":["+15550100", ...]}.
        allContactsJsonObject.add("phone",jsonArray)
        Log.d("contacts", "Contact numbers gathered")
        homeVM.getfilteredContacts(allContactsJsonObject)

    }

    private fun showToast(string: String) {
        Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks every entry of REQUIRED_CONTACT_PERMISSIONS against the activity's base context.
     */
    private fun allPermissionsGranted() = REQUIRED_CONTACT_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireActivity().baseContext, it) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun onCustomerClick(basicCustomerDetails: CustomerBasics) {
        // The customer is passed as a JSON string navigation argument, so the destination must
        // parse it back into CustomerBasics.
        findNavController().navigate(ContactMoneyTransferFragmentDirections.actionContactMoneyTransfer2ToWalletToWalletTransfer3(Gson().toJson(basicCustomerDetails)))
    }


}
