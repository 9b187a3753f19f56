/*
 * Gives typed access to twenty views of the bill payment layout: six bill_* TextViews, the bill
 * number, customer number and transfer PIN inputs (the last two with TextInputLayout wrappers), a
 * payment mode Spinner, proceed and scan buttons, a progress bar, a search icon, toolbar, app bar,
 * a LinearLayout and one more TextView. Callers get an instance only from inflate() or bind().
 * bind() resolves all twenty views, in the order of its checks, before anything is constructed, so
 * a held binding has every field set. The binding keeps only references and adds no behaviour of
 * its own.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for R.layout.fragment_breshna_bill_payments; bind() names the first missing view.
 */
public final class FragmentBreshnaBillPaymentsBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot() and typed as the ConstraintLayout that
   * bind() casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six bill_* TextViews are looked up first in bind(), so a layout lacking any of them is
   * reported before the input fields are checked.
   */
  @NonNull
  public final TextView billAccNo;

  @NonNull
  public final TextView billAddress;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView billPaid;

  @NonNull
  public final AppBarLayout billpaymentsAppbar;

  /**
   * The bill number and the customer number are separate inputs; only the customer number also has
   * its TextInputLayout bound below.
   */
  @NonNull
  public final TextInputEditText billpaymentsBillnumber;

  @NonNull
  public final TextInputEditText billpaymentsCustNumber;

  @NonNull
  public final TextInputLayout billpaymentsCustNumberLayout;

  @NonNull
  public final Spinner billpaymentsPaymentmodeSpinner;

  /**
   * The proceed button and its progress bar are independent views; this binding does not toggle
   * either one.
   */
  @NonNull
  public final MaterialButton billpaymentsProceedButton;

  @NonNull
  public final ProgressBar billpaymentsProceedProgressbar;

  @NonNull
  public final MaterialButton billpaymentsScanButton;

  @NonNull
  public final ImageView billpaymentsSearchIc;

  @NonNull
  public final Toolbar billpaymentsToolbar;

  /**
   * The PIN EditText and its TextInputLayout wrapper are separate fields, as with the customer
   * number; both must be present for bind() to succeed.
   */
  @NonNull
  public final TextInputEditText billpaymentsTransferpin;

  @NonNull
  public final TextInputLayout billpaymentsTransferpinLayout;

  @NonNull
  public final LinearLayout breshnaBillDetails;

  @NonNull
  public final TextView orTxt;

  /**
   * Private so that only bind() constructs it, after every lookup has returned non-null; the
   * arguments follow the order of the checks in bind().
   */
  private FragmentBreshnaBillPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billAccNo, @NonNull TextView billAddress, @NonNull TextView billAmount,
      @NonNull TextView billDate, @NonNull TextView billName, @NonNull TextView billPaid,
      @NonNull AppBarLayout billpaymentsAppbar, @NonNull TextInputEditText billpaymentsBillnumber,
      @NonNull TextInputEditText billpaymentsCustNumber,
      @NonNull TextInputLayout billpaymentsCustNumberLayout,
      @NonNull Spinner billpaymentsPaymentmodeSpinner,
      @NonNull MaterialButton billpaymentsProceedButton,
      @NonNull ProgressBar billpaymentsProceedProgressbar,
      @NonNull MaterialButton billpaymentsScanButton, @NonNull ImageView billpaymentsSearchIc,
      @NonNull Toolbar billpaymentsToolbar, @NonNull TextInputEditText billpaymentsTransferpin,
      @NonNull TextInputLayout billpaymentsTransferpinLayout,
      @NonNull LinearLayout breshnaBillDetails, @NonNull TextView orTxt) {
    this.rootView = rootView;
    this.billAccNo = billAccNo;
    this.billAddress = billAddress;
    this.billAmount = billAmount;
    this.billDate = billDate;
    this.billName = billName;
    this.billPaid = billPaid;
    this.billpaymentsAppbar = billpaymentsAppbar;
    this.billpaymentsBillnumber = billpaymentsBillnumber;
    this.billpaymentsCustNumber = billpaymentsCustNumber;
    this.billpaymentsCustNumberLayout = billpaymentsCustNumberLayout;
    this.billpaymentsPaymentmodeSpinner = billpaymentsPaymentmodeSpinner;
    this.billpaymentsProceedButton = billpaymentsProceedButton;
    this.billpaymentsProceedProgressbar = billpaymentsProceedProgressbar;
    this.billpaymentsScanButton = billpaymentsScanButton;
    this.billpaymentsSearchIc = billpaymentsSearchIc;
    this.billpaymentsToolbar = billpaymentsToolbar;
    this.billpaymentsTransferpin = billpaymentsTransferpin;
    this.billpaymentsTransferpinLayout = billpaymentsTransferpinLayout;
    this.breshnaBillDetails = breshnaBillDetails;
    this.orTxt = orTxt;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreshnaBillPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreshnaBillPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout root itself rather than
    // parent; when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.fragment_breshna_bill_payments, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreshnaBillPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first null. For example, if bill_accNo and
    // bill_address are present but bill_amount is absent, id is left as R.id.bill_amount and none
    // of the seventeen later lookups run.
    missingId: {
      id = R.id.bill_accNo;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // generic result is cast to the declared type at this assignment, so a view with this id but
      // of another class throws ClassCastException instead of returning null.
      TextView billAccNo = ViewBindings.findChildViewById(rootView, id);
      if (billAccNo == null) {
        break missingId;
      }

      id = R.id.bill_address;
      TextView billAddress = ViewBindings.findChildViewById(rootView, id);
      if (billAddress == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      TextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_date;
      TextView billDate = ViewBindings.findChildViewById(rootView, id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_paid;
      TextView billPaid = ViewBindings.findChildViewById(rootView, id);
      if (billPaid == null) {
        break missingId;
      }

      id = R.id.billpayments_appbar;
      AppBarLayout billpaymentsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsAppbar == null) {
        break missingId;
      }

      id = R.id.billpayments_billnumber;
      TextInputEditText billpaymentsBillnumber = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsBillnumber == null) {
        break missingId;
      }

      id = R.id.billpayments_cust_number;
      TextInputEditText billpaymentsCustNumber = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsCustNumber == null) {
        break missingId;
      }

      id = R.id.billpayments_cust_number_layout;
      TextInputLayout billpaymentsCustNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsCustNumberLayout == null) {
        break missingId;
      }

      id = R.id.billpayments_paymentmode_spinner;
      Spinner billpaymentsPaymentmodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsPaymentmodeSpinner == null) {
        break missingId;
      }

      id = R.id.billpayments_proceed_button;
      MaterialButton billpaymentsProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsProceedButton == null) {
        break missingId;
      }

      id = R.id.billpayments_proceed_progressbar;
      ProgressBar billpaymentsProceedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsProceedProgressbar == null) {
        break missingId;
      }

      id = R.id.billpayments_scan_button;
      MaterialButton billpaymentsScanButton = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsScanButton == null) {
        break missingId;
      }

      id = R.id.billpayments_search_ic;
      ImageView billpaymentsSearchIc = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsSearchIc == null) {
        break missingId;
      }

      id = R.id.billpayments_toolbar;
      Toolbar billpaymentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsToolbar == null) {
        break missingId;
      }

      id = R.id.billpayments_transferpin;
      TextInputEditText billpaymentsTransferpin = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsTransferpin == null) {
        break missingId;
      }

      id = R.id.billpayments_transferpin_layout;
      TextInputLayout billpaymentsTransferpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (billpaymentsTransferpinLayout == null) {
        break missingId;
      }

      id = R.id.breshna_bill_details;
      LinearLayout breshnaBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (breshnaBillDetails == null) {
        break missingId;
      }

      id = R.id.or_txt;
      TextView orTxt = ViewBindings.findChildViewById(rootView, id);
      if (orTxt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBreshnaBillPaymentsBinding((ConstraintLayout) rootView, billAccNo,
          billAddress, billAmount, billDate, billName, billPaid, billpaymentsAppbar,
          billpaymentsBillnumber, billpaymentsCustNumber, billpaymentsCustNumberLayout,
          billpaymentsPaymentmodeSpinner, billpaymentsProceedButton, billpaymentsProceedProgressbar,
          billpaymentsScanButton, billpaymentsSearchIc, billpaymentsToolbar,
          billpaymentsTransferpin, billpaymentsTransferpinLayout, breshnaBillDetails, orTxt);
    }
    // Runs only after a break. getResourceName turns the saved id into a package:id/name string,
    // for example one ending in id/or_txt when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name rather than as a null
    // return, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
