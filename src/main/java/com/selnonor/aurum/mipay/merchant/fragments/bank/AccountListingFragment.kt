/*
 * Shows the merchant's linked cards, bank accounts and wallets in a list, and hosts a bottom sheet
 * for adding a card. Both activity-scoped view models are queried when the view is created and
 * again on every resume. Their LiveData responses drive the list, the empty placeholder, the
 * wallet balance and the card form. Deleting goes through a confirmation dialog; the delete
 * response then triggers a refetch, which rebuilds transactionsList and hands the adapter a fresh
 * copy. In the add-card sheet, the first six card digits ask the server whether a PIN or an expiry
 * plus CVV is needed, which decides which fields are shown, validated and sent.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.BankCardsActivity
import com.selnonor.aurum.mipay.merchant.activities.LinkWalletActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.api.WalletAccount
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAccountListingBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Acts as the adapter's click listener, so list selection, the add-new row and delete requests
 * from rows all come back into this fragment.
 */
class AccountListingFragment : Fragment(), AccountsCardsListAdaptor.CardAccountListClickListener {
    private lateinit var binding: FragmentAccountListingBinding


    /**
     * Assigned in onViewCreated before any listener or the back callback reads its state, so it
     * must not be touched earlier in the lifecycle.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private val cardAccountListAdaptor = AccountsCardsListAdaptor(false)
    /**
     * Shared scratch list rebuilt by both cardAndBankResponse observers and cleared after a
     * successful delete; only copies made with toList() are given to the adapter, so later clears
     * do not empty what the adapter already holds.
     */
    private val transactionsList = mutableListOf<TransactionClass>()
    /**
     * Holds the last wallet balance formatted to two decimals, or nothing until a successful
     * balance response arrives.
     */
    private var balance: String? = null

    /**
     * Scoped to the host activity, so the request object addapsCard and all response LiveData are
     * shared with other fragments of that activity and outlive this view.
     */
    private val bankVM: BankViewModel by activityViewModels()
    private val homeVM: HomeViewModel by activityViewModels()

    private var firsTime = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Repeats both fetches each time the fragment returns to the foreground, so cards, banks and
     * the balance reflect changes made in other activities such as linking a wallet or adding a
     * bank card.
     */
    override fun onResume() {
        super.onResume()
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
        bankVM.getCardsAndBanks()
        homeVM.checkWalletBalance(PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
            PrefUtils.getCustomerProfile(requireActivity())?.userType
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container comes from the included add-card layout; the behaviour object is
        // what the add button and back handling expand and collapse.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.addApsBottomsheet.addApsContainer)
        // Without this the adapter has no target for onListClick, onAddNew and onDelete.
        cardAccountListAdaptor.deleteAccountCardAdapterListener = this

        if (firsTime) {
            bankVM.getCardsAndBanks()
        }
        homeVM.checkWalletBalance(PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
            PrefUtils.getCustomerProfile(requireActivity())?.userType
        )

        // Toolbar navigation does not pop the navigation stack; it starts MainActivity and
        // finishes the host activity, matching the back handling at the end of this method.
        binding.bankListToolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }
        binding.banklistAddbankAccount.setOnClickListener {
            findNavController().navigate(AccountListingFragmentDirections.actionAccountListingToSearchBank())
        }

        // Observed with the activity as owner rather than viewLifecycleOwner, so this observer
        // stays tied to the activity's lifecycle rather than this view's.
        homeVM.walletBalanceResponseModel.observe(requireActivity()) { it ->
            if (it != null) {
                if (it.code == 100) {
                    // Pattern "0.00" with RoundingMode.DOWN truncates instead of rounding, for
                    // example 12.349 becomes "12.34", and a null amount becomes "0.00".
                    val df = DecimalFormat("0.00")
                    df.roundingMode = RoundingMode.DOWN
                    balance = if (it.balanceAmount == null) {
                        df.format(0)
                    } else {
                        df.format(it.balanceAmount)
                    }

                } else showToast(it.message)
            } else showToast(getString(R.string.error_msg))
        }
        with(binding.banklistrecyclerView) {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cardAccountListAdaptor

        }

        binding.banklistLinkAccount.setOnClickListener {
            startActivity(Intent(requireActivity(), LinkWalletActivity::class.java))

        }

        // On code 100 the list is refetched, and the cardAndBankResponse observers then rebuild it
        // and restore the list and progress visibility that the delete dialog changed.
        bankVM.deleteBankorCardResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.code) {
                    100 -> {
                        showToast(it.message)
                        bankVM.getCardsAndBanks()
                        transactionsList.clear()
                    }

                    else -> showToast(it.message)
                }
            }
        }
        // First of two observers on the same LiveData; LiveData calls observers in the order they
        // were added, so this one runs before the one below for every response.
        bankVM.cardAndBankResponse.observe(viewLifecycleOwner) {
            if (it == null) {
                showToast(getString(R.string.error_msg))
                return@observe
            }
            // The progress bar is hidden and the list shown before the code check, so a non-100
            // response still leaves the list visible, with only a toast.
            binding.banklistprogressbar.visibility = View.GONE
            binding.banklistrecyclerView.visibility = View.VISIBLE
            // Cleared on every non-null response, so repeated fetches never duplicate entries.
            transactionsList.clear()
            if (it.code == 100) {
                // Cards are added before banks here, the reverse of the second observer.
                if (!it.cardsAndBanks.cards.isNullOrEmpty()) {
                    transactionsList.addAll(it.cardsAndBanks.cards!!)
                }
                if (!it.cardsAndBanks.banks.isNullOrEmpty()) {
                    transactionsList.addAll(it.cardsAndBanks.banks!!)
                }
                cardAccountListAdaptor.submitList(transactionsList.toList())
                cardAccountListAdaptor.notifyDataSetChanged()


                // Swaps between the list and the placeholder layout based on whether any card or
                // bank came back.
                if (transactionsList.isNullOrEmpty()) {
                    binding.banklistrecyclerView.visibility = View.GONE
                    binding.nodataPlaceholder.root.visibility = View.VISIBLE
                    binding.banklistprogressbar.visibility = View.GONE
                } else {
                    binding.banklistrecyclerView.visibility = View.VISIBLE
                    binding.nodataPlaceholder.root.visibility = View.GONE
                    binding.banklistprogressbar.visibility = View.GONE

                }

            } else {
                showToast(it.message)
            }

        }
        // Rebuilds the shared list with banks first, then cards, then the profile's wallets
        bankVM.cardAndBankResponse.observe(viewLifecycleOwner) {
            // Because this observer runs after the one above, its list of banks, cards and wallets
            // is the last one submitted for each response. It leaves progress and placeholder
            // visibility to the first observer.
            if (it == null) {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                return@observe
            }

            if (it.code == 100) {
                transactionsList.clear()
                if (!it.cardsAndBanks.banks.isNullOrEmpty()) {
                    transactionsList.addAll(it.cardsAndBanks.banks!!)
                }
                if (!it.cardsAndBanks.cards.isNullOrEmpty()) {
                    transactionsList.addAll(it.cardsAndBanks.cards!!)
                }
                // Logs the banks and cards as JSON before the wallet entries are appended.
                val r = Gson().toJson(transactionsList)
                UtilFunctions.logger(r)
                // A wallet row is added only when the profile holds a non-blank number for it, so
                // a profile with neither wallet adds no wallet rows.
                if (PrefUtils.getCustomerProfile(requireActivity())?.customerWalletNo.isNullOrBlank().not()) {
                    val customerWallet = WalletAccount()
                    customerWallet.isSelected = false
                    customerWallet.user = "Customer Wallet:"
                    customerWallet.walletNumber =
                        PrefUtils.getCustomerProfile(requireActivity())?.customerWalletNo
                    transactionsList.add(customerWallet)

                }
                if (PrefUtils.getCustomerProfile(requireActivity())?.corporateWalletNo.isNullOrBlank()
                        .not()
                ) {
                    val corporateWallet = WalletAccount()
                    corporateWallet.isSelected = false
                    corporateWallet.user = "Corporate Wallet:"
                    corporateWallet.walletNumber =
                        PrefUtils.getCustomerProfile(requireActivity())?.corporateWalletNo
                    transactionsList.add(corporateWallet)
                }
                // Unlike the observer above, no notifyDataSetChanged call follows.
                cardAccountListAdaptor.submitList(transactionsList.toList())

            } else {
                UtilFunctions.showToast(requireActivity(), it.message)
            }


        }

        // Opens the add-card sheet; an already expanded sheet is left as it is.
        binding.banklistAddApsCard.setOnClickListener {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        // The four watchers below form a focus chain: 3-digit CVV, then 2-digit month, then
        // 2-digit year, then 4-digit PIN, then the Save button. Each moves focus on exact length
        // only, so pasting a longer value does not advance.
        binding.addApsBottomsheet.addApsCardcvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty().not() && s?.length == 3) {
                    binding.addApsBottomsheet.addApsExpirymonthEt.requestFocus()
                }
            }

        })
        binding.addApsBottomsheet.addApsExpirymonthEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty().not() && s?.length == 2) {
                    binding.addApsBottomsheet.addApsExpiryyearEt.requestFocus()
                }
            }

        })
        binding.addApsBottomsheet.addApsExpiryyearEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty().not() && s?.length == 2) {
                    binding.addApsBottomsheet.addApsCardpin.requestFocus()
                }

            }

        })

        binding.addApsBottomsheet.addApsCardpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty().not() && s?.length == 4) {
                    binding.addApsBottomsheet.addApsSave.requestFocus()
                }

            }
        })

        // Every edit that leaves more than five characters asks the server about the first six
        // digits again, so typing a full 16-digit number sends 11 checks, one at each length from
        // 6 to 16.
        binding.addApsBottomsheet.addApsCardnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.addApsBottomsheet.addApsCardnumber.text!!.length > 5) {
                    val text: Editable = binding.addApsBottomsheet.addApsCardnumber.text!!
                    bankVM.checkApsCard(text.take(6).toString())
                }
                // At exactly 16 characters focus moves to CVV, and 16 is also the only length
                // isInputsValid accepts.
                if (binding.addApsBottomsheet.addApsCardnumber.text!!.length == 16) {
                    binding.addApsBottomsheet.addApsCardcvv.requestFocus()
                }
            }
        })
        // A null or non-100 response leaves the field layout unchanged. A PIN card hides expiry
        // and CVV; any other card shows them and hides the PIN, and isInputsValid checks only the
        // fields this leaves visible.
        bankVM.checkApsCardResponseModel.observe(viewLifecycleOwner) {
            if (it != null) if (it.code == 100) {
                if (it.isCardPinNeeded) {
                    binding.addApsBottomsheet.addApsCardpinLayout.visibility = View.VISIBLE
                    binding.addApsBottomsheet.addApsExpirylayout.visibility = View.GONE
                    binding.addApsBottomsheet.addApsCardcvvlayout.visibility = View.GONE
                } else {
                    binding.addApsBottomsheet.addApsCardpinLayout.visibility = View.GONE
                    binding.addApsBottomsheet.addApsExpirylayout.visibility = View.VISIBLE
                    binding.addApsBottomsheet.addApsCardcvvlayout.visibility = View.VISIBLE
                }

            }
        }
        // Save swaps to the progress bar and fills the activity-scoped addapsCard object field by
        // field before sending it; the button returns only on failure paths in the response
        // observer.
        binding.addApsBottomsheet.addApsSave.setOnClickListener {
            if (isInputsValid()) {
                binding.addApsBottomsheet.addApsProgressbar.visibility = View.VISIBLE
                binding.addApsBottomsheet.addApsSave.visibility = View.GONE
                bankVM.addapsCard.userId = PrefUtils.getCustomerId(requireActivity())
                bankVM.addapsCard.cardName = binding.addApsBottomsheet.addApsCardname.text.toString()
                bankVM.addapsCard.panAccountNumber =
                    binding.addApsBottomsheet.addApsCardnumber.text.toString()
                // PIN is copied only when typed, so for a card without a PIN the object keeps
                // whatever pin value it already held.
                if (binding.addApsBottomsheet.addApsCardpin.text.toString()
                        .isNotBlank()
                ) bankVM.addapsCard.pin =
                    binding.addApsBottomsheet.addApsCardpin.text.toString()
                bankVM.addapsCard.cvv = binding.addApsBottomsheet.addApsCardcvv.text.toString()
                // Expiry is sent as year digits followed by month digits, for example year "27"
                // and month "05" give "2705".
                bankVM.addapsCard.expiryDate =
                    "" + binding.addApsBottomsheet.addApsExpiryyearEt.text + binding.addApsBottomsheet.addApsExpirymonthEt.text
                bankVM.addapsCard.userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                bankVM.addapsCard.amount = 0
                bankVM.addapsCard.currency = 1
                bankVM.addApsCard(bankVM.addapsCard)
            }
        }
        // Both success and server failure end this activity and open the status screen with an
        // operationStatus extra. Failure also passes the server message as "failure". Only a null
        // response keeps the user here with the Save button restored.
        bankVM.apsAddCardResposneModel.observe(viewLifecycleOwner) { it ->
            if (it != null) when (it.code) {
                100 -> {
                    binding.addApsBottomsheet.addApsProgressbar.visibility = View.INVISIBLE
                    binding.addApsBottomsheet.addApsSave.visibility = View.GONE
                    requireActivity().finish()
                    val intent =
                        Intent(requireActivity(), SuccesFailStatusActivity::class.java).apply {
                            putExtra(
                                "operationStatus",
                                "ADDCARD_SUCCESS"
                            )
                        }
                    startActivity(intent)
                    requireActivity().finish()

                }

                else -> {
                    showToast(it.message)
                    val intent =
                        Intent(requireActivity(), SuccesFailStatusActivity::class.java).apply {
                            putExtra(
                                "operationStatus",
                                "ADDCARD_FAILURE"
                            )
                            putExtra("failure", it.message)
                        }
                    startActivity(intent)
                    requireActivity().finish()
                    // Restores the form even though the activity is already finishing.
                    binding.addApsBottomsheet.addApsProgressbar.visibility = View.GONE
                    binding.addApsBottomsheet.addApsSave.visibility = View.VISIBLE
                }
            }
            else {
                showToast(getString(R.string.error_msg))
                binding.addApsBottomsheet.addApsProgressbar.visibility = View.GONE
                binding.addApsBottomsheet.addApsSave.visibility = View.VISIBLE
            }

        }
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. Back
        // first collapses an expanded sheet; otherwise it goes to MainActivity and finishes the
        // host activity like the toolbar.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        startActivity(Intent(requireActivity(), MainActivity::class.java))
                        requireActivity().finish()
                    }

                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets focus and an error or
     * toast. The order is name, then a non-blank 16-character card number, then the CVV if its
     * layout is visible. After that it checks the PIN if its layout is visible, or else the expiry
     * month, the year and isInputDatesValid.
     */
    private fun isInputsValid(): Boolean {
        if (binding.addApsBottomsheet.addApsCardname.text.toString().trim().isNullOrBlank()) {
            binding.addApsBottomsheet.addApsCardname.requestFocus()
            binding.addApsBottomsheet.addApsCardname.error = "Enter a valid name"
            return false
        }
        if (binding.addApsBottomsheet.addApsCardnumber.text.toString().trim().isNullOrBlank()
                .not() && binding.addApsBottomsheet.addApsCardnumber.text?.length == 16
        ) {
            if (binding.addApsBottomsheet.addApsCardcvvlayout.visibility == View.VISIBLE) {
                if (binding.addApsBottomsheet.addApsCardcvv.text.toString().trim().isNullOrBlank()) {
                    binding.addApsBottomsheet.addApsCardcvv.requestFocus()
                    binding.addApsBottomsheet.addApsCardcvv.error = "Enter a valid card cvv"
                    return false
                }
            }
            // The PIN and expiry branches are exclusive, following the layout chosen by the
            // checkApsCard response, so a PIN card never has its expiry validated.
            if (binding.addApsBottomsheet.addApsCardpinLayout.visibility == View.VISIBLE) {
                if (binding.addApsBottomsheet.addApsCardpin.text.toString().trim().isNullOrBlank()) {
                    binding.addApsBottomsheet.addApsCardpin.requestFocus()
                    binding.addApsBottomsheet.addApsCardpin.error = "Enter a valid card pin"
                    return false
                }
            } else {
                if (binding.addApsBottomsheet.addApsExpirymonthEt.text.isNullOrBlank()) {
                    binding.addApsBottomsheet.addApsExpirymonthEt.requestFocus()
                    Toast.makeText(requireContext(), "Select an Expiry month", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
                if (binding.addApsBottomsheet.addApsExpiryyearEt.text.isNullOrBlank()) {
                    binding.addApsBottomsheet.addApsExpiryyearEt.requestFocus()
                    Toast.makeText(requireContext(), "Select an Expiry year", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
                if (!isInputDatesValid()) return false
            }
        } else {
            binding.addApsBottomsheet.addApsCardnumber.requestFocus()
            binding.addApsBottomsheet.addApsCardnumber.error = "Enter a valid card number"
            return false
        }
        return true
    }


    /**
     * Both calendars are pinned to the first day of the current month with time fields zeroed the
     * same way, so only month and year differ when compared. A card that expires in the current
     * month compares equal, is not "before" and passes.
     */
    private fun isInputDatesValid(): Boolean {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val tranxCal = Calendar.getInstance()
        tranxCal.set(Calendar.DAY_OF_MONTH, 1)
        tranxCal.set(Calendar.HOUR, 0)
        tranxCal.set(Calendar.MINUTE, 0)
        tranxCal.set(Calendar.SECOND, 0)
        tranxCal.set(Calendar.MILLISECOND, 0)
        // Single-digit months are rejected, so May must be typed as "05".
        if (binding.addApsBottomsheet.addApsExpirymonthEt.text.toString().length < 2) {
            binding.addApsBottomsheet.addApsExpirymonthEt.error = getString(R.string.invalid_month)
            return false
        }
        val month = binding.addApsBottomsheet.addApsExpirymonthEt.text.toString().toInt()
        if (month > 12) {
            binding.addApsBottomsheet.addApsExpirymonthEt.error =
                getString(R.string.invalid_month)
            return false
        }
        // Calendar months are zero-based, so the typed month 5 is stored as 4.
        tranxCal.set(Calendar.MONTH, month - 1)
        if (binding.addApsBottomsheet.addApsExpiryyearEt.text.length < 2) {
            binding.addApsBottomsheet.addApsExpiryyearEt.error =
                getString(R.string.invalid_year)
            return false
        }
        // The two-digit year gets the prefix "20", so "27" becomes 2027 before being set on
        // tranxCal.
        val year =
            ("20" + binding.addApsBottomsheet.addApsExpiryyearEt.text).toInt()
        tranxCal.set(Calendar.YEAR, year)
        // Only an expiry month strictly earlier than the current month is rejected as expired.
        if (tranxCal.before(cal)) {
            binding.addApsBottomsheet.addApsExpiryyearEt.error = getString(R.string.card_expired)
            return false
        }
        return true
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs the tapped item as JSON and lets the adapter mark it as the selected row.
     */
    override fun onListClick(item: TransactionClass) {
        Log.e("kjbfvkjf", Gson().toJson(item))
        cardAccountListAdaptor.selectedItem(item)
    }

    /**
     * The adapter's add-new action opens BankCardsActivity rather than the bottom sheet in this
     * fragment.
     */
    override fun onAddNew() {
        startActivity(Intent(requireActivity(), BankCardsActivity::class.java))
    }

    /**
     * Only ApsCards and BankAccount rows get a confirmation dialog; any other TransactionClass
     * subtype, such as the wallet rows added above, matches no branch and nothing happens.
     */
    override fun onDelete(transactionClass: TransactionClass) {

        when (transactionClass) {
            is ApsCards -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                builder.setMessage("Do you want to delete your card?")
                    .setTitle(R.string.alert)
                    .setPositiveButton("Delete") { dialog, id ->
                        binding.banklistprogressbar.visibility = View.VISIBLE
                        binding.banklistrecyclerView.visibility = View.GONE
                        // The card id is sent as a string; the outcome arrives through
                        // deleteBankorCardResponseModel, whose success path refetches and so
                        // brings the list back.
                        bankVM.deleteCard(transactionClass.apsCardId.toString())


                    }
                    .setNegativeButton("Cancel") { dialog, id ->
                        binding.banklistprogressbar.visibility = View.GONE
                        binding.banklistrecyclerView.visibility = View.VISIBLE
                    }


                val dialog: AlertDialog = builder.create()
                dialog.show()

            }

            is BankAccount -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                builder.setMessage("Do you want to delete your Bank Account?")
                    .setTitle(R.string.alert)
                    .setPositiveButton("Delete") { dialog, id ->
                        binding.banklistprogressbar.visibility = View.VISIBLE
                        binding.banklistrecyclerView.visibility = View.GONE
                        // Bank accounts are deleted by bankId through a separate view-model call,
                        // and the result comes back through the same delete response LiveData as
                        // cards.
                        bankVM.deleteBankAccount(transactionClass.bankId)

                    }
                    .setNegativeButton("Cancel") { dialog, id ->
                        binding.banklistprogressbar.visibility = View.GONE
                        binding.banklistrecyclerView.visibility = View.VISIBLE
                    }


                val dialog: AlertDialog = builder.create()
                dialog.show()
            }
        }

    }
}
