/*
 * Lets the user send money to another card number by choosing one of their own cards as the
 * source. On view creation it asks the activity-scoped BankViewModel for the user's cards and
 * HomeViewModel for the wallet balance, and observers render both into a bottom sheet. Send Money
 * checks that the destination has 16 characters and expands the sheet. Picking a row stores it and
 * enables Continue. Continue writes source, destination and amount into
 * bankVM.thirdPartyTransferRequest and navigates on with the mode "THIRD_PARTY". Back and the
 * toolbar collapse the sheet or relaunch ThirdPartyTransferActivity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.thirdparty

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.selnonor.aurum.mipay.merchant.activities.ThirdPartyTransferActivity
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor
import com.selnonor.aurum.mipay.merchant.api.AddCardBankView
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.databinding.FragmentThirdPartyTransferBinding
import com.selnonor.aurum.mipay.merchant.models.TransferModel
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

class ThirdPartyTransferFragment : Fragment(),AccountsCardsListAdaptor.CardAccountListClickListener {
    private lateinit var binding : FragmentThirdPartyTransferBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Both view models are scoped to the activity, so the transfer request filled in here outlives
     * navigation away from this fragment.
     */
    private val bankVM : BankViewModel by activityViewModels()
    private val homeVM : HomeViewModel by activityViewModels()

    private var txnModel = TransferModel()

    /**
     * Backing list rebuilt on each successful card response; the adapter only ever receives copies
     * of it.
     */
    private val transactionsList : MutableList<TransactionClass> = mutableListOf()
    /**
     * Built when the fragment object is created, not per view, so the same adapter instance is
     * reattached if the view is recreated.
     */
    private var cardAccountListAdaptor = AccountsCardsListAdaptor(true)
    /**
     * Holds a default TransactionClass until onListClick replaces it with the row the user tapped.
     */
    private var selectedTransactionClass : TransactionClass = TransactionClass()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThirdPartyTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets the status bar on every resume so the colour comes back after another screen has
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        // -1 is opaque white
        UtilFunctions.changeStatusBarColor(
            window,
            -1, isLight = true
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Bottomsheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.thirdpartyBottomsheet.bottomSheet)


        //Toolbar
        binding.thirdpartyTransferToolbar.setNavigationOnClickListener {
            // Leaves the same way as Back does when the sheet is not expanded: restart
            // ThirdPartyTransferActivity and finish the current one.
            startActivity(Intent(requireActivity(),ThirdPartyTransferActivity::class.java))
            requireActivity().finish()
        }

        //Load cards and banks
        bankVM.getCardsAndBanks()

        //check wallet balance
        homeVM.checkWalletBalance(PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
            PrefUtils.getCustomerProfile(requireActivity())?.userType)

        binding.thirdpartyTransferSendMoney.setOnClickListener {
            // Only the length is checked. With 16 characters the sheet opens; with 15 or 17
            // characters, or null text, an error is shown on the field.
            if (binding.thirdpartyTransferCardnumberEdittext.text?.length == 16) {
                val txnModel = TransferModel()
                txnModel.amount = binding.thirdpartyTransferAmount.text.toString()
                txnModel.txnType = "APS_TO_APS"
                txnModel.mode = "THIRD_PARTY"
                txnModel.cardNumber = binding.thirdpartyTransferCardnumberEdittext.text.toString()

                // Expands the sheet only from the collapsed state; any other state is left as it
                // is.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else{
                binding.thirdpartyTransferCardnumberEdittext.error = getString(R.string.enter_valid_cardnumber)
            }
        }

        //Assign card list adapter listener request
        cardAccountListAdaptor.accountCardAdapterListener = this

        //Sheet Loads Cards and Banks
        //set up recycler view
        binding.thirdpartyBottomsheet.apply {
            // Sets up the divider, layout manager and adapter once per view, after the adapter's
            // listener has been assigned just above.
            sheetloadbankscardsRecyclerview.addItemDecoration(DividerItemDecoration(requireActivity(),    //context
                LinearLayoutManager.VERTICAL)  //orientation
            )
            sheetloadbankscardsRecyclerview.layoutManager = LinearLayoutManager(requireActivity())
            sheetloadbankscardsRecyclerview.adapter = cardAccountListAdaptor
        }

        //Sheet Load Banks and Cards
        bankVM.cardAndBankResponse.observe(viewLifecycleOwner){
            // The wallet number is written on every emission, including error and null responses.
            binding.thirdpartyBottomsheet.sheetloadbankscardsWalletnumberTv.text = getString(R.string.wallet_number,
                PrefUtils.getCustomerProfile(requireActivity())?.walletNo)
            if (it != null){
                if (it.code == 100){
                    transactionsList.clear()
                    // Clears the selected flag on the item picked before the reload; the field
                    // itself still references that item.
                    selectedTransactionClass.isSelected = false
                    transactionsList.addAll(it.cardsAndBanks.cards)
                    // An AddCardBankView entry is appended after the cards, so the list always
                    // ends with that row, even when there are no cards.
                    transactionsList.add(AddCardBankView())

                    // A copy is submitted, so the clear() on the next response cannot change what
                    // the adapter already holds.
                    cardAccountListAdaptor.submitList(transactionsList.toList())
                    if (transactionsList.isEmpty()){
                        binding.thirdpartyBottomsheet.sheetloadbankscardsLayout.root.visibility = View.VISIBLE
                    }

                    // Every branch of this observer hides the progress bar and shows the list, so
                    // the spinner never stays up after a response arrives.
                    binding.thirdpartyBottomsheet.sheetloadbankscardsProgressbar.visibility = View.GONE
                    binding.thirdpartyBottomsheet.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
                }
                else{
                    UtilFunctions.showToast(requireActivity(),it.message)

                    binding.thirdpartyBottomsheet.sheetloadbankscardsProgressbar.visibility = View.GONE
                    binding.thirdpartyBottomsheet.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
                }
            }
            else{
                UtilFunctions.showToast(requireActivity(),getString(R.string.error_msg))

                binding.thirdpartyBottomsheet.sheetloadbankscardsProgressbar.visibility = View.GONE
                binding.thirdpartyBottomsheet.sheetloadbankscardsRecyclerview.visibility = View.VISIBLE
            }

        }

        //Check Wallet Balance
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner){response ->
            if (response != null){
                if (response.code == 100){
                    // Truncates to at most two decimals: 12.349 shows as "12.34" and 5.0 as "5". A
                    // null balance is formatted from 0 and shows "0".
                    val decimalFormat = DecimalFormat("#.##")
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    val balance = if (response.balanceAmount == null) decimalFormat.format(0L) else decimalFormat.format(response.balanceAmount)

                    binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceTv.text = getString(R.string.mipay_wallet_balance,balance)
                    binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                    binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE
                }
                else{
                    // A non-100 code shows the server message, but the balance text is still made
                    // visible with whatever it held before.
                    UtilFunctions.showToast(requireActivity(),response.message)

                    binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                    binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE
                }
            }
            else{
                UtilFunctions.showToast(requireActivity(),getString(R.string.error_msg))

                binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility = View.GONE
                binding.thirdpartyBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility = View.VISIBLE
            }
        }


        binding.thirdpartyBottomsheet.sheetloadcardsContinue.setOnClickListener {
            // Only null, empty or whitespace-only amounts are rejected here; a value such as "0"
            // passes.
            if (binding.thirdpartyTransferAmount.text != null && !binding.thirdpartyTransferAmount.text.isNullOrBlank()
            ) {
                // Only an ApsCards selection writes the source card fields. For any other type
                // those fields of the shared request are not touched here.
                when (selectedTransactionClass) {
                    is ApsCards -> {
                        val card = selectedTransactionClass as ApsCards
                        bankVM.thirdPartyTransferRequest.apply {
                            sourceApsCardId = card.apsCardId.toString()
                            cardno = card.cardNo.toString()
                            isPinNeeded = card.isPinRequired
                        }
                    }

                }

                // The destination and amount are read from the fields at the moment Continue is
                // pressed, not from the earlier Send Money click.
                bankVM.thirdPartyTransferRequest.apply {
                    destinationApsCardNo = binding.thirdpartyTransferCardnumberEdittext.text.toString()
                    currencyId = 1
                    amount = binding.thirdpartyTransferAmount.text.toString()
                    userType = PrefUtils.getCustomerProfile(requireContext())?.userType
                    // If no profile is stored, the safe call yields null and toString() turns it
                    // into the string "null".
                    userId = PrefUtils.getCustomerProfile(requireContext())?.id.toString()
                }

                Log.d("thirdparty", "Third-party transfer request built")
                // Passes "THIRD_PARTY" as the mode argument; the request itself travels through
                // the activity-scoped bankVM.
                findNavController().navigate(ThirdPartyTransferFragmentDirections.actionThirdPartyTransferToApsLayoutTransaction(
                    "THIRD_PARTY"))

            } else {
                // The sheet is collapsed after setting the error so the amount field and its error
                // can be seen again.
                binding.thirdpartyTransferAmount.error = "Enter a valid amount"

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            }
        }

        // Enabled from the start and registered with viewLifecycleOwner, so it is removed together
        // with this fragment's view.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only the fully expanded state is collapsed; half-expanded, dragging or settling
                // sheets fall through to leaving the screen.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            ThirdPartyTransferActivity::class.java
                        )
                    )
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Any row, including the AddCardBankView entry if it is routed here, enables Continue and
     * becomes the selection. The adapter is told first so it can mark the row.
     */
    override fun onListClick(item: TransactionClass) {
        binding.thirdpartyBottomsheet.sheetloadcardsContinue.isEnabled = true

        cardAccountListAdaptor.selectedItem(item)
        selectedTransactionClass = item
    }

    /**
     * Opens BankCardsActivity and finishes the current activity, so this screen is not kept
     * underneath it.
     */
    override fun onAddNew() {
        startActivity(Intent(requireActivity(),BankCardsActivity::class.java))
        requireActivity().finish()
    }

    override fun onDelete(transactionClass: TransactionClass) {
        TODO("Not yet implemented")
    }


}
