/*
 * Builds the home screen from the customer profile cached in preferences, and does so both when
 * the view is created and on every resume. It fills the header and asks two activity-scoped view
 * models for totals, wallet balance and linked cards and banks. The LiveData observers registered
 * in onViewCreated then paint those results. Most tiles check the stored authorised flag and look
 * for service names in the profile's pt or fpw lists before starting another activity, and they
 * often finish the host. A bottom sheet lists cards and bank accounts for a balance check:
 * onListClick records the pick and the Continue button routes by its subtype, while Pay Now runs a
 * camera-permission and QR-scan chain that ends in a wallet transfer.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AirtimeTopupActivity
import com.selnonor.aurum.mipay.merchant.activities.BankCardsActivity
import com.selnonor.aurum.mipay.merchant.activities.CashInActivity
import com.selnonor.aurum.mipay.merchant.activities.CashOutActivity
import com.selnonor.aurum.mipay.merchant.activities.PayBillsActivity
import com.selnonor.aurum.mipay.merchant.activities.PayRollActivity
import com.selnonor.aurum.mipay.merchant.activities.QrCodeGeneratorActivity
import com.selnonor.aurum.mipay.merchant.activities.SelfAccountTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.StockPurchaseActivity
import com.selnonor.aurum.mipay.merchant.activities.ThirdPartyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.TransactionHistoryActivity
import com.selnonor.aurum.mipay.merchant.activities.WalletToWalletTransferActivity
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor
import com.selnonor.aurum.mipay.merchant.adapters.AccountsCardsListAdaptor.CardAccountListClickListener
import com.selnonor.aurum.mipay.merchant.adapters.RecentTxnAdapter
import com.selnonor.aurum.mipay.merchant.api.AddCardBankView
import com.selnonor.aurum.mipay.merchant.api.ApiClient.IMG_URL
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.databinding.FragmentHomeBinding
import com.selnonor.aurum.mipay.merchant.models.TransferModel
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.fromOwnTransfer
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.getCustomerProfile
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.getLoginId
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.isAuthorized
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.saveCustomerProfile
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.saveLoggedInStatus
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions.logger
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.squareup.picasso.Picasso
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Implements CardAccountListClickListener so the bottom-sheet adapter can report selection, delete
 * and add-new taps back here. binding and bottomSheetBehavior are lateinit, so they must be set in
 * onCreateView and onViewCreated before any listener or loadProfileDetails reads them.
 */
class HomeFragment : Fragment(), CardAccountListClickListener {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set in onViewCreated from the sheet's root layout; the Check Balance tile expands it and the
     * back callback collapses it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var walletNumber: String? = null

    /**
     * Feeds the horizontal recent-transactions list; its contents come only from the
     * recentTransactionsLoaded observer.
     */
    private val recentTxnAdapter = RecentTxnAdapter()
    /**
     * activityViewModels scopes both view models to the host activity, so their LiveData and
     * request objects such as bankVM.checkBalanceRequest outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val homeVM by activityViewModels<HomeViewModel>()
    private val bankVM by activityViewModels<BankViewModel>()

    /**
     * Working list for the bottom sheet, cleared and refilled on each cardAndBankResponse; it is
     * copied with toList before submitList, so the adapter never holds this mutable instance.
     */
    private var transactionsList = mutableListOf<TransactionClass>()
    private var cardAccountListAdaptor = AccountsCardsListAdaptor(true)
    /**
     * Last item picked in the sheet. It starts as a blank TransactionClass, which is neither
     * ApsCards nor BankAccount, so Continue does nothing until onListClick replaces it.
     */
    private var selectedTransactionClass = TransactionClass()
    /**
     * Describes the pending operation: Check Balance sets its mode to BALANCE, and its txnType
     * decides which lists the sheet shows each time a cards-and-banks response arrives.
     */
    private var txnModel = TransferModel()

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires; each scan result is
     * handed to showSnackbar.
     */
    private val scanQrCode = registerForActivityResult(ScanQRCode()) { result ->
        showSnackbar(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching, because the framework itself adds the returned root to the
        // container.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Handles the scanner result without showing a snackbar. A successful scan opens the wallet
     * transfer screen or shows a toast; user cancel and missing permission are ignored.
     */
    private fun showSnackbar(result: QRResult) {
        when (result) {
            is QRResult.QRSuccess -> {
                // A null raw value, for a code with no text payload, falls through silently.
                result.content.rawValue?.let { rawValue ->
                    if (rawValue.contains("walletNo")) {
                        Intent(requireActivity(), WalletToWalletTransferActivity::class.java).apply {
                            putExtra("customerBasics", rawValue)
                            startActivity(this)
                        }
                    } else {
                        UtilFunctions.showToast(requireActivity(), "No customer Found")
                    }
                }
            }
            QRResult.QRUserCanceled -> {}
            QRResult.QRMissingPermission -> {}
            is QRResult.QRError -> {
                result.exception.javaClass.simpleName
                result.exception.localizedMessage
            }
        }
    }

    /**
     * Launched only by reqPermisson. If CAMERA comes back false, the settings dialog opens; any
     * other value, including a missing key (null is not false), launches the scanner.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.CAMERA] == false) {
                alertDialog()
            } else {
                scanQrCode.launch(null)
            }
        }

    /**
     * Runs from onViewCreated and again from onResume, so each return to the screen reloads the
     * header and refetches totals, linked cards and banks, and balance. Every value is read from
     * the cached profile. A null profile passes null into the format arguments, and IMG_URL plus
     * null yields the base URL followed by the text null.
     */
    private fun loadProfileDetails() {
        // Marks the session as logged in each time the screen loads.
        saveLoggedInStatus(requireActivity(), true)
        homeVM.getTotalDebitCredit(getCustomerProfile(requireActivity())?.walletNo)
        binding.homeProfileImg.visibility = VISIBLE
        logger(IMG_URL + getCustomerProfile(requireActivity())?.profilePicture)

        // The placeholder shows while loading and on failure; fit() scales the image to the
        // ImageView's measured size.
        Picasso.get()
            .load(IMG_URL + getCustomerProfile(requireActivity())?.profilePicture)
            .placeholder(R.drawable.ic_profile_placeholder)
            .fit()
            .into(binding.homeProfileImg)

        binding.apply {
            homeUserNameTextView.text = getString(
                R.string.hi_user,
                getCustomerProfile(requireActivity())?.name
            )

            homePhonenumber.text = getString(
                R.string.mobno,
                getCustomerProfile(requireActivity())?.phoneNo
            )

            homeWalletnumber.text = getString(
                R.string.walletno,
                getCustomerProfile(requireActivity())?.walletNo
            )
        }

        //Fetch All the Linked Cards and Bank Accounts
        transactionsList.clear()
        // The answer arrives through cardAndBankResponse, which the observer below turns into the
        // sheet list.
        bankVM.getCardsAndBanks()

        //Check the Wallet Balance
        homeVM.checkWalletBalance(
            getCustomerProfile(requireActivity())?.walletNo,
            getCustomerProfile(requireActivity())?.userType
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are attached again
     * for each new view. bottomSheetBehavior is assigned before any listener that reads it can be
     * clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code 100 counts as success and rewrites the cached profile that the tiles read; any
        // other code shows the server message, and null shows the generic error.
        homeVM.profileResponseModel.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if (res.code == 100) {
                    saveCustomerProfile(requireContext(), res.profileResponse)
                } else {
                    showToast(res.message)
                }
            } else {
                showToast(getString(R.string.error_msg))
            }
        }
        // Only a code-100 response updates the figures; any other code or a null response leaves
        // the previous text in place. DecimalFormat("0.00") always prints two decimals, so a total
        // of 1234.5 shows as 1234.50 and 3 shows as 3.00.
        homeVM.totalDebitCredit.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if (res.code == 100) {
                    val df = DecimalFormat("0.00")
                    res.response.totalDebit?.let {
                        val value = df.format(it.toDouble()).toString()
                        binding.homeTotalDebit.text = value
                    }
                    res.response.totalCredit?.let {
                        val value = df.format(it.toDouble()).toString()
                        binding.homeTotalCredit.text = value
                    }
                    res.response.todayDebit?.let {
                        val value = df.format(it.toDouble()).toString()
                        binding.homeTodaysDebit.text = value
                    }
                }
            }
        }


        // Taken from the sheet's ConstraintLayout, which must carry a bottom-sheet behaviour in
        // the layout for from() to succeed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.homeBottomsheet.bottomSheet)

        //Load Profile Details
        loadProfileDetails()

        // The service lists and the authorised flag are read once here. Every click listener below
        // closes over these values, so a profile later refreshed by onResume does not change these
        // gates until onViewCreated runs again.
        val ptServices = getCustomerProfile(requireActivity())?.ptResponse?.services
        val fpwService = getCustomerProfile(requireActivity())?.fpwResponse?.services
        val isAuthorised = isAuthorized(requireActivity())

        //Initialize RecentTxnRecyclerView
        binding.homeRecentRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.homeRecentRecyclerView.adapter = recentTxnAdapter

        //Click Listner Notification Icon
        binding.homeNotificationIcon.setOnClickListener {
        }

        //Click Listner AddMoney
        binding.homeAddMoneyTextView.setOnClickListener {
            // Add Money and Transfer Own Account both start SelfAccountTransferActivity with no
            // extras. They differ only in the flag stored by fromOwnTransfer, false here and true
            // there.
            if (isAuthorised) {
                if (fpwService?.any { it.serviceName == "PULL_MONEY" || it.serviceName == "PULL_MONEY" } == true) {
                    fromOwnTransfer(requireActivity(), false)
                    startActivity(Intent(requireActivity(), SelfAccountTransferActivity::class.java))
                    // The host activity is finished right after the target starts, which removes
                    // it from the back stack.
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.no_service))
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Click Listner Airtime Layout
        binding.homeAirtimeLayout.setOnClickListener {
            // Any one of the listed top-up service names in the pt list enables the airtime tile.
            if (isAuthorised) {
                if (ptServices?.any {
                        it.serviceName == "AWCC_TOPUP" ||
                                it.serviceName == "SALAAM_TOPUP" ||
                                it.serviceName == "MTN_TOPUP" ||
                                it.serviceName == "ROSHAN_TOPUP" ||
                                it.serviceName == "ETISALAT_TOPUP"
                    } == true) {
                    startActivity(Intent(requireActivity(), AirtimeTopupActivity::class.java))
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.no_service))
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Click Listner PayNow
        binding.homePayNowTextView.setOnClickListener {
            if (isAuthorised) {
                // Needs SCAN_QR. With camera permission already granted the scanner opens
                // directly; otherwise reqPermisson asks first, and its callback opens the scanner.
                if (ptServices?.any { it.serviceName == "SCAN_QR" } == true) {
                    if (hasCameraAccess()) {
                        scanQrCode.launch(null)
                    } else {
                        reqPermisson()
                    }
                } else {
                    showToast(getString(R.string.no_service))
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Click Listner RequestMoney
        binding.homeRequestMoneyTextView.setOnClickListener {
            if (isAuthorised) {
                // Request Money uses the same SCAN_QR gate as Pay Now but opens the QR generator
                // instead of the scanner.
                if (ptServices?.any { it.serviceName == "SCAN_QR" } == true) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            QrCodeGeneratorActivity::class.java
                        )
                    )
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.no_service))
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Click Listner Breshna Layout
        binding.homeBreshnaLayout.setOnClickListener {
            if (isAuthorised) {
                // Unlike most tiles, this one keeps the host activity, so back from the bills
                // screen returns here.
                if (ptServices?.any { it.serviceName == "BRESHNA_PAYMENT" } == true) {
                    startActivity(Intent(requireActivity(), PayBillsActivity::class.java))
                } else {
                    showToast(getString(R.string.no_service))
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Click Listner CashOut
        binding.homeCashOutLayout.setOnClickListener {
            // userType is read from the cached profile at click time. MERCHANT profiles are
            // refused before the authorisation check, so they get no_service even when authorised.
            if(getCustomerProfile(requireActivity())?.userType == "MERCHANT"){
                showToast(getString(R.string.no_service))
            }else{
                if (isAuthorised) {
                    if (fpwService?.any { it.serviceName == "CASH_OUT" } == true) {
                        startActivity(Intent(requireActivity(), CashOutActivity::class.java))
                        requireActivity().finish()
                    } else {
                        showToast(getString(R.string.no_service))
                    }
                } else {
                    showToast(getString(R.string.not_authorised))
                }
            }
        }

        //Click Listner CashIn
        binding.homeCashInLayout.setOnClickListener {
            // Same gating as Cash Out, but it needs CASH_IN in the fpw list.
            if(getCustomerProfile(requireActivity())?.userType == "MERCHANT"){
                showToast(getString(R.string.no_service))
            }else{
                if (isAuthorised) {
                    if (fpwService?.any { it.serviceName == "CASH_IN" || it.serviceName == "CASH_IN" } == true) {
                        startActivity(Intent(requireActivity(), CashInActivity::class.java))
                        requireActivity().finish()
                    } else {
                        showToast(getString(R.string.no_service))
                    }
                } else {
                    showToast(getString(R.string.not_authorised))
                }
            }
        }

        //Click Listner TransactionHistory
        binding.homeTransactionHistoryLayout.setOnClickListener {
            // Transaction history needs only the authorised flag, with no service-name check.
            if (isAuthorised) {
                startActivity(Intent(requireActivity(), TransactionHistoryActivity::class.java))
                requireActivity().finish()
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Observe RecentTransaction Response Live Data
        homeVM.recentTransactionsLoaded.observe(viewLifecycleOwner) {
            // toList hands ListAdapter a fresh list instance on every emission, so its diff runs
            // against a new list.
            recentTxnAdapter.submitList(it.toList())
        }

        //Click Listner Self Account Transfer
        binding.homeTransferMoneyOwnAccountTransfer.setOnClickListener {
            if (isAuthorised) {
                // Either PULL_MONEY or PUSH_MONEY in the fpw list enables own-account transfer.
                if (fpwService?.any {
                        it.serviceName == "PULL_MONEY" || it.serviceName == "PUSH_MONEY" ||
                                it.serviceName == "PUSH_MONEY" || it.serviceName == "PUSH_MONEY"
                    } == true) {
                    fromOwnTransfer(requireActivity(), true)
                    startActivity(
                        Intent(
                            requireActivity(),
                            SelfAccountTransferActivity::class.java
                        )
                    )
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.no_service))
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        // Header balance. DecimalFormat("#.##") with RoundingMode.DOWN truncates and drops
        // trailing zeros: 1234.567 shows as 1234.56, 10.5 as 10.5 and 7.0 as 7, and a null balance
        // shows as 0. Every branch hides the progress bar and shows the text, so the spinner never
        // stays.
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if (res.code == 100) {
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    binding.homeWalletBalanceTextView.text =
                        getString(R.string.wallet_balance, df.format(res.balanceAmount ?: 0))
                    binding.homeWalletBalanceProgressbar.visibility = INVISIBLE
                    binding.homeWalletBalanceTextView.visibility = VISIBLE
                } else {
                    showToast(res.message)
                    binding.homeWalletBalanceProgressbar.visibility = INVISIBLE
                    binding.homeWalletBalanceTextView.visibility = VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.homeWalletBalanceProgressbar.visibility = INVISIBLE
                binding.homeWalletBalanceTextView.visibility = VISIBLE
            }
        }

        //Click Listner ThirdPartyTransfer
        binding.homeTransferMoneyThirdPartyTransfer.setOnClickListener {
            if (isAuthorised) {
                startActivity(Intent(requireActivity(), ThirdPartyTransferActivity::class.java))
                requireActivity().finish()
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        //Click Listner CheckBalance
        binding.homeTransferMoneyCheckBalance.setOnClickListener {
            // Sets up txnModel for a balance query. Its BOTH type falls to the else branch of the
            // cards-and-banks observer, so banks and cards are listed together there.
            if (isAuthorised) {
                txnModel.apply {
                    amount = ""
                    txnType = "BOTH"
                    mode = "BALANCE"
                }

                bankVM.resetCardsBanksSelection()
                // Expands the sheet only when it is not already expanded; the back callback
                // collapses it again.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                showToast(getString(R.string.not_authorised))
            }
        }

        // The adapter reports taps back through onListClick, onDelete and onAddNew.
        cardAccountListAdaptor.accountCardAdapterListener = this
        binding.homeBottomsheet.sheetloadbankscardsRecyclerview.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.homeBottomsheet.sheetloadbankscardsRecyclerview.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.homeBottomsheet.sheetloadbankscardsRecyclerview.adapter = cardAccountListAdaptor

        // Rebuilds the sheet list on each response. APS_TO_APS shows only cards, BANK_TO_BANK only
        // banks, and any other type (including BOTH) shows banks followed by cards.
        bankVM.cardAndBankResponse.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                binding.homeBottomsheet.sheetloadbankscardsWalletnumberTv.text = getString(
                    R.string.wallet_number,
                    getCustomerProfile(requireActivity())?.walletNo
                )
                if (res.code == 100) {
                    transactionsList.clear()
                    // Clears the flag on the previous pick, because the rebuilt list holds the new
                    // response's objects; the selectedTransactionClass reference itself is kept.
                    selectedTransactionClass.isSelected = false
                    if (txnModel.txnType == "APS_TO_APS") {
                        transactionsList.addAll(res.cardsAndBanks.cards)
                    } else if (txnModel.txnType == "BANK_TO_BANK") {
                        transactionsList.addAll(res.cardsAndBanks.banks)
                    } else {
                        transactionsList.addAll(res.cardsAndBanks.banks)
                        transactionsList.addAll(res.cardsAndBanks.cards)
                    }
                    // An AddCardBankView row is always appended last as the add-new entry.
                    transactionsList.add(AddCardBankView())
                    cardAccountListAdaptor.submitList(transactionsList.toList())
                    if(transactionsList.isEmpty()){
                        binding.homeBottomsheet.sheetloadbankscardsLayout.root.visibility = VISIBLE
                    }
                    binding.homeBottomsheet.sheetloadbankscardsProgressbar.visibility = GONE
                    binding.homeBottomsheet.sheetloadbankscardsRecyclerview.visibility = VISIBLE
                } else {
                    showToast(res.message)
                    binding.homeBottomsheet.sheetloadbankscardsProgressbar.visibility = GONE
                    binding.homeBottomsheet.sheetloadbankscardsRecyclerview.visibility = VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.homeBottomsheet.sheetloadbankscardsProgressbar.visibility = GONE
                binding.homeBottomsheet.sheetloadbankscardsRecyclerview.visibility = VISIBLE
            }
        }

        // A second observer on the same balance LiveData. Both run on each emission; this one
        // fills the bottom-sheet balance line with the same truncating format, while the first
        // fills the header.
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if (res.code == 100) {
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    binding.homeBottomsheet.sheetloadbankscardsWalletbalanceTv.text =
                        getString(R.string.mipay_wallet_balance, df.format(res.balanceAmount ?: 0))
                    binding.homeBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                        GONE
                    binding.homeBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility = VISIBLE
                } else {
                    showToast(res.message)
                    binding.homeBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                        GONE
                    binding.homeBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility = VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.homeBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                    GONE
                binding.homeBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility = VISIBLE
            }
        }

        // A non-null response is indexed at 0, so an empty result throws there. Only that first
        // element is serialised with Gson as customerBasics, the same extra that the QR path fills
        // with raw text.
        homeVM.checkPhoneIsValidResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                Intent(requireActivity(), WalletToWalletTransferActivity::class.java).apply {
                    putExtra("customerBasics", Gson().toJson(response[0]))
                    startActivity(this)
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }
        //Click Listner Sheet Continue Button
        binding.homeBottomsheet.sheetloadcardsContinue.setOnClickListener {
            // Only BALANCE mode is handled. A pick of any subtype other than ApsCards or
            // BankAccount, or the blank initial item, does nothing.
            if (txnModel.mode == "BALANCE") {
                if (selectedTransactionClass is ApsCards) {
                    // The three card fields go into the shared bankVM.checkBalanceRequest for the
                    // next screen to read. String templates turn a null id or number into the text
                    // null rather than failing.
                    bankVM.checkBalanceRequest.apsCardId =
                        "${(selectedTransactionClass as ApsCards).apsCardId}"
                    bankVM.checkBalanceRequest.cardno =
                        "${(selectedTransactionClass as ApsCards).cardNo}"
                    bankVM.checkBalanceRequest.isPinNeeded =
                        (selectedTransactionClass as ApsCards).isPinRequired
                    // Safe Args carries the mode to the APS transaction destination.
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeToApsLayoutTransaction(txnModel.mode)
                    )
                } else if (selectedTransactionClass is BankAccount) {
                    // The bank path passes the mode in a plain bundle under TransactionMode and
                    // sets only bankId on the shared request.
                    val bundle = Bundle()
                    bundle.putString("TransactionMode", "BALANCE")
                    bankVM.checkBalanceRequest.bankId =
                        "${(selectedTransactionClass as BankAccount).bankId}"
                    findNavController().navigate(
                        R.id.action_home_to_bankTransactionPin32,
                        bundle
                    )
                }
            }
        }
        //Show stock purchase and payroll options to agents
        if(getCustomerProfile(requireActivity())?.userType == "AGENT" || getCustomerProfile(requireActivity())?.userType == "USER_AGENT"){
            // Stock purchase and payroll are made visible only for AGENT or USER_AGENT profiles;
            // nothing here hides them again.
            binding.homeStockPurchase.visibility = VISIBLE
            binding.homeStockPurchaseView.visibility = VISIBLE
            binding.homePayroll.visibility = VISIBLE
            binding.homePayrollView.visibility = VISIBLE
        }


        //Click Listner Stock Purchase Activity
        binding.homeStockPurchase.setOnClickListener {
            if(getCustomerProfile(requireActivity())?.userType == "MERCHANT"){
                showToast(getString(R.string.no_service))
            }else{
                // Stock purchase is gated on STOCK_TRANSFER alone, without the authorised flag.
                if (ptServices?.any { it.serviceName == "STOCK_TRANSFER" } == true) {
                    startActivity(Intent(requireActivity(), StockPurchaseActivity::class.java))
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.no_service))
                }
            }
        }

        //Click Listner Linked Account Activity
        binding.homeLinkAccount.setOnClickListener {
            // Opens the linked cards and banks screen with no service or authorisation check, the
            // same target as onAddNew.
            startActivity(Intent(requireActivity(), BankCardsActivity::class.java))
            requireActivity().finish()
        }

        //Click Listner Payroll Activity
        binding.homePayroll.setOnClickListener {
            if(getCustomerProfile(requireActivity())?.userType == "MERCHANT"){
                showToast(getString(R.string.no_service))
            }else{
                // Payroll needs PAY_ROLL in the fpw list and, like bill payment, keeps the host
                // activity open.
                if (fpwService?.any { it.serviceName == "PAY_ROLL" } == true) {
                    startActivity(Intent(requireActivity(), PayRollActivity::class.java))
                } else {
                    showToast(getString(R.string.no_service))
                }
            }
        }

        // While the sheet is expanded, back only collapses it; otherwise it finishes the host
        // activity rather than popping navigation.
        val handleBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }else{
                    requireActivity().finish()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, handleBack)
    }

    /**
     * Enables Continue on the first pick, has the adapter mark the item, and stores it for the
     * Continue handler.
     */
    override fun onListClick(item: TransactionClass) {
        binding.homeBottomsheet.sheetloadcardsContinue.isEnabled = true
        cardAccountListAdaptor.selectedItem(item)
        selectedTransactionClass = item
    }

    override fun onDelete(transactionClass: TransactionClass) {

    }

    /**
     * The sheet's add-new row leaves for the linked cards and banks screen and finishes the host.
     */
    override fun onAddNew() {
        startActivity(Intent(requireActivity(), BankCardsActivity::class.java))
        requireActivity().finish()
    }

    private fun reqPermisson() {
        // Asks for CAMERA alone through the multiple-permissions contract; the answer arrives in
        // requestMultiplePermissionLauncher.
        requestMultiplePermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    /**
     * Shown when camera access is refused. Its single positive button opens this app's settings
     * page; dismissing it any other way leaves the scanner closed.
     */
    private fun alertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { _, _ -> gotoAppSetting() }
            .create()
        builder.show()
    }

    private fun gotoAppSetting() {
        // The package name is written out in the URI rather than read from the context.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.selnonor.aurum.mipay.merchant")
            )
        )
    }

    /**
     * Returns false at the first entry of REQUIRED_PERMISSIONS that is not granted. With CAMERA as
     * the only entry, this is a camera check.
     */
    private fun hasCameraAccess(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Short toast on the host activity, used for server messages and for the no-service and
     * not-authorised texts.
     */
    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10
        /**
         * The permission list that hasCameraAccess walks.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA
        ).toTypedArray()
    }

    /**
     * Re-reads state on every resume, including the first. Because onViewCreated also calls
     * loadProfileDetails, the first display issues those requests twice.
     */
    override fun onResume() {
        super.onResume()

        // Runs only when a login id is stored; the result reaches the profileResponseModel
        // observer, which rewrites the cached profile.
        getLoginId(requireContext())?.let { homeVM.getProfile(it) }
        binding.homeLinear.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.aurum_color_code
            )
        )
        // Matches the status bar to the header colour set just above.
        UtilFunctions.changeStatusBarColor(
            requireActivity().window,
            this.resources.getColor(R.color.aurum_color_code, null),
            false
        )
        loadProfileDetails()
    }

}
