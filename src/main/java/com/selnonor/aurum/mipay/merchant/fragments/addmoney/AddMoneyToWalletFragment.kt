/*
 * Lets the signed-in customer add money to their wallet from a saved bank account or card. The
 * activity-scoped BankViewModel loads the accounts and cards for a bottom sheet and holds the
 * shared addMoneyRequest, while the fragment-scoped HomeViewModel loads the wallet balance shown
 * in the same sheet. Tapping a row stores it as the selection. Continue then fills addMoneyRequest
 * from the amount field and the stored profile, and branches on the selection's runtime type to a
 * PIN screen for banks or a card screen for cards. The back button and toolbar either collapse the
 * sheet or return to MainActivity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.addmoney

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.BankCardsActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor
import com.selnonor.aurum.mipay.merchant.api.AddCardBankView
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.CardAndBankResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAddMoneyToWalletBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The fragment is its own adapter listener, so row taps, the add-new row and delete requests all
 * arrive in the overrides at the bottom of the class.
 */
class AddMoneyToWalletFragment : Fragment(),
    AccountsCardsListAdaptor.CardAccountListClickListener {
    private lateinit var binding: FragmentAddMoneyToWalletBinding
    /**
     * activityViewModels returns the same instance to every fragment of the host activity, so the
     * addMoneyRequest filled in the Continue handler outlives this fragment and stays readable
     * after navigation.
     */
    private val bankViewModel: BankViewModel by activityViewModels()
    /**
     * viewModels scopes this model to the fragment, so each new instance of the fragment starts
     * with its own balance state.
     */
    private val homeVM: HomeViewModel by viewModels()
    private val cardAccountListAdaptor: AccountsCardsListAdaptor = AccountsCardsListAdaptor(true)
    /**
     * Rebuilt from scratch on each successful response. A copy is submitted to the adapter, so
     * later clears of this list do not change the list the adapter holds.
     */
    private val transactionsList: MutableList<TransactionClass> = mutableListOf()
    /**
     * The starting value is a plain TransactionClass, which is neither a BankAccount nor an
     * ApsCards, so the Continue handler navigates nowhere until onListClick replaces it.
     */
    private var selectedTransactionClass: TransactionClass = TransactionClass()
    /**
     * Assigned in onViewCreated before any listener or back callback that reads it is registered.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddMoneyToWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
        // Runs on every resume, not only when the view is first built, so the list is reloaded
        // each time the fragment comes back to the foreground.
        bankViewModel.getCardsAndBanks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankViewModel.getCardsAndBanks()
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet view's parent
        // is a CoordinatorLayout with a BottomSheetBehavior attached, so the layout must keep that
        // structure.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheet.bottomSheet)
        // Set before the list receives data, so the first rows shown already report taps to this
        // fragment.
        cardAccountListAdaptor.accountCardAdapterListener = this
        binding.bottomsheet.sheetloadbankscardsRecyclerview.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = cardAccountListAdaptor
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is never touched for a dead view. Every branch ends by hiding the progress bar
        // and showing the list, even on error.
        bankViewModel.cardAndBankResponse.observe(viewLifecycleOwner) { response: CardAndBankResponse? ->
            binding.bottomsheet.run {
                // Refreshed on every emission, including error emissions. If no profile is stored,
                // the null wallet number is passed to the format string.
                sheetloadbankscardsWalletnumberTv.text =
                    getString(
                        R.string.wallet_number,
                        PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    )
                if (response != null) {
                    // Code 100 is treated as success. Any other code shows the server's message
                    // instead.
                    if (response.code == 100) {
                        transactionsList.clear()
                        // Clears the flag on the previously selected object before the list is
                        // replaced, so a reload does not leave an old row marked as selected.
                        selectedTransactionClass.isSelected = false
                        // Row order is banks, then cards, then one AddCardBankView row last. For
                        // example, 2 banks and 1 card give 4 rows, with the add row at index 3.
                        transactionsList.addAll(response.cardsAndBanks.banks)
                        transactionsList.addAll(response.cardsAndBanks.cards)
                        transactionsList.add(AddCardBankView())
                        cardAccountListAdaptor.submitList(transactionsList.toList())
                        if (transactionsList.isEmpty()) {
                            sheetloadbankscardsLayout.root.visibility =
                                View.VISIBLE //NO DATA FOUND MESSAGE
                        }
                        binding.bottomsheet.run {
                            sheetloadbankscardsProgressbar.visibility = View.GONE
                            sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
                        }
                    } else {
                        //ERROR
                        UtilFunctions.showToast(requireActivity(), response.message)
                        binding.bottomsheet.run {
                            sheetloadbankscardsProgressbar.visibility = View.GONE
                            sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
                        }
                    }
                } else {
                    //ERROR
                    UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                    binding.bottomsheet.run {
                        sheetloadbankscardsProgressbar.visibility = View.GONE
                        sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Follows the same code-100 rule as the list observer. In every branch, the balance
        // spinner is replaced by the text view.
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner) { r: WalletBalanceResponse? ->
            val response = r
            binding.bottomsheet.run {
                if (response != null) {
                    if (response.code == 100) {
                        // The pattern "#.##" with RoundingMode.DOWN truncates rather than rounds.
                        // 12.349 shows as "12.34", 5.0 shows as "5", and a null balance is
                        // formatted as 0.
                        val formats = DecimalFormat("#.##")
                        formats.roundingMode = RoundingMode.DOWN
                        sheetloadbankscardsWalletbalanceTv.text =
                            getString(
                                R.string.mipay_wallet_balance,
                                if (response.balanceAmount == null) formats.format(0) else formats.format(
                                    response.balanceAmount
                                )
                            )
                        binding.bottomsheet.run {
                            sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                            sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE
                        }
                    } else {
                        //ERROR
                        UtilFunctions.showToast(requireActivity(), response.message)
                        binding.bottomsheet.run {
                            sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                            sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE
                        }
                    }
                } else {
                    UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                    binding.bottomsheet.run {
                        sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                        sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.bottomsheet.run {
            sheetloadcardsContinue.setOnClickListener {
                if (isInputsValid()) {
                    bankViewModel.addMoneyRequest.apply {
                        // The amount is sent as the field's raw text. Its only check is the
                        // non-blank test in isInputsValid.
                        amount = binding.addmoneyAmount.text.toString()
                        currency = 1
                        otp = ""
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireContext())?.walletNo
                        userType =
                            PrefUtils.getCustomerProfile(requireContext())?.userType
                    }
                    // Logs the whole selected item as JSON before branching on it.
                    UtilFunctions.logger(Gson().toJson(selectedTransactionClass))
                    // Any selection that is neither BankAccount nor ApsCards, such as the initial
                    // TransactionClass, matches no branch. In that case nothing navigates, but the
                    // request has already been filled and the sheet still collapses.
                    when (selectedTransactionClass) {
                        is BankAccount -> {
                            // The val is assigned inside apply. Because apply runs its block in
                            // place exactly once, the bundle is definitely initialized before
                            // navigate reads it.
                            val bundle: Bundle
                            bankViewModel.addMoneyRequest.apply {
                                modeOfPayment = "BANK"
                                bankAccountId = (selectedTransactionClass as BankAccount).bankId.toString()
                                bundle = Bundle()
                                // The next destination reads "TransactionMode" from this bundle.
                                // "PULL_MONEY" marks money being pulled into the wallet.
                                bundle.putString("TransactionMode", "PULL_MONEY")
                            }
                            findNavController().navigate(
                                R.id.action_addMoneyToWallet_to_bankTransactionPin,
                                bundle
                            )
                        }
                        is ApsCards -> {
                            // Card payments record the card id, the card number and the card's PIN
                            // requirement, instead of a bank account id.
                            bankViewModel.addMoneyRequest.apply {
                                modeOfPayment = "APS"
                                apsCardId = (selectedTransactionClass as ApsCards).apsCardId.toString()
                                cardno = (selectedTransactionClass as ApsCards).cardNo.toString()
                                isPinNeeded = (selectedTransactionClass as (ApsCards)).isPinRequired
                            }
                            // The card path passes the same "PULL_MONEY" mode through a generated
                            // Directions argument instead of a raw bundle.
                            findNavController().navigate(
                                AddMoneyToWalletFragmentDirections.actionAddMoneyToWalletToApsLayoutTransaction(
                                    "PULL_MONEY"
                                )
                            )
                        }
                    }
                    // Runs after whichever branch was taken, so the sheet is not left expanded
                    // over the screen.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    // With a blank amount, the field shows an error and the sheet collapses so
                    // that the field is visible.
                    binding.addmoneyAmount.error = "Enter a valid amount"
                    bottomSheetBehavior.apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

            }
        }

        binding.addmoneyToolbar.setNavigationOnClickListener {
            // Starts MainActivity and finishes the host activity rather than popping the
            // navigation back stack.
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        // Called once per view creation, unlike the card list, which onResume reloads again.
        homeVM.checkWalletBalance(
            PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
            PrefUtils.getCustomerProfile(requireActivity())?.userType
        )

        binding.run {
            addmoneyButton.setOnClickListener {
                // Only changes the state when the sheet is not already expanded, so repeated taps
                // do nothing.
                if (bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }

        // Enabled from the start. Registered with viewLifecycleOwner, so it is removed when the
        // view is destroyed. Only STATE_EXPANDED counts as open, so a half-expanded or dragging
        // sheet takes the exit path.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                else {
                    // Cancels the bank model's pending calls before leaving, because that model
                    // belongs to the activity, which is finished next.
                    bankViewModel.cancelApiCalls()
                    val mainActivity = Intent(requireActivity(), MainActivity::class.java)
                    startActivity(mainActivity)
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Only rejects an empty or whitespace-only field. Any other text, such as "0", passes.
     */
    private fun isInputsValid(): Boolean {
        val valid: Boolean = when {
            binding.addmoneyAmount.text.isNullOrBlank() -> {
                false
            }
            else -> {
                true
            }
        }
        return valid
    }

    override fun onListClick(item: TransactionClass) {
        // Enables Continue only once a row has been tapped. The adapter then marks the row, and
        // the item becomes the selection that the Continue handler branches on.
        binding.bottomsheet.sheetloadcardsContinue.isEnabled = true
        cardAccountListAdaptor.selectedItem(item)
        selectedTransactionClass = item
    }

    override fun onAddNew() {
        // Finishing the host activity means that backing out of BankCardsActivity does not land on
        // this screen again.
        startActivity(Intent(requireActivity(), BankCardsActivity::class.java))
        requireActivity().finish()
    }

    override fun onDelete(transactionClass: TransactionClass) {
        TODO("Not yet implemented")
    }

}
