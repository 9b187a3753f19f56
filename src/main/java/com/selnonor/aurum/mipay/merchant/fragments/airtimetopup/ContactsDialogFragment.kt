/*
 * Shows the device's phone contacts in a full-screen dialog and hands the number of the tapped one
 * back to the caller. When the view is created it loads the contacts if READ_CONTACTS is already
 * granted. Otherwise it asks for the permission and loads the contacts once the result allows it.
 * Every loaded row goes into one backing list, and the search box filters that list into the
 * adapter. A tap on a contact sends its number to contactDialogListner and closes the dialog.
 */
package com.selnonor.aurum.mipay.merchant.fragments.airtimetopup

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.ContactCustomAdapter
import com.selnonor.aurum.mipay.merchant.databinding.FragmentContactsDialogBinding
import com.selnonor.aurum.mipay.merchant.models.ContactModel
import java.util.Locale

class ContactsDialogFragment : DialogFragment(), ContactCustomAdapter.OnContactClickListner {

    private lateinit var binding: FragmentContactsDialogBinding
    private var customAdapter = ContactCustomAdapter()
    /**
     * Full set of loaded contacts. The search filters always start from this list, so it must stay
     * unfiltered.
     */
    private var contactModelArrayList: MutableList<ContactModel>? = mutableListOf()
    /**
     * Set by the caller before showing the dialog. If it is left null, a tap only closes the
     * dialog.
     */
    var contactDialogListner : ContactDialogListner?=null

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its size is set here on every start to make
        // the dialog fill the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentContactsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customAdapter.onContactClickListner = this
        binding.mobileMoneyTransferValidPhoneRecyclerview.layoutManager =
            LinearLayoutManager(
                binding.mobileMoneyTransferValidPhoneRecyclerview.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.mobileMoneyTransferValidPhoneRecyclerview.adapter = customAdapter

        // Only one of these two paths runs now. The permission launcher's callback calls
        // getAllContacts later if access is granted.
        if (allPermissionsGranted()) {
            getAllContacts()
        } else {
            requestpermission()
        }

        binding.mobileMoneyTransferSearchname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Digit-only input searches by number, anything else by name
                if (TextUtils.isDigitsOnly(s.toString())) {
                    val l2: List<ContactModel>? = contactModelArrayList?.filter {
                        it.number.toString().lowercase(Locale.ROOT)
                            .contains(binding.mobileMoneyTransferSearchname.text.toString()
                                .lowercase(Locale.ROOT))
                    }
                    val number: List<ContactModel>? = l2?.toList()
                    customAdapter.submitList(number)
                } else {
                    val l2: List<ContactModel>? = contactModelArrayList?.filter {
                        it.name.toString().lowercase(Locale.ROOT)
                            .contains(binding.mobileMoneyTransferSearchname.text.toString()
                                .lowercase(Locale.ROOT))
                    }
                    val name: List<ContactModel>? = l2?.toList()
                    customAdapter.submitList(name)
                }
                // An empty query shows every contact again, overriding whichever filter ran above.
                if (s.toString().isEmpty()) {
                    customAdapter.submitList(contactModelArrayList)
                }
            }

        })
    }

    private fun requestpermission() {
        requestMultiplePermissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactsDialogFragment {
            return ContactsDialogFragment()
        }

        /**
         * The array holds READ_CONTACTS twice. allPermissionsGranted checks each entry, so the
         * duplicate does not change the result.
         */
        val REQUIRED_CONTACT_PERMISSIONS =
            mutableListOf(
                Manifest.permission.READ_CONTACTS
            ).run {
                add(Manifest.permission.READ_CONTACTS)
                toTypedArray()
            }
    }

    /**
     * This is registered in a property initializer, during construction, which is early enough for
     * registerForActivityResult. Only an explicit false for READ_CONTACTS shows the alert. A true
     * or missing entry loads the contacts.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            when {
                (permission[Manifest.permission.READ_CONTACTS] == false) -> {
                    alertDialog()
                }
                else -> getAllContacts()
            }
        }

    private fun alertDialog() {
        val builder= AlertDialog.Builder(requireActivity())
        // The alert's only button leads to the app's system settings page, where the user can
        // grant the permission by hand.
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { _, _ ->
                gotoAppSetting()
            }.create()
        builder.show()
    }
    private fun gotoAppSetting() {
        // Opens the system details screen for the package named in this URI.
        val intent= Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.selnonor.aurum.mipay.merchant")
        )
        startActivity(intent)
    }

    private fun getAllContacts() {
        val contentResolver: ContentResolver = requireActivity().getContentResolver()
        // Queries phone data rows, not contacts, sorted by display name in ascending order. A
        // contact with two numbers therefore shows up twice, once for each number.
        val cursor: Cursor? = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")

        // The same dialog instance is shown again and again, so the rows of the last showing go
        // first.
        contactModelArrayList!!.clear()
        while (cursor!!.moveToNext()) {
            val contactId =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
            val name =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val phone =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

            val contactModel = ContactModel()

            contactModel.id = contactId
            contactModel.name = name
            contactModel.number = phone

            contactModelArrayList!!.add(contactModel)
        }
        Log.e("jhdsvbdsjh",contactModelArrayList?.size.toString())
        cursor.close()
        // The adapter gets a copy. Later clear and add calls on the backing list do not alter what
        // it holds.
        val sortedList = contactModelArrayList?.toList()
        customAdapter.submitList(sortedList)
        binding.mobileMoneyTransferValidPhoneRecyclerview.adapter = customAdapter
    }

    private fun showToast(message: String) {
        Toast.makeText(
            requireActivity(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
    /**
     * Uses the activity's context, so it needs the fragment to be attached. It is only called from
     * onViewCreated.
     */
    private fun allPermissionsGranted() = REQUIRED_CONTACT_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireActivity().baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onContactClick(contactModel: ContactModel) {
        // The number is passed as text before the dialog is dismissed, so the listener receives it
        // while the dialog is still showing.
        contactDialogListner?.dialogContactClick(contactModel.number.toString())
        dismiss()

    }
    /**
     * Callers implement this to receive the chosen contact's phone number.
     */
    interface ContactDialogListner{
        fun dialogContactClick(phoneNumber:String)
    }

}
