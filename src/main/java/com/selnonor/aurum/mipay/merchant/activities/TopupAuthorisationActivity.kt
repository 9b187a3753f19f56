/*
 * Shows the top-up authorisation requests for the stored wallet and lets the user authorise one
 * against the current stock balance. onCreate sets this activity as the adapter's click listener,
 * asks UsersViewModel for the requests, and observes four streams: the balance from HomeViewModel,
 * the request list, errors and authorisation results. Each authorisation result triggers a fresh
 * balance check, as does onResume. The balance string read in onTopupAuthClick therefore follows
 * the latest code-100 response.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.TopUpAuthorisationAdapter
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySubAgentTopupAuthorisationBinding
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TopupAuthorisationActivity : AppCompatActivity(),TopUpAuthorisationAdapter.OnAdapterAuthoriseClickListner {

    private lateinit var binding: ActivitySubAgentTopupAuthorisationBinding
    private val usersViewModel: UsersViewModel by viewModels()
    private val topUpAuthorisationAdapter = TopUpAuthorisationAdapter()
    private val homeViewModel: HomeViewModel by viewModels()

    lateinit var balance : String


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubAgentTopupAuthorisationBinding.inflate(layoutInflater)
        setContentView(binding.root)


        topUpAuthorisationAdapter.onAdapterAuthoriseClickListner = this

        val customerProfile = PrefUtils.getCustomerProfile(this)
        // With no stored profile or wallet number no request is sent, so neither the list nor the
        // error observer runs.
        customerProfile?.walletNo?.let {
            usersViewModel.getAuthorisationRequests(it)

        }


        binding.subAgentTopupAuthorisationToolbar.setNavigationOnClickListener { finish() }


        homeViewModel.walletBalanceResponseModel.observe(this) {
            if (it != null) {
                if (it.code == 100) {
                    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    df.roundingMode = RoundingMode.DOWN

                    balance = if (it.balanceAmount == null){
                        df.format(0)
                    }else{
                        df.format(it.balanceAmount)
                    }
                    // A null or non-100 response leaves the previous balance, or none, on screen.
                    binding.subAgentTopupAuthorisationBalance.text =  "Stock Balance: $balance \u060b "
                }
            }


        }



        usersViewModel.topupAuthResponseList.observe(this) {
            // A null list and an empty list are handled alike: the adapter is cleared and a toast
            // is shown.
            if (it.isNullOrEmpty()){
                topUpAuthorisationAdapter.submitList(null)
                UtilFunctions.showToast(this,"no data found")

            }else{
                topUpAuthorisationAdapter.submitList(it.toMutableList())


            }
            // Runs for both branches, so any list response ends the loading state.
            binding.subAgentTopupAuthorisationProgressBar.visibility = View.GONE

        }

        usersViewModel.errorString.observe(this) {

            UtilFunctions.showToast(this,it ?: getString(R.string.error_msg))
            binding.subAgentTopupAuthorisationProgressBar.visibility = View.GONE

        }

        /*
      Setting the adapter for recyclerview
     */
        binding.subAgentTopupAuthorisationRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = topUpAuthorisationAdapter
        }


        // The balance is rechecked on every authorisation response, even a null one, so the next
        // click compares against the updated stock.
        usersViewModel.authorisationResponse.observe(this) {
                val customerProfile = PrefUtils.getCustomerProfile(this)
                homeViewModel.checkStockBalance(customerProfile?.walletNo)
            if (it != null) {
                it.message?.let { it1 -> UtilFunctions.showToast(this, it1) }
            }

        }

    }

    /**
     * Also runs after the first onCreate, by which time the balance observer is attached, so the
     * initial balance comes from here.
     */
    override fun onResume() {
        super.onResume()
        val customerProfile = PrefUtils.getCustomerProfile(this)
        homeViewModel.checkStockBalance(customerProfile?.walletNo)
    }


    /**
     * Called by the adapter for a tapped row; a null transactionAmount does nothing, and a null
     * agentId is passed on to the view model unchanged.
     */
    override fun onTopupAuthClick(topUpAuthorisationDetails: TopUpAuthorisationDetails) {
        if (topUpAuthorisationDetails != null) {
            topUpAuthorisationDetails.transactionAmount?.let {
                // A request is sent only when its amount is strictly below the last stock balance;
                // an equal amount is refused, as is any amount before a code-100 balance response
                // has arrived.
                if (::balance.isInitialized && it.toDouble() < balance.toDouble()){
                    val customerProfile = PrefUtils.getCustomerProfile(this)
                    usersViewModel.stockTopupAuthorisation(topUpAuthorisationDetails,customerProfile?.agentId)


                }else{
                    UtilFunctions.showToast(this,"Insufficent Balance")
                }
            }
        }
    }


}
