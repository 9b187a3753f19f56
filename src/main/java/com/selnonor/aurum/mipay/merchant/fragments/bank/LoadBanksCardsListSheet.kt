/*
 * Shows a bottom sheet that lists the user's saved cards, bank accounts or both, plus the wallet
 * balance, and starts a payment from the entry the user picks. Two observers on activity-scoped
 * view models fill the list and the balance text. Taps in the adapter come back through the
 * listener callbacks and set selectedTransactionClass. On Continue, txnModel.mode picks which
 * request object in BankViewModel gets filled from that selection and txnModel. That request is
 * then sent as JSON to a PIN screen, so an entry must be picked before Continue means anything.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.BankCardsActivity
import com.selnonor.aurum.mipay.merchant.activities.PinActivity
import com.selnonor.aurum.mipay.merchant.activities.TransactionPinActivity
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor
import com.selnonor.aurum.mipay.merchant.api.AddCardBankView
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.databinding.SheetLoadBanksCardsListBinding
import com.selnonor.aurum.mipay.merchant.models.TransferModel
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * txnModel is taken only through the constructor and is not put in arguments, so a sheet that the
 * framework re-creates has lost it and closes.
 */
class LoadBanksCardsListSheet(private var txnModel: TransferModel = TransferModel()) : BottomSheetDialogFragment(),
    AccountsCardsListAdaptor.CardAccountListClickListener {
    /**
     * Set in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: SheetLoadBanksCardsListBinding
    /**
     * Activity-scoped, so the request objects written here live in the host activity's view model
     * and keep their field values between Continue presses and across other screens that use them.
     */
    private val bankViewModel: BankViewModel by activityViewModels()
    private val homeVM: HomeViewModel by activityViewModels()
    /**
     * Built with the fragment rather than with its view, so the same adapter is reattached if the
     * view is re-created.
     */
    private val cardAccountListAdaptor = AccountsCardsListAdaptor(true)
    /**
     * Working buffer that each successful response clears and rebuilds before a copy goes to the
     * adapter.
     */
    private val transactionsList: MutableList<TransactionClass> = mutableListOf()
    /**
     * A plain TransactionClass is neither ApsCards nor BankAccount, so until onListClick replaces
     * it, every is-check in the Continue handler fails and no source fields are written.
     */
    private var selectedTransactionClass: TransactionClass = TransactionClass()


    companion object {
        @JvmStatic
        fun newInstance(txnModel: TransferModel): LoadBanksCardsListSheet {
            return LoadBanksCardsListSheet(txnModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has lost its constructor argument, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root itself.
        binding = SheetLoadBanksCardsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the user taps, so the adapter's clicks reach onListClick, onAddNew
        // and onDelete here.
        cardAccountListAdaptor.accountCardAdapterListener = this

        binding.sheetloadbankscardsRecyclerview.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = cardAccountListAdaptor
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and binding is
        // never touched after that.
        bankViewModel.cardAndBankResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Code 100 is the only value handled as success; any other code shows the server
                // message instead.
                if (it.code == 100) {
                    transactionsList.clear()
                    // Clears the highlight flag on the entry chosen last, so a rebuilt list does
                    // not show it as selected.
                    selectedTransactionClass.isSelected = false


                    // txnType picks the sources: "BOTH" lists banks before cards, and any other
                    // value adds nothing, which leaves only the add-new entry.
                    if (txnModel.txnType == "APS_TO_APS") transactionsList.addAll(it.cardsAndBanks.cards)
                    else if (txnModel.txnType == "BANK_TO_BANK")
                        transactionsList.addAll(it.cardsAndBanks.banks)
                    else if (txnModel.txnType == "BOTH") {
                        transactionsList.addAll(it.cardsAndBanks.banks)
                        transactionsList.addAll(it.cardsAndBanks.cards)

                    }
                    // Trailing entry that lets the user add a new card or account
                    transactionsList.add(AddCardBankView())
                    // A copy is passed on every response, as the list is mutated in place before
                    // each call.
                    cardAccountListAdaptor.submitList(transactionsList.toMutableList())
                    if (transactionsList.isEmpty())
                        binding.sheetloadbankscardsLayout.root.visibility = View.VISIBLE

                    // Every branch of this observer hides the spinner and shows the list, so a
                    // failed load still ends in a visible, possibly empty, list.
                    binding.sheetloadbankscardsProgressbar.visibility = View.GONE
                    binding.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE

                } else {
                    showToast(it.message)
                    binding.sheetloadbankscardsProgressbar.visibility = View.GONE
                    binding.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE

                }
            } else {
                // A null response has no message of its own, so the generic error string is shown.
                showToast(getString(R.string.error_msg))
                binding.sheetloadbankscardsProgressbar.visibility = View.GONE
                binding.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE

            }


        }

        homeVM.walletBalanceResponseModel.observe(
            viewLifecycleOwner
        ) {

            if (it != null) {
                if (it.code == 100) {

                    // "#.##" with DOWN keeps at most two decimals and cuts off the rest without
                    // rounding: 12.349 shows as "12.34", 5.0 as "5", and a null balance as "0".
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    val balance = if (it.balanceAmount == null) df.format(0)
                    else df.format(it.balanceAmount)

                    binding.sheetloadbankscardsWalletbalanceTv.text =
                        getString(
                            R.string.mipay_wallet_balance,
                            balance
                        )

                    binding.sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                    binding.sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE

                } else {
                    // On failure the text view is still shown, and it keeps whatever text it held
                    // before.
                    showToast(it.message)
                    binding.sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                    binding.sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE


                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                binding.sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE


            }

        }

        // When mode matches none of the four cases, the click does nothing.
        binding.sheetloadcardsContinue.setOnClickListener {

            when (txnModel.mode) {
                "THIRD_PARTY" -> {
                    // A card supplies both its apsCardId and cardNo. A bank account supplies only
                    // its id, stored in the same sourceApsCardId field; cardno is cleared.
                    if (selectedTransactionClass is ApsCards) {
                        // Fields that a branch does not assign keep the values left by an earlier
                        // press, because the request object belongs to the shared view model.
                        bankViewModel.thirdPartyTransferRequest.sourceApsCardId =
                            (selectedTransactionClass as ApsCards).apsCardId.toString()
                        bankViewModel.thirdPartyTransferRequest.cardno =
                            (selectedTransactionClass as ApsCards).cardNo.toString()

                    } else if (selectedTransactionClass is BankAccount) {
                        bankViewModel.thirdPartyTransferRequest.sourceApsCardId =
                            selectedTransactionClass.id.toString()
                        bankViewModel.thirdPartyTransferRequest.cardno = ""
                    }
                    bankViewModel.thirdPartyTransferRequest.destinationApsCardNo =
                        txnModel.cardNumber
                    // The currency id is the same fixed value in every request this sheet builds.
                    bankViewModel.thirdPartyTransferRequest.currencyId = 1
                    bankViewModel.thirdPartyTransferRequest.amount =
                        txnModel.amount
                    bankViewModel.thirdPartyTransferRequest.userType =
                        PrefUtils.getCustomerProfile(requireContext())?.userType
                    // With no stored profile, userType becomes null and userId becomes the text
                    // "null", because toString on a null receiver returns "null".
                    bankViewModel.thirdPartyTransferRequest.userId =
                        PrefUtils.getCustomerProfile(requireContext())?.id.toString()

                    // The request goes out as a JSON snapshot under "thirdPartyRequest", so later
                    // changes to the view model object do not reach that extra.
                    val i = Intent(requireActivity(), PinActivity::class.java)
                    i.putExtra(
                        "thirdPartyRequest",
                        Gson().toJson(bankViewModel.thirdPartyTransferRequest)
                    )
                    startActivity(i)

                }
                "PULL" -> {

                    bankViewModel.addMoneyRequest.amount =
                        txnModel.amount
                    bankViewModel.addMoneyRequest.currency = 1
                    // The otp is reset to empty on each press, so a value from an earlier run is
                    // never sent again.
                    bankViewModel.addMoneyRequest.otp = ""
                    bankViewModel.addMoneyRequest.userId =
                        PrefUtils.getCustomerId(requireActivity())
                    bankViewModel.addMoneyRequest.userType =
                        PrefUtils.getCustomerProfile(requireContext())?.userType
                    bankViewModel.addMoneyRequest.walletNo =
                        PrefUtils.getCustomerProfile(requireContext())?.walletNo
                    // For a bank account this takes bankId as bankAccountId, while the THIRD_PARTY
                    // branch uses the account's id.
                    if (selectedTransactionClass is BankAccount) {
                        bankViewModel.addMoneyRequest.modeOfPayment =
                            "BANK"
                        bankViewModel.addMoneyRequest.bankAccountId =
                            (selectedTransactionClass as BankAccount).bankId

                    } else if (selectedTransactionClass is ApsCards) {

                        bankViewModel.addMoneyRequest.modeOfPayment =
                            "APS"

                        bankViewModel.addMoneyRequest.apsCardId =
                            (selectedTransactionClass!! as ApsCards).apsCardId.toString()
                        bankViewModel.addMoneyRequest.cardno =
                            (selectedTransactionClass!! as ApsCards).cardNo.toString()
                    }
                    val i = Intent(requireActivity(), PinActivity::class.java)
                    i.putExtra("addMoneyRequest", Gson().toJson(bankViewModel.addMoneyRequest))
                    startActivity(i)


                }
                "PUSH" -> {

                    bankViewModel.pushMoneyRequest.amount = txnModel.amount
                    bankViewModel.pushMoneyRequest.currency = 1
                    bankViewModel.pushMoneyRequest.userId =
                        PrefUtils.getCustomerId(requireActivity())
                    bankViewModel.pushMoneyRequest.userType =
                        PrefUtils.getCustomerProfile(requireContext())?.userType
                    bankViewModel.pushMoneyRequest.walletNo =
                        PrefUtils.getCustomerProfile(requireContext())?.walletNo
                    if (selectedTransactionClass is BankAccount) {
                        bankViewModel.pushMoneyRequest.modeOfPayment =
                            "BANK"
                        bankViewModel.pushMoneyRequest.bankAccountId =
                            (selectedTransactionClass as BankAccount).bankId
                    } else if (selectedTransactionClass is ApsCards) {
                        bankViewModel.pushMoneyRequest.modeOfPayment =
                            "APS"
                        bankViewModel.pushMoneyRequest.apsCardId =
                            (selectedTransactionClass!! as ApsCards).apsCardId.toString()
                        bankViewModel.pushMoneyRequest.cardno =
                            (selectedTransactionClass!! as ApsCards).cardNo.toString()
                    }
                    // Unlike the other modes, PUSH opens TransactionPinActivity and also passes an
                    // "operation" extra to name the action.
                    val i = Intent(requireActivity(), TransactionPinActivity::class.java)
                    i.putExtra("operation", "PUSH_MONEY")
                    i.putExtra("pushMoneyRequest", Gson().toJson(bankViewModel.pushMoneyRequest))
                    startActivity(i)


                }


                "BALANCE" -> {
                    // Only a card updates apsCardId, so with a bank account selected the id left
                    // from a previous request is sent.
                    if (selectedTransactionClass is ApsCards) {
                        bankViewModel.checkBalanceRequest.apsCardId =
                            (selectedTransactionClass!! as ApsCards).apsCardId.toString()
                    }
                    val i = Intent(requireActivity(), PinActivity::class.java)
                    // This extra is the bare card id string, not a JSON request like the other
                    // modes send.
                    i.putExtra(
                        "checkBalanceRequest",
                        bankViewModel.checkBalanceRequest.apsCardId
                    )
                    startActivity(i)
                }

            }
        }

    }

    /**
     * Uses requireActivity, which throws if the sheet is detached; callers run only in
     * view-lifecycle observers while the view exists. A null msg is passed on as it is.
     */
    private fun showToast(msg: String?) {
        Toast.makeText(
            requireActivity(), msg, Toast.LENGTH_SHORT
        ).show()
    }


    override fun onPause() {

        super.onPause()
    }

    /**
     * Enables Continue, marks the item in the adapter and stores it; each later tap replaces the
     * choice.
     */
    override fun onListClick(item: TransactionClass) {
        binding.sheetloadcardsContinue.isEnabled = true
        Log.e("kjbfvkjf", item.javaClass.simpleName)
        cardAccountListAdaptor.selectedItem(item)
        selectedTransactionClass = item

    }

    /**
     * Opens the cards screen and finishes the host activity, which also takes this sheet away with
     * it.
     */
    override fun onAddNew() {
        startActivity(Intent(requireActivity(), BankCardsActivity::class.java))
        requireActivity().finish()
    }

    override fun onDelete(transactionClass: TransactionClass) {
        TODO("Not yet implemented")
    }
}
