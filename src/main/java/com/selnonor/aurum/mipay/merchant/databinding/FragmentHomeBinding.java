/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without looking up ids again. Both inflate overloads build the layout and pass its root to bind.
 * bind finds every required child by id in a fixed order, wraps the bottom sheet container in its
 * own binding, and only then calls the private constructor. The first id that cannot be found
 * stops the lookups and throws a NullPointerException naming that resource, so an instance never
 * exists with a null field. getRoot returns the CoordinatorLayout that the caller attaches or
 * shows.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Implements ViewBinding so code that handles any binding can get the root through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and reached only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView homeAddMoneyTextView;

  @NonNull
  public final LinearLayout homeAirtimeLayout;

  @NonNull
  public final AppBarLayout homeAppBar;

  /**
   * Unlike the other fields, this holds a nested binding for the bottom sheet rather than a View,
   * so the sheet's contents are reached through this object's fields instead of another lookup by
   * id.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding homeBottomsheet;

  @NonNull
  public final LinearLayout homeBreshnaLayout;

  @NonNull
  public final LinearLayout homeCashInLayout;

  @NonNull
  public final LinearLayout homeCashOutLayout;

  @NonNull
  public final LinearLayout homeLinear;

  @NonNull
  public final TextView homeLinkAccount;

  @NonNull
  public final ImageView homeNotificationIcon;

  @NonNull
  public final TextView homePayNowTextView;

  @NonNull
  public final TextView homePayroll;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for homeStockPurchaseView.
   */
  @NonNull
  public final View homePayrollView;

  @NonNull
  public final TextView homePhonenumber;

  @NonNull
  public final ShapeableImageView homeProfileImg;

  @NonNull
  public final RecyclerView homeRecentRecyclerView;

  @NonNull
  public final TextView homeRequestMoneyTextView;

  @NonNull
  public final TextView homeStockPurchase;

  @NonNull
  public final View homeStockPurchaseView;

  @NonNull
  public final TextView homeTodaysDebit;

  @NonNull
  public final TextView homeTotalCredit;

  @NonNull
  public final TextView homeTotalDebit;

  @NonNull
  public final LinearLayout homeTransactionHistoryLayout;

  @NonNull
  public final TextView homeTransferMoneyCheckBalance;

  @NonNull
  public final TextView homeTransferMoneyOwnAccountTransfer;

  @NonNull
  public final LinearLayout homeTransferMoneyThirdPartyTransfer;

  @NonNull
  public final TextView homeUserNameTextView;

  @NonNull
  public final ProgressBar homeWalletBalanceProgressbar;

  @NonNull
  public final TextView homeWalletBalanceTextView;

  @NonNull
  public final TextView homeWalletnumber;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores the references without checking them again.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView homeAddMoneyTextView, @NonNull LinearLayout homeAirtimeLayout,
      @NonNull AppBarLayout homeAppBar, @NonNull LoadCardsBottomsheetBinding homeBottomsheet,
      @NonNull LinearLayout homeBreshnaLayout, @NonNull LinearLayout homeCashInLayout,
      @NonNull LinearLayout homeCashOutLayout, @NonNull LinearLayout homeLinear,
      @NonNull TextView homeLinkAccount, @NonNull ImageView homeNotificationIcon,
      @NonNull TextView homePayNowTextView, @NonNull TextView homePayroll,
      @NonNull View homePayrollView, @NonNull TextView homePhonenumber,
      @NonNull ShapeableImageView homeProfileImg, @NonNull RecyclerView homeRecentRecyclerView,
      @NonNull TextView homeRequestMoneyTextView, @NonNull TextView homeStockPurchase,
      @NonNull View homeStockPurchaseView, @NonNull TextView homeTodaysDebit,
      @NonNull TextView homeTotalCredit, @NonNull TextView homeTotalDebit,
      @NonNull LinearLayout homeTransactionHistoryLayout,
      @NonNull TextView homeTransferMoneyCheckBalance,
      @NonNull TextView homeTransferMoneyOwnAccountTransfer,
      @NonNull LinearLayout homeTransferMoneyThirdPartyTransfer,
      @NonNull TextView homeUserNameTextView, @NonNull ProgressBar homeWalletBalanceProgressbar,
      @NonNull TextView homeWalletBalanceTextView, @NonNull TextView homeWalletnumber) {
    this.rootView = rootView;
    this.homeAddMoneyTextView = homeAddMoneyTextView;
    this.homeAirtimeLayout = homeAirtimeLayout;
    this.homeAppBar = homeAppBar;
    this.homeBottomsheet = homeBottomsheet;
    this.homeBreshnaLayout = homeBreshnaLayout;
    this.homeCashInLayout = homeCashInLayout;
    this.homeCashOutLayout = homeCashOutLayout;
    this.homeLinear = homeLinear;
    this.homeLinkAccount = homeLinkAccount;
    this.homeNotificationIcon = homeNotificationIcon;
    this.homePayNowTextView = homePayNowTextView;
    this.homePayroll = homePayroll;
    this.homePayrollView = homePayrollView;
    this.homePhonenumber = homePhonenumber;
    this.homeProfileImg = homeProfileImg;
    this.homeRecentRecyclerView = homeRecentRecyclerView;
    this.homeRequestMoneyTextView = homeRequestMoneyTextView;
    this.homeStockPurchase = homeStockPurchase;
    this.homeStockPurchaseView = homeStockPurchaseView;
    this.homeTodaysDebit = homeTodaysDebit;
    this.homeTotalCredit = homeTotalCredit;
    this.homeTotalDebit = homeTotalDebit;
    this.homeTransactionHistoryLayout = homeTransactionHistoryLayout;
    this.homeTransferMoneyCheckBalance = homeTransferMoneyCheckBalance;
    this.homeTransferMoneyOwnAccountTransfer = homeTransferMoneyOwnAccountTransfer;
    this.homeTransferMoneyThirdPartyTransfer = homeTransferMoneyThirdPartyTransfer;
    this.homeUserNameTextView = homeUserNameTextView;
    this.homeWalletBalanceProgressbar = homeWalletBalanceProgressbar;
    this.homeWalletBalanceTextView = homeWalletBalanceTextView;
    this.homeWalletnumber = homeWalletnumber;
  }

  /**
   * Returns the stored field itself, so adding this root to a parent moves the very views that the
   * public fields point to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the caller attaches it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but with attachToRoot false, so the inflater builds LayoutParams that match
    // the parent's type while the attach decision stays with the next step. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view the caller supplies, so inflate
    // fails the same way if the layout lacks a required id.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView. rootView must be a CoordinatorLayout because
   * the constructor call casts it; any other root type fails with ClassCastException, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order and stop at the first null, so only the earliest missing id
    // is reported. For example, if both home_appBar and home_linear are absent, the message names
    // home_appBar and home_linear is never searched.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.home_add_money_textView;
      TextView homeAddMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddMoneyTextView == null) {
        break missingId;
      }

      id = R.id.home_airtime_layout;
      LinearLayout homeAirtimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAirtimeLayout == null) {
        break missingId;
      }

      id = R.id.home_appBar;
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.home_bottomsheet;
      View homeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomsheet == null) {
        break missingId;
      }
      // Wraps the found container straight away. This happens before the remaining ids are looked
      // up, so the nested bind runs even when a later lookup ends the block.
      LoadCardsBottomsheetBinding binding_homeBottomsheet = LoadCardsBottomsheetBinding.bind(homeBottomsheet);

      id = R.id.home_breshna_layout;
      LinearLayout homeBreshnaLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBreshnaLayout == null) {
        break missingId;
      }

      id = R.id.home_cashIn_layout;
      LinearLayout homeCashInLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCashInLayout == null) {
        break missingId;
      }

      id = R.id.home_cashOut_layout;
      LinearLayout homeCashOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCashOutLayout == null) {
        break missingId;
      }

      id = R.id.home_linear;
      LinearLayout homeLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeLinear == null) {
        break missingId;
      }

      id = R.id.home_linkAccount;
      TextView homeLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (homeLinkAccount == null) {
        break missingId;
      }

      id = R.id.home_notification_icon;
      ImageView homeNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationIcon == null) {
        break missingId;
      }

      id = R.id.home_pay_now_textView;
      TextView homePayNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (homePayNowTextView == null) {
        break missingId;
      }

      id = R.id.home_payroll;
      TextView homePayroll = ViewBindings.findChildViewById(rootView, id);
      if (homePayroll == null) {
        break missingId;
      }

      id = R.id.home_payroll_view;
      View homePayrollView = ViewBindings.findChildViewById(rootView, id);
      if (homePayrollView == null) {
        break missingId;
      }

      id = R.id.home_phonenumber;
      TextView homePhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (homePhonenumber == null) {
        break missingId;
      }

      id = R.id.home_profile_img;
      ShapeableImageView homeProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileImg == null) {
        break missingId;
      }

      id = R.id.home_recent_recyclerView;
      RecyclerView homeRecentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_request_money_textView;
      TextView homeRequestMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRequestMoneyTextView == null) {
        break missingId;
      }

      id = R.id.home_stock_purchase;
      TextView homeStockPurchase = ViewBindings.findChildViewById(rootView, id);
      if (homeStockPurchase == null) {
        break missingId;
      }

      id = R.id.home_stock_purchase_view;
      View homeStockPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (homeStockPurchaseView == null) {
        break missingId;
      }

      id = R.id.home_todays_debit;
      TextView homeTodaysDebit = ViewBindings.findChildViewById(rootView, id);
      if (homeTodaysDebit == null) {
        break missingId;
      }

      id = R.id.home_total_credit;
      TextView homeTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (homeTotalCredit == null) {
        break missingId;
      }

      id = R.id.home_total_debit;
      TextView homeTotalDebit = ViewBindings.findChildViewById(rootView, id);
      if (homeTotalDebit == null) {
        break missingId;
      }

      id = R.id.home_transactionHistory_layout;
      LinearLayout homeTransactionHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTransactionHistoryLayout == null) {
        break missingId;
      }

      id = R.id.home_transferMoney_checkBalance;
      TextView homeTransferMoneyCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (homeTransferMoneyCheckBalance == null) {
        break missingId;
      }

      id = R.id.home_transferMoney_own_accountTransfer;
      TextView homeTransferMoneyOwnAccountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (homeTransferMoneyOwnAccountTransfer == null) {
        break missingId;
      }

      id = R.id.home_transferMoney_ThirdPartyTransfer;
      LinearLayout homeTransferMoneyThirdPartyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (homeTransferMoneyThirdPartyTransfer == null) {
        break missingId;
      }

      id = R.id.home_user_name_textView;
      TextView homeUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeUserNameTextView == null) {
        break missingId;
      }

      id = R.id.home_wallet_balance_progressbar;
      ProgressBar homeWalletBalanceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (homeWalletBalanceProgressbar == null) {
        break missingId;
      }

      id = R.id.home_wallet_balance_textView;
      TextView homeWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.home_walletnumber;
      TextView homeWalletnumber = ViewBindings.findChildViewById(rootView, id);
      if (homeWalletnumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets its @NonNull
      // contract. The argument order must match the constructor's parameter order exactly: many
      // arguments share a type, so a swap would still compile.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeAddMoneyTextView,
          homeAirtimeLayout, homeAppBar, binding_homeBottomsheet, homeBreshnaLayout,
          homeCashInLayout, homeCashOutLayout, homeLinear, homeLinkAccount, homeNotificationIcon,
          homePayNowTextView, homePayroll, homePayrollView, homePhonenumber, homeProfileImg,
          homeRecentRecyclerView, homeRequestMoneyTextView, homeStockPurchase, homeStockPurchaseView,
          homeTodaysDebit, homeTotalCredit, homeTotalDebit, homeTransactionHistoryLayout,
          homeTransferMoneyCheckBalance, homeTransferMoneyOwnAccountTransfer,
          homeTransferMoneyThirdPartyTransfer, homeUserNameTextView, homeWalletBalanceProgressbar,
          homeWalletBalanceTextView, homeWalletnumber);
    }
    // Turns the numeric id into its full resource name, in the form package:id/home_todays_debit,
    // to make the message readable. This line is reached only through a break, so id is always the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate nor bind catches this exception, so it reaches their callers directly
    // whenever the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
