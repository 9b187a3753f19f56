/*
 * Collects card details in a bottom sheet and submits them to add a card through the
 * activity-scoped BankViewModel. Once the card number is longer than six digits, its first six
 * digits are sent to checkApsCard. The check response then shows either the CVV and expiry block
 * or the PIN field, and validation later reads that same visibility. Text watchers move focus from
 * field to field as each one fills. On Save, the inputs are validated and copied into
 * bankViewModel.addapsCard before addApsCard is called. The add-card response then opens
 * SuccesFailStatusActivity and finishes the host activity, unless the response is null.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAddApsCardBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import java.util.Calendar

/**
 * A bottom sheet that holds no card state of its own; every entered value goes into the shared
 * view model only when Save is pressed.
 */
class AddApsCardFragment : BottomSheetDialogFragment() {


    private lateinit var binding: FragmentAddApsCardBinding

    /**
     * Scoped to the host activity, so the host and any sibling fragments see the same addapsCard
     * object and the same response LiveData.
     */
    private val bankViewModel : BankViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAddApsCardBinding.inflate(inflater, container, false)

        return  binding.root
    }


    /**
     * Registers the back handler, the focus-advancing watchers, the Save handler and the two
     * response observers, all tied to the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Bound to viewLifecycleOwner, so the callback is removed with the view. It forwards back
        // to the activity, then cancels pending view model calls.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner , object  : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                requireActivity().onBackPressed()
                bankViewModel.cancelApiCalls()
            }

        })


        binding.addApsCardnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Runs after every edit, so each change that leaves more than six characters sends the
            // check again with the same first six. For example, typing the seventh digit sends
            // characters 1 to 6, and so does typing the eighth.
            override fun afterTextChanged(s: Editable?) {

                if (binding.addApsCardnumber.text!!.length > 6) {
                    val cardnumber = binding.addApsCardnumber.text!!
                    bankViewModel.checkApsCard(cardnumber.take(6).toString())
                }
                // A full 16-digit number moves focus to the CVV, the next field in the entry
                // order.
                if (binding.addApsCardnumber.text!!.length ==16){
                    binding.addApsCardcvv.requestFocus()
                }
            }

        })


        binding.addApsCardcvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Three CVV digits move focus on to the expiry month.
            override fun afterTextChanged(s: Editable?) {

                if (binding.addApsCardcvv.text!!.length ==3){
                    binding.addApsExpirymonthEt.requestFocus()
                }
            }


        })


        binding.addApsExpirymonthEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Two month digits move focus to the expiry year.
            override fun afterTextChanged(s: Editable?) {

                if (binding.addApsExpirymonthEt.text.length ==2){
                    binding.addApsExpiryyearEt.requestFocus()
                }
            }


        })


        binding.addApsExpiryyearEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Two year digits move focus to the PIN field.
            override fun afterTextChanged(s: Editable?) {

                if (binding.addApsExpiryyearEt.text.length ==2){
                    binding.addApsCardpin.requestFocus()
                }
            }


        })


        binding.addApsCardpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Four PIN digits move focus to the Save button.
            override fun afterTextChanged(s: Editable?) {

                if (binding.addApsCardpin.text?.length ==4){
                    binding.addApsSave.requestFocus()
                }
            }


        })


        // The progress bar replaces Save only when validation passes, so invalid input never
        // starts a request.
        binding.addApsSave.setOnClickListener {

            if (isInputsValid()){
                binding.addApsProgressbar.visibility = View.VISIBLE
                binding.addApsSave.visibility = View.GONE

                // Fills the shared request object in place, field by field. Fields from any
                // earlier submit are overwritten before the call.
                bankViewModel.addapsCard.userId = PrefUtils.getCustomerId(requireActivity())
                bankViewModel.addapsCard.cardName = binding.addApsCardname.text.toString()
                bankViewModel.addapsCard.panAccountNumber  = binding.addApsCardnumber.text.toString()
                bankViewModel.addapsCard.pin  =  binding.addApsCardpin.text.toString()
                bankViewModel.addapsCard.cvv  = binding.addApsCardcvv.text.toString()
                val year = binding.addApsExpiryyearEt.text
                val month  = binding.addApsExpirymonthEt.text

                // Stored as two-digit year followed by two-digit month. For example, month 07 and
                // year 26 give 2607.
                bankViewModel.addapsCard.expiryDate =  "${year}${month}"

                val userProfile  = PrefUtils.getCustomerProfile(requireActivity())
                bankViewModel.addapsCard.userType  = userProfile?.userType
                // Fixed amount and currency values are sent with every add-card request.
                bankViewModel.addapsCard.amount = 0
                bankViewModel.addapsCard.currency  = 1

                bankViewModel.addApsCard(bankViewModel.addapsCard)

            }

        }

        // Only code 100 changes the layout. Any other code, or a null response, leaves both blocks
        // as they were.
        bankViewModel.checkApsCardResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it.code ==100){

                    // A card that needs a PIN hides the CVV and expiry block. Otherwise the
                    // reverse happens, and isInputsValid checks only the visible block.
                    if (it.isCardPinNeeded){
                        binding.addApsCvvExpiry.visibility = View.GONE
                        binding.addApsCardpinLayout.visibility = View.VISIBLE
                    }else{
                        binding.addApsCvvExpiry.visibility= View.VISIBLE
                        binding.addApsCardpinLayout.visibility = View.GONE
                    }


                }

            }



        }


        // Each branch either leaves for the status screen or puts the Save button back, so the
        // user is never left with only a spinner.
        bankViewModel.apsAddCardResposneModel.observe(viewLifecycleOwner) {

            if (it !=null){

                if (it.code == 100){

                    binding.addApsProgressbar.visibility = View.INVISIBLE
                    binding.addApsSave.visibility = View.GONE

                    // On success the host is closed and the status screen opens with
                    // ADDCARD_SUCCESS.
                    requireActivity().finish()
                    startActivity(Intent(requireActivity(), SuccesFailStatusActivity::class.java).putExtra("operationStatus","ADDCARD_SUCCESS"))
                    requireActivity().finish()

                }else{
                    // On failure the server message is shown as a toast and also passed to the
                    // status screen under the failure extra.
                    showToast(it.message)
                    startActivity(Intent(requireActivity(), SuccesFailStatusActivity::class.java).putExtra("operationStatus","ADDCARD_FAILURE").putExtra("failure",it.message))
                    requireActivity().finish()

                    binding.addApsProgressbar.visibility = View.GONE
                    binding.addApsSave.visibility = View.VISIBLE
                }


            }else{
                // A null response means no usable result, so the user stays on the form and Save
                // is shown again to allow a retry.
                showToast(getString(R.string.error_msg))

                binding.addApsProgressbar.visibility = View.GONE
                binding.addApsSave.visibility = View.VISIBLE
            }


        }



    }


    private  fun showToast(msg: String){
        Toast.makeText(requireActivity(),msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks run in this order and stop at the first failure, which takes focus and gets an error:
     * name, then a 16-digit card number, then the CVV and expiry if that block is visible, then
     * the PIN if its layout is visible.
     */
    private fun isInputsValid() : Boolean{
        return if (binding.addApsCardname.text.toString().trim().isBlank()){
            binding.addApsCardname.requestFocus()
            binding.addApsCardname.error = "Enter a valid name"
            false
        }else if (!binding.addApsCardnumber.text.toString().trim().isBlank() && binding.addApsCardnumber.text?.length ==16){

            if (binding.addApsCvvExpiry.visibility == FrameLayout.VISIBLE){

                if (binding.addApsCardcvv.text.toString().trim().isBlank()){
                    binding.addApsCardcvv.requestFocus()
                    binding.addApsCardcvv.error = "Enter a valid card cvv"
                    return false
                }else{
                    // isBlank() != false also catches a null text, so a missing value is treated
                    // as empty.
                    if(binding.addApsExpirymonthEt.text?.isBlank() != false){
                        binding.addApsExpirymonthEt.requestFocus()
                        Toast.makeText(
                            requireContext(),
                            "Select an Expiry month",
                            Toast.LENGTH_SHORT
                        ).show()

                        return  false
                    }else if(binding.addApsExpiryyearEt.text?.isBlank() !=  false){
                        binding.addApsExpiryyearEt.requestFocus()
                        Toast.makeText(
                            requireContext(),
                            "Select an Expiry year",
                            Toast.LENGTH_SHORT
                        ).show()

                        return  false
                    }else if(!isInputDatesValid()){
                        return  false
                    }
                }
            }

            if (binding.addApsCardpinLayout.visibility == FrameLayout.VISIBLE){

                if (binding.addApsCardpin.text.toString().trim().isBlank()){
                    binding.addApsCardpin.requestFocus()
                    binding.addApsCardpin.error = "Enter a valid card pin"
                    return  false
                }


            }




            // Reached when every visible block has passed, or when neither block is visible, in
            // which case only name and number are checked.
            true
        }else{
            binding.addApsCardnumber.requestFocus()
            binding.addApsCardnumber.error = "Enter a valid card number"
            false
        }

    }

    /**
     * Compares the first day of the expiry month with the first day of the current month. Both
     * calendars are normalized the same way, so the result turns on month and year.
     */
    private fun isInputDatesValid(): Boolean {

        val today = Calendar.getInstance()
        today[Calendar.DAY_OF_MONTH] = 1
        today[Calendar.HOUR] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0

        val expiryDate = Calendar.getInstance()
        expiryDate[Calendar.DAY_OF_MONTH] = 1
        expiryDate[Calendar.HOUR] = 0
        expiryDate[Calendar.MINUTE] = 0
        expiryDate[Calendar.SECOND] = 0
        expiryDate[Calendar.MILLISECOND] = 0

        // A one-digit month such as 3 is rejected, so 03 must be entered.
        if (binding.addApsExpirymonthEt.text.toString().length < 2) {
            binding.addApsExpirymonthEt.error = getString(R.string.invalid_month)
            return false
        } else {
            val month = binding.addApsExpirymonthEt.text.toString().toInt()
            if (month < 1 || month > 12) {
                binding.addApsExpirymonthEt.error = getString(R.string.invalid_month)
                return false
            }
            // Calendar months start at zero, so an entered 07 is stored as 6.
            expiryDate[Calendar.MONTH] = month - 1
        }

        if (binding.addApsExpiryyearEt.text.length < 2) {
            binding.addApsExpiryyearEt.error = getString(R.string.invalid_year)
            return false
        } else {
            // The two-digit year is placed in the 2000s, so 26 becomes 2026.
            val year = "20" + binding.addApsExpiryyearEt.text
            expiryDate[Calendar.YEAR] = year.toInt()
            // A card that expires in the current month still passes. For example, 03/25 checked
            // during March 2025 gives equal dates, and before() returns false.
            if (expiryDate.before(today)) {
                binding.addApsExpiryyearEt.error = getString(R.string.card_expired)
                return false
            }
        }

        return true
    }






    /**
     * Provides a no-argument factory; the fragment takes no arguments.
     */
    companion object {

        @JvmStatic
        fun newInstance() = AddApsCardFragment()

    }
}
