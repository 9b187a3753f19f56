/*
 * Wraps the cash-in screen's inflated view tree in one object whose final fields hold each
 * required child view, each found once by id. Callers either use an inflate overload, which
 * inflates R.layout.fragment_cashin and passes the root to bind, or call bind directly on a root
 * they already hold. bind looks up nineteen children in a fixed order. It stops with a
 * NullPointerException naming the first id it cannot find, so a returned binding means every
 * lookup succeeded. The bottom-sheet child is stored as its own LoadCardsBottomsheetBinding rather
 * than as a plain view.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set exactly
 * once and never reassigned afterwards.
 */
public final class FragmentCashinBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as CoordinatorLayout because bind casts the
   * root view to that type before constructing the binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout cashInAPSlayout;

  @NonNull
  public final EditText cashInAmount;

  @NonNull
  public final LinearLayout cashInAmountlayout;

  @NonNull
  public final AppBarLayout cashInAppBar;

  @NonNull
  public final TextInputEditText cashInApsCardNumber;

  @NonNull
  public final LinearLayout cashInBANKlayout;

  @NonNull
  public final TextInputEditText cashInBankAccountNumber;

  @NonNull
  public final TextInputEditText cashInBankAccountpin;

  @NonNull
  public final Button cashInButton;

  @NonNull
  public final ImageView cashInLogo;

  @NonNull
  public final Spinner cashInPaymentmodespinner;

  @NonNull
  public final TextInputEditText cashInPhoneNumber;

  @NonNull
  public final ProgressBar cashInProgressbar;

  @NonNull
  public final LinearLayout cashInPushlayout;

  @NonNull
  public final Toolbar cashInToolbar;

  @NonNull
  public final LinearLayout cashInWalletlayout;

  @NonNull
  public final TextInputEditText cashInWalletnumber;

  /**
   * Holds a nested binding rather than a View: bind passes the found child to
   * LoadCardsBottomsheetBinding.bind, so callers reach the included sheet's own views through this
   * object.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding cashinBottomsheet;

  @NonNull
  public final LinearLayout textlayoutCashin;

  /**
   * Private so that only bind can build an instance, after all nineteen lookups have returned
   * non-null views; the constructor itself checks nothing and only stores what it is given.
   */
  private FragmentCashinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout cashInAPSlayout, @NonNull EditText cashInAmount,
      @NonNull LinearLayout cashInAmountlayout, @NonNull AppBarLayout cashInAppBar,
      @NonNull TextInputEditText cashInApsCardNumber, @NonNull LinearLayout cashInBANKlayout,
      @NonNull TextInputEditText cashInBankAccountNumber,
      @NonNull TextInputEditText cashInBankAccountpin, @NonNull Button cashInButton,
      @NonNull ImageView cashInLogo, @NonNull Spinner cashInPaymentmodespinner,
      @NonNull TextInputEditText cashInPhoneNumber, @NonNull ProgressBar cashInProgressbar,
      @NonNull LinearLayout cashInPushlayout, @NonNull Toolbar cashInToolbar,
      @NonNull LinearLayout cashInWalletlayout, @NonNull TextInputEditText cashInWalletnumber,
      @NonNull LoadCardsBottomsheetBinding cashinBottomsheet,
      @NonNull LinearLayout textlayoutCashin) {
    this.rootView = rootView;
    this.cashInAPSlayout = cashInAPSlayout;
    this.cashInAmount = cashInAmount;
    this.cashInAmountlayout = cashInAmountlayout;
    this.cashInAppBar = cashInAppBar;
    this.cashInApsCardNumber = cashInApsCardNumber;
    this.cashInBANKlayout = cashInBANKlayout;
    this.cashInBankAccountNumber = cashInBankAccountNumber;
    this.cashInBankAccountpin = cashInBankAccountpin;
    this.cashInButton = cashInButton;
    this.cashInLogo = cashInLogo;
    this.cashInPaymentmodespinner = cashInPaymentmodespinner;
    this.cashInPhoneNumber = cashInPhoneNumber;
    this.cashInProgressbar = cashInProgressbar;
    this.cashInPushlayout = cashInPushlayout;
    this.cashInToolbar = cashInToolbar;
    this.cashInWalletlayout = cashInWalletlayout;
    this.cashInWalletnumber = cashInWalletnumber;
    this.cashinBottomsheet = cashinBottomsheet;
    this.textlayoutCashin = textlayoutCashin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent
    // and stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted, so parent only
    // supplies layout params here; the root is added by hand below, and bind always receives the
    // layout's own root view, not the parent.
    View root = inflater.inflate(R.layout.fragment_cashin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; when false, parent may be null and is used only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below, with id still holding the view that was not found.
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one in this
      // sequence is reported; for example, a layout lacking both cashIn_logo and cashIn_toolbar
      // fails naming cashIn_logo.
      id = R.id.cashIn_APSlayout;
      TextInputLayout cashInAPSlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashInAPSlayout == null) {
        break missingId;
      }

      id = R.id.cashIn_amount;
      EditText cashInAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashInAmount == null) {
        break missingId;
      }

      id = R.id.cashIn_amountlayout;
      LinearLayout cashInAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashInAmountlayout == null) {
        break missingId;
      }

      id = R.id.cashIn_appBar;
      AppBarLayout cashInAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cashInAppBar == null) {
        break missingId;
      }

      id = R.id.cashIn_apsCardNumber;
      TextInputEditText cashInApsCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cashInApsCardNumber == null) {
        break missingId;
      }

      id = R.id.cashIn_BANKlayout;
      LinearLayout cashInBANKlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashInBANKlayout == null) {
        break missingId;
      }

      id = R.id.cashIn_bankAccountNumber;
      TextInputEditText cashInBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cashInBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.cashIn_bankAccountpin;
      TextInputEditText cashInBankAccountpin = ViewBindings.findChildViewById(rootView, id);
      if (cashInBankAccountpin == null) {
        break missingId;
      }

      id = R.id.cashIn_Button;
      Button cashInButton = ViewBindings.findChildViewById(rootView, id);
      if (cashInButton == null) {
        break missingId;
      }

      id = R.id.cashIn_logo;
      ImageView cashInLogo = ViewBindings.findChildViewById(rootView, id);
      if (cashInLogo == null) {
        break missingId;
      }

      id = R.id.cashInPaymentmodespinner;
      Spinner cashInPaymentmodespinner = ViewBindings.findChildViewById(rootView, id);
      if (cashInPaymentmodespinner == null) {
        break missingId;
      }

      id = R.id.cashIn_phoneNumber;
      TextInputEditText cashInPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cashInPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cashIn_progressbar;
      ProgressBar cashInProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cashInProgressbar == null) {
        break missingId;
      }

      id = R.id.cashIn_pushlayout;
      LinearLayout cashInPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashInPushlayout == null) {
        break missingId;
      }

      id = R.id.cashIn_toolbar;
      Toolbar cashInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cashInToolbar == null) {
        break missingId;
      }

      id = R.id.cashIn_walletlayout;
      LinearLayout cashInWalletlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashInWalletlayout == null) {
        break missingId;
      }

      id = R.id.cashIn_walletnumber;
      TextInputEditText cashInWalletnumber = ViewBindings.findChildViewById(rootView, id);
      if (cashInWalletnumber == null) {
        break missingId;
      }

      // Looked up as a plain View first because the null check needs the raw child; only after
      // that check passes is it wrapped in its nested binding.
      id = R.id.cashin_bottomsheet;
      View cashinBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (cashinBottomsheet == null) {
        break missingId;
      }
      LoadCardsBottomsheetBinding binding_cashinBottomsheet = LoadCardsBottomsheetBinding.bind(cashinBottomsheet);

      id = R.id.textlayout_cashin;
      LinearLayout textlayoutCashin = ViewBindings.findChildViewById(rootView, id);
      if (textlayoutCashin == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so a root of any other type throws ClassCastException
      // here even after every child was found.
      return new FragmentCashinBinding((CoordinatorLayout) rootView, cashInAPSlayout, cashInAmount,
          cashInAmountlayout, cashInAppBar, cashInApsCardNumber, cashInBANKlayout,
          cashInBankAccountNumber, cashInBankAccountpin, cashInButton, cashInLogo,
          cashInPaymentmodespinner, cashInPhoneNumber, cashInProgressbar, cashInPushlayout,
          cashInToolbar, cashInWalletlayout, cashInWalletnumber, binding_cashinBottomsheet,
          textlayoutCashin);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, for example
    // a missing cashIn_amount is reported as com.selnonor.aurum.mipay.merchant:id/cashIn_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
