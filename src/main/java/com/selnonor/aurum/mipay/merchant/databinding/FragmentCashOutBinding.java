/*
 * Holds typed references to the views of the fragment_cash_out layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds every required child by id in a fixed order and, only if all are
 * present, passes them to the private constructor. The first id that is not found stops the lookup
 * and raises a NullPointerException naming that id's resource. One included view is wrapped in its
 * own LoadCardsBottomsheetBinding instead of being held as a plain view, and every field is final
 * and assigned once.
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
import android.widget.TextView;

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
 * Implements ViewBinding so generic code can get the layout root through getRoot; there are no
 * setters, so an instance always reflects the views found when bind ran.
 */
public final class FragmentCashOutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to CoordinatorLayout, so this is never another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is non-null by construction, because bind calls the constructor only after
   * each lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final EditText cashOutAmount;

  @NonNull
  public final LinearLayout cashOutAmountlayout;

  @NonNull
  public final AppBarLayout cashOutAppBar;

  @NonNull
  public final Button cashOutButton;

  @NonNull
  public final TextInputEditText cashOutCardnumber;

  @NonNull
  public final EditText cashOutCardpinEt;

  @NonNull
  public final EditText cashOutCvvnumberEt;

  @NonNull
  public final EditText cashOutExpiryearEt;

  @NonNull
  public final EditText cashOutExpirymonthEt;

  @NonNull
  public final ImageView cashOutLogo;

  @NonNull
  public final TextInputEditText cashOutPhonenumber;

  @NonNull
  public final ProgressBar cashOutProgressbar;

  @NonNull
  public final LinearLayout cashOutPushlayout;

  @NonNull
  public final TextInputEditText cashOutTazkiranumber;

  @NonNull
  public final Toolbar cashOutToolbar;

  @NonNull
  public final LinearLayout cashOutWalletlayout;

  @NonNull
  public final TextInputEditText cashOutWalletnumber;

  /**
   * Binding for the included bottom-sheet layout rather than a raw view; the children of that
   * included layout are reached through this nested object's own fields.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding cashoutBottomsheet;

  @NonNull
  public final LinearLayout cashoutCarddeatilsLayout;

  @NonNull
  public final TextView cashoutChargesAndCommision;

  @NonNull
  public final TextView cashoutFeecommision;

  @NonNull
  public final LinearLayout cashoutModeBANKlayout;

  @NonNull
  public final TextInputEditText cashoutModeBankAccountNumber;

  @NonNull
  public final TextInputEditText cashoutModeBankAccountpin;

  @NonNull
  public final Spinner cashoutModeSpinner;

  @NonNull
  public final TextView cashoutTotalAmount;

  @NonNull
  public final LinearLayout expirydatelayout;

  @NonNull
  public final LinearLayout pinlayout;

  @NonNull
  public final TextInputLayout walletnumberTxt;

  /**
   * Private, so bind is the only way to build an instance; many parameters share a type (several
   * LinearLayout and TextInputEditText), so a swapped argument in bind's call would still compile
   * but wire a field to the wrong view.
   */
  private FragmentCashOutBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText cashOutAmount,
      @NonNull LinearLayout cashOutAmountlayout, @NonNull AppBarLayout cashOutAppBar,
      @NonNull Button cashOutButton, @NonNull TextInputEditText cashOutCardnumber,
      @NonNull EditText cashOutCardpinEt, @NonNull EditText cashOutCvvnumberEt,
      @NonNull EditText cashOutExpiryearEt, @NonNull EditText cashOutExpirymonthEt,
      @NonNull ImageView cashOutLogo, @NonNull TextInputEditText cashOutPhonenumber,
      @NonNull ProgressBar cashOutProgressbar, @NonNull LinearLayout cashOutPushlayout,
      @NonNull TextInputEditText cashOutTazkiranumber, @NonNull Toolbar cashOutToolbar,
      @NonNull LinearLayout cashOutWalletlayout, @NonNull TextInputEditText cashOutWalletnumber,
      @NonNull LoadCardsBottomsheetBinding cashoutBottomsheet,
      @NonNull LinearLayout cashoutCarddeatilsLayout,
      @NonNull TextView cashoutChargesAndCommision, @NonNull TextView cashoutFeecommision,
      @NonNull LinearLayout cashoutModeBANKlayout,
      @NonNull TextInputEditText cashoutModeBankAccountNumber,
      @NonNull TextInputEditText cashoutModeBankAccountpin, @NonNull Spinner cashoutModeSpinner,
      @NonNull TextView cashoutTotalAmount, @NonNull LinearLayout expirydatelayout,
      @NonNull LinearLayout pinlayout, @NonNull TextInputLayout walletnumberTxt) {
    this.rootView = rootView;
    this.cashOutAmount = cashOutAmount;
    this.cashOutAmountlayout = cashOutAmountlayout;
    this.cashOutAppBar = cashOutAppBar;
    this.cashOutButton = cashOutButton;
    this.cashOutCardnumber = cashOutCardnumber;
    this.cashOutCardpinEt = cashOutCardpinEt;
    this.cashOutCvvnumberEt = cashOutCvvnumberEt;
    this.cashOutExpiryearEt = cashOutExpiryearEt;
    this.cashOutExpirymonthEt = cashOutExpirymonthEt;
    this.cashOutLogo = cashOutLogo;
    this.cashOutPhonenumber = cashOutPhonenumber;
    this.cashOutProgressbar = cashOutProgressbar;
    this.cashOutPushlayout = cashOutPushlayout;
    this.cashOutTazkiranumber = cashOutTazkiranumber;
    this.cashOutToolbar = cashOutToolbar;
    this.cashOutWalletlayout = cashOutWalletlayout;
    this.cashOutWalletnumber = cashOutWalletnumber;
    this.cashoutBottomsheet = cashoutBottomsheet;
    this.cashoutCarddeatilsLayout = cashoutCarddeatilsLayout;
    this.cashoutChargesAndCommision = cashoutChargesAndCommision;
    this.cashoutFeecommision = cashoutFeecommision;
    this.cashoutModeBANKlayout = cashoutModeBANKlayout;
    this.cashoutModeBankAccountNumber = cashoutModeBankAccountNumber;
    this.cashoutModeBankAccountpin = cashoutModeBankAccountpin;
    this.cashoutModeSpinner = cashoutModeSpinner;
    this.cashoutTotalAmount = cashoutTotalAmount;
    this.expirydatelayout = expirydatelayout;
    this.pinlayout = pinlayout;
    this.walletnumberTxt = walletnumberTxt;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is the same object inflate created; it
   * is attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout
   * parameters from a container, and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for two things: the inflater uses it to generate layout parameters for the new
   * root, and addView uses it to attach the root when requested. A true attachToParent with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, inflate would return parent instead of the new layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if bind throws, a root added above is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks the required views in the order listed, and only the first missing one is ever
   * reported. For example, if cashOut__amount is found but cashOut__amountlayout is not, the
   * second check breaks out with id equal to R.id.cashOut__amountlayout, and no later ids are
   * looked up.
   */
  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path without nesting or
    // a flag; control can only leave it by a break, because its last statement returns.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it holding the id
      // that was just searched for and not found.
      id = R.id.cashOut__amount;
      EditText cashOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashOutAmount == null) {
        break missingId;
      }

      id = R.id.cashOut__amountlayout;
      LinearLayout cashOutAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOutAmountlayout == null) {
        break missingId;
      }

      id = R.id.cashOut__appBar;
      AppBarLayout cashOutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cashOutAppBar == null) {
        break missingId;
      }

      id = R.id.cashOut_Button;
      Button cashOutButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutButton == null) {
        break missingId;
      }

      id = R.id.cashOut_cardnumber;
      TextInputEditText cashOutCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (cashOutCardnumber == null) {
        break missingId;
      }

      id = R.id.cash_out_cardpin_et;
      EditText cashOutCardpinEt = ViewBindings.findChildViewById(rootView, id);
      if (cashOutCardpinEt == null) {
        break missingId;
      }

      id = R.id.cash_out_cvvnumber_et;
      EditText cashOutCvvnumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cashOutCvvnumberEt == null) {
        break missingId;
      }

      id = R.id.cash_out_expiryear_et;
      EditText cashOutExpiryearEt = ViewBindings.findChildViewById(rootView, id);
      if (cashOutExpiryearEt == null) {
        break missingId;
      }

      id = R.id.cash_out_expirymonth_et;
      EditText cashOutExpirymonthEt = ViewBindings.findChildViewById(rootView, id);
      if (cashOutExpirymonthEt == null) {
        break missingId;
      }

      id = R.id.cashOut__logo;
      ImageView cashOutLogo = ViewBindings.findChildViewById(rootView, id);
      if (cashOutLogo == null) {
        break missingId;
      }

      id = R.id.cashOut_phonenumber;
      TextInputEditText cashOutPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPhonenumber == null) {
        break missingId;
      }

      id = R.id.cashOut__Progressbar;
      ProgressBar cashOutProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cashOutProgressbar == null) {
        break missingId;
      }

      id = R.id.cashOut__pushlayout;
      LinearLayout cashOutPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPushlayout == null) {
        break missingId;
      }

      id = R.id.cashOut_tazkiranumber;
      TextInputEditText cashOutTazkiranumber = ViewBindings.findChildViewById(rootView, id);
      if (cashOutTazkiranumber == null) {
        break missingId;
      }

      id = R.id.cashOut__toolbar;
      Toolbar cashOutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cashOutToolbar == null) {
        break missingId;
      }

      id = R.id.cashOut_walletlayout;
      LinearLayout cashOutWalletlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOutWalletlayout == null) {
        break missingId;
      }

      id = R.id.cashOut_walletnumber;
      TextInputEditText cashOutWalletnumber = ViewBindings.findChildViewById(rootView, id);
      if (cashOutWalletnumber == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because this layout only knows the
      // include's root id; it is then handed to LoadCardsBottomsheetBinding.bind for typed access
      // to its children.
      id = R.id.cashout_bottomsheet;
      View cashoutBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (cashoutBottomsheet == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if it throws,
      // cashout_carddeatils_layout and every later id are never checked.
      LoadCardsBottomsheetBinding binding_cashoutBottomsheet = LoadCardsBottomsheetBinding.bind(cashoutBottomsheet);

      id = R.id.cashout_carddeatils_layout;
      LinearLayout cashoutCarddeatilsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashoutCarddeatilsLayout == null) {
        break missingId;
      }

      id = R.id.cashout_chargesAndCommision;
      TextView cashoutChargesAndCommision = ViewBindings.findChildViewById(rootView, id);
      if (cashoutChargesAndCommision == null) {
        break missingId;
      }

      id = R.id.cashout_feecommision;
      TextView cashoutFeecommision = ViewBindings.findChildViewById(rootView, id);
      if (cashoutFeecommision == null) {
        break missingId;
      }

      id = R.id.cashout_mode_BANKlayout;
      LinearLayout cashoutModeBANKlayout = ViewBindings.findChildViewById(rootView, id);
      if (cashoutModeBANKlayout == null) {
        break missingId;
      }

      id = R.id.cashout_mode_bankAccountNumber;
      TextInputEditText cashoutModeBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cashoutModeBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.cashout_mode_bankAccountpin;
      TextInputEditText cashoutModeBankAccountpin = ViewBindings.findChildViewById(rootView, id);
      if (cashoutModeBankAccountpin == null) {
        break missingId;
      }

      id = R.id.cashout_mode_spinner;
      Spinner cashoutModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cashoutModeSpinner == null) {
        break missingId;
      }

      id = R.id.cashout_totalAmount;
      TextView cashoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.expirydatelayout;
      LinearLayout expirydatelayout = ViewBindings.findChildViewById(rootView, id);
      if (expirydatelayout == null) {
        break missingId;
      }

      id = R.id.pinlayout;
      LinearLayout pinlayout = ViewBindings.findChildViewById(rootView, id);
      if (pinlayout == null) {
        break missingId;
      }

      id = R.id.walletnumber_txt;
      TextInputLayout walletnumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletnumberTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // CoordinatorLayout and throws ClassCastException for any other root view.
      return new FragmentCashOutBinding((CoordinatorLayout) rootView, cashOutAmount,
          cashOutAmountlayout, cashOutAppBar, cashOutButton, cashOutCardnumber, cashOutCardpinEt,
          cashOutCvvnumberEt, cashOutExpiryearEt, cashOutExpirymonthEt, cashOutLogo,
          cashOutPhonenumber, cashOutProgressbar, cashOutPushlayout, cashOutTazkiranumber,
          cashOutToolbar, cashOutWalletlayout, cashOutWalletnumber, binding_cashoutBottomsheet,
          cashoutCarddeatilsLayout, cashoutChargesAndCommision, cashoutFeecommision,
          cashoutModeBANKlayout, cashoutModeBankAccountNumber, cashoutModeBankAccountpin,
          cashoutModeSpinner, cashoutTotalAmount, expirydatelayout, pinlayout, walletnumberTxt);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so a
    // missing amount layout yields a message ending in :id/cashOut__amountlayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise: a layout that lacks any listed id fails at
    // binding time instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
