/*
 * Runs a two-step screen for topping up a chosen merchant's stock: the first button press fetches
 * the fee total, and a later press submits the top-up. The merchant arrives through the "USER"
 * intent extra or the users dialog. Either way it sets receiverWallet on
 * homeViewModel.userTopUpRequest, and typing an amount stores requestAmount on that same request.
 * The button's text decides which request a click sends. Response observers on both view models
 * bring back the button, hide the progress bar, show messages or close the screen.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityMerchantTopupBinding
import com.selnonor.aurum.mipay.merchant.fragments.UsersListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MerchantTopupActivity : AppCompatActivity(), UsersListDialogFragment.UserDialogListner {

    private val homeViewModel by viewModels<HomeViewModel>()
    private val usersViewModel by viewModels<UsersViewModel>()

    private lateinit var binding: ActivityMerchantTopupBinding
    private lateinit var userListDialog: UsersListDialogFragment
    lateinit var balance : String
    /**
     * Holds the fee total from the last successful fee response. It stays 0.0 until such a
     * response arrives.
     */
    var total : Double = 0.0

    override fun onResume() {
        super.onResume()
        val customerProfile = PrefUtils.getCustomerProfile(this)
        // onResume also runs after onCreate and on every return to the screen, so the stock
        // balance is fetched again each time the screen is shown.
        homeViewModel.checkStockBalance(customerProfile?.walletNo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMerchantTopupBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.merchantTopupToolbar.setNavigationOnClickListener {
            finish()
        }

        userListDialog = UsersListDialogFragment.newInstance()

        // Merchant picks from the dialog come back through onUserDialogListner below.
        userListDialog.userDialogListner = this

        UtilFunctions.changeStatusBarColor(
            window,
            resources.getColor(R.color.aurum_color_code, null),
            false
        )

        val customerProfile = PrefUtils.getCustomerProfile(this)
        homeViewModel.getMerchantBySubAgentIdList(customerProfile?.subAgentId, 0)

        homeViewModel.adduserTopupModel.observe(this) { response ->
            if (response != null) {
                // Code 100 means success and closes the screen. Any other code shows the message
                // and gives the button back so the user can retry.
                if (response.code == 100) {
                    showToast(response.message)
                    finish()
                } else {

                    showToast(response.message)

                    binding.merchantTopupProgressbar.visibility = View.GONE
                    binding.merchantTopupBtn.visibility = View.VISIBLE
                }
            }

        }

        /**
         * usersViewModel
         */
        usersViewModel.authorisationResponse.observe(this) {
            // Only a non-null response with code 100 closes the screen. Any other response just
            // shows its message, if it has one.
            if (it != null && it.code == 100) {
                finish()
                it?.message?.let { it1 ->
                    showToast(it1)
                }

            } else {
                it?.message?.let { it1 ->
                    showToast(it1)
                }
            }
        }

        homeViewModel.walletBalanceResponseModel.observe(this) { response ->


            if (response != null) {
                if (response.code == 100) {

                    val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                    formatter.roundingMode = RoundingMode.DOWN

                    if(response.balanceAmount == null){

                        // A missing balanceAmount is shown and stored as "0.00".
                        balance = formatter.format(0)

                    }
                    else{
                        balance = formatter.format(response.balanceAmount)

                    }
                    binding.merchantTopupBalance.text = "Stock Balance :" + balance + " ؋ "

                }

            } else {
                val message = getString(R.string.error_msg)
                showToast(message)

                binding.merchantTopupBtn.visibility = View.VISIBLE
                binding.merchantTopupProgressbar.visibility = View.GONE
            }

        }

        usersViewModel.feeCommissionResponseModel.observe(this) { responseModel ->
            // A refused or failed fee request shows its message and gives the button back.
            if (responseModel?.code != 100) {
                showToast(responseModel?.message ?: getString(R.string.error_msg))
                binding.merchantTopupBtn.visibility = View.VISIBLE
                binding.merchantTopupProgressbar.visibility = View.GONE
                return@observe
            }
            // Changing the text away from get_fees switches the next click from fetching fees to
            // submitting the top-up.
            binding.merchantTopupBtn.text = "Add Stock"
            binding.merchantTopupBtn.visibility = View.VISIBLE
            binding.merchantTopupProgressbar.visibility = View.GONE

            binding.merchantTopupTotalAmount.visibility = View.VISIBLE
            // The total (amount and fee) is what the stock balance must cover.
            total = responseModel?.response ?: 0.0
            // This display formatter drops trailing zeros and truncates: 105.678 shows as "105.67"
            // and 100.0 shows as "100". It has no fixed locale, unlike the balance formatter.
            val formatter = DecimalFormat("#.##")
            formatter.roundingMode = RoundingMode.DOWN

            binding.merchantTopupTotalAmount.text = getString(
                R.string.total_amount,
                formatter.format(responseModel?.response)
            )
        }


        binding.merchantTopupBtn.setOnClickListener {
            if (isInputsValid()) {
                // The mode depends only on the button text. Text equal to get_fees sends a fee
                // request; any other text submits the top-up.
                if (binding.merchantTopupBtn.text == getString(R.string.get_fees)){

                    val customerProfile = PrefUtils.getCustomerProfile(this)
                    usersViewModel.getFeesAndCommission(customerProfile?.walletNo,
                        homeViewModel.userTopUpRequest.receiverWallet,
                        binding.merchantTopupAmount.text.toString().toDouble() )

                }
                else{

                    // If no successful balance response has arrived yet, balance is uninitialised
                    // and the request is treated as insufficient. For example, a balance of
                    // "50.00" against a total of 50.5 takes the else branch.
                    if(::balance.isInitialized && balance.toDouble() >= total){

                        homeViewModel.userTopUpRequest.senderWallet =
                            PrefUtils.getCustomerProfile(this)?.walletNo
                        homeViewModel.userTopUpRequest.description =
                            binding.merchantTopupDesc.text.toString()
                        homeViewModel.addUserTopUp(homeViewModel.userTopUpRequest)

                    }
                    else{ binding.merchantTopupAmount.error = "Insufficent Balance"
                        binding.merchantTopupAmount.requestFocus()


                        binding.merchantTopupBtn.visibility = View.VISIBLE
                        binding.merchantTopupProgressbar.visibility = View.GONE
                        // Returning here skips the lines below that hide the button, so the button
                        // stays usable after the error.
                        return@setOnClickListener
                    }
                }

                // This runs after the fee request or the top-up. The button comes back only when
                // one of the response observers runs.
                binding.merchantTopupBtn.visibility = View.GONE
                binding.merchantTopupProgressbar.visibility = View.VISIBLE

            }
        }

        binding.merchantTopupId.setOnClickListener {
            userListDialog.show(supportFragmentManager, "userList")

        }

        binding.merchantTopupAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                // Any edit that leaves text resets the button to get_fees, so fees must be fetched
                // again for the new amount. Text that cannot be parsed, such as ".", stores a null
                // requestAmount.
                if(binding.merchantTopupAmount.text.isNotEmpty()){
                    binding.merchantTopupBtn.text = getString(R.string.get_fees)
                    homeViewModel.userTopUpRequest.requestAmount =
                        binding.merchantTopupAmount.text.toString().toDoubleOrNull()
                }else{
                    // Clearing the field only nulls requestAmount and leaves the button text as it
                    // was.
                    homeViewModel.userTopUpRequest.requestAmount = null
                }
            }
        })


        intent.extras?.let {
            // A "USER" extra preselects the merchant and fills the same three fields that
            // onUserDialogListner sets.
            val value: UserDetails = it.getSerializable("USER") as UserDetails
            binding.merchantTopupCommision.setText(value.commissionPercentage)
            binding.merchantTopupId.setText(value.firstName)
            homeViewModel.userTopUpRequest.receiverWallet = value.merchantWallet
        }

    }


    /**
     * Checks run in order (merchant, amount, PIN), and the first failure stops the check. The PIN
     * is copied into the request only when every check passes, so a submitted request carries the
     * PIN entered at that click.
     */
    private fun isInputsValid(): Boolean {
        if (homeViewModel.userTopUpRequest.receiverWallet.isNullOrBlank()) {
            showToast("Please select a merchant")
            return false
        }
        if (binding.merchantTopupAmount.text.toString().toDoubleOrNull() == null) {
            binding.merchantTopupAmount.error = "Enter an amount to topup"
            return false
        }
        if (binding.merchantTopupPin.text.toString().isNullOrBlank()) {
            binding.merchantTopupPin.error = "Enter a valid pin"
            return false
        }

        binding.merchantTopupPin.error = null
        homeViewModel.userTopUpRequest.pin = binding.merchantTopupPin.text.toString()
        return true
    }

    private fun showToast(msg: String?) {
        // Callers pass server messages that may be null, so msg is nullable.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when the user picks a merchant in the dialog. It replaces the receiver wallet, so any
     * fee total already shown was fetched for the earlier merchant until fees are fetched again.
     */
    override fun onUserDialogListner(userDetails: UserDetails) {
        binding.merchantTopupCommision.setText(userDetails?.commissionPercentage)
        binding.merchantTopupId.setText(userDetails?.firstName)
        homeViewModel.userTopUpRequest.receiverWallet = userDetails?.merchantWallet
    }
}
