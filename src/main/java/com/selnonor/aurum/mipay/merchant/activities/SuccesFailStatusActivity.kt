/*
 * Shows the outcome screen for recharge, payment, add-card and balance-check operations, choosing
 * the message texts and which of three animation views to show from the "operationStatus" intent
 * extra. For an "INPROGRESS" recharge it reads a JSON reply from the "operationResponse" extra,
 * builds a RechargeStatusRequest and, 11 seconds later, asks HomeViewModel for the status. The
 * observer on rechargeStatusResponseModel then redraws the screen and, while the status stays
 * INPROGRESS, schedules another request, which makes a polling loop. Back press and the main
 * button both leave by restarting MainActivity in a cleared task.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySuccesFailStatusBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

/**
 * Every view change happens in onCreate or in callbacks registered there; the activity keeps no
 * state besides the binding and the view model.
 */
class SuccesFailStatusActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched, so no listener or observer can see it
     * uninitialised.
     */
    private lateinit var binding: ActivitySuccesFailStatusBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    private val homeViewModel: HomeViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccesFailStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created enabled, so it replaces the default back behaviour for as long as this activity
        // is registered as its owner.
        val onBackPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {


                val intent= Intent(this@SuccesFailStatusActivity,MainActivity::class.java)
                // Clearing the task leaves MainActivity as the only activity, so neither back nor
                // the button can return to this status screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()

                finish()

            }
        }

        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        // If the extra is absent, the let block is skipped and the layout shows its inflated
        // defaults.
        val operationstatus = intent.getStringExtra("operationStatus")

        operationstatus?.let {
            // A status matching none of the branches also leaves the layout unchanged; matching is
            // case-sensitive.
            when (operationstatus) {
                "ADDCARD_SUCCESS" -> {
                    binding.succesFailMessage.isVisible = true
                    binding.succesFailMessage.text = getString(R.string.addcard_success)
                    binding.succesLtAnimation.isVisible = true
                    binding.succesLtAnimation.playAnimation()
                }

                "SUCCESS" -> {
                     binding.succesLtAnimation.isVisible=true
                     binding.failLtAnimation.isGone=true
                     binding.inprogressLtAnimation.isGone=true
                     binding.succesLtAnimation.playAnimation()

                    val message = intent.getStringExtra("message")

                    binding.succesFailProgress.isGone=true
                    // The amount extra fills the format argument of the string resource; a missing
                    // extra is formatted as "null".
                    binding.succesFailMessage.text = getString(R.string.recharge_success,intent.getStringExtra("amount"))
                    binding.succesFailMessageExplanation.text = message


                }

                "FAILURE" -> {

                    val message = intent.getStringExtra("message")
                    binding.succesFailProgress.isGone=true
                    binding.succesFailMessage.text = getString(R.string.recharge_failed)
                    binding.succesFailMessageExplanation.text = message
                    binding.succesLtAnimation.isGone=true
                    binding.failLtAnimation.isVisible = true
                    binding.inprogressLtAnimation.isGone=true
                    binding.failLtAnimation.playAnimation()

                }

                "PAYMENT_SUCCESS" -> {
                    // The receipt button is hidden for each of the three payment outcomes.
                    binding.receiptBtn.isGone= true

                    binding.succesFailMessage.isVisible = true
                    binding.succesFailMessage.text = getString(R.string.payment_success,intent.getStringExtra("amount"))
                    binding.succesLtAnimation.isVisible = true
                    binding.succesLtAnimation.playAnimation()

                }

                "PAYMENT_INPROGRESS" -> {
                    binding.receiptBtn.isGone=true

                    binding.succesFailMessage.isVisible = true
                    binding.succesFailMessage.text = getString(R.string.payment_inprogress,intent.getStringExtra("amount"))
                    val msg=intent.getStringExtra("msg")
                    binding.succesFailMessageExplanation.text=msg
                    binding.inprogressLtAnimation.isVisible = true
                    binding.inprogressLtAnimation.playAnimation()

                }

                "PAYMENT_FAILURE" -> {
                    binding.receiptBtn.isGone=true
                    binding.succesFailMessage.isVisible = true
                    binding.succesFailMessage.text = getString(R.string.payment_failed)
                    val message = intent.getStringExtra("failure")
                    // Only overwrites the explanation when a "failure" extra exists; otherwise the
                    // layout's own text stays.
                    if (message != null) {
                        binding.succesFailMessageExplanation.text = intent.getStringExtra("failure")
                    }

                    binding.failLtAnimation.isVisible = true
                    binding.failLtAnimation.playAnimation()

                }

                "ADDCARD_FAILURE" -> {
                    binding.succesFailMessage.isVisible = true
                    binding.succesFailMessage.text = getString(R.string.addcard_failed)
                    binding.succesFailMessageExplanation.text = intent.getStringExtra("failure")
                    binding.failLtAnimation.isVisible = true
                    binding.failLtAnimation.playAnimation()
                }

                "CHECK_BALANCE_STATUS_FAILURE" -> {
                    binding.succesFailMessage.isVisible = true
                    binding.succesFailMessage.text = getString(R.string.addcard_failed)
                    binding.succesFailMessageExplanation.text = intent.getStringExtra("failure")
                    binding.failLtAnimation.isVisible = true
                    binding.failLtAnimation.playAnimation()
                }

                "CHECK_BALANCE_STATUS_SUCCESS" -> {
                    binding.succesFailMessage.isVisible = true
                    // The string template turns a missing amount into the text "null" rather than
                    // an empty balance.
                    val balance = "${intent.getStringExtra("amount")}"
                    binding.succesFailMessage.text = getString(R.string.card_balance,balance)
                    binding.succesLtAnimation.isVisible = true
                    binding.succesLtAnimation.playAnimation()
                }

                "INPROGRESS" -> {
                    binding.succesLtAnimation.isGone=true
                    binding.failLtAnimation.isGone=true
                    binding.inprogressLtAnimation.isVisible= true
                    binding.inprogressLtAnimation.playAnimation()

                    val responseString = intent.getStringExtra("operationResponse")

                    val gson= Gson()

                    // The reply's response field is used as the request id for status polling, and
                    // its message becomes the explanation text.
                    val value= gson.fromJson(responseString, MobileRechargeResponse::class.java)

                    val requestId= value.response

                    binding.succesFailMessageExplanation.text=value.message

                    val customerMobile=intent.getStringExtra("customer_mobile")

                    // The mobile number comes from a separate "customer_mobile" extra, not from
                    // the parsed JSON.
                    val request = RechargeStatusRequest().also {
                        it.customerMobile=customerMobile
                        it.requestId=requestId
                    }

                    // Poll the recharge status after a delay
                    Handler(Looper.getMainLooper()).postDelayed({

                        // Runs on the main thread after 11000 ms (11 s); its result arrives
                        // through the observer registered below, not here.
                        homeViewModel.rechargeStatus(request)
                    },11000)

                }
            }
        }
        binding.receiptBtn.setOnClickListener {

        }

        // Registered in the same onCreate, well before the first delayed request fires, and only
        // delivered while the activity is at least started; a null value is ignored.
        homeViewModel.rechargeStatusResponseModel.observe(this) {

            if (it!=null){

                // Code 100 means the status query itself succeeded; any other code goes to the
                // else branch, which schedules no further poll.
                if (it.code==100){

                    // Uppercasing lets "success", "Success" and "SUCCESS" all match; a null status
                    // or an unknown value matches no branch and leaves the screen as it was.
                    when(it.rechargetopUpStatus?.status?.uppercase()){

                        "SUCCESS"->{
                            binding.succesFailProgress.isGone=true
                            binding.succesLtAnimation.isVisible=true
                            binding.failLtAnimation.isGone=true
                            binding.inprogressLtAnimation.isGone=true
                            binding.succesLtAnimation.playAnimation()

                            // Shows the status text as returned, before uppercasing.
                            binding.succesFailMessage.text=it.rechargetopUpStatus?.status

                            binding.succesFailMessageExplanation.text=it.rechargetopUpStatus?.customerMobile +" recharged succesfully."

                        }

                        "INPROGRESS"->{
                            binding.succesLtAnimation.isGone=true
                            binding.failLtAnimation.isGone=true
                            binding.inprogressLtAnimation.isVisible= true
                            binding.inprogressLtAnimation.playAnimation()

                            binding.succesFailMessageExplanation.text=it.message

                            // Later polls take the request id from the same "operationResponse"
                            // JSON as the first poll.
                            val requestId= Gson().fromJson(intent.getStringExtra("operationResponse"), MobileRechargeResponse::class.java).response

                            // Each round rebuilds an identical request from the intent extras, so
                            // every poll asks about the same request id and mobile number.
                            val customerMobile=intent.getStringExtra("customer_mobile")

                            val request = RechargeStatusRequest().also {st->
                                st.customerMobile=customerMobile
                                st.requestId=requestId
                            }

                            binding.succesFailMessage.text="Waiting for confirmation......."

                            // This re-schedules the poll, so the loop repeats roughly every 11 s
                            // plus the reply time; for example, three INPROGRESS replies in a row
                            // produce requests at about 11, 22 and 33 seconds after the first was
                            // scheduled, until a SUCCESS, FAILURE or non-100 reply arrives.
                            Handler(Looper.getMainLooper()).postDelayed({

                              homeViewModel.rechargeStatus(request)
                            },11000)

                        }

                        "FAILURE"->{

                            // A FAILURE ends the polling because this branch schedules nothing.
                            binding.succesFailProgress.isGone=true
                            binding.succesFailMessage.text = getString(R.string.recharge_failed)
                            binding.succesFailMessageExplanation.text = it.message

                            binding.inprogressLtAnimation.isGone=true
                            binding.succesLtAnimation.isGone= true
                            binding.failLtAnimation.isVisible=true
                            binding.failLtAnimation.playAnimation()

                        }
                    }

                }else{
                    // Keeps the in-progress animation with the server's message, but since no new
                    // request is posted the screen stops updating here.
                    binding.succesFailProgress.isGone=true
                    binding.inprogressLtAnimation.isVisible= true
                    binding.inprogressLtAnimation.playAnimation()
                    binding.succesFailMessageExplanation.text=it.message
                    binding.succesLtAnimation.isGone=true
                    binding.failLtAnimation.isGone=true
                }

            }
        }


        binding.succesFailBtn.setOnClickListener {

            // Stops both animations before leaving; the in-progress animation is not paused here.
            binding.failLtAnimation.pauseAnimation()
            binding.succesLtAnimation.pauseAnimation()

            // Same navigation as the back callback, so both exits land on a fresh MainActivity.
            val intent= Intent(this,MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()

            finish()
        }
    }
}
