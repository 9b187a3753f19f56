/*
 * Lets the user move money between their own accounts: it loads linked bank accounts and cards,
 * adds the customer and corporate wallets, and lists them in a bottom sheet. Picking a row and
 * pressing Continue writes that account into the target field and shows either the push/pull
 * buttons or the wallet button. Each button fills the shared TransferModel and hands it to
 * selectBanktotransfer, which validates the inputs. It then either fills a BankViewModel request
 * and navigates to the pin or card screen, or sends a wallet-to-wallet transfer whose LiveData
 * result opens the status screen or a failure sheet. The selected row, the TransferModel and the
 * sheet behavior are shared by all listeners and are only usable after onViewCreated has run.
 */
package com.selnonor.aurum.mipay.merchant.fragments.own_account_transfer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.BankCardsActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor
import com.selnonor.aurum.mipay.merchant.api.AddCardBankView
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.CardAndBankResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.api.WalletAccount
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.databinding.FragmentOwnAccountTransferBinding
import com.selnonor.aurum.mipay.merchant.fragments.FailureBottomSheetFragment
import com.selnonor.aurum.mipay.merchant.models.TransferModel
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Acts as the click listener of its own list adapter, so row taps, the add-new row and delete
 * callbacks all come back to the methods at the end of this class.
 */
class OwnAccountTransferFragment : Fragment(), AccountsCardsListAdaptor.CardAccountListClickListener {

    /**
     * Both view models are scoped to the host activity, so these instances and the request objects
     * filled on them outlive this fragment and are shared with any other fragment of the same
     * activity that uses activityViewModels.
     */
    private val bankViewModel: BankViewModel by activityViewModels()
    private val homeVM: HomeViewModel by activityViewModels()
    private lateinit var binding: FragmentOwnAccountTransferBinding

    private val cardAccountListAdaptor = AccountsCardsListAdaptor(true)
    /**
     * Rebuilt from scratch on every successful cards-and-banks response; the adapter only ever
     * receives copies of it.
     */
    private val transactionsList: MutableList<TransactionClass> = mutableListOf()
    /**
     * Assigned in onViewCreated; the Continue, spinner and back handlers, and
     * selectBanktotransfer, all read it, so none of them may run before the view is created.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * The last row tapped in the sheet, read both when Continue fills the target field and when a
     * transfer is built. Its starting value is a plain TransactionClass, which matches none of the
     * BankAccount, ApsCards or WalletAccount branches, so both paths fall through until a row is
     * tapped.
     */
    private var selectedTransactionClass = TransactionClass()

    /**
     * One instance reused by all three buttons; each click overwrites amount, txnType and mode
     * before passing it on, so nothing from an earlier click survives into the next transfer.
     */
    private val txnModel: TransferModel = TransferModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOwnAccountTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar styling is set again after returning from
        // another screen that changed it.
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        // The sheet starts in whatever state the layout gives it; the spinner expands it and
        // Continue or Back collapse it.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.ownAccountBottomsheet.bottomSheet)


        // Read once here, so the push and pull click checks use this snapshot of the profile,
        // while selectBanktotransfer reads the profile again for its own checks.
        val fpwProductList =
            PrefUtils.getCustomerProfile(requireActivity())?.fpwResponse?.services

        val ptProductList =
            PrefUtils.getCustomerProfile(requireActivity())?.ptResponse?.services


        val walletno = PrefUtils.getCustomerProfile(requireActivity())?.walletNo;
        // Both requests start before their observers are registered below; LiveData hands the
        // latest value to an observer as soon as it is attached, so a response that arrives first
        // is not lost.
        homeVM.checkWalletBalance(
            walletno,
            PrefUtils.getCustomerProfile(requireActivity())?.userType
        )
        bankViewModel.getCardsAndBanks()


        // Leaves by starting MainActivity and finishing the host activity, the same exit Back
        // takes when the sheet is not expanded.
        binding.apscardTransferToolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        // Wiring the listener before the adapter gets any data ensures every row tap reaches
        // onListClick.
        cardAccountListAdaptor.accountCardAdapterListener = this@OwnAccountTransferFragment
        binding.ownAccountBottomsheet.sheetloadbankscardsRecyclerview.apply {
            addItemDecoration(DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL))
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = cardAccountListAdaptor
        }


        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed and
        // never touches a stale binding.
        bankViewModel.cardAndBankResponse.observe(
            viewLifecycleOwner
        ) { mCardAndBankResponse: CardAndBankResponse? ->
            if (mCardAndBankResponse != null) {
                // Only code 100 is treated as success; any other code shows the server message and
                // still swaps the progress bar for the list.
                if (mCardAndBankResponse.code == 100) {
                    // Clearing first keeps a repeated response from appending the same rows twice.
                    transactionsList.clear()

                    // Clears the flag on the row chosen from the previous list, so it no longer
                    // reads as selected once that list is replaced.
                    selectedTransactionClass.isSelected = false
                    // Row order is banks, then cards, then the customer wallet, then the corporate
                    // wallet, then the add-new row; with two banks, one card and both wallet
                    // numbers set, the sheet shows six rows.
                    transactionsList.addAll(mCardAndBankResponse.cardsAndBanks.banks)
                    transactionsList.addAll(mCardAndBankResponse.cardsAndBanks.cards)

                    // A wallet row is added only when its number is non-blank; an empty or missing
                    // profile value simply leaves that row out.
                    if (!PrefUtils.getCustomerProfile(requireActivity())?.customerWalletNo.isNullOrBlank()) {
                        val walletAccount = WalletAccount()
                        walletAccount.isSelected = false
                        walletAccount.user = "Customer Wallet:"
                        walletAccount.walletNumber =
                            PrefUtils.getCustomerProfile(requireActivity())?.customerWalletNo
                        walletAccount.userType = "CUSTOMER"
                        transactionsList.add(walletAccount)
                    }

                    if (!PrefUtils.getCustomerProfile(requireActivity())?.corporateWalletNo.isNullOrBlank()) {
                        val walletAccount = WalletAccount()
                        walletAccount.isSelected = false
                        walletAccount.user = "Corporate Wallet:"
                        walletAccount.walletNumber =
                            PrefUtils.getCustomerProfile(requireActivity())?.corporateWalletNo
                        walletAccount.userType = "CORPORATE"
                        transactionsList.add(walletAccount)
                    }
                    // The add-new row is always appended last, after every account row.
                    transactionsList.add(AddCardBankView())
                    // toList passes a separate copy, so clearing transactionsList on the next
                    // response cannot change the list the adapter already holds.
                    cardAccountListAdaptor.submitList(transactionsList.toList())
                    if (transactionsList.isEmpty()) {
                        binding.ownAccountBottomsheet.sheetloadbankscardsLayout.root.visibility = View.VISIBLE
                    }
                    // Progress is hidden and the list shown on every outcome, including the error
                    // branches below, so the sheet never stays stuck loading.
                    binding.ownAccountBottomsheet.sheetloadbankscardsProgressbar.visibility = View.GONE
                    binding.ownAccountBottomsheet.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
                } else {
                    // The message may be null; the toast then shows nothing useful but the call
                    // does not fail.
                    showToast(mCardAndBankResponse.message)
                    binding.ownAccountBottomsheet.sheetloadbankscardsProgressbar.visibility =
                        View.GONE
                    binding.ownAccountBottomsheet.sheetloadbankscardsRecyclerview.visibility =
                        View.VISIBLE
                }
            } else {
                // A null response is treated as a failed request and gets the generic error text.
                showToast(getString(R.string.error_msg))
                binding.ownAccountBottomsheet.sheetloadbankscardsProgressbar.visibility =
                    View.GONE
                binding.ownAccountBottomsheet.sheetloadbankscardsRecyclerview.visibility =
                    View.VISIBLE
            }
        }

        homeVM.walletBalanceResponseModel.observe(
            viewLifecycleOwner
        ) { mWalletBalanceResponse: WalletBalanceResponse? ->
            if (mWalletBalanceResponse != null) {

                if (mWalletBalanceResponse.code == 100) {
                    // RoundingMode.DOWN truncates toward zero instead of rounding, so a balance of
                    // 12.349 shows as 12.34 and never as 12.35.
                    val df = DecimalFormat("0.00")
                    df.roundingMode = RoundingMode.DOWN
                    // A missing balance is shown as 0.00 rather than leaving the label empty.
                    val amount = if (mWalletBalanceResponse.balanceAmount  == null) {
                        df.format(0)
                    } else {
                        df.format(mWalletBalanceResponse.balanceAmount)
                    }
                    // The formatted amount fills the placeholder of the wallet balance string
                    // resource.
                    binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceTv.text =
                        getString(R.string.mipay_wallet_balance, amount)
                    binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                        View.GONE
                    binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility =
                        View.VISIBLE

                } else {
                    // On a failure code the balance label is still made visible and keeps whatever
                    // text it already had.
                    showToast(mWalletBalanceResponse.message)
                    binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                        View.GONE
                    binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility =
                        View.VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                    View.GONE
                binding.ownAccountBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility =
                    View.VISIBLE
            }
        }




        // Pressing Continue does not start a transfer; it copies the chosen account's number into
        // the target field and picks which action buttons to show.
        binding.ownAccountBottomsheet.sheetloadcardsContinue.setOnClickListener {
            // With no row tapped yet nothing matches here, so the field keeps its old text and
            // only the sheet collapses.
            when (selectedTransactionClass) {
                is BankAccount -> {
                    binding.apscardTransferSpinner.setText(
                        (selectedTransactionClass as BankAccount).accountNo
                    )
                    // Bank accounts and cards use the push/pull pair, while wallets use the single
                    // wallet button.
                    showWalletButton(false)
                }
                is ApsCards -> {
                    binding.apscardTransferSpinner.setText(
                        (selectedTransactionClass as ApsCards).cardNo
                    )
                    showWalletButton(false)
                }
                is WalletAccount -> {
                    binding.apscardTransferSpinner.setText(
                        (selectedTransactionClass as WalletAccount).walletNumber
                    )
                    showWalletButton(true)
                }
            }

            // Collapsing runs on every Continue, whatever kind of row was chosen.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }



        // Push is refused here when the profile lists no PUSH_MONEY service, and
        // selectBanktotransfer checks the same service again for the chosen row type.
        binding.apscardTransferPush.setOnClickListener {

            // The == true comparison turns a missing profile, response or service list into false,
            // so absent data counts as no service.
            val isServiceAvailable = fpwProductList?.any { it.serviceName == "PUSH_MONEY" } == true
            if (isServiceAvailable) {
                txnModel.amount = binding.apscardTransferAmount.text.toString()
                txnModel.txnType = "APS_TO_APS"
                txnModel.mode = "PUSH"
                selectBanktotransfer(txnModel)
            } else {
                showToast(getString(R.string.no_service))
            }

        }

        // The wallet button has no service check of its own; WALLET_TO_WALLET availability is
        // checked inside the SELF_TRANSFER branch.
        binding.apscardTransferWallet.setOnClickListener {
            txnModel.amount = binding.apscardTransferAmount.text.toString()
            txnModel.txnType = "WALLET"
            txnModel.mode = "SELF_TRANSFER"
            selectBanktotransfer(txnModel)

        }

        // Tapping the target field opens the account sheet, and the check leaves an already
        // expanded sheet untouched.
        binding.apscardTransferSpinner.setOnClickListener {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        // Receives the result of the wallet-to-wallet call started in selectBanktotransfer, which
        // had swapped the wallet button for a progress bar.
        homeVM.walletToWalletTransferResponseModel.observe(
            viewLifecycleOwner
        ) { mWallettoWalletTransferResponse: BaseResponse? ->
            if (mWallettoWalletTransferResponse != null) {
                // The button is restored before checking the code, so a failed transfer can be
                // retried straight from the same screen.
                binding.apscardTransferWalletProgressbar.visibility = View.GONE
                binding.apscardTransferWallet.visibility = View.VISIBLE
                if (mWallettoWalletTransferResponse.code == 100) {
                    val intent = Intent(
                        requireActivity(),
                        SuccesFailStatusActivity::class.java
                    )
                    // The amount extra is the Double parsed in the SELF_TRANSFER branch turned
                    // into text, so an input of 50 arrives as 50.0.
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra(
                        "amount",
                        homeVM.wallettoWalletTransferRequest.totalAmount.toString()
                    )
                    startActivity(intent)
                    // Finishing the host activity keeps Back on the status screen from returning
                    // to this filled form.
                    requireActivity().finish()
                } else {
                    // Server failures appear in a bottom sheet rather than a toast, using the
                    // message from the response.
                    val bottomSheetFragment =
                        FailureBottomSheetFragment.newInstance(mWallettoWalletTransferResponse.message)
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, "failure")
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.apscardTransferWalletProgressbar.visibility = View.GONE
                binding.apscardTransferWallet.visibility = View.VISIBLE
            }
        }

        // Mirrors the push handler but checks PULL_MONEY and sets mode PULL, which later fills
        // addMoneyRequest instead of pushMoneyRequest.
        binding.apscardTransferPull.setOnClickListener {
            val isServiceAvailable = fpwProductList?.any { it.serviceName == "PULL_MONEY" } == true
            if (isServiceAvailable) {
                txnModel.amount = binding.apscardTransferAmount.text.toString()
                txnModel.txnType = "APS_TO_APS"
                txnModel.mode = "PULL"
                selectBanktotransfer(txnModel)
            } else {
                showToast(getString(R.string.no_service))
            }

        }


        // Back first closes an expanded sheet; only a second press, with the sheet not expanded,
        // leaves for MainActivity.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }else{
                        startActivity(Intent(requireActivity(), MainActivity::class.java))
                        requireActivity().finish()
                    }
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed with the view and cannot fire
        // after the binding is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Shows either the push/pull layout or the wallet button, never both, so the row type chosen
     * in the sheet decides which transfers can be started.
     */
    private fun showWalletButton(show: Boolean) {
        if (show) {
            binding.apscardTransferPushlayout.visibility = View.GONE
            binding.apscardTransferWallet.visibility = View.VISIBLE
        } else {
            binding.apscardTransferPushlayout.visibility = View.VISIBLE
            binding.apscardTransferWallet.visibility = View.GONE
        }
    }


    private fun showToast(msg: String?) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A tap only records and marks the row and enables Continue; the target field and buttons
     * change only when Continue is pressed.
     */
    override fun onListClick(item: TransactionClass) {
        binding.ownAccountBottomsheet.sheetloadcardsContinue.isEnabled = true
        cardAccountListAdaptor.selectedItem(item)
        selectedTransactionClass = item
    }

    /**
     * Finishing the host activity means returning from the card screen does not land back on this
     * form through the back stack.
     */
    override fun onAddNew() {
        startActivity(Intent(requireActivity(), BankCardsActivity::class.java))
        requireActivity().finish()
    }

    override fun onDelete(transactionClass: TransactionClass) {
    }


    /**
     * Dispatches on txnModel.mode; each branch fills the matching view model request from the form
     * and the selected row, then either navigates or starts the wallet call.
     */
    private fun selectBanktotransfer(
        txnModel: TransferModel
    ) {

        // Called on every button press, before validation, so it runs even when the inputs are
        // rejected.
        bankViewModel.resetCardsBanksSelection()

        //validate the inputs
        if (isInputsValid(txnModel.mode)) {
            // The profile is read again here instead of using the lists captured in onViewCreated.
            val fpwProductList =
                PrefUtils.getCustomerProfile(requireActivity())?.fpwResponse?.services

            val ptProductList =
                PrefUtils.getCustomerProfile(requireActivity())?.ptResponse?.services


            // Only PUSH, PULL and SELF_TRANSFER are handled; any other mode falls through without
            // action.
            when (txnModel.mode) {
                "PUSH" -> {
                    // The shared request fields are filled before the row type is checked, so they
                    // are written even when no account is selected.
                    bankViewModel.pushMoneyRequest.transferPin =
                        binding.apscardTransferTransferpin.text.toString()
                    bankViewModel.pushMoneyRequest.amount = txnModel.amount
                    bankViewModel.pushMoneyRequest.ownAccountTransfer = true
                    bankViewModel.pushMoneyRequest.currency = 1
                    bankViewModel.pushMoneyRequest.userId =
                        PrefUtils.getCustomerId(requireActivity())
                    bankViewModel.pushMoneyRequest.userType =
                        PrefUtils.getCustomerProfile(requireContext())?.userType
                    bankViewModel.pushMoneyRequest.walletNo =
                        PrefUtils.getCustomerProfile(requireContext())?.walletNo

                    // Bank rows and card rows need different identifiers in the request, and a
                    // wallet or unselected row gets the Select an Account toast.
                    when (selectedTransactionClass) {
                        is BankAccount -> {


                            val isServiceAvailable =
                                fpwProductList?.any { it.serviceName == "PUSH_MONEY" } == true

                            if (isServiceAvailable) {
                                bankViewModel.pushMoneyRequest.modeOfPayment = "BANK"
                                bankViewModel.pushMoneyRequest.bankAccountId =
                                    (selectedTransactionClass as BankAccount).bankId.toString()

                                // Bank transfers go to the pin screen with the mode passed as a
                                // plain TransactionMode bundle string.
                                val bundle = Bundle()
                                bundle.putString("TransactionMode", "PUSH_MONEY")
                                findNavController().navigate(
                                    R.id.action_ownAccountTransfer_to_bankTransactionPin2,
                                    bundle
                                )
                            } else {
                                UtilFunctions.showToast(
                                    requireActivity(),
                                    getString(R.string.no_service)
                                )
                            }

                        }
                        is ApsCards -> {

                            val isServiceAvailable =
                                fpwProductList?.any { it.serviceName == "PUSH_MONEY" } == true
                            if (isServiceAvailable) {

                                bankViewModel.pushMoneyRequest.modeOfPayment = "APS"
                                bankViewModel.pushMoneyRequest.apsCardId =
                                    (selectedTransactionClass as ApsCards).apsCardId.toString()
                                bankViewModel.pushMoneyRequest.cardno =
                                    (selectedTransactionClass as ApsCards).cardNo.toString()
                                bankViewModel.pushMoneyRequest.isPinNeeded =
                                    (selectedTransactionClass as ApsCards).isPinRequired
                                // Card transfers use a generated Safe Args action that carries the
                                // mode string as a typed argument.
                                val action =
                                    OwnAccountTransferFragmentDirections.actionOwnAccountTransferToApsLayoutTransaction(
                                        "PUSH_MONEY"
                                    )
                                findNavController().navigate(action)
                            } else {
                                UtilFunctions.showToast(
                                    requireActivity(),
                                    getString(R.string.no_service)
                                )
                            }
                        }
                        else -> {
                            showToast("Select an Account")
                        }
                    }

                    // The sheet collapses whichever branch ran, including the no-service and
                    // no-account ones.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                "PULL" -> {

                    // A pull needs no transfer pin from the form, and its otp always starts empty
                    // here.
                    bankViewModel.addMoneyRequest.amount = txnModel.amount
                    bankViewModel.addMoneyRequest.currency = 1
                    bankViewModel.addMoneyRequest.otp = ""
                    bankViewModel.addMoneyRequest.userId =
                        PrefUtils.getCustomerId(requireActivity())
                    bankViewModel.addMoneyRequest.userType =
                        PrefUtils.getCustomerProfile(requireContext())?.userType
                    bankViewModel.addMoneyRequest.walletNo =
                        PrefUtils.getCustomerProfile(requireContext())?.walletNo
                    // Same row dispatch as PUSH, but filling addMoneyRequest and sending
                    // PULL_MONEY as the mode.
                    when (selectedTransactionClass) {
                        is BankAccount -> {

                            val isServiceAvailable =
                                fpwProductList?.any { it.serviceName == "PULL_MONEY" } == true

                            if (isServiceAvailable) {
                                bankViewModel.addMoneyRequest.modeOfPayment = "BANK"
                                bankViewModel.addMoneyRequest.bankAccountId =
                                    (selectedTransactionClass as BankAccount).bankId.toString()
                                val bundle = Bundle()
                                bundle.putString("TransactionMode", "PULL_MONEY")

                                findNavController().navigate(
                                    R.id.action_ownAccountTransfer_to_bankTransactionPin2,
                                    bundle
                                )

                            } else {
                                UtilFunctions.showToast(
                                    requireActivity(), getString(R.string.no_service)
                                )
                            }

                        }
                        is ApsCards -> {

                            val isServiceAvailable =
                                fpwProductList?.any { it.serviceName == "PULL_MONEY" } == true

                            if (isServiceAvailable) {


                                bankViewModel.addMoneyRequest.modeOfPayment = "APS"
                                bankViewModel.addMoneyRequest.apsCardId =
                                    (selectedTransactionClass as ApsCards).apsCardId.toString()
                                bankViewModel.addMoneyRequest.cardno =
                                    (selectedTransactionClass as ApsCards).cardNo.toString()
                                bankViewModel.addMoneyRequest.isPinNeeded =
                                    (selectedTransactionClass as ApsCards).isPinRequired
                                val action =
                                    OwnAccountTransferFragmentDirections.actionOwnAccountTransferToApsLayoutTransaction(
                                        "PULL_MONEY"
                                    )
                                findNavController().navigate(action)
                            }
                        }
                        else -> {
                            showToast("Select an Account")
                        }
                    }

                    // A PULL attempt is logged, whatever branch was taken.
                    Log.d("ownaccount", "Pull request built")

                    // Collapsing here likewise happens on every PULL path.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


                }
                "SELF_TRANSFER" -> {

                    // A safe cast, so a bank or card row, or no selection, gives null and the
                    // Select an Account toast instead of a cast exception.
                    val walletAccount = selectedTransactionClass as? WalletAccount
                    if (walletAccount == null) {
                        showToast("Select an Account")
                        return
                    }
                    // Parsed as a Double apart from the earlier length check; input such as abc
                    // passes isInputsValid but yields null here and is rejected with the amount
                    // error.
                    val totalAmount = binding.apscardTransferAmount.text.toString().toDoubleOrNull()
                    if (totalAmount == null) {
                        binding.apscardTransferAmount.error = "Enter an Amount"
                        binding.apscardTransferAmount.requestFocus()
                        return
                    }

                    // Wallet transfers are gated on the pt service list, while push and pull use
                    // the fpw list.
                    if (ptProductList?.any { it.serviceName == "WALLET_TO_WALLET" } == true) {

                        // The button is hidden while the call runs; the observer in onViewCreated
                        // restores it whatever the result.
                        binding.apscardTransferWalletProgressbar.visibility = View.VISIBLE
                        binding.apscardTransferWallet.visibility = View.GONE

                        // walletAccount was checked above, as a row can change after Continue.
                        homeVM.wallettoWalletTransferRequest.destinationWalletNo = walletAccount.walletNumber
                        homeVM.wallettoWalletTransferRequest.destinationUserType = walletAccount.userType
                        homeVM.wallettoWalletTransferRequest.sourceWalletNo = PrefUtils.getCustomerProfile(requireContext())?.walletNo
                        homeVM.wallettoWalletTransferRequest.sourceUserType = PrefUtils.getCustomerProfile(requireContext())?.userType
                        homeVM.wallettoWalletTransferRequest.userId = PrefUtils.getCustomerId(requireContext())
                        homeVM.wallettoWalletTransferRequest.currencyId = 1
                        homeVM.wallettoWalletTransferRequest.transferPin = binding.apscardTransferTransferpin.text.toString()
                        homeVM.wallettoWalletTransferRequest.amount = binding.apscardTransferAmount.text.toString()
                        homeVM.wallettoWalletTransferRequest.totalAmount = totalAmount
                        homeVM.wallettoWalletTransferRequest.serviceName = "WALLET_TO_WALLET"
                        // The request object is filled in place on the view model and then passed
                        // back to it; the outcome comes only through
                        // walletToWalletTransferResponseModel.
                        homeVM.walletToWalletTransfer(homeVM.wallettoWalletTransferRequest)

                    } else {
                        showToast("no service available")
                    }

                }
            }
        }
    }


    /**
     * Checks that the amount is present and, for PUSH and SELF_TRANSFER, that the pin is present;
     * the first failing field gets an error and focus, and false is returned.
     */
    private fun isInputsValid(mode: String): Boolean {

        // When text is null the length test is false and the null test catches it, so both null
        // and empty fail; any non-empty text, even non-numeric, passes.
        if (binding.apscardTransferAmount.text?.length == 0 ||
            binding.apscardTransferAmount.text == null
        ) {
            binding.apscardTransferAmount.error = "Enter an Amount"
            binding.apscardTransferAmount.requestFocus()
            return false
        }

        // The pin is required for PUSH but not for PULL, which is sent without one.
        if (mode == "PUSH") {
            if (binding.apscardTransferTransferpin.text?.length == 0 ||
                binding.apscardTransferTransferpin.text == null
            ) {
                binding.apscardTransferTransferpin.error = "Enter a valid pin"
                binding.apscardTransferTransferpin.requestFocus()
                return false
            }
        }

        // The same pin check is repeated for wallet transfers, whose pin goes into the wallet
        // request.
        if (mode == "SELF_TRANSFER") {
            if (binding.apscardTransferTransferpin.text?.length == 0 ||
                binding.apscardTransferTransferpin.text == null
            ) {
                binding.apscardTransferTransferpin.error = "Enter a valid pin"
                binding.apscardTransferTransferpin.requestFocus()
                return false
            }
        }
        // Reaching here means every check for this mode passed; a mode other than PUSH or
        // SELF_TRANSFER only needs a non-empty amount.
        return true
    }


}
