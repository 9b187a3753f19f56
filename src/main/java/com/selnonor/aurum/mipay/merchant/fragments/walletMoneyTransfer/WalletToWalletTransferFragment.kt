/*
 * Shows a recipient received as JSON in the navigation arguments, loads the sender's wallet
 * balance, and runs a two-step transfer from one button. A first tap with a numeric amount asks
 * the activity-scoped bank view model for the fee. Its observer adds the fee to the amount, stores
 * the total and relabels the button "SEND MONEY". A second tap checks the balance and submits the
 * transfer through the fragment-scoped home view model, whose shared request object is filled
 * across both steps. Editing the amount resets the label, so every change forces a fresh fee
 * lookup before sending.
 */
package com.selnonor.aurum.mipay.merchant.fragments.walletMoneyTransfer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentWalletToWalletTransferBinding
import com.selnonor.aurum.mipay.merchant.fragments.FailureBottomSheetFragment
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.squareup.picasso.Picasso
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WalletToWalletTransferFragment : Fragment() {
    private lateinit var binding: FragmentWalletToWalletTransferBinding
    /**
     * Scoped to this fragment, while bankViewModel is scoped to the activity, so the fee LiveData
     * can still hold a result from an earlier screen when this view starts observing it.
     */
    private val homeVM:HomeViewModel by viewModels()
    private val bankViewModel:BankViewModel by activityViewModels()
    private val navigationArgs: WalletToWalletTransferFragmentArgs by navArgs()
    private lateinit var customerBasics:CustomerBasics
    /**
     * Holds the truncated balance as text and is parsed again on each send. Until a successful
     * balance response replaces "0.00", any positive amount fails the balance check.
     */
    private var balance:String="0.00"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentWalletToWalletTransferBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wallettowalletTransfertoolbar.setNavigationOnClickListener {
            // Pending calls are cancelled before leaving, so no response reaches this screen after
            // it closes.
            homeVM.cancelApiCalls()
            requireActivity().onBackPressed()
        }

        // All recipient fields shown below and copied into the transfer request come from this
        // parsed object.
        customerBasics= Gson().fromJson(navigationArgs.customerBasics,CustomerBasics::class.java)
        binding.wallettowalletTransfercustomer.text="Name: ${customerBasics.name}"
        binding.wallettowalletTransfercustomerwallet.text="WalletNumber: ${customerBasics.walletNo}"
        Log.e("ssdd", ApiClient.IMG_URL+customerBasics.profilePicture)
        Picasso.get().load(ApiClient.IMG_URL+customerBasics.profilePicture).placeholder(R.drawable.user_placeholder).into(binding.profileImageView)
        //Check Balance
        homeVM.checkWalletBalance(
            PrefUtils.getCustomerProfile(
                requireActivity()
            )?.walletNo,PrefUtils.getCustomerProfile(requireActivity())?.userType)
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                when (response.code) {
                    100 -> {
                        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                        df.roundingMode = RoundingMode.DOWN
                        balance= if (response.balanceAmount!=null){
                            df.format(response.balanceAmount)
                        }else{
                            df.format(0.00)

                        }
                        // The transfer button is enabled only here, after a successful balance
                        // load.
                        binding.wallettowalletTransferButton.isEnabled=true
                        binding.wallettowalletProgressbar.visibility= View.GONE
                    }
                    else -> {
                        // Any code other than 100 shows the server message and leaves the stored
                        // balance unchanged.
                        showToast(
                            response.message
                        )
                        binding.wallettowalletProgressbar.visibility= View.GONE
                    }
                }
            } else { showToast(
                getString(
                    R.string.error_msg
                )
            )
                binding.wallettowalletProgressbar.visibility= View.GONE
            }
        })

        // The button's current label decides the step: "SEND MONEY" submits the transfer, and any
        // other label requests fees.
        binding.wallettowalletTransferButton.setOnClickListener{
            // Blank or non-numeric text gives null here and gets a field error instead of a
            // request.
            if ("${binding.wallettowalletAmount.text}".toDoubleOrNull()!=null){
               // Only the fee observer sets this exact text, so sending is reached only after a
               // fee result for the current amount.
               if( binding.wallettowalletTransferButton.text.toString()=="SEND MONEY"){
                   // Strictly greater, so an amount equal to the whole balance is refused. The
                   // comparison uses the entered amount only, not the fee-inclusive total. A
                   // non-numeric entry such as "." is rejected above as an invalid amount.
                   if (balance.toDouble()>"${binding.wallettowalletAmount.text}".toDouble()){
                       // The userId source depends on the type: agentId for AGENT, subAgentId for
                       // SUBAGENT and id for MERCHANT. For any other type, the source fields keep
                       // whatever the shared request already held.
                       if (PrefUtils.getCustomerProfile(requireActivity())?.userType=="AGENT"){
                           homeVM.wallettoWalletTransferRequest.sourceWalletNo=PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                           homeVM.wallettoWalletTransferRequest.userId="${PrefUtils.getCustomerProfile(requireActivity())?.agentId}"
                           homeVM.wallettoWalletTransferRequest.sourceUserType=PrefUtils.getCustomerProfile(requireActivity())?.userType
                       }else if (PrefUtils.getCustomerProfile(requireActivity())?.userType=="SUBAGENT"){
                           homeVM.wallettoWalletTransferRequest.sourceWalletNo=PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                           homeVM.wallettoWalletTransferRequest.userId="${PrefUtils.getCustomerProfile(requireActivity())?.subAgentId}"
                           homeVM.wallettoWalletTransferRequest.sourceUserType=PrefUtils.getCustomerProfile(requireActivity())?.userType
                       }
                       else if (PrefUtils.getCustomerProfile(requireActivity())?.userType=="MERCHANT"){
                           homeVM.wallettoWalletTransferRequest.sourceWalletNo=PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                           homeVM.wallettoWalletTransferRequest.userId="${PrefUtils.getCustomerProfile(requireActivity())?.id}"
                           homeVM.wallettoWalletTransferRequest.sourceUserType=PrefUtils.getCustomerProfile(requireActivity())?.userType
                       }

                       homeVM.wallettoWalletTransferRequest.destinationWalletNo=customerBasics.walletNo
                       homeVM.wallettoWalletTransferRequest.destinationUserType=customerBasics.userType
                       homeVM.wallettoWalletTransferRequest.currencyId=1
                       homeVM.wallettoWalletTransferRequest.serviceName="WALLET_TO_WALLET"
                       // The amount is read again from the field. Because any edit resets the
                       // label, it matches the amount the fee was computed for.
                       homeVM.wallettoWalletTransferRequest.amount="${binding.wallettowalletAmount.text}"
                       homeVM.wallettoWalletTransferRequest.transferPin="${binding.wallettowalletTransferpin.text}"
                       val info="${binding.wallettowalletInfo.text}"
                       homeVM.wallettoWalletTransferRequest.info=info
                       // The button is hidden while the call is in flight. The transfer observer
                       // shows it again when a response or null arrives.
                       homeVM.walletToWalletTransfer(homeVM.wallettoWalletTransferRequest)
                       binding.wallettowalletProgressbar.visibility= View.VISIBLE
                       binding.wallettowalletTransferButton.visibility= View.GONE
                   }else{
                       FailureBottomSheetFragment.newInstance(getString(R.string.dont_have_sufficent_balance)).show(requireActivity().supportFragmentManager,"failure")
                   }
               }else{
                   // This is the fee step, used whenever the label is not "SEND MONEY", including
                   // right after the amount is edited.
                   val feesAndCommissionRequest= FeeCommissionRequest()
                   feesAndCommissionRequest.loginId= PrefUtils.getLoginId(requireActivity())
                   feesAndCommissionRequest.serviceName="WALLET_TO_WALLET"
                   feesAndCommissionRequest.transactionAmount="${binding.wallettowalletAmount.text}"
                   feesAndCommissionRequest.userType=PrefUtils.getCustomerProfile(requireActivity())?.userType
                   feesAndCommissionRequest.userId=PrefUtils.getCustomerId(requireActivity())
                   // Storing the amount on the shared request lets the fee observer compute the
                   // total and pass its guard.
                   homeVM.wallettoWalletTransferRequest.amount="${binding.wallettowalletAmount.text}"
                   bankViewModel.getFeesAndCommissionPT(feesAndCommissionRequest)
                   binding.wallettowalletProgressbar.visibility= View.VISIBLE
                   binding.wallettowalletTransferButton.visibility= View.GONE

               }

            }else{
                binding.wallettowalletAmount.error="Enter a valid amount"
            }

        }
        // Computes the fee-inclusive total and moves the button to the send step.
        bankViewModel.feesAndCommissionResponseModel.observe(viewLifecycleOwner, Observer { response ->
            // A result that arrives before any fee lookup from this view has no stored amount
            // and is ignored.
            if ("${homeVM.wallettoWalletTransferRequest.amount}".toDoubleOrNull() == null) return@Observer
            if (response != null){
                if (response.code==100){
                    binding.wallettowalletProgressbar.visibility= View.GONE
                    binding.wallettowalletTransferButton.visibility= View.VISIBLE
                    binding.wallettowalletTransferButton.text="SEND MONEY"
                    // A missing fee counts as 0.0, so the total equals the amount.
                    val fee= response.response?.feesAndCommissionAmount?:0.0
                    var decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                    var roundedFee = decimalFormat.format(fee)
                    // The fee is rounded to two decimals before adding. For a fee of 0.5 and an
                    // amount of "100", roundedFee is "0.50" and the total is 100.5, which is shown
                    // as "100.5".
                    val total=roundedFee.toDouble()+"${homeVM.wallettoWalletTransferRequest.amount}".toDouble()
                    homeVM.wallettoWalletTransferRequest.totalAmount=total
                    binding.wallettowalletTotalamount.text=getString(R.string.amount_to_transfer,"$total")

                }else{
                    // On a failed lookup the button comes back with its label unchanged, so the
                    // next tap retries the fee request.
                    showToast("${response.message}")
                    binding.wallettowalletProgressbar.visibility=View.GONE
                    binding.wallettowalletTransferButton.visibility=View.VISIBLE
                }
            }else{
                showToast(getString(R.string.error_msg))
                binding.wallettowalletProgressbar.visibility=View.GONE
                binding.wallettowalletTransferButton.visibility=View.VISIBLE
            }


        })


        // Only afterTextChanged acts. It runs on every edit, including deletions.
        binding.wallettowalletAmount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                 // The stored totalAmount is not cleared here. It stays until the next fee result
                 // overwrites it.
                 binding.wallettowalletTransferButton.text="GET FEES AND COMMISSION"
                }


        })

        // Unlike the transfer button, this path rejects only blank text and does not check that it
        // is numeric.
        binding.wallettowalletRequestTransferButton.setOnClickListener{
            if (!binding.wallettowalletAmount.text.isNullOrBlank()){
                // AGENT maps to sender type 1 and SUBAGENT to 2. Other user types leave the money
                // request's sender fields untouched.
                when(PrefUtils.getCustomerProfile(requireActivity())?.userType){
                    "AGENT"->{
                        homeVM.moneyRequest.senderWallet=PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                        homeVM.moneyRequest.requestSenderUserType=1
                    }
                    "SUBAGENT"->{
                        homeVM.moneyRequest.senderWallet=PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                        homeVM.moneyRequest.requestSenderUserType=2
                    }
                }

                binding.wallettowalletProgressbar.visibility= View.VISIBLE
                binding.wallettowalletTransferButton.visibility= View.GONE

            }else{
                binding.wallettowalletAmount.error="Enter a valid amount"
            }
        }

        // Reports the submitted transfer's outcome, either by leaving for the status screen or by
        // showing the failure in place.
        homeVM.walletToWalletTransferResponseModel.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                // Progress and button visibility are restored before branching on the code, so
                // both outcomes leave the form usable.
                binding.wallettowalletProgressbar.visibility= View.GONE
                binding.wallettowalletTransferButton.visibility= View.VISIBLE
                when (response.code) {
                    100 -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                SuccesFailStatusActivity::class.java
                            ).apply {
                                putExtra(
                                    "operationStatus",
                                    "PAYMENT_SUCCESS"
                                )
                                // The status screen receives the fee-inclusive total from the last
                                // fee lookup, not the raw entered amount.
                                putExtra("amount","${homeVM.wallettoWalletTransferRequest.totalAmount}")
                            })
                        // Finishing the activity keeps Back from returning to the completed form.
                        requireActivity().finish()

                    }
                    else -> {
                        // The label stays "SEND MONEY", so another tap resubmits the same amount
                        // without a new fee lookup.
                        FailureBottomSheetFragment.newInstance(response.message).show(requireActivity().supportFragmentManager,"failure")
                    }
                }
            } else {
                showToast(
                    getString(
                        R.string.error_msg
                    )
                )
                binding.wallettowalletProgressbar.visibility= View.GONE
                binding.wallettowalletTransferButton.visibility= View.VISIBLE
            }
        })
    }

    /**
     * Uses the activity as context, so it must only be called while the fragment is attached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireActivity(),message, Toast.LENGTH_SHORT).show()
    }


}
