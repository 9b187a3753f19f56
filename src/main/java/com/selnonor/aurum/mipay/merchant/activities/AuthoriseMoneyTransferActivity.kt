/*
 * Shows one money transfer, looked up by reference number, with sender and receiver names, phone,
 * CIF and ID images, then offers one action that moves it to its next status. The reference number
 * either comes in as the "refNo" intent extra, which starts the lookup at once, or is typed and
 * submitted. The details observer copies the reference number into the view model's shared
 * authorisationRequest. Each action button then fills user fields and a status id into that same
 * object and calls its own view-model method, which answers on its own LiveData. Code 100 from any
 * action returns to MainActivity and closes this screen; other codes restore the button for a
 * retry.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.databinding.ActivityAuthoriseMoneyTransferBinding
import com.selnonor.aurum.mipay.merchant.utils.Authorisation_status
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import com.squareup.picasso.Picasso

class AuthoriseMoneyTransferActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthoriseMoneyTransferBinding
    /**
     * The viewModels() delegate scopes the view model to this activity, so it and its
     * authorisationRequest outlive configuration changes such as rotation, and the observers below
     * re-attach to the same LiveData.
     */
    private val moneyTransferViewModel: MoneyTransferViewModel by viewModels()
    /**
     * An empty string marks that no "refNo" extra was passed; the receiver-authorise handler
     * relies on this to fall back to the number copied from the details response.
     */
    private var refNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthoriseMoneyTransferBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // With an extra present, the manual entry field is hidden because the lookup has already
        // been started with the passed number.
        if (intent.getStringExtra("refNo") != null) {
            refNo = intent.getStringExtra("refNo").toString()
            moneyTransferViewModel.getTransferRequestByRefno(refNo)
            binding.authoriseMoneyTransferRefnoEt.visibility = View.GONE
        }

        // The typed text is sent as is, with no trimming or empty check. The button row stays
        // hidden and the spinner shows until transferDetailsModel answers, and that observer
        // brings the row back on any code other than 100.
        binding.authoriseMoneyTransferSubmit.setOnClickListener {
            moneyTransferViewModel.getTransferRequestByRefno(binding.authoriseMoneyTransferRefnoEt.text.toString())
            binding.authoriseMoneyTransferBtnLayout.visibility = View.GONE
            binding.authoriseMoneyTransferProgressbar.visibility = View.VISIBLE
        }

        // Answers the receiverAuthorisation call made by the receiver-authorise button. On failure
        // it re-shows that button and hides the shared action spinner so the user can try again. A
        // null value is ignored, so the spinner stays on screen.
        moneyTransferViewModel.receiverAuthorisationResponseModel.observe(this) { response ->
            if (response != null) {
                if (response.code == 100) {
                    showToast(response.message)
                    startActivity(
                        Intent(
                            this@AuthoriseMoneyTransferActivity,
                            MainActivity::class.java
                        )
                    )
                    this@AuthoriseMoneyTransferActivity.finish()
                } else {
                    showToast(response.message)
                    binding.authoriseMoneyTransferReceiverAuthoriseBtn.visibility = View.VISIBLE
                    binding.authoriseMoneyTransferAuthoriseProgressbar.visibility = View.GONE
                }
            }
        }

        // Answers the receiveMoneyAuthorization call made by the complete button, which sends the
        // COMPLETED status. It follows the same success and retry pattern as the observer above,
        // but restores the complete button instead.
        moneyTransferViewModel.receiverMoneyAuthorisationResponseModel.observe(this) { response ->
            if (response != null) {
                if (response.code == 100) {
                    showToast(response.message)
                    startActivity(
                        Intent(
                            this@AuthoriseMoneyTransferActivity,
                            MainActivity::class.java
                        )
                    )
                    this@AuthoriseMoneyTransferActivity.finish()
                } else {
                    showToast(response.message)
                    binding.authoriseMoneyTransferCompleteBtn.visibility = View.VISIBLE
                    binding.authoriseMoneyTransferAuthoriseProgressbar.visibility = View.GONE
                }
            }
        }

        // Code 100 swaps the lookup controls for the details panel. Any other code silently gives
        // the lookup row back with no message, and a null value changes nothing.
        moneyTransferViewModel.transferDetailsModel.observe(this) { response ->
            if (response != null) {
                if (response.code == 100) {
                    binding.authoriseMoneyTransferBtnLayout.visibility = View.GONE
                    binding.authoriseMoneyTransferProgressbar.visibility = View.GONE
                    binding.authoriseMoneyTransferDetails.visibility = View.VISIBLE

                    Log.d("fjkbknvjfn", "transfer details loaded, code " + response.code)

                    // This is the view model's own request object, not a copy, so the referenceNo
                    // set here stays in place until one of the action handlers sends the request.
                    val transferAuthorisationRequest =
                        moneyTransferViewModel.authorisationRequest
                    transferAuthorisationRequest.referenceNo = response.transferDetails?.referenceNo

                    // If transferDetails or a field is null, the safe call yields null and
                    // toString() turns it into the text "null". For example, a missing middle name
                    // fills the sender_middlename format with "null".
                    binding.authoriseMoneyTransferTransactionamount.setText(
                        getString(
                            R.string.amount_to_transfer,
                            response.transferDetails?.transactionAmount.toString()
                        )
                    )
                    binding.authoriseMoneyTransferSenderfirstname.setText(
                        getString(
                            R.string.sender_name,
                            response.transferDetails?.senderFirstName.toString()
                        )
                    )
                    binding.authoriseMoneyTransferSendermiddlename.setText(
                        getString(
                            R.string.sender_middlename,
                            response.transferDetails?.senderMiddleName.toString()
                        )
                    )
                    binding.authoriseMoneyTransferSenderlastname.setText(
                        getString(
                            R.string.sender_lastname,
                            response.transferDetails?.senderLastName.toString()
                        )
                    )
                    binding.authoriseMoneyTransferSendercif.setText(
                        getString(
                            R.string.sender_cifnumber,
                            response.transferDetails?.senderCif.toString()
                        )
                    )
                    binding.authoriseMoneyTransferReceiverfirstname.setText(
                        getString(
                            R.string.receiver_name,
                            response.transferDetails?.receiverFirstName.toString()
                        )
                    )
                    binding.authoriseMoneyTransferReceivermiddlename.setText(
                        getString(
                            R.string.receiver_middlename,
                            response.transferDetails?.receiverMiddleName.toString()
                        )
                    )
                    binding.authoriseMoneyTransferReceiverlastname.setText(
                        getString(
                            R.string.receiver_lastname,
                            response.transferDetails?.receiverLastName.toString()
                        )
                    )
                    binding.authoriseMoneyTransferReceiverphone.setText(
                        getString(
                            R.string.receiver_phone,
                            response.transferDetails?.receiverPhone.toString()
                        )
                    )

                    // isNullOrEmpty is true for a null list or null details, so the whole block is
                    // skipped. That also means the sender profile picture loads only when at least
                    // one proof exists. getOrNull(1) avoids an index exception when the list holds
                    // a single image.
                    if (!response.transferDetails?.senderProof.isNullOrEmpty()) {
                        Picasso.get()
                            .load(ApiClient.IMG_URL + response.transferDetails?.senderProof?.get(0)?.imageName)
                            .into(binding.authoriseMoneyTransferSenderproofone)
                        Picasso.get()
                            .load(ApiClient.IMG_URL + response.transferDetails?.senderProof?.getOrNull(1)?.imageName)
                            .into(binding.authoriseMoneyTransferSenderprooftwo)
                        Picasso.get()
                            .load(ApiClient.IMG_URL + response.transferDetails?.senderProfilePicture?.imageName)
                            .into(binding.authoriseMoneyTransferSenderprofile)
                    }
                    // Same rule for the receiver: the receiver profile picture loads only when the
                    // receiver proof list is non-empty.
                    if (!response.transferDetails?.receiverProof.isNullOrEmpty()) {
                        Picasso.get()
                            .load(ApiClient.IMG_URL + response.transferDetails?.receiverProof?.get(0)?.imageName)
                            .into(binding.authoriseMoneyTransferReceiverproofone)
                        Picasso.get()
                            .load(ApiClient.IMG_URL + response.transferDetails?.receiverProof?.getOrNull(1)?.imageName)
                            .into(binding.authoriseMoneyTransferReceiverprooftwo)
                        Picasso.get()
                            .load(ApiClient.IMG_URL + response.transferDetails?.receiverProfilePicture?.imageName)
                            .into(binding.authoriseMoneyTransferReceiverprofile)
                    }

                    // Show the action allowed for the current status and the user's role
                    when (response.transferDetails?.status) {
                        "PENDING" -> {
                            // The status ids sent by the three handlers form the chain PENDING →
                            // AUTHORIZED → RECEIVER_AUTHORIZED → COMPLETED. Any status not matched
                            // below leaves all action buttons in their layout state.
                            binding.authoriseMoneyTransferAuthoriseBtn.visibility = View.VISIBLE
                        }

                        "RECEIVER_AUTHORIZED" -> {
                            // Any role string other than "MAKER" may complete a
                            // receiver-authorised transfer. A MAKER sees no button and gets a
                            // toast instead.
                            if (PrefUtils.getRole(this@AuthoriseMoneyTransferActivity) != "MAKER") {
                                binding.authoriseMoneyTransferCompleteBtn.visibility = View.VISIBLE
                            } else {
                                binding.authoriseMoneyTransferCompleteBtn.visibility = View.GONE
                                showToast("no permission to authorise for you")
                            }
                        }

                        "AUTHORIZED" -> {
                            // Here the check is inverted: every role except "CHECKER" gets the
                            // receiver-authorise button.
                            if (PrefUtils.getRole(this@AuthoriseMoneyTransferActivity) != "CHECKER") {
                                binding.authoriseMoneyTransferReceiverAuthoriseBtn.visibility =
                                    View.VISIBLE
                            } else {
                                binding.authoriseMoneyTransferReceiverAuthoriseBtn.visibility =
                                    View.GONE
                                showToast("no permission to authorise for you")
                            }
                        }

                        "COMPLETED" -> {
                            // COMPLETED and CANCELED are final states, so only the OK button is
                            // offered and no status change can be sent.
                            binding.authoriseMoneyTransferOkBtn.visibility = View.VISIBLE
                        }

                        "CANCELED" -> {
                            binding.authoriseMoneyTransferOkBtn.visibility = View.VISIBLE
                        }

                    }

                } else {
                    // This restores the lookup controls after a failed lookup so another number
                    // can be entered.
                    binding.authoriseMoneyTransferProgressbar.visibility = View.GONE
                    binding.authoriseMoneyTransferBtnLayout.visibility = View.VISIBLE
                }
            }
        }

        // Sends the COMPLETED status. The user fields are refreshed from PrefUtils on each click.
        // referenceNo is not set here, so it must already hold the value the details observer
        // copied in.
        binding.authoriseMoneyTransferCompleteBtn.setOnClickListener {
            binding.authoriseMoneyTransferAuthoriseProgressbar.visibility = View.VISIBLE
            binding.authoriseMoneyTransferCompleteBtn.visibility = View.GONE

            moneyTransferViewModel.authorisationRequest.userId =
                PrefUtils.getCustomerId(this@AuthoriseMoneyTransferActivity)
            moneyTransferViewModel.authorisationRequest.loginId =
                PrefUtils.getLoginId(this@AuthoriseMoneyTransferActivity)
            moneyTransferViewModel.authorisationRequest.userType =
                PrefUtils.getCustomerProfile(this@AuthoriseMoneyTransferActivity)?.userType
            moneyTransferViewModel.authorisationRequest.currency = 1
            moneyTransferViewModel.authorisationRequest.statusId = Authorisation_status.COMPLETED

            moneyTransferViewModel.receiveMoneyAuthorization(moneyTransferViewModel.authorisationRequest)
        }

        // Sends RECEIVER_AUTHORIZED through receiverAuthorisation, whose result arrives at the
        // observer registered on receiverAuthorisationResponseModel.
        binding.authoriseMoneyTransferReceiverAuthoriseBtn.setOnClickListener {
            binding.authoriseMoneyTransferAuthoriseProgressbar.visibility = View.VISIBLE
            binding.authoriseMoneyTransferReceiverAuthoriseBtn.visibility = View.GONE

            moneyTransferViewModel.authorisationRequest.loginId =
                PrefUtils.getLoginId(this@AuthoriseMoneyTransferActivity)
            moneyTransferViewModel.authorisationRequest.userId =
                PrefUtils.getCustomerId(this@AuthoriseMoneyTransferActivity)
            moneyTransferViewModel.authorisationRequest.userType =
                PrefUtils.getCustomerProfile(this@AuthoriseMoneyTransferActivity)?.userType
            moneyTransferViewModel.authorisationRequest.currency = 1
            moneyTransferViewModel.authorisationRequest.statusId = Authorisation_status.RECEIVER_AUTHORIZED
            // The reference number read from the intent in onCreate, or, when it was typed by hand,
            // the value copied from the details response.
            moneyTransferViewModel.authorisationRequest.referenceNo = refNo.ifEmpty { moneyTransferViewModel.authorisationRequest.referenceNo }

            moneyTransferViewModel.receiverAuthorisation(moneyTransferViewModel.authorisationRequest)
        }

        // The first step for a PENDING transfer: it sends AUTHORIZED through authoriseTransfer,
        // again relying on the referenceNo set by the details observer.
        binding.authoriseMoneyTransferAuthoriseBtn.setOnClickListener {
            binding.authoriseMoneyTransferAuthoriseProgressbar.visibility = View.VISIBLE
            binding.authoriseMoneyTransferAuthoriseBtn.visibility = View.GONE

            moneyTransferViewModel.authorisationRequest.loginId =
                PrefUtils.getLoginId(this@AuthoriseMoneyTransferActivity)
            moneyTransferViewModel.authorisationRequest.userId =
                PrefUtils.getCustomerId(this@AuthoriseMoneyTransferActivity)
            moneyTransferViewModel.authorisationRequest.userType =
                PrefUtils.getCustomerProfile(this@AuthoriseMoneyTransferActivity)?.userType
            moneyTransferViewModel.authorisationRequest.currency = 1
            moneyTransferViewModel.authorisationRequest.statusId = Authorisation_status.AUTHORIZED

            // The currency is fixed at 1 in all three handlers, and the request object is reused,
            // so the fields set by an earlier click persist until they are overwritten.
            moneyTransferViewModel.authoriseTransfer(moneyTransferViewModel.authorisationRequest)
        }

        // Unlike the other two action observers, success shows no toast. A null value shows the
        // generic error_msg text but leaves the spinner visible and the authorise button hidden.
        moneyTransferViewModel.authorisationResponseModel.observe(this) { response ->
            if (response != null) {
                if (response.code == 100) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    showToast(response.message)
                    binding.authoriseMoneyTransferAuthoriseProgressbar.visibility = View.GONE
                    binding.authoriseMoneyTransferAuthoriseBtn.visibility = View.VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
            }
        }
    }

    /**
     * A short-duration toast on this activity, used both for server messages and for the local
     * permission notices.
     */
    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
