/*
 * Collects the receiver's details for a money transfer and stores them in the activity-scoped
 * MoneyTransferViewModel's moneyTransferRequest. Typing a phone number starts a lookup through
 * HomeViewModel. A successful result fills in and locks the known fields and sets
 * isCustomerExists. Any other result clears the form, and Next then checks the typed input and
 * registers a new customer through SignUpVM. Both paths end by navigating to the receipt action,
 * and all responses arrive through LiveData observers that onViewCreated registers before Next can
 * be pressed.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.databinding.FragmentReceiverInfoBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class ReceiverInfoFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before then; the delayed handler callbacks
     * below also read it when they run.
     */
    lateinit var binding : FragmentReceiverInfoBinding
    /**
     * Becomes true only when the phone lookup returns code 100 with a non-null response, and false
     * on any other lookup result. It decides whether Next navigates straight away or registers
     * first, and while it is true the email watcher sends no checks.
     */
    private var isCustomerExists = false
    /**
     * signUpViewModel and homeVM are scoped to this fragment, while moneyTransferViewModel is
     * shared with the hosting activity, so the request built here stays available after navigating
     * away.
     */
    internal val signUpViewModel: SignUpVM by viewModels()
    internal val homeVM:HomeViewModel by viewModels()
    private val moneyTransferViewModel: MoneyTransferViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentReceiverInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.receiverinfoToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Only shows an error and never blocks input. An empty field also gets the error because
        // isLetters("") is false, and this includes the setText("") calls made by enableView.
        binding.receiverInfoFirstname.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.receiverInfoFirstname.text.toString())){
                    binding.receiverInfoFirstname.error = getString(R.string.enter_name_in_english)
                }
            }

        })

        binding.receiverInfoLastname.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.receiverInfoLastname.text.toString())){
                    binding.receiverInfoLastname.error = getString(R.string.enter_name_in_english)

                }
            }

        })

        // Each edit posts its own check 500 ms later with no cancelling, so typing three
        // characters sends three checks. s is the live Editable, so each call reads the text at
        // the moment the runnable runs.
        binding.receiverInfoEmail.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isCustomerExists){
                    Handler(Looper.getMainLooper()).postDelayed({
                        signUpViewModel.checkEmailId(s.toString(),"C")
                    },500)
                }
            }
        })
        // The length is tested when the runnable runs, not when the edit happens. With fast
        // typing, every runnable that fires after the field reaches 9 characters calls
        // getCustomerByPhone. The limit of 9 matches the minimum length in isInputsValid.
        binding.receiverInfoMobilenumber.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.receiverInfoMobilenumber.length() >=9){
                        homeVM.getCustomerByPhone(s.toString(),"C")
                    }

                }, 500)

            }

        })
        //check customer exists by phone number
        homeVM.customerByPhoneResponse.observe(viewLifecycleOwner){
            // Only code 100 is treated as a match; a null value is ignored and leaves the form as
            // it is.
            if (it != null){
                if (it.code == 100){
                    if (it.response != null){
                        // This is set before the setText calls below, so the email watcher they
                        // trigger skips checkEmailId for the prefilled address.
                        isCustomerExists = true
                        moneyTransferViewModel.moneyTransferRequest.receiverId =  it.response?.customerId.toString()
                        moneyTransferViewModel.moneyTransferRequest.receiverPhone = binding.receiverInfoMobilenumber.text.toString()
                        moneyTransferViewModel.moneyTransferRequest.receiverfirstName = it.response?.firstName
                        moneyTransferViewModel.moneyTransferRequest.receiverlastName = it.response?.lastName
                        moneyTransferViewModel.moneyTransferRequest.receiverfathersName = it.response?.fatherName
                        moneyTransferViewModel.moneyTransferRequest.receiverTazkiraNumber = it.response?.tazkiraNumber
                        // Each field is filled and locked only when the server returns a value for
                        // it. A null field keeps what the user typed and stays editable. The phone
                        // field is never locked, so changing the number can start a new lookup.
                        if (it.response?.fatherName != null){
                            binding.receiverInfoFathername.setText(it.response?.fatherName.toString())
                            disableView(binding.receiverInfoFathername)
                        }

                        if (it.response?.firstName != null){
                            binding.receiverInfoFirstname.setText(it.response?.firstName.toString())
                            disableView(binding.receiverInfoFirstname)
                        }

                        if (it.response?.lastName != null){
                            binding.receiverInfoLastname.setText(it.response?.lastName.toString())
                            disableView(binding.receiverInfoLastname)
                        }

                        if (it.response?.mail !=null){
                            binding.receiverInfoEmail.setText(it.response?.mail.toString())
                            disableView(binding.receiverInfoEmail)
                        }

                        if (it.response?.tazkiraNumber != null){
                            binding.receiverinfoIdnumber.setText(it.response?.tazkiraNumber.toString())
                            disableView(binding.receiverinfoIdnumber)
                        }

                        // The first two proofs become photo1 and photo2, prefixed with
                        // ApiClient.IMG_URL, and blank image names are skipped. getOrNull(1)
                        // covers a list with a single entry: for one proof, only photo1 is set.
                        it.response?.proofs?.apply {
                            if (this.isNotEmpty()){
                                if (!this[0]?.imageName.isNullOrBlank()){
                                    moneyTransferViewModel.moneyTransferRequest.receiverphoto1 = ApiClient.IMG_URL+this[0]?.imageName
                                }

                                if (!this.getOrNull(1)?.imageName.isNullOrBlank()){
                                    moneyTransferViewModel.moneyTransferRequest.receiverphoto2 = ApiClient.IMG_URL+this.getOrNull(1)?.imageName
                                }


                            }
                        }

                        // The profile picture goes into the third photo slot with the same prefix.
                        if (!it.response?.profilePicture?.imageName.isNullOrBlank()){
                            moneyTransferViewModel.moneyTransferRequest.receiverphoto3 = ApiClient.IMG_URL+it.response?.profilePicture?.imageName
                        }

                    }else{
                        // enableView clears the fields and photos, so values from an earlier
                        // matched customer are not left on screen when a different number finds no
                        // customer.
                        isCustomerExists = false
                        enableView(true)
                    }
                }else{
                    isCustomerExists = false
                    enableView(true)
                }
            }
        }

        // Disabling Next while a request is in progress stops it from being pressed again until
        // the progress flag turns false.
        signUpViewModel.progressbar.observe(viewLifecycleOwner){
            if (it){
                binding.receiverInfoProgressbar.visibility=View.VISIBLE
                binding.receiverInfoNextButton.isEnabled = false
            }else{
                binding.receiverInfoProgressbar.visibility=View.GONE
                binding.receiverInfoNextButton.isEnabled = true
            }
        }

        // On success, only customerId comes from the response. The other receiver fields are
        // copied from signUpRequest, which isInputsValid filled just before registerCustomer was
        // called.
        signUpViewModel.signUpResponseModel.observe(viewLifecycleOwner){
            if (it != null){
                if (it.code == 100){
                    moneyTransferViewModel.moneyTransferRequest.receiverId = it.customerId.toString()
                    moneyTransferViewModel.moneyTransferRequest.receiverPhone = signUpViewModel.signUpRequest.phone
                    moneyTransferViewModel.moneyTransferRequest.receiverfirstName = signUpViewModel.signUpRequest.firstName
                    moneyTransferViewModel.moneyTransferRequest.receiverlastName = signUpViewModel.signUpRequest.lastName
                    moneyTransferViewModel.moneyTransferRequest.receiverfathersName = signUpViewModel.signUpRequest.fathersName
                    moneyTransferViewModel.moneyTransferRequest.receiverTazkiraNumber = signUpViewModel.signUpRequest.tazkiraNumber
                    val directions = ReceiverInfoFragmentDirections.actionReceiverInfoToReceiptMoneyTransfer()
                    findNavController().navigate(directions)
                }else{
                    showToast(it.message)
                    // Posting false hides the progress bar and enables Next again so the user can
                    // correct the input and retry.
                    signUpViewModel.progressbar.postValue(false)
                }
            }
        }

        binding.receiverInfoNextButton.setOnClickListener {

            // The existing-customer path relies on the lookup observer having already written the
            // receiver fields into moneyTransferRequest.
            if (isCustomerExists){
                val directions = ReceiverInfoFragmentDirections.actionReceiverInfoToReceiptMoneyTransfer()
                findNavController().navigate(directions)
            }else{
                if (isInputsValid()){
                    // A new password is generated on every registration attempt, just before the
                    // request is sent.
                    signUpViewModel.signUpRequest.password = UtilFunctions.generatePassword()
                    signUpViewModel.registerCustomer(signUpViewModel.signUpRequest)
                }
            }

        }

    }

    /**
     * Clearing the text fires the name watchers (which then show the English-name error) and the
     * email watcher. The three photo slots are also cleared.
     */
    private fun enableView(b: Boolean) {
        binding.receiverInfoFirstname.isEnabled = b
        binding.receiverInfoFirstname.setText("")
        binding.receiverInfoLastname.isEnabled = b
        binding.receiverInfoLastname.setText("")
        binding.receiverInfoFathername.isEnabled = b
        binding.receiverInfoFathername.setText("")
        binding.receiverInfoEmail.isEnabled = b
        binding.receiverInfoEmail.setText("")
        binding.receiverinfoIdnumber.isEnabled = b
        binding.receiverinfoIdnumber.setText("")
        moneyTransferViewModel.moneyTransferRequest.receiverphoto1 = null
        moneyTransferViewModel.moneyTransferRequest.receiverphoto2 = null
        moneyTransferViewModel.moneyTransferRequest.receiverphoto3 = null
    }

    /**
     * Locks a field that was filled from the lookup result; only enableView unlocks it again.
     */
    private fun disableView(view: View) {
        view.isEnabled = false
    }

    private fun showToast(message: String?) {
        Toast.makeText(requireActivity(),message,Toast.LENGTH_LONG).show()
    }
    //check insert texts are letters or not
    private fun isLetters(text: String): Boolean {
        return text.isNotEmpty() && text.all { it in 'A'..'Z' || it in 'a'..'z' || it == ' '}
    }


    /**
     * Checks fields in order (first name, last name, phone, email, ID) and stops at the first
     * failure, focusing that field and showing its error. Each valid value is written into
     * signUpRequest as the check goes, so values from an earlier partly failed attempt stay in the
     * request.
     */
    private fun isInputsValid():Boolean{
        if (binding.receiverInfoFirstname.text.isNullOrBlank()){
            binding.receiverInfoFirstname.requestFocus()
            binding.receiverInfoFirstname.error = getString(R.string.enter_valid_name)
            return false
        }else if (!isLetters(binding.receiverInfoFirstname.text.toString())){
            binding.receiverInfoFirstname.requestFocus()
            binding.receiverInfoFirstname.error = getString(R.string.enter_name_in_english)
            return false
        }else{
            signUpViewModel.signUpRequest.firstName = binding.receiverInfoFirstname.text.toString()
        }
        if (binding.receiverInfoLastname.text.isNullOrBlank()){
            binding.receiverInfoLastname.requestFocus()
            binding.receiverInfoLastname.error = getString(R.string.enter_valid_name)
            return false
        }else if (!isLetters(binding.receiverInfoLastname.text.toString())){
            binding.receiverInfoLastname.requestFocus()
            binding.receiverInfoLastname.error = getString(R.string.enter_name_in_english)
            return false
        }else{
            signUpViewModel.signUpRequest.lastName = binding.receiverInfoLastname.text.toString()
        }

        if (binding.receiverInfoMobilenumber.text.isNullOrBlank()){
            binding.receiverInfoMobilenumber.requestFocus()
            binding.receiverInfoMobilenumber.error = getString(R.string.enter_valid_phone)
            return false
        }else if(binding.receiverInfoMobilenumber.text.toString().length < 9){
            binding.receiverInfoMobilenumber.requestFocus()
            binding.receiverInfoMobilenumber.error = getString(R.string.enter_valid_phone_length)
            return false
        }else{
            signUpViewModel.signUpRequest.phone = binding.receiverInfoMobilenumber.text.toString()
        }

        val mail = binding.receiverInfoEmail.text.toString()
        // Email is optional. When the field is empty, signUpRequest.email is not touched and keeps
        // whatever value it already held.
        if (mail.isNotEmpty()){
            if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()){
                binding.receiverInfoEmail.requestFocus()
                binding.receiverInfoEmail.error = getString(R.string.enter_valid_mail)
                return false
            }else{
                signUpViewModel.signUpRequest.email = mail
            }
        }


        // Father's name is stored without any check and may be empty.
        signUpViewModel.signUpRequest.fathersName = binding.receiverInfoFathername.text.toString()

        // The ID number only has to be non-blank.
        if (binding.receiverinfoIdnumber.text.isNullOrBlank()){
            binding.receiverinfoIdnumber.requestFocus()
            binding.receiverinfoIdnumber.error = getString(R.string.enter_valid_idnumber)
            return false
        }else{
            signUpViewModel.signUpRequest.tazkiraNumber = binding.receiverinfoIdnumber.text.toString()
        }
        return true
    }
}
