/*
 * Fills in the reference number, user id and user type on the shared moneyTransferRequest, then
 * shows every sender and receiver field and six proof photos. When the button is pressed it sends
 * the request through MoneyTransferViewModel. The senderMoneyTransferResponseModel observer
 * decides the outcome. Code 100 opens SuccesFailStatusActivity with PAYMENT_SUCCESS and the
 * collected amount, then finishes this activity. Any other code, or a null value, shows a message
 * and brings the send button back. The request object is shared, so anything set here stays on it
 * for later sends.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentReceiptMoneyTransferBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Last step of sending money: shows the request the earlier steps filled in the activity-scoped
 * view model (sender, receiver, amounts) and sends it.
 */
class ReceiptMoneyTransferFragment : Fragment() {
    private lateinit var binding: FragmentReceiptMoneyTransferBinding
    private val moneyTransferViewModel: MoneyTransferViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReceiptMoneyTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val moneyTransferRequest = moneyTransferViewModel.moneyTransferRequest
        // The reference is the customer id followed by a yyMMddHHmmss timestamp, as for a stock
        // purchase; it is made once, so coming back to this screen keeps the same reference.
        if (moneyTransferRequest.referenceNo.isNullOrBlank()) {
            // The pattern gives 12 digits, two each for year, month, day, hour (00 to 23), minute
            // and second. For customer id "C17" the reference is "C17" followed by those 12
            // digits. Locale.US keeps the digits ASCII whatever the device locale.
            val truTime = SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Calendar.getInstance().time)
            moneyTransferRequest.referenceNo = PrefUtils.getCustomerId(requireActivity()) + truTime
        }
        // Unlike the reference, userId and userType are reset from PrefUtils each time the view is
        // created. userType becomes null when getCustomerProfile returns null.
        moneyTransferRequest.userId = PrefUtils.getCustomerId(requireActivity())
        moneyTransferRequest.userType = PrefUtils.getCustomerProfile(requireActivity())?.userType

        binding.receiptRefno.text = moneyTransferRequest.referenceNo
        // Amounts are shown as the strings already on the request, without reformatting.
        binding.receiptAmountTransferred.text = moneyTransferRequest.amounttoTransfer
        binding.receiptAmountCollected.text = moneyTransferRequest.amounttoCollect

        binding.receiptSenderfirstname.text = moneyTransferRequest.senderfirstName
        binding.receiptSenderlastname.text = moneyTransferRequest.senderlastName
        binding.receiptSenderphone.text = moneyTransferRequest.senderphone
        binding.receiptSendertazkira.text = moneyTransferRequest.sendertazkiraNumber

        binding.receiptReceiverfirstname.text = moneyTransferRequest.receiverfirstName
        binding.receiptReceiverlastname.text = moneyTransferRequest.receiverlastName
        binding.receiptReceiverphone.text = moneyTransferRequest.receiverPhone
        binding.receiptReceivertazkira.text = moneyTransferRequest.receiverTazkiraNumber

        // The photo fields hold full image URLs; a null one leaves the placeholder of the layout.
        Picasso.get().load(moneyTransferRequest.senderphoto1).into(binding.receiptSenderproofone)
        Picasso.get().load(moneyTransferRequest.senderphoto2).into(binding.receiptSenderprooftwo)
        Picasso.get().load(moneyTransferRequest.senderphoto3).into(binding.receiptSenderprofile)
        Picasso.get().load(moneyTransferRequest.receiverphoto1).into(binding.receiptReceiverproofone)
        Picasso.get().load(moneyTransferRequest.receiverphoto2).into(binding.receiptReceiverprooftwo)
        Picasso.get().load(moneyTransferRequest.receiverphoto3).into(binding.receiptReceiverprofile)

        binding.receiptSendmoneyBtn.setOnClickListener {
            // The button is hidden before sending, so one press sends only one request until the
            // observer brings the button back.
            binding.receiptSendmoneyBtn.visibility = View.GONE
            binding.receiptSendmoneyProgressbar.visibility = View.VISIBLE
            moneyTransferViewModel.senderMoneyTransfer(moneyTransferRequest)
        }

        moneyTransferViewModel.senderMoneyTransferResponseModel.observe(viewLifecycleOwner) {
            // Hidden for every outcome, including the success path that leaves the screen.
            binding.receiptSendmoneyProgressbar.visibility = View.GONE
            if (it != null) {
                if (it.code == 100) {
                    showToast(it.message)
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    // The status screen gets the collected amount, not the transferred one.
                    intent.putExtra("amount", moneyTransferRequest.amounttoCollect)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    // The button comes back so the same request can be sent again.
                    showToast(it.message)
                    binding.receiptSendmoneyBtn.visibility = View.VISIBLE
                }
            } else {
                // A null value, whether posted later or already held when this observer attaches,
                // is handled as a failure.
                showToast(getString(R.string.error_msg))
                binding.receiptSendmoneyBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun showToast(message: String?) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }
}
